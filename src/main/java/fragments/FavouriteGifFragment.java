/*
 * Lists the GIFs marked as favourites in the local database. The list is read again on every
 * resume, so changes made on other screens show on return.
 */
package fragments;

import evraro.neonanimalswallpaper.wildanimalwallpapers.wall_utils.DatabaseHelper;

/** The favourite GIFs, read again on each resume. */
public class FavouriteGifFragment extends ItemGridFragment {
    public FavouriteGifFragment() {
        super(true, false);
    }

    public static FavouriteGifFragment newInstance(int i) {
        return new FavouriteGifFragment();
    }

    @Override
    protected void load() {
        // The list is read on each resume.
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume comes after onCreateView, so the grid's views already exist when show fills
        // them.
        show(new DatabaseHelper(requireContext()).getFavorites(true));
    }
}
