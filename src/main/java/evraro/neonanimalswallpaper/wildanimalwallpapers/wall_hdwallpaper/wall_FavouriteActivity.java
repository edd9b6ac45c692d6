package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.q_2;
import androidx.viewpager.widget.ViewPager;

import evraro.neonanimalswallpaper.wildanimalwallpapers.BaseActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.R;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.AdConfig;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.WindowHelper;

import com.google.android.material.tabs.TabLayout;

import e4.c_2;
import e4.g_2;
import e4.i_2;
import e4.k_2;
import e4.m_2;

import fragments.FavouriteGifFragment;
import fragments.FavouriteWallpaperFragment;

/**
 * Two-page screen of favourite wallpapers and favourite GIFs, with a banner in ll_ad_fav.
 */
public class wall_FavouriteActivity extends BaseActivity {
    i_2 adView;
    LinearLayout adContainer;
    WindowHelper windowHelper;

    /**
     * Same banner setup as WallpaperActivity, except that h only calls super. A banner that never
     * reaches p leaves the container unchanged, with no fallback.
     */
    private void setupAdView() {
        this.adContainer = (LinearLayout) findViewById(R.id.ll_ad_fav);
        this.adView = new i_2(this);
        this.adView.setAdSize(g_2.j);
        this.adView.setAdUnitId(AdConfig.bannerAdUnitId);
        this.adView.b(new e4.f_2.a_2().c());
        this.adView.setAdListener(new c_2() {
            @Override
            public void h(m_2 loadError) {
                super.h(loadError);
            }

            @Override
            public void p() {
                super.p();
                if (wall_FavouriteActivity.this.adContainer != null) {
                    // A View can have only one parent, so adView is detached before addView.
                    if (wall_FavouriteActivity.this.adView != null && wall_FavouriteActivity.this.adView.getParent() != null) {
                        ((ViewGroup) wall_FavouriteActivity.this.adView.getParent()).removeView(wall_FavouriteActivity.this.adView);
                    }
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
        setContentView(R.layout.wall_activity_favourite);
        this.windowHelper = new WindowHelper(this);
        this.windowHelper.prepareWindow(getWindow());
        this.windowHelper.completeWindowSetup(getWindow());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_fav);
        // The title is set before setSupportActionBar, so AppCompat keeps it instead of replacing
        // it with the activity label.
        toolbar.setTitle(getString(R.string.favourite));
        setSupportActionBar(toolbar);
        getSupportActionBar().r(true);
        FavouritePagerAdapter favouritePagerAdapter = new FavouritePagerAdapter(getSupportFragmentManager());
        setupAdView();
        ViewPager viewPager = (ViewPager) findViewById(R.id.container_fav);
        viewPager.setAdapter(favouritePagerAdapter);
        // d returns 2, below this limit of 3, so both pages stay alive.
        viewPager.setOffscreenPageLimit(3);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs_fav);
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.c(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }


    public class FavouritePagerAdapter extends q_2 {
        FavouritePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment s(int i) {
            // Only index 1 gets the GIF fragment. Every other index, including 0, gets
            // FavouriteWallpaperFragment.
            if (i == 0) {
                return FavouriteWallpaperFragment.newInstance(i);
            }
            if (i != 1) {
                return FavouriteWallpaperFragment.newInstance(i);
            }
            return FavouriteGifFragment.newInstance(i);
        }

        @Override
        public int d() {
            return 2;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        k_2 banner = this.adView;
        if (banner != null) {
            banner.a();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    protected void onPause() {
        super.onPause();
        k_2 banner = this.adView;
        if (banner != null) {
            banner.c();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        k_2 banner = this.adView;
        if (banner != null) {
            banner.d();
        }
    }
}
