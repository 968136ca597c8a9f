/*
 * Detail page for items of category 103. newInstance stores the item through withItem, and
 * ContentFragment draws the page on the category_103 colour.
 */
package com.zaldalin.happygee.fragment;

import com.zaldalin.happygee.R;
import com.zaldalin.happygee.model.ContentItem;

/**
 * Detail page of an item of category 103.
 */
public class ContentFragmentType103 extends ContentFragment {

    public static ContentFragmentType103 newInstance(ContentItem item) {
        return withItem(new ContentFragmentType103(), item);
    }

    @Override
    int getBackgroundColor() {
        return R.color.category_103;
    }
}
