/*
 * Shows the user's favourites in two tabs, saved wallpapers on page 0 and saved GIFs on page 1,
 * with a Google banner below when consent has been given. Unlike WallpaperActivity, a failed
 * banner load has no fallback, so the only banner field is adView. The lifecycle methods pause,
 * resume and destroy that banner when it exists, and the pager and tabs are linked both ways by
 * listeners.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import evraro.neonanimalswallpaper.wildanimalwallpapers.BaseActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.R;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.AdConfig;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.ConsentHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.WindowHelper;

import com.google.android.material.tabs.TabLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import fragments.FavouriteGifFragment;
import fragments.FavouriteWallpaperFragment;

public class wall_FavouriteActivity extends BaseActivity {
    /**
     * Null when consent was not given; every lifecycle method checks it before use.
     */
    AdView adView;
    /**
     * Assigned only in setupAdView, so the onAdLoaded callback checks it for null.
     */
    LinearLayout adContainer;
    WindowHelper windowHelper;

    /**
     * Same banner setup as WallpaperActivity, except that onAdFailedToLoad only calls super. A banner
     * that never reaches onAdLoaded leaves the container unchanged, with no fallback.
     */
    private void setupAdView() {
        this.adContainer = findViewById(R.id.ll_ad_fav);
        this.adView = new AdView(this);
        this.adView.setAdSize(AdSize.BANNER);
        this.adView.setAdUnitId(AdConfig.bannerAdUnitId);
        this.adView.loadAd(new AdRequest.Builder().build());
        this.adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadError) {
                super.onAdFailedToLoad(loadError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (wall_FavouriteActivity.this.adContainer != null) {
                    // The banner is detached from any current parent first, because addView throws
                    // IllegalStateException for a view that already has one.
                    if (wall_FavouriteActivity.this.adView != null && wall_FavouriteActivity.this.adView.getParent() != null) {
                        ((ViewGroup) wall_FavouriteActivity.this.adView.getParent()).removeView(wall_FavouriteActivity.this.adView);
                    }
                    // Clears the container so that only this banner remains in it.
                    wall_FavouriteActivity.this.adContainer.removeAllViews();
                    wall_FavouriteActivity.this.adContainer.addView(wall_FavouriteActivity.this.adView);
                    wall_FavouriteActivity.this.adContainer.invalidate();
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before the findViewById calls that follow, including the one inside
        // setupAdView.
        setContentView(R.layout.wall_activity_favourite);
        this.windowHelper = new WindowHelper(this);
        this.windowHelper.prepareWindow(getWindow());
        this.windowHelper.completeWindowSetup(getWindow());
        Toolbar toolbar = findViewById(R.id.toolbar_fav);
        toolbar.setTitle(getString(R.string.favourite));
        setSupportActionBar(toolbar);
        // Non-null because the toolbar was just installed; the home arrow it enables is handled in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        FavouritePagerAdapter favouritePagerAdapter = new FavouritePagerAdapter(getSupportFragmentManager());
        // No banner is requested until the user agrees to the consent dialog.
        if (ConsentHelper.isConsentGiven(this)) {
            setupAdView();
        }
        ViewPager viewPager = findViewById(R.id.container_fav);
        viewPager.setAdapter(favouritePagerAdapter);
        // getCount returns 2, below this limit of 3, so both pages stay alive.
        viewPager.setOffscreenPageLimit(3);
        TabLayout tabLayout = findViewById(R.id.tabs_fav);
        // With the next line, this keeps the selected tab and the visible page in step in both
        // directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }


    /**
     * Fragments are created through getItem only once per position and are then kept by the
     * FragmentManager.
     */
    public class FavouritePagerAdapter extends FragmentPagerAdapter {
        FavouritePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            // Position 0 gives FavouriteWallpaperFragment and 1 gives FavouriteGifFragment; any
            // other index would also give FavouriteWallpaperFragment, but with a count of 2 only 0
            // and 1 are requested.
            if (i == 0) {
                return FavouriteWallpaperFragment.newInstance(i);
            }
            if (i != 1) {
                return FavouriteWallpaperFragment.newInstance(i);
            }
            return FavouriteGifFragment.newInstance(i);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }


    @Override
    protected void onDestroy() {
        // Destroys the banner only if consent led to its creation.
        super.onDestroy();
        if (this.adView != null) {
            this.adView.destroy();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up in the toolbar works as the back button.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    protected void onPause() {
        // The banner is paused while the activity is not in the foreground and resumed in
        // onResume.
        super.onPause();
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
