/*
 * Binds content items to grid tiles that show each item's name and the drawable named by its
 * picture field, and reports taps by index to an optional callback. Subclasses only choose the
 * tile layout passed to the constructor. That layout must contain views with the ids tilePicture
 * and tileName, because TileHolder looks them up. The item list is kept as given.
 */
package com.zaldalin.happygee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalin.happygee.R;
import com.zaldalin.happygee.callback.ItemClickCallback;
import com.zaldalin.happygee.model.ContentItem;
import com.zaldalin.happygee.utils.ResourceUtils;

import java.util.List;

/**
 * Shared logic of the content grid adapters: each tile shows an item's picture and name, and a tap
 * reports the tile's index. Each subclass names only its tile layout.
 */
public abstract class ContentGridAdapter extends RecyclerView.Adapter<ContentGridAdapter.TileHolder> {

    private final Context context;

    private final List<ContentItem> contents;

    private final int tileLayoutId;

    private ItemClickCallback<ContentItem> itemClickCallback;

    /**
     * Package-private, so only the subclasses in this package can pick a layout.
     */
    ContentGridAdapter(Context context, List<ContentItem> contents, int tileLayoutId) {
        this.context = context;
        this.contents = contents;
        this.tileLayoutId = tileLayoutId;
    }

    public void setItemClickCallback(ItemClickCallback<ContentItem> itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TileHolder(LayoutInflater.from(context).inflate(tileLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final TileHolder holder, int position) {
        final ContentItem item = contents.get(position);
        holder.nameView.setText(item.getName());
        // The picture string is a drawable name that is resolved at every bind; a name with no
        // drawable gives id 0.
        holder.pictureView.setImageResource(ResourceUtils.getResourceId(item.getPicture(), "drawable"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is read at tap time, so it matches the tile's current place. Taps
                // during removal (NO_POSITION) or with no callback set are ignored.
                final int index = holder.getAdapterPosition();
                if (itemClickCallback != null && index != RecyclerView.NO_POSITION) {
                    // Only the index form is called, so the receiver must look the item up in its
                    // own copy of the same list.
                    itemClickCallback.onItemClick(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return contents == null ? 0 : contents.size();
    }

    static class TileHolder extends RecyclerView.ViewHolder {

        final ImageView pictureView;

        final TextView nameView;

        TileHolder(View itemView) {
            super(itemView);
            pictureView = itemView.findViewById(R.id.tilePicture);
            nameView = itemView.findViewById(R.id.tileName);
        }
    }
}
