/*
 * Resolves the API base URL from string resources in one place; callers append request paths to it
 * directly.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils;

import android.content.Context;

import evraro.neonanimalswallpaper.wildanimalwallpapers.R;

public class UrlHelper {
    /** The API's base URL, ending in "/", from the base_url setting. */
    public static String getBaseUrl(Context context) {
        return context.getString(R.string.base_url);
    }
}
