/*
 * Reads and writes one preference key through WallPrefsHelper; setLanguage saves in the
 * background, but getLanguage sees the new value at once.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils;

import android.content.Context;

/** The language chosen in settings, "" until one is chosen. */
public class LanguageHelper {
    private static final String KEY = "language";
    private final WallPrefsHelper prefs;

    public LanguageHelper(Context context) {
        prefs = new WallPrefsHelper(context);
    }

    public String getLanguage() {
        return prefs.getString(KEY);
    }

    public void setLanguage(String language) {
        prefs.setString(KEY, language);
    }
}
