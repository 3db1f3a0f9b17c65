/*
 * Rescales a Resources object's DisplayMetrics.xdpi so that a chosen design width or height fills
 * the physical screen, and restores the system value afterward. Every adapt method computes a
 * target xdpi and passes it to applyXdpi. applyXdpi writes it into the given metrics, into the
 * metrics of the app from ActivityStack.getApplication(), and into any DisplayMetrics fields found inside the
 * Resources object by reflection. Those fields are discovered on the first call and cached for all
 * later calls. dpToPx and pxToDp read the app's current xdpi, so their results depend on whichever
 * adapt or reset ran last.
 */
package com.ellafen.baselibrary.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 屏幕适配方案。
 * </pre>
 */

public final class AdaptScreenUtils {

    /**
     * DisplayMetrics fields found by the first reflective scan. It is null until that scan runs
     * and is then reused for every Resources object passed in.
     */
    private  static List<Field> metricsFields;

    private AdaptScreenUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * restores the system xdpi value.
     */
    static void resetDensity(@NonNull final Resources resources) {
        // Goes through applyXdpi with the adapted Resources, so they, the app's metrics and the
        // cached fields all get the system xdpi back.
        applySystemDensity(resources);
    }

    @NonNull
    public static Resources adaptByHeight(@NonNull final Resources resources, final int designSize) {
        return adaptByHeightWithNavBar(resources, designSize, false);
    }

    @NonNull
    public static Resources adaptByHeightWithNavBar(@NonNull final Resources resources, final int designHeight, final boolean useTotalHeight) {
        // With useTotalHeight the navigation bar height is added; for example, 2160 px plus a 120
        // px bar gives 2280 px before scaling.
        int screenHeight = resources.getDisplayMetrics().heightPixels + (useTotalHeight ? getNavigationBarHeight(resources) : 0);
        // Chosen so that designHeight units of xdpi/72 pixels each fill screenHeight: 2280 * 72 /
        // 640 = 256.5. designHeight must be positive, because zero makes the float division
        // infinite.
        final float xdpi = screenHeight * 72f / designHeight;
        applyXdpi(resources, xdpi);
        return resources;
    }

    @NonNull
    public static Resources adaptByWidth(@NonNull final Resources resources, final int designSize) {
        // Example: a screen 1080 px wide with designSize 360 gives 1080 * 72 / 360 = 216, so one
        // unit is 216 / 72 = 3 px and 360 units span the width.
        final float xdpi = resources.getDisplayMetrics().widthPixels * 72f / designSize;
        applyXdpi(resources, xdpi);
        return resources;
    }

    private static void applyXdpi(@NonNull final Resources resources, final float xdpi) {
        resources.getDisplayMetrics().xdpi = xdpi;
        ActivityStack.getApplication().getResources().getDisplayMetrics().xdpi = xdpi;
        scanAndApplyXdpi(resources, xdpi);
    }

    /**
     * Writes xdpi into each cached field read from this object. A field that is null here is
     * skipped, and a read that fails, for example on a Resources of another class, is printed and
     * skipped.
     */
    private static void updateCachedMetrics(Resources resources, float xdpi) {
        for (Field metricsField : metricsFields) {
            try {
                DisplayMetrics metrics = (DisplayMetrics) metricsField.get(resources);
                if (null != metrics) {
                    metrics.xdpi = xdpi;
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    // on first use, scan the Resources class hierarchy for DisplayMetrics fields,
    // apply xdpi to them and cache the fields; later calls only update the cached fields.
    private static void scanAndApplyXdpi(Resources resources, float xdpi) {
        if (metricsFields==null) {
            metricsFields = new ArrayList<>();
            Class<?> resourcesClz = resources.getClass();
            Field[] fields = resourcesClz.getDeclaredFields();
            do {
                if (fields == null || fields.length <= 0) {
                    break;
                }
                for (Field field : fields) {
                    Class<?> type = field.getType();
                    // True for fields typed DisplayMetrics or any supertype of it. readMetrics
                    // returns null when the value is not actually a DisplayMetrics, so only real
                    // instances are kept.
                    if (type.isAssignableFrom(DisplayMetrics.class)) {
                        field.setAccessible(true);
                        DisplayMetrics metrics = readMetrics(resources, field);
                        // Fields that are null during this first scan are never cached, so later
                        // calls never update them.
                        if (metrics != null) {
                            metricsFields.add(field);
                            metrics.xdpi = xdpi;
                        }
                    }
                }
                // the DisplayMetrics may be declared in a super class of Resources.
                resourcesClz = resourcesClz.getSuperclass();
                if (null != resourcesClz) {
                    // The walk stops when a class declares no fields or has no superclass.
                    fields = resourcesClz.getDeclaredFields();
                } else {
                    break;
                }
            } while (true);
        }else {
            updateCachedMetrics(resources, xdpi);
        }

    }

    @NonNull
    public static Resources adaptToSystemDensity(@NonNull final Resources resources) {
        // density * 72 makes one unit equal one density step; for example, density 3 gives xdpi
        // 216 and 3 px per unit.
        final float xdpi = Resources.getSystem().getDisplayMetrics().density * 72f;
        applyXdpi(resources, xdpi);
        return resources;
    }

    private static DisplayMetrics readMetrics(Resources resources, Field metricsField) {
        try {
            return (DisplayMetrics) metricsField.get(resources);
        } catch (Exception ignore) {
            return null;
        }
    }

    private static int getNavigationBarHeight(@NonNull Resources resources) {
        // Looks up the framework dimension and returns 0 when the platform defines none.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId != 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Wraps resetDensity so it can be posted or scheduled; nothing changes until it runs.
     */
    static Runnable createResetTask(@NonNull final Resources resources) {
        return new Runnable() {
            @Override
            public void run() {
                resetDensity(resources);
            }
        };
    }

    private static void applySystemDensity(@NonNull final Resources resources) {
        applyXdpi(resources, Resources.getSystem().getDisplayMetrics().xdpi);
    }

    public static int dpToPx(float dp) {
        DisplayMetrics displayMetrics = ActivityStack.getApplication().getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds non-negative results to the nearest integer: 7
        // units at xdpi 256.5 give 24.94 + 0.5, cast to 25.
        return (int) (dp * displayMetrics.xdpi / 72f + 0.5);
    }

    public static int pxToDp(float px) {
        DisplayMetrics displayMetrics = ActivityStack.getApplication().getResources().getDisplayMetrics();
        // Inverse of dpToPx with the same rounding: 25 px at xdpi 256.5 give 7.02 + 0.5, cast to
        // 7.
        return (int) (px * 72f / displayMetrics.xdpi + 0.5);
    }
}
