package com.andy.utils;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the com.andy library's AppUtils (not served): keeps the application started by init.
 */
public class AppUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Context getAppContext() {
        return application;
    }
}
