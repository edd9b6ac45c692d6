/*
 * Lists one category's wallpapers in a two-column staggered grid. When online, onCreate starts a
 * SearchWallTask for the category id; the task shows the spinner, fills items and then calls
 * showItems. Offline, showItems runs at once on the empty list. A tap goes through
 * WindowHelper.handleClick, which asks for an ad first, then to the listener built in onCreate,
 * which copies items into AdConfig.wallpapers and opens WallPaperDetailsActivity at the tapped
 * index.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import adapters.WallpaperAdapter;
import asynctask.SearchWallTask;
import evraro.neonanimalswallpaper.wildanimalwallpapers.BaseActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.R;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.AdConfig;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.UrlHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.WindowHelper;
import listeners.SearchWallListener;
import models.WallpaperItem;

/** The wallpapers of the category in the "cid" extra, titled with "cname". */
public class WallpaperByCatActivity extends BaseActivity {
    /**
     * Owned by this screen and shared with the adapter; it is filled once, when the task ends.
     */
    final ArrayList<WallpaperItem> items = new ArrayList<>();
    WindowHelper windowHelper;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wall_activity_wall_by_cat);
        // The copy is made at tap time, so the details screen pages through this category even if
        // another screen filled AdConfig.wallpapers earlier; the type argument is not read.
        windowHelper = new WindowHelper(this, (pos, type) -> {
            AdConfig.wallpapers.clear();
            AdConfig.wallpapers.addAll(items);
            startActivity(new Intent(this, WallPaperDetailsActivity.class).putExtra("pos", pos));
        });
        windowHelper.prepareWindow(getWindow());
        windowHelper.styleWindow(getWindow());

        Toolbar toolbar = findViewById(R.id.toolbar_wall_by_cat);
        toolbar.setTitle(getIntent().getStringExtra("cname"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar = findViewById(R.id.pb_wallcat);
        emptyView = findViewById(R.id.tv_empty_wallcat);
        recyclerView = findViewById(R.id.rv_wall_by_cat);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // Offline, no request is made and the empty view shows straight away.
        if (!windowHelper.isNetworkAvailable()) {
            showItems();
            return;
        }
        new SearchWallTask(new SearchWallListener() {
            @Override
            public void onStart() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd(String response, ArrayList<WallpaperItem> list) {
                items.addAll(list);
                showItems();
            }
        }).execute(UrlHelper.getBaseUrl(this) + "api.php?cat_id=" + getIntent().getStringExtra("cid"));
    }

    /** Shows the grid, or the empty view when there is nothing. */
    private void showItems() {
        progressBar.setVisibility(View.GONE);
        // A fresh adapter is made on every call; the click type passed here is not read by the
        // listener built in onCreate.
        recyclerView.setAdapter(new WallpaperAdapter(this, items, pos -> windowHelper.handleClick(pos, "", this)));
        recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
