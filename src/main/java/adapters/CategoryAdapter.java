/*
 * Binds a list of CategoryItem to RecyclerView cells inflated from wall_item_category. Each holder
 * finds the image and name views once; each bind sets the name, starts a Picasso load of the image
 * URL and installs a tap handler. The adapter reads the caller's list directly, so its size and
 * order are whatever that list holds when RecyclerView asks.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import evraro.neonanimalswallpaper.wildanimalwallpapers.R;
import listeners.RecyclerClickListener;
import models.CategoryItem;

/** Category cells: the image with the name over it; a tap reports the position. */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    private final Context context;
    /**
     * Read on every bind and count; changes to it appear only after the caller notifies the
     * adapter.
     */
    private final List<CategoryItem> categories;
    private final RecyclerClickListener listener;

    public CategoryAdapter(Context context, List<CategoryItem> categories, RecyclerClickListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.wall_item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CategoryItem category = categories.get(position);
        holder.name.setText(category.getName());
        // The placeholder shows until the download finishes; a new load into the same ImageView
        // replaces the one a recycled cell started earlier.
        Picasso.get().load(category.getImageUrl()).placeholder(R.drawable.wall_placeholder_wall).into(holder.image);
        // The listener gets the position as bound, which is the index into categories.
        holder.itemView.setOnClickListener(v -> listener.onClick(position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_category);
            name = view.findViewById(R.id.tv_category_name);
        }
    }
}
