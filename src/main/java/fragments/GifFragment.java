package fragments;

import android.os.Bundle;

/** Tab i of the GIF lists: 0 latest, 1 popular, 2 most liked. */
public class GifFragment extends ItemGridFragment {
    public GifFragment() {
        super(true, true);
    }

    public static GifFragment newInstance(int i) {
        GifFragment fragment = new GifFragment();
        Bundle args = new Bundle();
        args.putInt("tab", i);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void load() {
        loadUrl("api.php?gif_list=" + ORDERS[requireArguments().getInt("tab")]);
    }
}
