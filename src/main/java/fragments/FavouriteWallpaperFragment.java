/*
 * Lists the favourite wallpapers from the local database. The false argument selects wallpapers
 * rather than GIFs, and the list is read again on every resume so a like changed on the details
 * screen shows on return.
 */
package fragments;

import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.DatabaseHelper;

/** The favourite wallpapers, read again on each resume. */
public class FavouriteWallpaperFragment extends ItemGridFragment {
    public FavouriteWallpaperFragment() {
        // A wallpaper grid with no search action.
        super(false, false);
    }

    public static FavouriteWallpaperFragment newInstance(int i) {
        return new FavouriteWallpaperFragment();
    }

    @Override
    protected void load() {
        // The list is read on each resume.
    }

    @Override
    public void onResume() {
        super.onResume();
        show(new DatabaseHelper(requireContext()).getFavorites(false));
    }
}
