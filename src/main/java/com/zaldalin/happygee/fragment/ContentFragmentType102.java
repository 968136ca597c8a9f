/*
 * Detail page for items of category 102. newInstance stores the item through withItem, and
 * ContentFragment draws the page on the category_102 colour.
 */
package com.zaldalin.happygee.fragment;

import com.zaldalin.happygee.R;
import com.zaldalin.happygee.model.ContentItem;

/**
 * Detail page of an item of category 102.
 */
public class ContentFragmentType102 extends ContentFragment {

    public static ContentFragmentType102 newInstance(ContentItem item) {
        return withItem(new ContentFragmentType102(), item);
    }

    @Override
    int getBackgroundColor() {
        return R.color.category_102;
    }
}
