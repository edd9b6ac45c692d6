/*
 * Runs app-wide startup and keeps an app-open ad or an interstitial available. onCreate starts the
 * ad SDKs, prepares the database and makes the first app-open request. After that, load callbacks,
 * reloadRunnable and the process lifecycle observer switch between the two ad kinds using two
 * shared flags: canRequestAd lets an app-open request start and adReady lets an interstitial
 * request start. An app-open load failure falls through to an interstitial, and each dismissal,
 * failure or hide posts reloadRunnable on the main-thread handler after a delay. showAd shows
 * whichever ad is held, trying app-open first.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.AdConfig;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.ConsentHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.DatabaseHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.wall_AppOpenManager;

import appstartup.StartupInitializer;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;

public class KrnlApp extends Application {
    public boolean adsEnabled = true;
    Handler handler;
    /**
     * 62000 ms (2000 × 31), the wait before the next load after an app-open ad is dismissed or
     * fails to show.
     */
    int appOpenTimeoutMs = 2000 * 31;
    /**
     * 35000 ms (1000 × 35), the wait after an interstitial is hidden or fails, and before the
     * reload scheduled on return to the foreground.
     */
    int interstitialRetryDelayMs = 1000 * 35;
    wall_AppOpenManager appOpenManager;
    /**
     * Gates app-open requests; any load attempt of either kind clears it, and only a dismissed or
     * failed-to-show app-open ad sets it again.
     */
    boolean canRequestAd = true;
    AppOpenAd appOpenAd;
    public MaxInterstitialAd interstitialAd;
    /**
     * Set from BaseActivity.onCreate; loadInterstitialAd does nothing while it is null, because
     * MaxInterstitialAd is built with this activity.
     */
    private static Activity currentActivity;
    /**
     * Static gate for interstitial loading. loadAppOpenAd clears it, and only an app-open load
     * failure, a failed interstitial load or a hidden interstitial sets it again.
     */
    public static boolean adReady;
    private static KrnlApp instance;

    public KrnlApp() {
        instance = this;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so the secondary dex files are loadable before onCreate
        // runs.
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AppLovinSdk.initializeSdk(this);
        AudienceNetworkAds.initialize(this);
        appOpenManager = new wall_AppOpenManager(this);
        // The builder gets no detect calls, so the VM policy set here enables no VM checks.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        DatabaseHelper myDbHelper = new DatabaseHelper(getApplicationContext());

        // A failure is only printed, and startup continues without stopping.
        try {
            myDbHelper.createDataBase();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        StartupInitializer.initialize(this);
        instance = this;
        // Created on the main thread before the first load, because the ad callbacks post
        // reloadRunnable to it; posted runs execute on the main looper.
        handler = new Handler();
        loadAppOpenAd(); // Initial Load
        AppLifecycleObserver observer = new AppLifecycleObserver();
        // Observes the whole process, so foreground and background follow the app as a whole
        // rather than single activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
    }

    private void loadInterstitialAd() {
        Activity currentActivity = getCurrentActivity();
        // With no current activity the method returns at once, leaving canRequestAd unchanged.
        if (currentActivity != null) {
            // Cleared even when adReady is false, so after any interstitial attempt app-open
            // requests wait until an app-open ad is dismissed or fails to show.
            canRequestAd = false;
            if (adReady) {
                // Cleared before the ad is built so a second call during a pending load does
                // nothing; load, load failure or hide sets it true again.
                adReady = false;
                interstitialAd = new MaxInterstitialAd(AdConfig.applovinInterstitialId, currentActivity);
                interstitialAd.setListener(new com.applovin.mediation.MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd maxAd) {
                        adReady = true;
                    }

                    @Override
                    public void onAdDisplayed(MaxAd maxAd) {}

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        // Dropping the ad and setting adReady lets reloadRunnable, 35 s later,
                        // reach its interstitial branch and build a fresh ad.
                        interstitialAd = null;
                        adReady = true;
                        handler.postDelayed(reloadRunnable, interstitialRetryDelayMs);
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {}

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        interstitialAd = null;
                        adReady = true;
                        handler.postDelayed(reloadRunnable, interstitialRetryDelayMs);
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        interstitialAd = null;
                        // adReady keeps its current value here, so the delayed retry loads an
                        // interstitial only if it is already true.
                        handler.postDelayed(reloadRunnable, interstitialRetryDelayMs);
                    }
                });
                interstitialAd.loadAd();
            }
        }
    }
    /**
     * Clearing adReady first blocks interstitial loads while an app-open request may be pending.
     * Until the user agrees to the consent dialog, no ad of either kind is requested.
     */
    private void loadAppOpenAd() {
        adReady = false;
        if (canRequestAd && ConsentHelper.isConsentGiven(this)) {
            // Cleared before the asynchronous load so a repeated call cannot start a second
            // request.
            canRequestAd = false;
            AdRequest request = new AdRequest.Builder().build();

            AppOpenAd.load(this, AdConfig.admobAppOpenId, request,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            appOpenAd = null;
                            // canRequestAd stays false, so reloadRunnable skips app-open from now
                            // on and only interstitials are loaded.
                            canRequestAd = false;
                            // Set before the call because loadInterstitialAd proceeds only when
                            // adReady is true.
                            adReady = true;
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd ad) {
                            // Held here until showAd displays it or one of the callbacks below
                            // clears it.
                            appOpenAd = ad;
                            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    appOpenAd = null;
                                    // A dismissal or a failed show lets app-open ads be requested
                                    // again.
                                    canRequestAd = true;
                                    handler.postDelayed(reloadRunnable, appOpenTimeoutMs);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    appOpenAd = null;
                                    canRequestAd = true;
                                    handler.postDelayed(reloadRunnable, appOpenTimeoutMs);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });
                        }
                    });
        }
    }

    public Runnable reloadRunnable = new Runnable() {
        @Override
        public void run() {
            // App-open comes first. Example: after an app-open load failure, canRequestAd is false
            // and adReady is true, so if no interstitial is held the second branch runs.
            if (appOpenAd == null && canRequestAd) {
                loadAppOpenAd();
            } else if (interstitialAd == null && adReady) {
                loadInterstitialAd();
            }
        }
    };

    public class AppLifecycleObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onEnterForeground() {
            // && binds tighter than ||, so a reload is scheduled when either ad kind may be
            // requested.
            if (appOpenAd == null && canRequestAd || interstitialAd == null && adReady) {
                handler.postDelayed(reloadRunnable, interstitialRetryDelayMs);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onEnterBackground() {
            // Drops every pending post of reloadRunnable so nothing loads while the app is in the
            // background.
            handler.removeCallbacks(reloadRunnable);
        }
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Returns the network name, "Admob" also when nothing is shown; an interstitial is shown only
     * if isReady() reports it loaded.
     */
    public String showAd(Activity currentActivity) {
        if (appOpenAd != null) {
            appOpenAd.show(currentActivity);
            return "Admob";
        } else if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
            return "Applovin";
        } else return "Admob";
    }
}
