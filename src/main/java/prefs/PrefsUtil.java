/*
 * All settings live as strings in the private app_prefs file. save uses apply, so the disk write
 * happens later, but a following get already sees the new value.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PrefsUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Gives "" for a key that was never saved.
     */
    public static String get(Context context, String key) {
        return prefs(context).getString(key, "");
    }
}
