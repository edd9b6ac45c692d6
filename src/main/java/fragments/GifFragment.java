/*
 * Fetches one ordered GIF list from the API for its tab and shows it in a fixed two-column grid
 * with a search action.
 */
package fragments;

/** Tab i of the GIF lists: 0 latest, 1 popular, 2 most liked. */
public class GifFragment extends ItemGridFragment {
    public GifFragment() {
        super(true, true);
    }

    public static GifFragment newInstance(int i) {
        return forTab(new GifFragment(), i);
    }

    @Override
    protected void load() {
        loadUrl("api.php?gif_list=" + order());
    }
}
