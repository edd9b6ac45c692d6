/*
 * Shows wallpapers or GIFs in a grid, filled either from the API or from a list handed in. The
 * constructor's flags choose GIF or wallpaper layout, adapter and fetch task, and whether the
 * search action appears. onCreateView builds the grid and a WindowHelper and then calls the
 * subclass's load, which calls loadUrl for an API path or show for a ready list. show replaces
 * items, the list that both the adapter and the tap callback read, so the copy made into
 * AdConfig.wallpapers on a tap matches what is on screen. Tab fragments keep their tab index in
 * the arguments, and order maps that index to the API's order word.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import adapters.GifAdapter;
import adapters.WallpaperAdapter;
import asynctask.SearchGifTask;
import asynctask.SearchWallTask;
import evraro.neonanimalswallpaper.wildanimalwallpapers.R;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.WallPaperDetailsActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.wall_SearchGIFActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.wall_SearchWallActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.AdConfig;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.UrlHelper;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.WindowHelper;
import listeners.RecyclerClickListener;
import listeners.SearchGifListener;
import listeners.SearchWallListener;
import models.GifItem;
import models.WallpaperItem;

/**
 * A grid of wallpapers or GIFs. A tap shows an ad when one is ready, copies the grid into
 * AdConfig.wallpapers and opens the details screen at that position.
 */
public abstract class ItemGridFragment extends Fragment {
    /** The list orders of the API, by tab index. */
    private static final String[] ORDERS = {"latest", "popular", "liked"};

    /**
     * True selects a fixed grid, GifAdapter, the GIF fetch task and the GIF search screen. False
     * selects a staggered grid and the wallpaper versions of each.
     */
    private final boolean gifs;
    /**
     * Whether this grid adds the search action to the options menu.
     */
    private final boolean searchable;
    /**
     * The items on screen. show clears and refills it, the adapter gets this same list object, and
     * a tap copies it into AdConfig.wallpapers.
     */
    private final ArrayList<WallpaperItem> items = new ArrayList<>();
    /**
     * Set in onCreateView. loadUrl and the tap listener both use it, so neither may run before
     * then.
     */
    protected WindowHelper windowHelper;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView emptyView;

    protected ItemGridFragment(boolean gifs, boolean searchable) {
        this.gifs = gifs;
        this.searchable = searchable;
    }

    /** The fragment for tab i of a screen whose tabs are the list orders. */
    static <T extends ItemGridFragment> T forTab(T fragment, int i) {
        Bundle args = new Bundle();
        args.putInt("tab", i);
        fragment.setArguments(args);
        return fragment;
    }

    /** This tab's list order: latest, popular or liked. */
    String order() {
        // Tab 0 gives latest, 1 popular and 2 liked. An index outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException. A fragment made without forTab has no arguments, so
        // requireArguments throws IllegalStateException.
        return ORDERS[requireArguments().getInt("tab")];
    }

    /** Fills the grid through loadUrl or show. */
    protected abstract void load();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateOptionsMenu is only called for searchable grids.
        setHasOptionsMenu(searchable);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wall_fragment_grid, container, false);
        recyclerView = view.findViewById(R.id.rv_grid);
        progressBar = view.findViewById(R.id.pb_grid);
        emptyView = view.findViewById(R.id.tv_empty_grid);
        // GIFs get cells in fixed rows. Wallpapers get a staggered two-column layout, so images of
        // different heights pack together.
        recyclerView.setLayoutManager(gifs
                ? new GridLayoutManager(getContext(), 2)
                : new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Clearing AdConfig.wallpapers first keeps an earlier screen's items out of it. The
        // details screen then opens at the tapped position in this copy of items.
        windowHelper = new WindowHelper(requireActivity(), (position, type) -> {
            AdConfig.wallpapers.clear();
            AdConfig.wallpapers.addAll(items);
            startActivity(new Intent(getActivity(), WallPaperDetailsActivity.class).putExtra("pos", position));
        });
        // Runs last, because show and loadUrl need the views and windowHelper set above.
        load();
        return view;
    }

    /** Loads the list at the API path; offline, no request is made and the empty view shows. */
    protected void loadUrl(String path) {
        // Offline, show with an empty list hides the progress bar and shows the empty text at
        // once.
        if (!windowHelper.isNetworkAvailable()) {
            show(new ArrayList<>());
            return;
        }
        // The path is appended as given, e.g. api.php?wallpaper_list=latest.
        String url = UrlHelper.getBaseUrl(requireContext()) + path;
        // The task type follows gifs, so the items parsed are GifItem or WallpaperItem. Both
        // listeners show the spinner on start and end in show, which accepts either type. A failed
        // fetch or a response that is not JSON arrives as an empty list, so the empty text shows.
        if (gifs) {
            new SearchGifTask(new SearchGifListener() {
                @Override
                public void onStart() {
                    showLoading();
                }

                @Override
                public void onEnd(String response, ArrayList<GifItem> list) {
                    show(list);
                }
            }).execute(url);
        } else {
            new SearchWallTask(new SearchWallListener() {
                @Override
                public void onStart() {
                    showLoading();
                }

                @Override
                public void onEnd(String response, ArrayList<WallpaperItem> list) {
                    show(list);
                }
            }).execute(url);
        }
    }

    /**
     * Hides the grid and the empty text while the request runs; show reverses this.
     */
    private void showLoading() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Accepts WallpaperItem or any subclass. The entries are copied into items, so the caller's
     * list object is not kept. A new adapter is set on every call rather than the old one being
     * notified.
     */
    protected void show(List<? extends WallpaperItem> list) {
        items.clear();
        items.addAll(list);
        // The value passed is empty; the position alone picks the entry in items.
        RecyclerClickListener listener = position -> windowHelper.handleClick(position, "", requireActivity());
        recyclerView.setAdapter(gifs
                ? new GifAdapter(recyclerView.getContext(), items, listener)
                : new WallpaperAdapter(recyclerView.getContext(), items, listener));
        progressBar.setVisibility(View.GONE);
        // An empty list hides the grid and shows the empty text; a non-empty list does the
        // reverse.
        recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The search action: a submitted query opens the wallpaper or GIF search screen. */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.wall_menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query travels in the shared AdConfig.searchText rather than as an Intent
                // extra.
                AdConfig.searchText = query;
                startActivity(new Intent(getActivity(), gifs ? wall_SearchGIFActivity.class : wall_SearchWallActivity.class));
                // Returning true marks the submit as handled, so SearchView takes no default
                // action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to SearchView; nothing happens per
                // keystroke.
                return false;
            }
        });
    }
}
