package stubserver;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * Static state that outlives a test in the one JVM that runs them all: the tap guards, the IM
 * stand-in's account, messages, observers and routes, the activities and EventBus subscribers of
 * earlier tests' screens (never destroyed), the user cached in memory, and singletons that hold an
 * earlier test's Application or Activity (Glide's with that test's cache directory). {@link #reset}
 * gives each test a clean start (CleanStatePlugin calls it before each test's Application is
 * created).
 */
public final class CleanState {
    private CleanState() {
    }

    public static void reset() {
        forgetLastTaps();
        // a thread's uncaught exception ends that thread only, as in a JVM with no handler: the crash reporter the app sets up
        // hands on to the handler it finds and ends the process when it finds none (the whole run, here)
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        set("com.netease.nimlib.sdk.NimCore", "account", null);
        set("com.netease.nimlib.sdk.NimCore", "status", com.netease.nimlib.sdk.StatusCode.UNLOGIN);
        for (String list : new String[]{"MESSAGES", "STATUS_OBSERVERS", "CONTACT_OBSERVERS", "RECEIVE_OBSERVERS"}) {
            ((Collection<?>) get("com.netease.nimlib.sdk.NimCore", list)).clear();
        }
        set("com.ellafen.direcruit.utils.LoginAuthHelper", "instance", null);
        set("com.mobile.auth.gatewayauth.PhoneNumberAuthHelper", "instance", null);
        set("com.umeng.socialize.UMShareAPI", "instance", null);
        set("com.netease.nimlib.sdk.NimCore", "parser", null);
        ((java.util.Map<?, ?>) get("com.netease.yunxin.kit.corekit.route.XKitRouter", "ROUTES")).clear();
        java.util.Stack<?> activities = (java.util.Stack<?>) get("com.ellafen.baselibrary.utils.ActivityStack", "activityStack");
        if (activities != null) activities.clear();
        set("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
        set("com.ellafen.baselibrary.data.cache.UserManager", "user", null);
        set("com.ellafen.direcruit.ui.home.VideoFragment", "isSecondPageSelected", false);
        set("com.ellafen.baselibrary.utils.toast.ToastManager", "INSTANCE", null);
        com.bumptech.glide.Glide.tearDown();
        for (String helper : new String[]{"ShareInfoHolder", "LocationHelper", "SoftKeyboardAdjuster", "SharePosterHelper"}) {
            set("com.ellafen.direcruit.utils." + helper, "instance", null);
        }
    }

    /**
     * Forgets the last tap of each tap guard: they drop a tap within half a second of the one
     * before, timed by the wall clock, on any screen and across tests. Call it between two taps.
     */
    public static void forgetLastTaps() {
        set("com.ellafen.account.utils.ClickThrottle", "lastClickTime", 0L);
        set("com.aliyun.svideo.base.utils.FastClickUtil", "lastClickTime", -1L);
        set("com.netease.yunxin.kit.chatkit.ui.FastClickUtil", "lastClick", 0L);
        set("com.ellafen.business.utils.ClickUtils", "lastClickTime", 0L);
        set("com.ellafen.direcruit.ui.h5.TapGuard", "lastClickTime", 0L);
        set("com.ellafen.direcruit.ui.h5.ClickGuard", "lastClickTime", 0L);
        set("com.ellafen.direcruit.ui.mine.H5DistHelper", "lastCallTime", 0L);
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
