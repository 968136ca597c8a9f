/*
 * Builds the detail page for one content item. The subclass supplies the background colour, and
 * the item travels in the fragment's arguments Bundle. onCreateView reads the item back to fill in
 * the name and picture. Subclasses must create themselves through withItem before the fragment is
 * shown, because onCreateView calls requireArguments.
 */
package com.zaldalin.happygee.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaldalin.happygee.R;
import com.zaldalin.happygee.model.ContentItem;
import com.zaldalin.happygee.utils.ResourceUtils;

/**
 * Shared logic of the content detail pages: each shows the picture and name of the item in its
 * arguments. Each subclass names only its page background.
 */
public abstract class ContentFragment extends Fragment {

    /**
     * The single key that both withItem and onCreateView use, so the write and the read always
     * match.
     */
    private static final String KEY_CONTENT_ITEM = "KEY_CONTENT_ITEM";

    /**
     * puts the item into the fragment's arguments, so that it survives recreation
     */
    static <T extends ContentFragment> T withItem(T fragment, ContentItem item) {
        final Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_CONTENT_ITEM, item);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * @return the colour resource of the page background
     */
    abstract int getBackgroundColor();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_content, container, false);
        // The subclass returns a colour resource id, which is used directly as the view's
        // background resource.
        view.setBackgroundResource(getBackgroundColor());
        // requireArguments throws if withItem was never called. A Bundle that lacks the item
        // leaves the name and picture as the layout defines them.
        final ContentItem item = requireArguments().getParcelable(KEY_CONTENT_ITEM);
        if (item != null) {
            ((TextView) view.findViewById(R.id.contentName)).setText(item.getName());
            ((ImageView) view.findViewById(R.id.contentPicture))
                    .setImageResource(ResourceUtils.getResourceId(item.getPicture(), "drawable"));
        }
        return view;
    }
}
