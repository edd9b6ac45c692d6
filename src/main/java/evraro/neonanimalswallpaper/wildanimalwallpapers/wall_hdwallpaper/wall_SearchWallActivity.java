/*
 * Shows wallpaper search results for AdConfig.searchText in a two-column staggered grid. onCreate
 * builds the details listener, window helper and views, then calls search. search either runs
 * SearchWallTask against the search_text endpoint or, when offline, binds the still-empty list
 * straight away. The task's onStart clears items and shows only the progress bar; onEnd appends
 * the results and calls bindResults, which builds a new animated WallpaperAdapter over items and
 * shows either the grid or the empty view. Grid taps go to windowHelper.handleClick, and that
 * helper was built with detailsListener, which copies items into AdConfig.wallpapers and opens
 * WallPaperDetailsActivity.
 */
package evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import adapters.WallpaperAdapter;

import evraro.neonanimalswallpaper.wildanimalwallpapers.BaseActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.R;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.AdConfig;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.UrlHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.WindowHelper;

import asynctask.SearchWallTask;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import listeners.ClickListener;
import listeners.RecyclerClickListener;
import listeners.SearchWallListener;

import models.WallpaperItem;

public class wall_SearchWallActivity extends BaseActivity {

    Toolbar toolbar;
    WindowHelper windowHelper;
    ClickListener detailsListener;
    String baseUrl;
    /**
     * Set to true only on the offline path of search.
     */
    Boolean offline = false;

    // STAGGERED GRID
    RecyclerView recyclerView;
    StaggeredGridLayoutManager staggeredLayoutManager;
    WallpaperAdapter adapter;

    ArrayList<WallpaperItem> items;

    ProgressBar progressBar;
    TextView emptyView;

    SearchWallTask searchTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wall_activity_wall_by_cat);

        baseUrl = UrlHelper.getBaseUrl(this);

        // Current results are copied into the shared AdConfig.wallpapers before the details
        // screen opens, so "pos" indexes the same list. Clearing first keeps stale entries from
        // shifting positions.
        detailsListener = new ClickListener() {
            @Override
            public void onClick(int pos, String categoryId) {

                Intent in = new Intent(
                        wall_SearchWallActivity.this,
                        WallPaperDetailsActivity.class
                );
                in.putExtra("pos", pos);

                AdConfig.wallpapers.clear();
                AdConfig.wallpapers.addAll(items);

                startActivity(in);
            }
        };

        windowHelper = new WindowHelper(this, detailsListener);
        windowHelper.prepareWindow(getWindow());
        windowHelper.styleWindow(getWindow());

        toolbar = findViewById(R.id.toolbar_wall_by_cat);
        // The query text doubles as the screen title.
        toolbar.setTitle(AdConfig.searchText);
        setSupportActionBar(toolbar);
        // The up arrow enabled here is handled in onOptionsItemSelected as a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // items is the one list behind both the adapter and the details hand-off. It is created
        // before search runs so that both search paths can use it.
        items = new ArrayList<>();
        progressBar = findViewById(R.id.pb_wallcat);
        emptyView = findViewById(R.id.tv_empty_wallcat);

        recyclerView = findViewById(R.id.rv_wall_by_cat);
        recyclerView.setHasFixedSize(true);

        // Two vertical columns whose items can differ in height.
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the layout move items to the other column to
        // close gaps that uneven heights leave, for example after scrolling back to the top.
        staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(staggeredLayoutManager);

        search();
    }



    private void search() {
        if (windowHelper.isNetworkAvailable()) {

            searchTask = new SearchWallTask(new SearchWallListener() {
                @Override
                public void onStart() {
                    // Clearing here drops results from an earlier run before new ones arrive.
                    items.clear();
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onEnd(String response, ArrayList<WallpaperItem> itemList) {
                    // Results are appended to items before bindResults creates the adapter, so the
                    // adapter starts out with them.
                    items.addAll(itemList);
                    progressBar.setVisibility(View.INVISIBLE);
                    bindResults();
                }
            });

            // Uri.encode percent-escapes the query, so "snow leopard" is sent as
            // search_text=snow%20leopard after the base URL.
            searchTask.execute(
                    baseUrl + "api.php?search_text="
                            + Uri.encode(AdConfig.searchText)
            );

        } else {
            // No request is made here. items is still empty, so bindResults ends with the empty
            // view showing.
            bindResults();
            offline = true;
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    private void updateEmptyState() {
        // After this runs, exactly one of the grid and the empty view is visible: zero items shows
        // the empty view, any other count shows the grid.
        if (items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    public void bindResults() {
        // A new adapter is built on every call instead of updating an existing one.
        adapter = new WallpaperAdapter(
                this,
                items,
                new RecyclerClickListener() {
                    @Override
                    public void onClick(int pos) {
                        // The tapped position goes to windowHelper.handleClick with an empty
                        // category id; the helper was built with detailsListener.
                        windowHelper.handleClick(pos, "", wall_SearchWallActivity.this);
                    }
                });

        // Wrap with animation adapter
        AnimationAdapter wrapper = new ScaleInAnimationAdapter(adapter);
        // setFirstOnly(true) animates each item only the first time it appears. The 500 ms
        // scale-in with overshoot tension 0.9 goes slightly past full size before settling.
        wrapper.setFirstOnly(true);
        wrapper.setDuration(500); // duration in ms
        wrapper.setInterpolator(new OvershootInterpolator(0.9F));

        recyclerView.setAdapter(wrapper);
        updateEmptyState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow, and it acts exactly like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
