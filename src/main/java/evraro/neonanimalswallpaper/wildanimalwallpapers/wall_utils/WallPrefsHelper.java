/*
 * Wraps the private wall_prefs file with typed getters that default to false and the empty string,
 * and setters that apply in the background. ConsentHelper and LanguageHelper store their settings
 * through it.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences. */
public class WallPrefsHelper {
    private final SharedPreferences prefs;

    public WallPrefsHelper(Context context) {
        prefs = context.getSharedPreferences("wall_prefs", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
