/*
 * Binds a list of WallpaperItem or any subtype to grid cells. onCreateViewHolder inflates the
 * layout fixed at construction, and onBindViewHolder loads the item's image through Picasso and
 * hooks a tap that reports the bound position to the RecyclerClickListener. The public constructor
 * uses the wallpaper cell, while subclasses pass their own layout through the protected one; that
 * is how GifAdapter gets its square cells with the same binding.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import evraro.neonanimalswallpaper.wildanimalwallpapers.R;
import listeners.RecyclerClickListener;
import models.WallpaperItem;

/** Grid cells showing each item's image; a tap reports the cell's position. */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.Holder> {
    private final Context context;
    /**
     * A wildcard, so lists of GifItem or of WallpaperItem both fit; the adapter only reads it.
     */
    private final List<? extends WallpaperItem> items;
    private final RecyclerClickListener listener;
    /**
     * Layout resource inflated for every cell; it must contain an ImageView with id iv_item.
     */
    private final int cellLayout;

    public WallpaperAdapter(Context context, List<? extends WallpaperItem> items, RecyclerClickListener listener) {
        this(context, items, listener, R.layout.wall_item_wallpaper);
    }

    protected WallpaperAdapter(Context context, List<? extends WallpaperItem> items, RecyclerClickListener listener, int cellLayout) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.cellLayout = cellLayout;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(cellLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Picasso.get().load(items.get(position).getImageUrl()).placeholder(R.drawable.wall_placeholder_wall).into(holder.image);
        holder.itemView.setOnClickListener(v -> listener.onClick(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_item);
        }
    }
}
