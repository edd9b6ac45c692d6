/*
 * Shows three wallpaper fragments in a swipeable, tabbed pager that opens at the page index passed
 * in the "pos" intent extra, with a banner ad beneath it when consent has been given. setupAdView
 * requests a Google banner; if that load fails, its listener destroys it and calls loadMaxBanner,
 * which builds an AppLovin banner that takes over the same container once loaded. The adView and
 * maxAdView fields are shared with the lifecycle methods: onPause and onResume pause and resume
 * only the Google banner, while onDestroy destroys whichever banners were created.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import evraro.neonanimalswallpaper.wildanimalwallpapers.BaseActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.R;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.AdConfig;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.ConsentHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.DepthPageTransformer;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.WindowHelper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.tabs.TabLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import fragments.WallpaperFragment;

public class WallpaperActivity extends BaseActivity {

    /**
     * Stays null when consent was not given, which is why every lifecycle method checks it before
     * use.
     */
    AdView adView;
    /**
     * Assigned only in loadMaxBanner, so it is non-null only after the Google banner has failed to
     * load.
     */
    MaxAdView maxAdView;

    /**
     * Looked up only in setupAdView, so it is also null without consent; both load listeners check
     * it before adding a view.
     */
    LinearLayout adContainer;
    WindowHelper windowHelper;

    /**
     * Defaults to 0 when the extra is absent; ViewPager clamps out-of-range values, so a "pos" of
     * 5 opens the last page, index 2.
     */
    int position;

    /**
     * The AdView banner is attached to adContainer only inside onAdLoaded(), so the container stays
     * empty until onAdLoaded runs.
     */
    private void setupAdView() {
        this.adContainer = findViewById(R.id.ll_ad_wall);
        this.adView = new AdView(this);
        // AdSize.BANNER is the fixed 320x50 dp banner size.
        this.adView.setAdSize(AdSize.BANNER);
        this.adView.setAdUnitId(AdConfig.bannerAdUnitId);
        this.adView.loadAd(new AdRequest.Builder().build());
        this.adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadError) {
                super.onAdFailedToLoad(loadError);
                // Calls destroy() on the banner and empties the container before loadMaxBanner puts
                // its own view there.
                if (WallpaperActivity.this.adView != null) {
                    WallpaperActivity.this.adView.destroy();
                    WallpaperActivity.this.adContainer.removeAllViews();
                    WallpaperActivity.this.adContainer.invalidate();
                }
                // Fall back to an AppLovin banner when this banner fails to load
                WallpaperActivity.this.loadMaxBanner();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (WallpaperActivity.this.adContainer != null) {
                    // A view that already has a parent makes addView throw IllegalStateException,
                    // so the banner is detached from any earlier parent first.
                    if (WallpaperActivity.this.adView != null && WallpaperActivity.this.adView.getParent() != null) {
                        ((ViewGroup) WallpaperActivity.this.adView.getParent()).removeView(WallpaperActivity.this.adView);
                    }
                    // Clears whatever the container held before, so only one banner is shown at a
                    // time.
                    WallpaperActivity.this.adContainer.removeAllViews();
                    WallpaperActivity.this.adContainer.addView(WallpaperActivity.this.adView);
                    WallpaperActivity.this.adContainer.invalidate();
                }
            }
        });
    }

    /**
     * Called only from the Google banner's failure callback; each call builds a new view and
     * replaces the field reference.
     */
    void loadMaxBanner() {
        final MaxAdView maxAdView = new MaxAdView(AdConfig.maxBannerAdUnitId, this);
        // Kept so that onDestroy can destroy the fallback banner too.
        this.maxAdView = maxAdView;
        // Full width, 50sdp tall.
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen._50sdp)));
        // Only onAdLoaded acts; every other callback is empty, so if this fallback also fails, the
        // container stays empty after the failure handler cleared it.
        maxAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (WallpaperActivity.this.adContainer != null) {
                    WallpaperActivity.this.adContainer.removeAllViews();
                    // Adds the captured local view, the one this listener belongs to, rather than
                    // reading the field, which a later call could replace.
                    WallpaperActivity.this.adContainer.addView(maxAdView);
                    WallpaperActivity.this.adContainer.invalidate();
                }
            }
        });
        // Loading starts only after the listener is attached, so the onAdLoaded callback is in
        // place before any result arrives.
        maxAdView.loadAd();
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be inflated first, because every findViewById call below, including the
        // one in setupAdView, depends on it.
        setContentView(R.layout.wall_activity_wallpaper);
        this.windowHelper = new WindowHelper(this);
        this.windowHelper.prepareWindow(getWindow());
        this.windowHelper.completeWindowSetup(getWindow());
        this.position = getIntent().getIntExtra("pos", 0);
        // No banner is requested until the user agrees to the consent dialog.
        if (ConsentHelper.isConsentGiven(this)) {
            setupAdView();
        }
        setSupportActionBar(findViewById(R.id.toolbar_wallpaper));
        // The action bar is non-null here only because the toolbar was just installed; enabling
        // the home arrow is what makes android.R.id.home reach onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WallpaperPagerAdapter wallpaperPagerAdapter = new WallpaperPagerAdapter(getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.container);
        // The limit of 3 equals the value getCount returns, so every page stays alive once created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        viewPager.setAdapter(wallpaperPagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Together with the next line, this syncs the pager and tabs both ways: a swipe selects
        // the matching tab, and a tab tap moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // Called after the adapter is set, because the page count is needed to pick and clamp the
        // starting page.
        viewPager.setCurrentItem(this.position);
    }


    /**
     * FragmentPagerAdapter keeps created fragments in the FragmentManager and calls getItem only
     * for a position that has no fragment yet.
     */
    public class WallpaperPagerAdapter extends FragmentPagerAdapter {
        WallpaperPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            // The page index, 0 to 2, is passed straight through to the fragment factory.
            return WallpaperFragment.newInstance(i);
        }

        @Override
        public int getCount() {
            return 3;
        }
    }


    @Override
    protected void onDestroy() {
        // Both banners are destroyed here because each holds resources of its ad SDK.
        super.onDestroy();
        if (this.adView != null) {
            this.adView.destroy();
        }
        if (this.maxAdView != null) {
            this.maxAdView.destroy();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up in the toolbar behaves the same as the back button.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The AppLovin fallback banner is not paused here; only the Google banner is.
        if (this.adView != null) {
            this.adView.pause();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }
}
