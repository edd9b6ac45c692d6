/*
 * Fetches and shows the wallpapers of the category whose id is in the only_one_cat_id string
 * resource, with a search action.
 */
package fragments;

import evraro.neonanimalswallpaper.wildanimalwallpapers.R;

/** The home screen's grid: the wallpapers of the app's one category. */
public class SingleCategoryFragment extends ItemGridFragment {
    public SingleCategoryFragment() {
        super(false, true);
    }

    @Override
    protected void load() {
        loadUrl("api.php?cat_id=" + getString(R.string.only_one_cat_id));
    }
}
