/*
 * Detail page for items of category 104. newInstance stores the item through withItem, and
 * ContentFragment draws the page on the category_104 colour.
 */
package com.zaldalin.happygee.fragment;

import com.zaldalin.happygee.R;
import com.zaldalin.happygee.model.ContentItem;

/**
 * Detail page of an item of category 104.
 */
public class ContentFragmentType104 extends ContentFragment {

    public static ContentFragmentType104 newInstance(ContentItem item) {
        return withItem(new ContentFragmentType104(), item);
    }

    @Override
    int getBackgroundColor() {
        return R.color.category_104;
    }
}
