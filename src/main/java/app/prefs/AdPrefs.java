package app.prefs;

import android.content.Context;

/**
 * One timestamp in the app's shared preferences: the time the current page was opened, which the
 * interstitial gates compare against. An unset value reads 0.
 */
public final class AdPrefs {
    private static final String PREFS = "ad_prefs";
    private static final String KEY = "session_start_time";

    public static void setSessionStartTime(Context context, long time) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(KEY, time).apply();
    }

    public static long getSessionStartTime(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY, 0L);
    }
}
