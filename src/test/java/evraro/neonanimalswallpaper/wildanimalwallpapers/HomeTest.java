/*
 * Robolectric tests of the home flow: the launcher sending the user to home or to one category,
 * the consent dialog holding back ads, where each drawer item leads, the rating sheet shown on
 * back, and a language chosen in settings reaching the next home screen. setUp leaves every test
 * with the API server running, consent recorded and storage writing granted. Tests that need
 * something else undo part of this. To move between screens, the helpers take the next started
 * intent from Robolectric's shadow and build that activity. idsOf reads a grid's contents from the
 * list that a tap on a cell copies into AdConfig.wallpapers.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.WallpaperActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.WallpaperByCatActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.wall_FavouriteActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.wall_GIFActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.wall_MainActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.wall_SettingActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.AdConfig;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.ConsentHelper;
import fragments.CategoryFragment;
import fragments.SingleCategoryFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() throws Exception {
        // Screens fetch their data as soon as they are created, so the server must be listening
        // first.
        TestSupport.startServer();
        // Because consent is stored as given, the main activity opens without a dialog;
        // consentUntilAgreed sets it back to false.
        ConsentHelper.setConsentGiven(RuntimeEnvironment.getApplication(), true);
        // Robolectric then reports WRITE_EXTERNAL_STORAGE as granted, so checks for it pass in
        // every test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Builds and sets up (create, start, resume) the activity that `from` started last, loading
     * its class by the name in the intent's component. Each call takes the next intent off the
     * shadow's queue. If nothing was started, next is null and the call throws.
     */
    private static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion instead of being declared as a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * A null intent means a plain launch without extras. The looper is moved on one second so the
     * launcher's delayed work runs; the launcher must then have finished itself before the screen
     * it opened is followed.
     */
    private static Activity launch(Intent intent) {
        Activity launcher = Robolectric.buildActivity(LuncherActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(launcher.isFinishing());
        return follow(launcher);
    }

    /**
     * Throws ClassCastException if the id is not a Toolbar, and NullPointerException if the
     * toolbar has no title.
     */
    private static String title(Activity activity, int toolbarId) {
        return ((Toolbar) activity.findViewById(toolbarId)).getTitle().toString();
    }

    /** Waits for the grid, taps its first cell and returns the ids that details then pages through. */
    private static String idsOf(RecyclerView grid) {
        // Cells only exist once the background load has been delivered and the grid laid out;
        // waitFor runs the main looper until then.
        TestSupport.waitFor(() -> grid.getChildCount() > 0);
        // This tap fills AdConfig.wallpapers; without it, the list still holds whatever an earlier
        // tap put there.
        grid.getChildAt(0).performClick();
        StringBuilder ids = new StringBuilder();
        // Ids are joined with spaces and trimmed, so items 10, 3, 2 and 1 give "10 3 2 1".
        AdConfig.wallpapers.forEach(w -> ids.append(w.getId()).append(' '));
        return ids.toString().trim();
    }

    @Test
    public void launcherOpensHomeWithTheOneCategory() {
        // Without a "cid" extra the launcher opens wall_MainActivity, which lists the single
        // category's wallpapers newest first.
        Activity home = launch(null);
        assertTrue(home instanceof wall_MainActivity);
        assertEquals("Neon Animals", title(home, R.id.toolbar));
        assertEquals("10 3 2 1", idsOf(home.findViewById(R.id.rv_grid)));
    }

    @Test
    public void launcherWithCategoryOpensIt() {
        // Given the "cid" and "cname" extras, the launcher opens WallpaperByCatActivity with cname
        // as its title; category 2 holds 6, 5 and 4.
        Activity screen = launch(new Intent().putExtra("cid", "2").putExtra("cname", "Wild Cats"));
        assertTrue(screen instanceof WallpaperByCatActivity);
        assertEquals("Wild Cats", title(screen, R.id.toolbar_wall_by_cat));
        assertEquals("6 5 4", idsOf(screen.findViewById(R.id.rv_wall_by_cat)));
    }

    @Test
    public void consentUntilAgreed() {
        // The cast works because the application the tests run with is TestKrnlApp, a subclass of
        // KrnlApp.
        KrnlApp app = (KrnlApp) RuntimeEnvironment.getApplication();
        // Without consent, every new main activity shows the dialog during setup.
        ConsentHelper.setConsentGiven(app, false);
        Activity home = Robolectric.buildActivity(wall_MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Declining is expected to start an ACTION_VIEW intent, leave ll_ad_main empty and load no
        // app-open ad.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the work the click posted before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        assertEquals("no banner without consent", 0, ((ViewGroup) home.findViewById(R.id.ll_ad_main)).getChildCount());
        assertNull("no app-open ad without consent", app.appOpenAd);

        // Consent is still not given, so a second activity shows a new dialog; agreeing this time
        // adds one banner view.
        Activity second = Robolectric.buildActivity(wall_MainActivity.class).setup().get();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != dialog && again.isShowing());
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("banner once agreed", 1, ((ViewGroup) second.findViewById(R.id.ll_ad_main)).getChildCount());

        // Once consent is given, a third activity shows no new dialog, so the latest dialog is
        // still `again`.
        Robolectric.buildActivity(wall_MainActivity.class).setup();
        assertSame(again, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void drawerItems() {
        wall_MainActivity home = Robolectric.buildActivity(wall_MainActivity.class).setup().get();
        NavigationView nav = home.findViewById(R.id.nav_view);
        // ids and expected pair up by index. Fragment items keep the user on home and change the
        // title and fragment; the others start an activity, a market or more-apps URI, or a share
        // action.
        int[] ids = {R.id.nav_category, R.id.nav_only_cat, R.id.nav_Latest, R.id.nav_fav, R.id.nav_gif, R.id.nav_setting,
                R.id.nav_rate, R.id.nav_moreapp, R.id.nav_shareapp};
        String[] expected = {"Categories " + CategoryFragment.class.getName(), "Neon Animals " + SingleCategoryFragment.class.getName(),
                WallpaperActivity.class.getName(), wall_FavouriteActivity.class.getName(), wall_GIFActivity.class.getName(),
                wall_SettingActivity.class.getName(), "market://details?id=" + home.getPackageName(), AdConfig.moreAppsUrl,
                Intent.ACTION_SEND};
        for (int i = 0; i < ids.length; i++) {
            // The handler is called directly rather than through a tap on the drawer.
            home.onNavigationItemSelected(nav.getMenu().findItem(ids[i]));
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(home).getNextStartedActivity();
            // When no activity was started, the result is read from the toolbar title and the
            // fragment in frame_layout. Otherwise the component is tried first, then the data URI,
            // then the action, so the share intent, which has neither a component nor data, yields
            // ACTION_SEND.
            String got = started == null
                    ? title(home, R.id.toolbar) + " " + home.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getClass().getName()
                    : started.getComponent() != null ? started.getComponent().getClassName()
                    : started.getData() != null ? started.getDataString() : started.getAction();
            assertEquals(expected[i], got);
        }
    }

    @Test
    public void backOpensRateSheet() {
        wall_MainActivity home = Robolectric.buildActivity(wall_MainActivity.class).setup().get();
        // A back press opens the rating sheet instead of finishing; its negative button opens the
        // store page and keeps the activity.
        home.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btnNegative).performClick();
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(home.isFinishing());

        // With another installer package recorded for the app, the same button opens an http store
        // link instead of the market URI.
        home.getPackageManager().setInstallerPackageName(home.getPackageName(), "com.sec.android.app.samsungapps");
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNegative).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("http://apps.samsung.com/"));

        home.onBackPressed();
        // The positive button finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void languageFromSettingsIsUsedByTheNextHome() {
        // Picking Spanish is stored: a newly built settings screen shows it checked.
        Activity settings = Robolectric.buildActivity(wall_SettingActivity.class).setup().get();
        ((RadioButton) settings.findViewById(R.id.rb_spanish)).performClick();
        assertTrue(((RadioButton) Robolectric.buildActivity(wall_SettingActivity.class).setup().get().findViewById(R.id.rb_spanish)).isChecked());

        // A fresh home reads the stored language, so the Categories item's title comes out as
        // "Categorías".
        wall_MainActivity home = Robolectric.buildActivity(wall_MainActivity.class).setup().get();
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_category));
        assertEquals("Categorías", title(home, R.id.toolbar));
    }
}
