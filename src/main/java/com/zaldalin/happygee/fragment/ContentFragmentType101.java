/*
 * Detail page for items of category 101. newInstance stores the item through withItem, and
 * ContentFragment draws the page on the category_101 colour.
 */
package com.zaldalin.happygee.fragment;

import com.zaldalin.happygee.R;
import com.zaldalin.happygee.model.ContentItem;

/**
 * Detail page of an item of category 101.
 */
public class ContentFragmentType101 extends ContentFragment {

    public static ContentFragmentType101 newInstance(ContentItem item) {
        return withItem(new ContentFragmentType101(), item);
    }

    @Override
    int getBackgroundColor() {
        return R.color.category_101;
    }
}
