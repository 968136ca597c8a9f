/*
 * Grid adapter whose tiles are inflated from grid_tile_e. Binding, tap handling and the required
 * view ids all come from ContentGridAdapter.
 */
package com.zaldalin.happygee.adapter;

import android.content.Context;

import com.zaldalin.happygee.R;
import com.zaldalin.happygee.model.ContentItem;

import java.util.List;

/**
 * Content grid adapter with the tile layout E.
 */
public class ContentGridAdapterE extends ContentGridAdapter {

    public ContentGridAdapterE(Context context, List<ContentItem> contents) {
        super(context, contents, R.layout.grid_tile_e);
    }
}
