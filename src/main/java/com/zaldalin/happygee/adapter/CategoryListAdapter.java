/*
 * Binds a list of categories to RecyclerView rows that show each category's display name, and
 * passes taps to an optional callback. The name in each Category is looked up as a string resource
 * through ResourceUtils at every bind. The callback can be set or replaced at any time through
 * setItemClickCallback. It receives the row's current adapter position and the category found at
 * that position in the same list.
 */
package com.zaldalin.happygee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalin.happygee.R;
import com.zaldalin.happygee.callback.ItemClickCallback;
import com.zaldalin.happygee.model.Category;
import com.zaldalin.happygee.utils.ResourceUtils;

import java.util.List;

/**
 * Shows the categories as rows of their names. A tap reports the row's index and category.
 */
public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryHolder> {

    private final Context context;

    /**
     * Kept as given and not copied. A null list shows no rows because getItemCount then returns 0.
     */
    private final List<Category> categories;

    /**
     * Stays null until set; while it is null, taps are ignored.
     */
    private ItemClickCallback<Category> itemClickCallback;

    public CategoryListAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    public void setItemClickCallback(ItemClickCallback<Category> itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(final CategoryHolder holder, int position) {
        // The name is a string resource key; a key with no string is shown as it is.
        final String nameKey = categories.get(position).getName();
        // The lookup goes through the application context held by ResourceUtils, not through this
        // adapter's context, and it returns 0 when the name has no string.
        final int nameId = ResourceUtils.getResourceId(nameKey, "string");
        holder.nameView.setText(nameId != 0 ? context.getString(nameId) : nameKey);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than taken from the bind, because the
                // row may have moved since it was bound. NO_POSITION means the row is being
                // removed or is not laid out yet, and such a tap is dropped.
                final int index = holder.getAdapterPosition();
                if (itemClickCallback != null && index != RecyclerView.NO_POSITION) {
                    // Only the two-argument form is called here, so the receiver gets the category
                    // itself and does not need its own list.
                    itemClickCallback.onItemClick(index, categories.get(index));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {

        final TextView nameView;

        CategoryHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.categoryName);
        }
    }
}
