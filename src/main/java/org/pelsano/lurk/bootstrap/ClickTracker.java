package org.pelsano.lurk.bootstrap;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Counts the clicks on each promoted app in the default shared preferences.
 */
public final class ClickTracker {

    public static void trackClick(Context context, String packageName) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String key = "clicks_" + packageName;
        // A missing key counts as 0, so the first click stores 1; apply writes to disk
        // asynchronously.
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
    }
}
