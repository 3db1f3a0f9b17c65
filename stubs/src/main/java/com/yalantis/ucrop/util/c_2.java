/* Stand-in for uCrop's DensityUtil (library not served): dp to pixels, under the obfuscated names
   the callers use (c_2.a = dip2px). */
package com.yalantis.ucrop.util;

import android.content.Context;

public class c_2 {
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
