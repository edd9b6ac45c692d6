/*
 * Robolectric tests of the list screens: the wallpaper and GIF pagers with three sort orders per
 * tab, favourites stored in the database, search results, starting a search from a toolbar, and
 * which ad network's banner the wallpaper screen shows. All data comes from the API server on port
 * 8080. A list is read by tapping its first cell, which copies the adapter's items into
 * AdConfig.wallpapers, and ids() then maps them to ids. Tab fragments are found by the
 * "android:switcher:" tag that a FragmentPagerAdapter gives its pages. Some tests set static
 * inputs such as AdConfig.searchText or MobileAds.noFill before building a screen.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.WallPaperDetailsActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.WallpaperActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.wall_FavouriteActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.wall_GIFActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.wall_SearchGIFActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.wall_SearchWallActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.AdConfig;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.ConsentHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.DatabaseHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.WindowHelper;
import models.GifItem;
import models.WallpaperItem;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    // Tabs open at "pos" and list latest, popular and most liked wallpapers.
    @Test
    public void wallpaperTabs() throws Exception {
        TestSupport.startServer();
        // "pos" 2 opens the third tab; the pager and the tab strip must both report it.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), WallpaperActivity.class).putExtra("pos", 2);
        WallpaperActivity a = Robolectric.buildActivity(WallpaperActivity.class, in).setup().get();
        assertEquals(2, ((ViewPager) a.findViewById(R.id.container)).getCurrentItem());
        assertEquals(2, ((TabLayout) a.findViewById(R.id.tabs)).getSelectedTabPosition());
        // Tab 0 lists ids newest first, 10 down to 1. The other two tabs keep the orders the
        // server gives for popularity and likes.
        assertEquals(asList("10", "9", "8", "7", "6", "5", "4", "3", "2", "1"), ids(grid(a, R.id.container, 0)));
        assertEquals(asList("3", "8", "4", "6", "1", "7", "2", "9", "5", "10"), ids(grid(a, R.id.container, 1)));
        assertEquals(asList("5", "10", "7", "2", "6", "3", "9", "1", "4", "8"), ids(grid(a, R.id.container, 2)));
    }

    // The GIF screen's tabs list GIFs in the same three orders.
    @Test
    public void gifTabs() throws Exception {
        TestSupport.startServer();
        wall_GIFActivity a = Robolectric.buildActivity(wall_GIFActivity.class).setup().get();
        assertEquals(asList("15", "14", "13", "12", "11"), ids(grid(a, R.id.container_gifs, 0)));
        assertEquals(asList("12", "14", "11", "15", "13"), ids(grid(a, R.id.container_gifs, 1)));
        assertEquals(asList("14", "11", "13", "15", "12"), ids(grid(a, R.id.container_gifs, 2)));
    }

    // Liked wallpapers and GIFs show under their tabs; one unliked on the details screen is gone on resume.
    @Test
    public void favourites() throws Exception {
        TestSupport.startServer();
        ConsentHelper.setConsentGiven(RuntimeEnvironment.getApplication(), true);
        // Favourites are written straight to the database. item() makes 3 and 6 wallpapers and 11
        // and 15 GIFs, so the two tabs each show two, latest added first: inserting 3, 11, 6, 15
        // gives 15, 11 and 6, 3.
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        for (int id : new int[]{3, 11, 6, 15}) {
            db.addFavorite(item(id));
        }
        ActivityController<wall_FavouriteActivity> c = Robolectric.buildActivity(wall_FavouriteActivity.class).setup();
        wall_FavouriteActivity a = c.get();
        // Consent was given, so an AdMob banner loads; waiting for it also runs the looper past
        // the screen's loading.
        TestSupport.waitFor(() -> ((ViewGroup) a.findViewById(R.id.ll_ad_fav)).getChildAt(0) instanceof AdView);
        assertEquals(asList("15", "11"), ids(grid(a, R.id.container_fav, 1)));
        assertEquals(asList("6", "3"), ids(grid(a, R.id.container_fav, 0)));
        // The tap inside ids() on tab 0's first cell started details for wallpaper 6; building it
        // from that intent and pressing the favourite button removes it.
        Intent details = shadowOf(a).getNextStartedActivity();
        Activity d = Robolectric.buildActivity(WallPaperDetailsActivity.class, details).setup().get();
        d.findViewById(R.id.button_wall_fav).performClick();
        // Pausing and resuming makes the screen load its lists again, so only 3 is left.
        c.pause().resume();
        assertEquals(asList("3"), ids(grid(a, R.id.container_fav, 0)));
    }

    // A wallpaper search lists its matches and opens the tapped one; no match or offline shows the empty view.
    @Test
    public void wallpaperSearch() throws Exception {
        TestSupport.startServer();
        // The search screen reads AdConfig.searchText when it is created, so the text must be set
        // before each build.
        AdConfig.searchText = "tiger";
        wall_SearchWallActivity a = Robolectric.buildActivity(wall_SearchWallActivity.class).setup().get();
        // "tiger" matches wallpapers 6 and 3.
        tapSecond(a, asList("6", "3"));
        AdConfig.searchText = "zebra";
        // "zebra" matches nothing; the empty view only becomes visible once the response has
        // arrived, so the test waits for it.
        View empty = Robolectric.buildActivity(wall_SearchWallActivity.class).setup().get().findViewById(R.id.tv_empty_wallcat);
        TestSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        TestSupport.goOffline();
        // With no active network, any AsyncTask that is started fails the test, so the offline
        // result must be reached without a request.
        ShadowPausedAsyncTask.overrideExecutor(r -> {
            throw new AssertionError("request made offline");
        });
        AdConfig.searchText = "tiger";
        Activity off = Robolectric.buildActivity(wall_SearchWallActivity.class).setup().get();
        // Checked right after setup with no waiting, so the offline state is shown at once.
        assertEquals(View.VISIBLE, off.findViewById(R.id.tv_empty_wallcat).getVisibility());
        assertEquals(View.GONE, off.findViewById(R.id.rv_wall_by_cat).getVisibility());
    }

    // A GIF search lists its matches and opens the tapped one.
    @Test
    public void gifSearch() throws Exception {
        TestSupport.startServer();
        AdConfig.searchText = "tiger";
        tapSecond(Robolectric.buildActivity(wall_SearchGIFActivity.class).setup().get(), asList("15", "11"));
    }

    // The visible tab's search action opens the wallpaper or GIF search with the query.
    @Test
    public void searchEntry() throws Exception {
        TestSupport.startServer();
        // Submitting "owl" on the wallpaper screen opens the wallpaper search and leaves the query
        // in AdConfig.searchText.
        assertEquals(wall_SearchWallActivity.class.getName(), search(Robolectric.buildActivity(WallpaperActivity.class).setup().get(), R.id.toolbar_wallpaper, "owl"));
        assertEquals("owl", AdConfig.searchText);
        // On the GIF screen the same action opens the GIF search instead.
        assertEquals(wall_SearchGIFActivity.class.getName(), search(Robolectric.buildActivity(wall_GIFActivity.class).setup().get(), R.id.toolbar_gifs, "cub"));
        assertEquals("cub", AdConfig.searchText);
    }

    // The wallpaper screen's banner is the AdMob one, or AppLovin's when AdMob has no fill.
    @Test
    public void banners() throws Exception {
        TestSupport.startServer();
        ConsentHelper.setConsentGiven(RuntimeEnvironment.getApplication(), true);
        assertTrue(banner() instanceof AdView);
        // With noFill set, the AdMob banner reports no fill and the screen falls back to
        // AppLovin's MaxAdView.
        MobileAds.noFill = true;
        assertTrue(banner() instanceof MaxAdView);
    }

    /**
     * Builds a fresh WallpaperActivity on each call. It then requires exactly one child in
     * ll_ad_wall, so a fallback banner must replace the first one, not sit beside it.
     */
    private static View banner() {
        ViewGroup ad = Robolectric.buildActivity(WallpaperActivity.class).setup().get().findViewById(R.id.ll_ad_wall);
        TestSupport.waitFor(() -> ad.getChildCount() > 0);
        assertEquals(1, ad.getChildCount());
        return ad.getChildAt(0);
    }

    /**
     * The search item may be added after setup, so the test waits until it exists. Expanding it
     * and calling setQuery with submit set to true fires the query listener, and the class name of
     * the activity that started is returned.
     */
    private static String search(Activity a, int toolbar, String query) {
        Toolbar bar = a.findViewById(toolbar);
        TestSupport.waitFor(() -> bar.getMenu().findItem(R.id.menu_search) != null);
        MenuItem item = bar.getMenu().findItem(R.id.menu_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, true);
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static void tapSecond(Activity a, List<String> expected) {
        RecyclerView grid = a.findViewById(R.id.rv_wall_by_cat);
        // A view holder for position 1 exists only once at least two cells are bound.
        TestSupport.waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        assertEquals(expected.size(), grid.getAdapter().getItemCount());
        // Tapping the second cell must open details at "pos" 1 and copy the whole result list, in
        // order, into AdConfig.wallpapers.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WallPaperDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("pos", -1));
        assertEquals(expected, ids());
    }

    /**
     * The tag is "android:switcher:<pager id>:<position>". requireView throws if that tab's
     * fragment has no view yet.
     */
    private static RecyclerView grid(FragmentActivity a, int pager, int tab) {
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + tab).requireView().findViewById(R.id.rv_grid);
    }

    /** The grid's items, as its first cell's tap copies them into AdConfig.wallpapers. */
    private static List<String> ids(RecyclerView grid) {
        TestSupport.waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        return ids();
    }

    /**
     * Reads AdConfig.wallpapers as it is, without tapping anything.
     */
    private static List<String> ids() {
        return AdConfig.wallpapers.stream().map(WallpaperItem::getId).collect(Collectors.toList());
    }

    /**
     * Fetches one wallpaper by id from the running server and takes the first entry of its
     * HD_WALLPAPER array. A "gif_image" field makes it a GifItem; otherwise it is a plain
     * WallpaperItem.
     */
    private static WallpaperItem item(int id) throws Exception {
        JSONObject j = new JSONObject(WindowHelper.fetchContent("http://localhost:8080/api.php?wallpaper_id=" + id)).getJSONArray("HD_WALLPAPER").getJSONObject(0);
        return j.has("gif_image") ? new GifItem(j) : new WallpaperItem(j);
    }
}
