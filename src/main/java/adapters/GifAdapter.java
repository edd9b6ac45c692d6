/*
 * Reuses WallpaperAdapter's binding and tap handling unchanged, only swapping in the wall_item_gif
 * cell layout through the protected constructor.
 */
package adapters;

import android.content.Context;

import java.util.List;

import evraro.neonanimalswallpaper.wildanimalwallpapers.R;
import listeners.RecyclerClickListener;
import models.WallpaperItem;

/** The GIF grid's square cells. */
public class GifAdapter extends WallpaperAdapter {
    public GifAdapter(Context context, List<? extends WallpaperItem> items, RecyclerClickListener listener) {
        super(context, items, listener, R.layout.wall_item_gif);
    }
}
