/*
 * Checks how the app fetches, caches and shows its data against a local server. It covers
 * categories fetched by the home screen, stored in the database and listed on the categories
 * screen, and the cache serving offline and after an update. It also checks that the wallpaper
 * list task turns failures into empty lists and that favourites last across database reopens.
 * setUp starts the server, gives consent and storage permission, and empties AdConfig.categories
 * so each test waits for categories to arrive fresh.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import asynctask.SearchWallTask;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.WallPaperDetailsActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.WallpaperByCatActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.wall_MainActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.AdConfig;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.ConsentHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.DatabaseHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.WindowHelper;
import listeners.SearchWallListener;
import models.WallpaperItem;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    /**
     * The application the screens and the database helpers all use.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        ConsentHelper.setConsentGiven(app, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // AdConfig.categories is static and outlives a test; clearing it lets categoriesScreen
        // wait for exactly three entries again.
        AdConfig.categories.clear();
    }

    /** Opens the drawer's categories screen on a new home screen and returns its grid. */
    private static RecyclerView categoriesScreen() {
        wall_MainActivity home = Robolectric.buildActivity(wall_MainActivity.class).setup().get();
        TestSupport.waitFor(() -> AdConfig.categories.size() == 3);
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_category));
        // Lets the main looper finish the screen change before rv_grid is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = home.findViewById(R.id.rv_grid);
        TestSupport.waitFor(() -> grid.getChildCount() == 3);
        return grid;
    }

    @Test
    public void homeStoresTheServersCategoriesAndTheCategoriesScreenListsThem() {
        RecyclerView grid = categoriesScreen();
        // The list is cleared before hasCachedData, so "Wild Cats" at index 1 can only have come
        // back from the database.
        AdConfig.categories.clear();
        assertTrue(new DatabaseHelper(app).hasCachedData());
        assertEquals("Wild Cats", AdConfig.categories.get(1).getName());

        // The second cell is category id 2, and the intent must carry that id and the name at
        // index 1.
        grid.getChildAt(1).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WallpaperByCatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("cid"));
        assertEquals("Wild Cats", opened.getStringExtra("cname"));
    }

    @Test
    public void offlineHomeListsTheCachedCategories() {
        categoriesScreen();
        AdConfig.categories.clear();
        // Offline, with the list cleared, the new home screen can only reach three categories from
        // the database.
        TestSupport.goOffline();
        categoriesScreen();
    }

    @Test
    public void failedLoadKeepsTheCache() {
        categoriesScreen();
        AdConfig.categories.clear();
        // Even with the list cleared, updateData leaves the three cached categories in place.
        new DatabaseHelper(app).updateData();
        assertEquals(3, AdConfig.categories.size());
    }

    @Test
    public void failedFetchOrBadJsonGivesAnEmptyList() {
        List<ArrayList<WallpaperItem>> results = new ArrayList<>();
        // One URL is a path the server lacks, and the other returns an image instead of JSON; both
        // must end in an empty list, not an error.
        for (String url : new String[]{"http://localhost:8080/missing", "http://localhost:8080/images/wp_1.png"}) {
            new SearchWallTask(new SearchWallListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onEnd(String response, ArrayList<WallpaperItem> items) {
                    results.add(items);
                }
            }).execute(url);
        }
        // The tasks may finish in either order, so only the count is awaited before both lists are
        // checked.
        TestSupport.waitFor(() -> results.size() == 2);
        assertTrue(results.get(0).isEmpty() && results.get(1).isEmpty());
    }

    @Test
    public void likedWallpaperStaysAFavouriteAfterTheDatabaseIsReopened() throws Exception {
        // Fetches the server's latest list directly and makes its first wallpaper the only item
        // the details screen can show.
        JSONArray list = new JSONObject(WindowHelper.fetchContent("http://localhost:8080/api.php?wallpaper_list=latest")).getJSONArray("HD_WALLPAPER");
        AdConfig.wallpapers.clear();
        AdConfig.wallpapers.add(new WallpaperItem(list.getJSONObject(0)));
        WallPaperDetailsActivity details = Robolectric.buildActivity(WallPaperDetailsActivity.class).setup().get();
        details.findViewById(R.id.button_wall_fav).performClick();
        details.finish();
        // A helper is opened and closed before the reopen, so the check reads what was stored
        // rather than an open connection's state.
        DatabaseHelper first = new DatabaseHelper(app);
        first.close();
        DatabaseHelper reopened = new DatabaseHelper(app);
        // "10" is the id of the liked first wallpaper; "9" was never added.
        assertTrue(reopened.isFavorite("10"));
        assertFalse(reopened.isFavorite("9"));
        assertNotNull(reopened.getFavorites(false).get(0));
    }
}
