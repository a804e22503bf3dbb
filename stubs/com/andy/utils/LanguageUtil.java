package com.andy.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Stand-in for the com.andy library's LanguageUtil (not served). The language chosen for the app is
 * kept in the SharedPreferences PREFS under KEY; without one the system's locale applies.
 */
public class LanguageUtil {
    public static final String PREFS = "language";
    public static final String KEY = "language";

    public static Locale getCurrentLocale() {
        String language = AppUtils.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        return TextUtils.isEmpty(language) ? Resources.getSystem().getConfiguration().getLocales().get(0) : new Locale(language);
    }

    /**
     * Puts the language into the context's resources, so they resolve in it.
     */
    public static void updateApplicationLocale(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The current language as the gateway's LANGUAGE header: "en", or with its region "en-US".
     */
    public static String getCurrentLanguage(boolean withRegion) {
        Locale locale = getCurrentLocale();
        return withRegion && !locale.getCountry().isEmpty() ? locale.getLanguage() + "-" + locale.getCountry() : locale.getLanguage();
    }
}
