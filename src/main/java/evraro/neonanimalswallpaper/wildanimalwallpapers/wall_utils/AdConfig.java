/*
 * Holds process-wide static state that screens read and write. Nothing here is persisted, so the
 * lists and the Uri are lost when the process ends and are refilled by the screens or tasks that
 * fill them.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

import models.CategoryItem;
import models.WallpaperItem;

/** Statics the screens share: ad unit ids, links and the lists handed from screen to screen. */
public class AdConfig {
    public static String bannerAdUnitId = "admob-banner";
    public static String admobAppOpenId = "admob-app-open";
    public static String maxBannerAdUnitId = "max-banner";
    public static String applovinInterstitialId = "max-interstitial";
    public static String moreAppsUrl = "market://search?q=pub:Evraro";

    /** The query the search screens show. */
    public static String searchText = "";
    /** The list WallPaperDetailsActivity pages through, filled by the screen that opens it. */
    public static ArrayList<WallpaperItem> wallpapers = new ArrayList<>();
    /** The image that wall_SetWallActivity sets. */
    public static Uri shareUri;
    /**
     * Replaced wholesale by LoadDataTask and by DatabaseHelper's cache methods, in the server's
     * order or the cache's order.
     */
    public static ArrayList<CategoryItem> categories = new ArrayList<>();

    public static boolean isSamsungStore(Context context) {
        // The installer name is null when it is unknown; the constant-first equals treats that as
        // false.
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return "com.sec.android.app.samsungapps".equals(installer);
    }
}
