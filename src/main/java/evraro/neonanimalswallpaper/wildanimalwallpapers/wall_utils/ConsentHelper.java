/*
 * Stores the consent flag under one key in the app's preferences. It reads false until
 * setConsentGiven is called, so no answer counts as no consent.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils;

import android.content.Context;

/** Whether the user agreed to the GDPR consent dialog. */
public class ConsentHelper {
    private static final String KEY = "gdpr_consent";

    public static boolean isConsentGiven(Context context) {
        return new WallPrefsHelper(context).getBoolean(KEY);
    }

    public static void setConsentGiven(Context context, boolean given) {
        new WallPrefsHelper(context).setBoolean(KEY, given);
    }
}
