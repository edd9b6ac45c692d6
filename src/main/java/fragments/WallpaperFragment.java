/*
 * Fetches one ordered wallpaper list for its tab and shows it in a staggered grid with search; for
 * example, tab 0 requests api.php?wallpaper_list=latest.
 */
package fragments;

/** Tab i of the wallpaper lists: 0 latest, 1 popular, 2 most liked. */
public class WallpaperFragment extends ItemGridFragment {
    public WallpaperFragment() {
        super(false, true);
    }

    public static WallpaperFragment newInstance(int i) {
        return forTab(new WallpaperFragment(), i);
    }

    @Override
    protected void load() {
        loadUrl("api.php?wallpaper_list=" + order());
    }
}
