/* Stand-in for JPush Android (cn.jpush.android): registration and alias calls are accepted and kept; no message arrives but what a host (a test) sends. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
