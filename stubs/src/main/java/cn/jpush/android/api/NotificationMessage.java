/* Stand-in for JPush Android (cn.jpush.android): registration and alias calls are accepted and kept; no message arrives but what a host (a test) sends. */
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
