/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.alog;

import android.content.Context;
import android.provider.Settings;

/** The first line of the kit's log: who runs what. */
public class BasicInfo {
    private final String packageName;
    private final String imVersion;
    private final String deviceId;
    private final String platform;
    private final String name;

    private BasicInfo(Builder b) {
        packageName = b.packageName;
        imVersion = b.imVersion;
        deviceId = b.deviceId;
        platform = b.platform;
        name = b.name;
    }

    @Override
    public String toString() {
        return "name=" + name + " package=" + packageName + " im=" + imVersion + " device=" + deviceId
                + " platform=" + platform;
    }

    public static class Builder {
        private String packageName;
        private String imVersion;
        private String deviceId;
        private String platform;
        private String name;

        public Builder packageName(Context context) {
            packageName = context.getPackageName();
            return this;
        }

        public Builder imVersion(String version) {
            imVersion = version;
            return this;
        }

        public Builder deviceId(Context context) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return this;
        }

        public Builder platform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder name(String name, boolean isModule) {
            this.name = name;
            return this;
        }

        public BasicInfo build() {
            return new BasicInfo(this);
        }
    }
}
