/*
 * Scroller with a decelerating curve that replaces any duration a caller asks for with
 * SCROLL_DURATION. When installed in a ViewPager, it makes page changes last equally long.
 */
package com.zaldalin.happygee.view;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * Scroller that gives every page change of a ViewPager the same duration.
 */
public class ViewPagerScroller extends Scroller {

    /**
     * page change duration in milliseconds
     */
    private static final int SCROLL_DURATION = 500;

    public ViewPagerScroller(Context context) {
        super(context, new DecelerateInterpolator());
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The passed duration is ignored, so swipes and programmatic page changes take the same
        // 500 ms.
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
    }
}
