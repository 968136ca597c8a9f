/*
 * Runs the home screen: a category list sorted by order, with a slide-in and fade-in animation
 * only on first creation. Categories come from saved state when present, otherwise from
 * ContentRepository, and a click opens ContentGridActivity with the category's id, name and
 * content file. Each onStart counts toward an interstitial ad through the shared AdCounter. When
 * the count reads 5, an interstitial is requested and shown as soon as it loads, and the counter
 * is reset at once. The full-screen callback resets the counter again when the ad is shown,
 * clicked or dismissed.
 */
package com.zaldalin.happygee.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zaldalin.happygee.R;
import com.zaldalin.happygee.adapter.CategoryListAdapter;
import com.zaldalin.happygee.callback.ItemClickCallback;
import com.zaldalin.happygee.helper.AdCounter;
import com.zaldalin.happygee.helper.ContentRepository;
import com.zaldalin.happygee.model.Category;
import com.zaldalin.happygee.utils.LayoutUtils;
import com.zaldalin.happygee.view.ListItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Home activity class which initially shows first screen and categories to browse from.
 */
public class HomeActivity extends BaseAdActivity {

    /**
     * recycler view object(for category list)
     */
    private RecyclerView categoryRecyclerView;

    /**
     * list of {@link Category} items
     */
    private List<Category> categories;

    /**
     * interstitial ad instance
     */
    private InterstitialAd interstitialAd;

    /**
     * top image View object
     **/
    private ImageView topImage;
    /**
     * {@link Animation} slide_in animation instance
     **/
    Animation slideInAnimation;
    /**
     * {@link Animation} fade in animation instance
     **/
    Animation fadeInAnimation;

    /**
     * Failure and impression events leave AdCounter untouched; only show, click and dismiss reset
     * it.
     */
    private final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            AdCounter.resetCount();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            AdCounter.resetCount();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            AdCounter.resetCount();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_content_home);

        if (savedInstanceState != null) {
            // The field is unset on a new instance, so on recreation the bundle list is normally
            // used.
            if (LayoutUtils.isEmpty(categories)) {
                categories = savedInstanceState.getParcelableArrayList("KEY_PARCEL_CATEGORY_LIST");
            }
        }
        initViews(savedInstanceState);

    }

    /**
     * Initializes different views and related data
     *
     * @param savedInstanceState bundle(saved state) which stores the required parceled data
     */
    private void initViews(Bundle savedInstanceState) {
        // An empty title with the up button turned off, since this is the top screen.
        setupToolbar("", false);
        topImage = findViewById(R.id.imageViewTop);
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.in_from_bottom);
        categoryRecyclerView = findViewById(R.id.homeRecyclerView);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fadein);

        // Animations run only on a fresh start, not when the activity is rebuilt from saved state,
        // such as after rotation.
        if(savedInstanceState == null)
        {
        topImage.startAnimation(slideInAnimation);
        categoryRecyclerView.startAnimation(fadeInAnimation);}
        loadCategories();
        loadAdView();
    }

    /**
     * loads related category contents
     */
    private void loadCategories() {
        // The repository is queried only when nothing was restored from the bundle.
        if (LayoutUtils.isEmpty(categories)) {
            categories = ContentRepository.getCategories();
        }
        if (LayoutUtils.isNotEmpty(categories)) {
            sortAndShowCategories();
        }
    }

    /**
     * loads and shows an interstitial ad on every fifth call, otherwise counts up
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial is requested only when the counter reads exactly 5; any other value
        // goes through AdCounter.incrementCount instead.
        if (AdCounter.getCount() == 5) {
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            Log.d("Ad load failed", adError.getMessage());
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd inters) {
                            super.onAdLoaded(inters);
                            // The ad is shown from onAdLoaded itself, so it appears as soon as
                            // loading finishes, over this activity.
                            interstitialAd = inters;
                            Log.d("Ad loaded", "loaded");
                            inters.setFullScreenContentCallback(fullScreenCallback);
                            inters.show(HomeActivity.this);
                        }
                    });
            // The reset runs right after the asynchronous load starts, before its result is known,
            // so a failed load also restarts the count.
            AdCounter.resetCount();
        }
        else{ AdCounter.incrementCount();
            Log.d("Count", "count");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again each time the user returns here, for example from a category grid, so
        // every return advances the count.
        loadInterstitialAd();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast requires the categories list's runtime type to be an ArrayList.
        outState.putParcelableArrayList("KEY_PARCEL_CATEGORY_LIST", (ArrayList) categories);
    }

    private void openCategory(Category category) {
        if (category == null) {
            return;
        }

        Intent intent = new Intent(HomeActivity.this, ContentGridActivity.class);
        // ContentGridActivity reads these keys; the name is a string resource name that it
        // resolves to a title.
        intent.putExtra("KEY_EXTRA_CATEGORY_ID", category.getId());
        intent.putExtra("KEY_EXTRA_CATEGORY_NAME", category.getName());
        intent.putExtra("KEY_EXTRA_CONTENT_FILE", category.getContentFile());
        startActivity(intent);
    }

    /**
     * loading the adview from the resource
     **/
    private void loadAdView() {
        AdView adView = findViewById(R.id.adView);
        loadAd(adView);
    }

    /**
     * sets up the category list view
     */
    private void setupCategoryList() {
        if (categoryRecyclerView == null) return;
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new decoration is added on each call; it runs once per onCreate through
        // loadCategories.
        categoryRecyclerView.addItemDecoration(new ListItemDecoration(this));
        CategoryListAdapter categoriesAdapter = new CategoryListAdapter(this, categories);
        categoriesAdapter.setItemClickCallback(new CategoryClickListener());
        categoryRecyclerView.setAdapter(categoriesAdapter);
    }

    private void sortAndShowCategories() {
        // Sorted in place before the adapter is built, so list positions follow the order values.
        Collections.sort(categories, new CategoryOrderComparator());
        setupCategoryList();
    }

    /**
     * callback class for category clicks
     */
    private class CategoryClickListener implements ItemClickCallback<Category> {

        @Override
        public void onItemClick(int idx) {

        }

        @Override
        public void onItemClick(int idx, Category category) {
            // Category clicks act only through this two-argument callback, which passes the item
            // itself.
            openCategory(category);

        }
    }

    /**
     * class for comparing category list items order
     */
    private class CategoryOrderComparator implements Comparator<Category> {
        @Override
        public int compare(Category item1, Category item2) {
            if (item1 == null || item2 == null) {
                return 0;
            }
            // Ascending order: a category with a lower order value is listed first.
            return item1.getOrder() - item2.getOrder();
        }
    }
}
