package com.andy.utils;

import android.content.res.Resources;

/**
 * Stand-in for the com.andy library's DpUtil (not served): dp to pixels by the display's density.
 */
public class DpUtil {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
