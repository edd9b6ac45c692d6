/*
 * Shows GIFs in a three-page, swipeable pager whose tabs are linked to it both ways, with the same
 * window setup and up navigation as the other screens. Unlike them, it shows no banner, so there
 * are no ad fields and no lifecycle overrides.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import evraro.neonanimalswallpaper.wildanimalwallpapers.BaseActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.R;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.WindowHelper;

import com.google.android.material.tabs.TabLayout;

import fragments.GifFragment;

public class wall_GIFActivity extends BaseActivity {
    WindowHelper windowHelper;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated before the toolbar, pager and tabs are looked up.
        setContentView(R.layout.wall_activity_gif);
        this.windowHelper = new WindowHelper(this);
        this.windowHelper.prepareWindow(getWindow());
        this.windowHelper.completeWindowSetup(getWindow());
        setSupportActionBar(findViewById(R.id.toolbar_gifs));
        // The action bar is non-null because the toolbar was just installed; this enables the home
        // arrow that onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        GifPagerAdapter gifPagerAdapter = new GifPagerAdapter(getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.container_gifs);
        viewPager.setAdapter(gifPagerAdapter);
        // The limit of 3 equals the value getCount returns, so all GIF pages stay alive once created.
        viewPager.setOffscreenPageLimit(3);
        TabLayout tabLayout = findViewById(R.id.tabs_gifs);
        // With the next line, this syncs swipes to tab selection and tab taps to pager position.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    /**
     * getItem runs only for a position whose fragment the FragmentManager does not hold yet.
     */
    public class GifPagerAdapter extends FragmentPagerAdapter {
        GifPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            // Each page index, 0 to 2, selects its own GifFragment.
            return GifFragment.newInstance(i);
        }

        @Override
        public int getCount() {
            return 3;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up in the toolbar acts the same as the back button.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
