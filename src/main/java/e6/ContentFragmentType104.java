package e6;

import com.zaldalin.happygee.R;

import h6.ContentItem;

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
