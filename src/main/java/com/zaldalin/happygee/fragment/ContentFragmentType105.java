/*
 * Detail page for items of category 105. newInstance stores the item through withItem, and
 * ContentFragment draws the page on the category_105 colour.
 */
package com.zaldalin.happygee.fragment;

import com.zaldalin.happygee.R;
import com.zaldalin.happygee.model.ContentItem;

/**
 * Detail page of an item of category 105.
 */
public class ContentFragmentType105 extends ContentFragment {

    public static ContentFragmentType105 newInstance(ContentItem item) {
        return withItem(new ContentFragmentType105(), item);
    }

    @Override
    int getBackgroundColor() {
        return R.color.category_105;
    }
}
