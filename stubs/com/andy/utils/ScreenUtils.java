package com.andy.utils;

import android.content.Context;

/**
 * Stand-in for the com.andy library's ScreenUtils (not served): the screen width in pixels.
 */
public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
