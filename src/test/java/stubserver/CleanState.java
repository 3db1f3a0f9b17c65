package stubserver;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * Static state that outlives a test in the one JVM that runs them all: the tap guards, the IM
 * stand-in's account, messages and observers, and singletons that hold an earlier test's
 * Application. {@link #reset} gives each test a clean start (StubServerRule calls it first).
 */
public final class CleanState {
    private CleanState() {
    }

    public static void reset() {
        forgetLastTaps();
        set("com.netease.nimlib.sdk.NimCore", "account", null);
        set("com.netease.nimlib.sdk.NimCore", "status", com.netease.nimlib.sdk.StatusCode.UNLOGIN);
        for (String list : new String[]{"MESSAGES", "STATUS_OBSERVERS", "CONTACT_OBSERVERS", "RECEIVE_OBSERVERS"}) {
            ((Collection<?>) get("com.netease.nimlib.sdk.NimCore", list)).clear();
        }
        set("com.ellafen.direcruit.utils.LoginAuthHelper", "instance", null);
        set("com.mobile.auth.gatewayauth.PhoneNumberAuthHelper", "instance", null);
        set("com.umeng.socialize.UMShareAPI", "instance", null);
    }

    /**
     * Forgets the last tap of each tap guard: they drop a tap within half a second of the one
     * before, timed by the wall clock, on any screen and across tests. Call it between two taps.
     */
    public static void forgetLastTaps() {
        set("com.ellafen.account.utils.ClickThrottle", "lastClickTime", 0L);
        set("com.aliyun.svideo.base.utils.FastClickUtil", "lastClickTime", -1L);
        set("com.netease.yunxin.kit.chatkit.ui.FastClickUtil", "lastClick", 0L);
    }

    private static Field field(String type, String name) throws ReflectiveOperationException {
        Field f = Class.forName(type).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static Object get(String type, String name) {
        try {
            return field(type, name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void set(String type, String name, Object value) {
        try {
            field(type, name).set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
