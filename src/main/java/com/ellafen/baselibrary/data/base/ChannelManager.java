/*
 * Holds the app's channel string in a static field; it is null until setChannel is called and is
 * not saved to disk.
 */
package com.ellafen.baselibrary.data.base;

/**
 * 应用的渠道号
 */
public class ChannelManager {
    private static String channel;

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String channel) {
        ChannelManager.channel = channel;
    }
}
