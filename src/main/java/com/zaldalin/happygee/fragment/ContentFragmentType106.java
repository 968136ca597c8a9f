/*
 * Detail page for items of category 106. newInstance stores the item through withItem, and
 * ContentFragment draws the page on the category_106 colour.
 */
package com.zaldalin.happygee.fragment;

import com.zaldalin.happygee.R;
import com.zaldalin.happygee.model.ContentItem;

/**
 * Detail page of an item of category 106.
 */
public class ContentFragmentType106 extends ContentFragment {

    public static ContentFragmentType106 newInstance(ContentItem item) {
        return withItem(new ContentFragmentType106(), item);
    }

    @Override
    int getBackgroundColor() {
        return R.color.category_106;
    }
}
