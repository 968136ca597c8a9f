package com.zaldalin.happygee.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.zaldalin.happygee.R;
import com.zaldalin.happygee.fragment.ContentFragmentType101;
import com.zaldalin.happygee.fragment.ContentFragmentType102;
import com.zaldalin.happygee.fragment.ContentFragmentType103;
import com.zaldalin.happygee.fragment.ContentFragmentType104;
import com.zaldalin.happygee.fragment.ContentFragmentType105;
import com.zaldalin.happygee.fragment.ContentFragmentType106;
import com.zaldalin.happygee.helper.AppLogger;
import com.zaldalin.happygee.model.ContentItem;
import com.zaldalin.happygee.utils.LayoutUtils;
import com.zaldalin.happygee.view.ViewPagerScroller;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * This activity class shows the content details using fragments.
 * It uses view pager to create swipe gestures and to view details items in a sequential manner.
 */
public class ContentDetailsActivity extends BaseAdActivity {

    /**
     * view pager instance
     */
    private ViewPager pager;

    /**
     * pager adapter for view pager
     */
    private ContentPagerAdapter pagerAdapter;

    /**
     * contents list of {@link ContentItem}
     */
    private List<ContentItem> contentList;

    /**
     * list position of the current item
     */
    private int itemPosition;

    /**
     * current category id
     */
    private int categoryId;

    /**
     * image button to go to previous item
     */
    private ImageButton prevButton;

    /**
     * image button to go to next item
     */
    private ImageButton nextButton;

    /**
     * Extras are read before initViews because setupPager relies on the list, position and
     * category id they fill in.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_details_view);
        readIntentExtras();
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.content_details_menu, menu);
        //Handling long click cases for menu items
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // This runs from the posted message after inflation returns, so the menu item
                // views can be looked up by id. Either view may still be missing, hence the null
                // checks. Returning false leaves the long click unconsumed.
                final View homeMenuView = findViewById(R.id.home_menu);
                final View gridMenuView = findViewById(R.id.grid_menu);
                if (homeMenuView != null) {
                    homeMenuView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return false;
                        }
                    });
                }
                if (gridMenuView != null) {
                    gridMenuView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return false;
                        }
                    });
                }
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only closes this screen. The home and grid items act first and then still
        // return the superclass result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.home_menu) {
            openHome();
        } else if (item.getItemId() == R.id.grid_menu) {
            closeActivity();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * reads the required intent extras from intent
     */
    private void readIntentExtras() {
        final Intent intent = getIntent();
        // When an extra is absent, its field keeps its default: a null list, position 0 and
        // category id 0. A position of -1 is mapped to 0 later, in setupPager.
        if (intent != null) {
            if (intent.hasExtra("KEY_PARCEL_CONTENT_EXTRA_LIST")) {
                contentList = intent.getParcelableArrayListExtra("KEY_PARCEL_CONTENT_EXTRA_LIST");
            }
            if (intent.hasExtra("KEY_PARCEL_CONTENT_ITEM_POSITION")) {
                itemPosition = intent.getIntExtra("KEY_PARCEL_CONTENT_ITEM_POSITION", -1);
            }
            if (intent.hasExtra("KEY_EXTRA_CATEGORY_NAME")) {
                final String categoryTitle = intent.getStringExtra("KEY_EXTRA_CATEGORY_NAME");
                // The title is shown exactly as received. ContentGridActivity sends the resolved
                // display text, not a resource key.
                setupToolbar(categoryTitle, true);
            }
            if (intent.hasExtra("KEY_EXTRA_CATEGORY_ID")) {
                categoryId = intent.getIntExtra("KEY_EXTRA_CATEGORY_ID", -1);
            }
        }
    }

    /**
     * Initializes different views and related data
     */
    private void initViews() {
        loadAdView();
        prevButton = findViewById(R.id.buttonLeft);
        nextButton = findViewById(R.id.buttonRight);
        pager = findViewById(R.id.contentPager);
        // In right-to-left layouts the two buttons trade drawables, to match the reversed page
        // order and the swapped click offsets.
        if (LayoutUtils.isRtl()) {
            setButtonBackgrounds();
        }
        setButtonListeners();
        // Pager setup runs last because it hides the end-of-list buttons, so both buttons must
        // already have been looked up.
        setupPager();
    }

    /**
     * moves to home activity
     */
    private void openHome() {
        final Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * hides the next button if it is visible
     */
    private void hideNextButton() {
        if (nextButton != null && nextButton.getVisibility() == View.VISIBLE) {
            nextButton.setVisibility(View.GONE);
        }
    }

    /**
     * shows the next button if it is hidden
     */
    private void showNextButton() {
        if (nextButton != null && nextButton.getVisibility() == View.GONE) {
            nextButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * hides the previous button if it is visible
     */
    private void hidePrevButton() {
        if (prevButton != null && prevButton.getVisibility() == View.VISIBLE) {
            prevButton.setVisibility(View.GONE);
        }
    }

    /**
     * shows previous button if it is hidden
     */
    private void showPrevButton() {
        if (prevButton != null && prevButton.getVisibility() == View.GONE) {
            prevButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * sets the required listners to next and previous buttons
     */
    private void setButtonListeners() {
        if (prevButton != null) {
            prevButton.setOnClickListener(new PreviousClickListener());
        }
        if (nextButton != null) {
            nextButton.setOnClickListener(new NextClickListener());
        }
    }

    /**
     * loading the adview from the resource
     **/
    private void loadAdView() {
        AdView adView = findViewById(R.id.adView);
        loadAd(adView);
    }

    /**
     * setups view pager according to the contents
     */
    private void setupPager() {
        // With no pager, or with a null or empty list, nothing is set up and both buttons stay as
        // laid out.
        if (pager == null || !LayoutUtils.isNotEmpty(contentList)) {
            return;
        }
        if (LayoutUtils.isRtl()) {
            // Reversing in place makes the pages run right to left, so list index i ends up at
            // count - 1 - i. For example, index 1 of 5 moves to page 3.
            Collections.reverse(contentList);
        }

        // replaces the pager's internal scroller through reflection
        try {
            // This swaps the pager's private field "mScroller" for a ViewPagerScroller. Any failure,
            // including a missing field, is caught and logged, and the pager keeps whatever that
            // field held before.
            final Field scroller = ViewPager.class.getDeclaredField("mScroller");
            if (scroller != null) {
                scroller.setAccessible(true);
                final Context context = pager.getContext();
                if (context != null) {
                    final ViewPagerScroller pagerScroller = new ViewPagerScroller(context);
                    scroller.set(pager, pagerScroller);
                }
            }
        } catch (Throwable e) {
            AppLogger.getInstance().logError(e.getMessage(), e);
        }

        // The adapter is created only once, so a repeated call keeps the first adapter and the
        // category id it was built with.
        if (pagerAdapter == null) {
            pagerAdapter = new ContentPagerAdapter(getSupportFragmentManager(), contentList, categoryId);
        }
        pager.addOnPageChangeListener(new PageChangeListener());
        pager.setAdapter(pagerAdapter);
        // A -1 position is treated as the first page.
        if (itemPosition == -1) {
            itemPosition = 0;
        }
        // The page set here is overridden by scrollToCurrentItem, which mirrors the position in
        // right-to-left mode and updates the end buttons.
        pager.setCurrentItem(itemPosition, true);
        scrollToCurrentItem();
    }

    /**
     * sets background images to next and previous buttons
     **/
    private void setButtonBackgrounds() {
        if (nextButton != null && prevButton != null) {
            prevButton.setBackground(ContextCompat.getDrawable(this, R.drawable.next_details_selector));
            nextButton.setBackground(ContextCompat.getDrawable(this, R.drawable.details_prev_selector));
        }
    }

    /**
     * scrolls to current item from the list
     */
    private void scrollToCurrentItem() {
        if (pager == null || pagerAdapter == null) {
            return;
        }
        int item = itemPosition;
        if (LayoutUtils.isRtl()) {
            // For example, with 5 pages and itemPosition 1, this gives page 5 - 1 - 1 = 3.
            item = pagerAdapter.getCount() - 1 - itemPosition;
        }

        // Both checks always run, so a list with a single page hides both buttons.
        updateFirstPageButtons(item);
        updateLastPageButtons(item);
        pager.setCurrentItem(item, true);
    }

    /**
     * updates first page button view
     * hides the previous button (next if in RTL mode) if it is first page
     *
     * @param item item position
     */
    private void updateFirstPageButtons(int item) {
        // In right-to-left mode page 0 holds the last item, and the next button moves to a lower
        // index, so next is the button that has nowhere to go.
        final boolean isFirstPage = (item == 0);
        if (isFirstPage) {
            if (LayoutUtils.isRtl()) {
                hideNextButton();
            } else {
                hidePrevButton();
            }
        }
    }

    /**
     * updates last page button view
     * hides the next button (previous if in RTL mode) if it is last page
     *
     * @param item item position
     */
    private void updateLastPageButtons(int item) {
        // In right-to-left mode the last page holds the first item, and previous moves to a higher
        // index, so previous is the button that gets hidden.
        final boolean isLastPage = ((pagerAdapter.getCount() - 1) == item);
        if (isLastPage) {
            if (LayoutUtils.isRtl()) {
                hidePrevButton();
            } else {
                hideNextButton();
            }
        }
    }


    /**
     * closes the activity
     */
    private void closeActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }

    /**
     * returns the relative item from the current position in the list
     *
     * @param offset integer value in negative or positive numbers where example 1 is next item, -1 is previous item etc.
     */
    private int getRelativeItem(int offset) {
        // There is no bounds check here. The end buttons are hidden on the first and last page, so
        // they cannot be tapped to go past either end.
        return pager.getCurrentItem() + offset;
    }

    /**
     * listener class for previous button click
     */
    private class PreviousClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (pager == null) return;
            // The list is reversed in right-to-left mode, so previous means one page higher.
            pager.setCurrentItem(getRelativeItem(LayoutUtils.isRtl() ? 1 : -1), true);
        }
    }

    /**
     * listener class for next button click
     */
    private class NextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (pager == null) return;
            pager.setCurrentItem(getRelativeItem(LayoutUtils.isRtl() ? -1 : 1), true);
        }
    }

    /**
     * adapter class for creating fragments
     */
    private class ContentPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * contents list
         */
        private final List<ContentItem> contentItems;

        /**
         * current category type
         */
        private final int categoryType;

        /**
         * The category id picks the fragment type for every page. The list reference is shared
         * with the activity, not copied, so the right-to-left reversal applies to it as well.
         */
        ContentPagerAdapter(FragmentManager fragmentManager, List<ContentItem> contentItems, int categoryId) {
            super(fragmentManager);
            this.contentItems = contentItems;
            categoryType = categoryId;
        }

        @Override
        public Fragment getItem(int position) {
            // For a null or empty list this returns null; otherwise position must lie within 0 to
            // size - 1.
            if (LayoutUtils.isEmpty(contentItems)) {
                return null;
            }
            return createFragment(contentItems.get(position));
        }

        @Override
        public int getCount() {
            // This is the page count, and a null list counts as 0.
            return LayoutUtils.isEmpty(contentItems) ? 0 : contentItems.size();
        }

        private Fragment createFragment(ContentItem item) {
            Fragment fragment = null;
            // Only category ids 101 to 106 yield a fragment; any other id leaves it null.
            switch (categoryType) {
                case 101:
                    fragment = ContentFragmentType101.newInstance(item);
                    break;
                case 102:
                    fragment = ContentFragmentType102.newInstance(item);
                    break;
                case 103:
                    fragment = ContentFragmentType103.newInstance(item);
                    break;
                case 104:
                    fragment = ContentFragmentType104.newInstance(item);
                    break;
                case 105:
                    fragment = ContentFragmentType105.newInstance(item);
                    break;
                case 106:
                    fragment = ContentFragmentType106.newInstance(item);
                    break;
            }
            return fragment;
        }

    }

    /**
     * callback class for page change listener
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // Both buttons are shown first, then the one pointing past an end is hidden when the
            // position is the first or last page. A single-page list hides both.
            if (pagerAdapter == null) return;
            showNextButton();
            showPrevButton();
            final int lastItemPosition = pagerAdapter.getCount() - 1;
            if (position == 0 || position == lastItemPosition) {
                updateFirstPageButtons(position);
                updateLastPageButtons(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    }
}
