/*
 * Computes per-tile offsets for a RecyclerView laid out by a GridLayoutManager. Each horizontal
 * gap is split between neighbouring columns so that every column gives up the same width. The
 * column is taken from the adapter position modulo the span count.
 */
package com.zaldalin.happygee.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalin.happygee.R;

/**
 * Puts the grid_item_spacing dimen between the tiles of a grid, and also around the grid's outer
 * edges when includeEdge is set. Every column keeps the same width.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    private final boolean includeEdge;

    public GridItemDecoration(Context context, boolean includeEdge) {
        spacing = context.getResources().getDimensionPixelSize(R.dimen.grid_item_spacing);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        // The cast means this decoration works only on a RecyclerView whose layout manager is a
        // GridLayoutManager.
        final int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        final int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets top spacing here, and every row gets bottom spacing, so
            // adjacent rows are one spacing apart.
            outRect.top = position < spanCount ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Without edges, spacing goes only above the rows after the first.
            outRect.top = position >= spanCount ? spacing : 0;
        }
    }
}
