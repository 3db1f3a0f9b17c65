/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.corekit.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Opens the screen registered under a key, with the parameters given. */
public class XKitRouter {
    private static final Map<String, Class<? extends Activity>> ROUTES = new HashMap<>();

    public static void registerRouter(String key, Class<? extends Activity> page) {
        ROUTES.put(key, page);
    }

    public static RouterValue withKey(String key) {
        return new RouterValue(key);
    }

    public static class RouterValue {
        private final String key;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private Context context;
        private Bundle bundle;

        RouterValue(String key) {
            this.key = key;
        }

        public RouterValue withParam(String name, Object value) {
            params.put(name, value);
            return this;
        }

        public RouterValue withContext(Context context) {
            this.context = context;
            return this;
        }

        /** Extras put as they are into the screen's intent. */
        public RouterValue withBundleParam(Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        /** Starts the screen; false when no screen is registered under the key or there is no context. */
        public boolean navigate() {
            Class<? extends Activity> page = ROUTES.get(key);
            if (page == null || context == null) return false;
            Intent intent = new Intent(context, page);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                Object v = e.getValue();
                if (v instanceof Serializable) intent.putExtra(e.getKey(), (Serializable) v);
                else if (v != null) intent.putExtra(e.getKey(), String.valueOf(v));
            }
            if (bundle != null) intent.putExtras(bundle);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
    }
}
