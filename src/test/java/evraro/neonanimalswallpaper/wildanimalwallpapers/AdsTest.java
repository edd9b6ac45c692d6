/*
 * Checks when the app's ads are shown, dropped and reloaded, moving the main looper's clock
 * forward instead of waiting in real time. Each test's config picks an application class whose
 * reset gives consent and, for NoFillApp, also leaves app-open ads without fill. The tests start
 * activities, advance the clock in whole seconds with idle, and then read the app's appOpenAd and
 * interstitialAd fields.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.WallPaperDetailsActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.wall_MainActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.ConsentHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdsTest.AgreedApp.class)
public class AdsTest {
    /** The app as it starts once the user has agreed to the consent dialog. */
    public static class AgreedApp extends TestKrnlApp {
        @Override
        protected void reset() throws ReflectiveOperationException, PackageManager.NameNotFoundException {
            super.reset();
            // Consent is set in reset so the app starts as if the user had already agreed.
            ConsentHelper.setConsentGiven(this, true);
        }
    }

    /** The app as it starts when no app-open ad fills. */
    public static class NoFillApp extends AgreedApp {
        @Override
        protected void reset() throws ReflectiveOperationException, PackageManager.NameNotFoundException {
            super.reset();
            MobileAds.noFill = true;
        }
    }

    /**
     * Runs every main-looper task due within the given seconds and moves the clock forward that
     * far, so delayed reloads fire without real waiting.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void startCreatesDatabaseAndLoadsAppOpenAd() {
        KrnlApp app = (KrnlApp) RuntimeEnvironment.getApplication();
        assertTrue(app.getDatabasePath("wallpapers.db").exists());
        // Lets the start-up work queued on the main looper run, including the app-open load.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(app.appOpenAd);
    }

    @Test
    public void foregroundShowsAppOpenAdAndBackgroundDropsTheReload() {
        KrnlApp app = (KrnlApp) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        // setup runs create, start and resume, and by the time it returns the ad has been shown
        // and dismissed.
        ActivityController<LuncherActivity> launcher = Robolectric.buildActivity(LuncherActivity.class).setup();
        assertNull("shown and dismissed", app.appOpenAd);
        // The reload is due 62 s after the dismissal: at 61 s it has not happened, and after 2
        // more seconds, at 63 s, it has.
        idle(61);
        assertNull(app.appOpenAd);
        idle(2);
        assertNotNull("reloaded 62 s after the dismissal", app.appOpenAd);

        // Showing the reloaded ad uses it up, and the launcher is stopped one second later. After
        // 70 s in the background, more than the 62 s delay, no ad may have loaded.
        app.showAd(launcher.get());
        idle(1);
        launcher.pause().stop();
        idle(70);
        assertNull("no reload in the background", app.appOpenAd);
    }

    @Test
    public void anAppOpenAdThatFailsToShowIsReloaded() {
        KrnlApp app = (KrnlApp) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        // From here the next show fails. The ad is dropped and reloaded after the same delay,
        // checked at 63 s.
        AppOpenAd.showFails = true;
        Robolectric.buildActivity(LuncherActivity.class).setup();
        assertNull("failed to show", app.appOpenAd);
        idle(63);
        assertNotNull("reloaded after the failed show", app.appOpenAd);
    }

    @Test
    @Config(application = NoFillApp.class)
    public void aFailedInterstitialLoadIsRetried() {
        KrnlApp app = (KrnlApp) RuntimeEnvironment.getApplication();
        // The first interstitial load gets no fill. Allowing fill again before the clock moves
        // lets the retry, due 35 s later, succeed by the 36 s check.
        MaxInterstitialAd.noFill = true;
        Robolectric.buildActivity(wall_MainActivity.class).setup();
        assertNull("load failed", app.interstitialAd);
        MaxInterstitialAd.noFill = false;
        idle(36);
        assertTrue("retried 35 s later", app.interstitialAd.isReady());
    }

    @Test
    @Config(application = NoFillApp.class)
    public void withoutAppOpenFillAListTapShowsTheInterstitialFirst() throws Exception {
        // Serves the API and images that the home grid loads.
        TestSupport.startServer();
        KrnlApp app = (KrnlApp) RuntimeEnvironment.getApplication();
        ActivityController<wall_MainActivity> controller = Robolectric.buildActivity(wall_MainActivity.class).setup();
        wall_MainActivity home = controller.get();
        RecyclerView grid = home.findViewById(R.id.rv_grid);
        // The list arrives off the main thread, so the test waits until the grid has cells.
        TestSupport.waitFor(() -> grid.getChildCount() > 0);
        // With no app-open fill, the interstitial is the ad waiting for the first tap.
        assertNull(app.appOpenAd);
        assertTrue(app.interstitialAd.isReady());

        // A tap with a ready interstitial shows it, and the details screen is started at once.
        grid.getChildAt(0).performClick();
        assertFalse("shown", app.interstitialAd.isReady());
        assertEquals(WallPaperDetailsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Running the looper hides the ad. The next load is due 35 s later, so it is absent at 34
        // s and ready at 36 s.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("hidden", app.interstitialAd);
        idle(34);
        assertNull(app.interstitialAd);
        idle(2);
        assertTrue("reloaded 35 s after it was hidden", app.interstitialAd.isReady());

        // Second round: the ad is shown and hidden, the screen is left, and it is resumed one
        // second later. Within 36 s a reload must still happen, so leaving and returning does not
        // lose it.
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop();
        idle(1);
        controller.start().resume();
        idle(36);
        assertNotNull("reloaded after leaving and coming back within 35 s", app.interstitialAd);
    }
}
