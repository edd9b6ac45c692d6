/*
 * Shows the shared category list as a two-column grid and turns a tap into a screen of that
 * category's wallpapers. The adapter reports a tap to WindowHelper.handleClick with the tapped
 * position and that category's id. WindowHelper calls back with the same position and id, and the
 * callback starts WallpaperByCatActivity with the id and the name read again from
 * AdConfig.categories. The grid and the empty text both read AdConfig.categories when the view is
 * made.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CategoryAdapter;
import evraro.neonanimalswallpaper.wildanimalwallpapers.R;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_hdwallpaper.WallpaperByCatActivity;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.AdConfig;
import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.WindowHelper;

/** The categories in AdConfig.categories; a tap opens that category's wallpapers. */
public class CategoryFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wall_fragment_grid, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_grid);
        TextView emptyView = view.findViewById(R.id.tv_empty_grid);
        // The callback only gets a position and an id, so the name is looked up by index again;
        // the list must not have changed order between the tap and the callback.
        WindowHelper windowHelper = new WindowHelper(requireActivity(), (position, cid) -> {
            Intent intent = new Intent(getActivity(), WallpaperByCatActivity.class);
            intent.putExtra("cid", cid);
            intent.putExtra("cname", AdConfig.categories.get(position).getName());
            startActivity(intent);
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(new CategoryAdapter(getContext(), AdConfig.categories,
                position -> windowHelper.handleClick(position, AdConfig.categories.get(position).getId(), requireActivity())));
        // Set once, from the list's size at this moment: with no categories the grid is empty and
        // the text shows.
        emptyView.setVisibility(AdConfig.categories.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }
}
