/* Stand-in for NetWatchdog of the Aliyun player demo module (never published): watches Android's connectivity broadcasts and tells the listeners;
   as the sticky connectivity broadcast does on Android, the network of the moment is told when watching starts. */
package com.aliyun.player.aliyunplayerbase.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/** Watches the network: lost, back, Wi-Fi to mobile data and back. */
public class NetWatchdog {
    private enum Net { NONE, WIFI, MOBILE }

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    private final Context context;
    private NetChangeListener netChangeListener;
    private NetConnectedListener netConnectedListener;
    private Net last;
    private boolean watching;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            Net now = current();
            Net before = last;
            last = now;
            if (before == now) return;
            if (now == Net.NONE) {
                if (netChangeListener != null) netChangeListener.onNetDisconnected();
                if (netConnectedListener != null) netConnectedListener.onNetUnConnected();
                return;
            }
            if (before == Net.NONE) {
                if (netConnectedListener != null) netConnectedListener.onReNetConnected(true);
            }
            if (netChangeListener != null) {
                if (now == Net.MOBILE) netChangeListener.onWifiTo4G();
                else netChangeListener.on4GToWifi();
            }
        }
    };

    public NetWatchdog(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setNetChangeListener(NetChangeListener listener) {
        netChangeListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        netConnectedListener = listener;
    }

    public void startWatch() {
        if (watching) return;
        watching = true;
        last = null;
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (watching) receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        });
    }

    public void stopWatch() {
        if (!watching) return;
        watching = false;
        context.unregisterReceiver(receiver);
    }

    @SuppressWarnings("deprecation")
    private Net current() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return Net.NONE;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? Net.WIFI : Net.MOBILE;
    }
}
