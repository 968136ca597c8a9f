/*
 * Adds list_item_spacing above every row except the first. Rows are separated by one gap, and the
 * list gets no gap at its top or bottom.
 */
package com.zaldalin.happygee.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalin.happygee.R;

/**
 * Puts the list_item_spacing dimen between the rows of a list.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public ListItemDecoration(Context context) {
        spacing = context.getResources().getDimensionPixelSize(R.dimen.list_item_spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 and NO_POSITION (-1) both fail this test, so neither gets an offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = spacing;
        }
    }
}
