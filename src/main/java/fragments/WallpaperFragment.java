package fragments;

import android.os.Bundle;

/** Tab i of the wallpaper lists: 0 latest, 1 popular, 2 most liked. */
public class WallpaperFragment extends ItemGridFragment {
    public WallpaperFragment() {
        super(false, true);
    }

    public static WallpaperFragment newInstance(int i) {
        WallpaperFragment fragment = new WallpaperFragment();
        Bundle args = new Bundle();
        args.putInt("tab", i);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void load() {
        loadUrl("api.php?wallpaper_list=" + ORDERS[requireArguments().getInt("tab")]);
    }
}
