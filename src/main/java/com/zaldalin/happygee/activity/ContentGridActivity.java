/*
 * Shows one category's content items as a grid and opens the detail pager for a tapped item. The
 * category id and content file come from the launching intent. On every resume the items are
 * fetched from ContentRepository, sorted by their order value, and bound through one of six grid
 * adapters; the adapter and column count depend on the category id and the orientation. A tap
 * starts ContentDetailsActivity with the whole sorted list, the tapped index, the resolved
 * category title and the category id. The list is also written to the saved-instance bundle.
 */
package com.zaldalin.happygee.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.zaldalin.happygee.R;
import com.zaldalin.happygee.adapter.ContentGridAdapterA;
import com.zaldalin.happygee.adapter.ContentGridAdapterB;
import com.zaldalin.happygee.adapter.ContentGridAdapterC;
import com.zaldalin.happygee.adapter.ContentGridAdapterD;
import com.zaldalin.happygee.adapter.ContentGridAdapterE;
import com.zaldalin.happygee.adapter.ContentGridAdapterF;
import com.zaldalin.happygee.callback.ItemClickCallback;
import com.zaldalin.happygee.helper.ContentRepository;
import com.zaldalin.happygee.model.ContentItem;
import com.zaldalin.happygee.utils.LayoutUtils;
import com.zaldalin.happygee.utils.ResourceUtils;
import com.zaldalin.happygee.view.GridItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ContentGridActivity extends BaseAdActivity {

    /**
     * parcel value to store current category id
     */
    private int categoryId;

    /**
     * file name which stores current contents
     */
    private String contentFile;

    /**
     * current content items
     */
    private List<ContentItem> contentList;

    /**
     * base recycler view object of the content grid
     */
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before readIntentExtras, because loadCategoryTitle calls
        // setupToolbar, which finds the toolbar view in this layout.
        setContentView(R.layout.activity_content_grid_layout);
        readIntentExtras(savedInstanceState);
        initViews(savedInstanceState);
    }

    /**
     * reads the required intent extras for this activity
     *
     * @param bundle saved instance state
     */
    private void readIntentExtras(Bundle bundle) {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("KEY_EXTRA_CATEGORY_ID")) {
                // If the extra is absent, categoryId stays 0; the -1 default only applies when the
                // key exists with a non-int value. Either value reaches the default branch of
                // applyGridLayout, so it gets grid A.
                categoryId = intent.getIntExtra("KEY_EXTRA_CATEGORY_ID", -1);
            }
            if (intent.hasExtra("KEY_EXTRA_CONTENT_FILE")) {
                contentFile = intent.getStringExtra("KEY_EXTRA_CONTENT_FILE");
            }
        }
        if (bundle != null) {
            // Restores the list stored under the same key in onSaveInstanceState.
            contentList = bundle.getParcelableArrayList("KEY_PARCEL_CONTENT_GRID_ITEM");
        }
        loadCategoryTitle();
    }

    /**
     * Initializes different views and related data
     *
     * @param savedInstanceState bundle(saved state) which stores the required parceled data
     */
    private void initViews(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.learnCategoryGridRecyclerView);
        // BaseAdActivity.loadAd keeps this AdView so the base class can pause, resume and destroy
        // it with the activity.
        loadAdView(savedInstanceState);
    }

    /**
     * loads the required category contents
     */
    private void loadContents() {
        // Assigns the list on every call, so the repository result replaces any list restored from
        // the bundle.
        contentList = ContentRepository.getContents(contentFile, categoryId);
        if (LayoutUtils.isNotEmpty(contentList)) {
            // Sorting in place keeps the grid positions equal to the indexes later sent to the
            // details screen.
            sortContents();
        }
    }

    /**
     * sorts the list of content items according their defined orders.
     */
    private void sortContents() {
        Collections.sort(contentList, new ContentOrderComparator());
    }

    /**
     * launches the Content details activity
     *
     * @param index position of the content item
     */
    private void openContentDetails(int index) {
        // With no items there is nothing to page through, so the details screen is not started.
        if (LayoutUtils.isEmpty(contentList)) {
            return;
        }
        Intent intent = new Intent(ContentGridActivity.this, ContentDetailsActivity.class);
        // The cast requires the list's runtime type to be an ArrayList; any other List type throws
        // ClassCastException here.
        intent.putParcelableArrayListExtra("KEY_PARCEL_CONTENT_EXTRA_LIST", (ArrayList) contentList);
        // The details activity uses this index as its starting page. It is a position in the
        // sorted list, for example 0 for the item with the lowest order.
        intent.putExtra("KEY_PARCEL_CONTENT_ITEM_POSITION", index);
        // This is the resolved display string, not the raw extra, and it may be null when the
        // resource lookup fails.
        intent.putExtra("KEY_EXTRA_CATEGORY_NAME", getCategoryTitle());
        intent.putExtra("KEY_EXTRA_CATEGORY_ID", categoryId);
        startActivity(intent);
    }

    /**
     * loading the adview from the resource
     *
     * @param savedInstanceState bundle(saved state) which stores the required parceled data
     **/
    private void loadAdView(Bundle savedInstanceState) {
        AdView adView = findViewById(R.id.adView);
        loadAd(adView);
    }

    /**
     * sets up the gridA layout
     *
     * @param spanCount span count (column count)
     */
    private void populateGridA(int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        // Grids A, C and F add a GridItemDecoration; B, D and E are built without one.
        recyclerView.addItemDecoration(new GridItemDecoration(this, false));
        ContentGridAdapterA gridAdapter = new ContentGridAdapterA(this, contentList);
        gridAdapter.setItemClickCallback(new ContentItemClickListener());
        recyclerView.setAdapter(gridAdapter);
    }

    /**
     * sets up the gridB layout
     *
     * @param spanCount span count (column count)
     */
    private void populateGridB(int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        ContentGridAdapterB gridAdapter = new ContentGridAdapterB(this, contentList);
        gridAdapter.setItemClickCallback(new ContentItemClickListener());
        recyclerView.setAdapter(gridAdapter);
    }

    /**
     * sets up the gridC layout
     *
     * @param spanCount span count (column count)
     */
    private void populateGridC(int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridItemDecoration(this, false));
        ContentGridAdapterC gridAdapter = new ContentGridAdapterC(this, contentList);
        gridAdapter.setItemClickCallback(new ContentItemClickListener());
        recyclerView.setAdapter(gridAdapter);
    }

    /**
     * sets up the gridD layout
     *
     * @param spanCount span count (column count)
     */
    private void populateGridD(int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        ContentGridAdapterD gridAdapter = new ContentGridAdapterD(this, contentList);
        gridAdapter.setItemClickCallback(new ContentItemClickListener());
        recyclerView.setAdapter(gridAdapter);
    }

    private void populateGridE(int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        ContentGridAdapterE gridAdapter = new ContentGridAdapterE(this, contentList);
        gridAdapter.setItemClickCallback(new ContentItemClickListener());
        recyclerView.setAdapter(gridAdapter);
    }

    /**
     * loads and sets up the current category title
     */
    private void loadCategoryTitle() {
        String title = getCategoryTitle();
        // When no title resolves, setupToolbar is skipped, so the toolbar is never installed as
        // the action bar.
        if (LayoutUtils.isNotEmpty(title)) {
            setupToolbar(title, true);
        }
    }

    /**
     * returns current category title from intent extras if available
     *
     * @return category {@link String} title
     */
    private String getCategoryTitle() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("KEY_EXTRA_CATEGORY_NAME")) {
            String categoryNameKey = intent.getStringExtra("KEY_EXTRA_CATEGORY_NAME");
            if (LayoutUtils.isNotEmpty(categoryNameKey)) {
                // The extra holds a string resource name, not display text.
                // ResourceUtils.getResourceId returns 0 when no resource of that name exists, and
                // the method then falls through to null.
                int categoryNameId = ResourceUtils.getResourceId(categoryNameKey, "string");
                if (categoryNameId != 0) {
                    return getString(categoryNameId);
                }
            }

        }
        return null;
    }

    private void populateGridF(int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridItemDecoration(this, false));
        ContentGridAdapterF gridAdapter = new ContentGridAdapterF(this, contentList);
        gridAdapter.setItemClickCallback(new ContentItemClickListener());
        recyclerView.setAdapter(gridAdapter);
    }

    /**
     * sets up the grid layout according to the current category id
     */
    private void applyGridLayout() {
        // An empty list returns early, so no layout manager or adapter is set on this pass.
        if (recyclerView == null || LayoutUtils.isEmpty(contentList)) {
            return;
        }
        // Each resume builds the grid anew, so the previous build's decoration is removed first.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // The column count is chosen per category and orientation. For example, 101 gives 3
        // columns in portrait and 2 in landscape, while 102 uses adapter D with 2 or 1. Note that
        // 104 maps to B and 106 to C, not in letter order.
        switch (categoryId) {
            case 101:
                populateGridA(LayoutUtils.isLandscape() ? 2 : 3);
                break;
            case 102:
                populateGridD(LayoutUtils.isLandscape() ? 1 : 2);
                break;
            case 103:
                populateGridE(LayoutUtils.isLandscape() ? 1 : 2);
                break;
            case 104:
                populateGridB(LayoutUtils.isLandscape() ? 1 : 2);
                break;
            case 105:
                populateGridF(LayoutUtils.isLandscape() ? 2 : 3);
                break;
            case 106:
                populateGridC(LayoutUtils.isLandscape() ? 2 : 3);
                break;
            default:
                populateGridA(LayoutUtils.isLandscape() ? 2 : 3);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Contents must load before applyGridLayout, which returns early on an empty list.
        loadContents();
        applyGridLayout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The same ArrayList cast applies; a null list is stored as null and read back as null.
        outState.putParcelableArrayList("KEY_PARCEL_CONTENT_GRID_ITEM", (ArrayList) contentList);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private class ContentItemClickListener implements ItemClickCallback<ContentItem> {
        @Override
        public void onItemClick(int idx) {
            // The position from the adapter is used directly as the list index.
            openContentDetails(idx);
        }

        @Override
        public void onItemClick(int index, ContentItem item) {

        }
    }

    /**
     * content item comparator class
     */
    private class ContentOrderComparator implements Comparator<ContentItem> {
        @Override
        public int compare(ContentItem item1, ContentItem item2) {
            // A null on either side makes the pair compare as equal, so it keeps no defined place.
            if (item1 == null || item2 == null) {
                return 0;
            }
            // Sorts ascending by order. For example, orders 3 and 7 give -4, so the item with
            // order 3 comes first.
            return item1.getOrder() - item2.getOrder();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow only closes this screen and returns to the one below.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
