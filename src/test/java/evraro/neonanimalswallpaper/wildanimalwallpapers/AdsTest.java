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

import com.google.android.gms.ads.MobileAds;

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
public class AdsTest {
    /** The app as it starts when no app-open ad fills. */
    public static class NoFillApp extends TestKrnlApp {
        @Override
        protected void reset() throws ReflectiveOperationException, PackageManager.NameNotFoundException {
            super.reset();
            MobileAds.noFill = true;
        }
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void startCreatesDatabaseAndLoadsAppOpenAd() {
        KrnlApp app = (KrnlApp) RuntimeEnvironment.getApplication();
        assertTrue(app.getDatabasePath("wallpapers.db").exists());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(app.appOpenAd);
    }

    @Test
    public void foregroundShowsAppOpenAdAndBackgroundDropsTheReload() {
        KrnlApp app = (KrnlApp) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<LuncherActivity> launcher = Robolectric.buildActivity(LuncherActivity.class).setup();
        assertNull("shown and dismissed", app.appOpenAd);
        idle(61);
        assertNull(app.appOpenAd);
        idle(2);
        assertNotNull("reloaded 62 s after the dismissal", app.appOpenAd);

        app.showAd(launcher.get());
        idle(1);
        launcher.pause().stop();
        idle(70);
        assertNull("no reload in the background", app.appOpenAd);
    }

    @Test
    @Config(application = NoFillApp.class)
    public void withoutAppOpenFillAListTapShowsTheInterstitialFirst() throws Exception {
        TestSupport.startServer();
        KrnlApp app = (KrnlApp) RuntimeEnvironment.getApplication();
        ConsentHelper.setConsentGiven(app, true);
        wall_MainActivity home = Robolectric.buildActivity(wall_MainActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.rv_grid);
        TestSupport.waitFor(() -> grid.getChildCount() > 0);
        assertNull(app.appOpenAd);
        assertTrue(app.interstitialAd.isReady());

        grid.getChildAt(0).performClick();
        assertFalse("shown", app.interstitialAd.isReady());
        assertEquals(WallPaperDetailsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("hidden", app.interstitialAd);
        idle(34);
        assertNull(app.interstitialAd);
        idle(2);
        assertTrue("reloaded 35 s after it was hidden", app.interstitialAd.isReady());
    }
}
