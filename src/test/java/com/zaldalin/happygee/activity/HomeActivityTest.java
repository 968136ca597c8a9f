/*
 * Robolectric tests for the home screen: the category list's order and the extras of the grid
 * launch a tapped row starts, a list that survives a saved state written through a Parcel, a
 * banner that is loaded and follows pause, resume and destroy, and an interstitial shown on the
 * start that finds the ad counter at five. setUp clears the static ContentRepository and AdCounter
 * state before every test, so data and counts do not leak from one test into the next.
 */
package com.zaldalin.happygee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.zaldalin.happygee.R;
import com.zaldalin.happygee.helper.AdCounter;
import com.zaldalin.happygee.helper.ContentRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The 1000dp height leaves room to lay out all six rows, which rowNames needs since it reads only
 * attached children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HomeActivityTest {

    /**
     * This order is not alphabetical, so it must come from the activity's own sorting and not from
     * the names.
     */
    private static final List<String> SORTED_NAMES =
            Arrays.asList("Colors", "Animals", "Numbers", "Vehicles", "Fruits", "Shapes");

    @Before
    public void setUp() {
        ContentRepository.initialize();
        AdCounter.resetCount();
    }

    private static List<String> rowNames(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.homeRecyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row child is itself a TextView.
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }

    @Test
    public void showsCategoriesByOrderAndOpensTheTappedOne() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(SORTED_NAMES, rowNames(home));

        ((RecyclerView) home.findViewById(R.id.homeRecyclerView)).getChildAt(1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ContentGridActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(101, intent.getIntExtra("KEY_EXTRA_CATEGORY_ID", 0));
        assertEquals("category_animals", intent.getStringExtra("KEY_EXTRA_CATEGORY_NAME"));
        assertEquals("animals.json", intent.getStringExtra("KEY_EXTRA_CONTENT_FILE"));
    }

    @Test
    public void keepsTheListThroughSavedState() {
        Bundle state = new Bundle();
        // Writing the bundle into a Parcel and reading it back sends the saved list through real
        // parcelling, so everything it holds must be parcelable and not just kept in memory.
        Robolectric.buildActivity(HomeActivity.class).setup().saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(getClass().getClassLoader());

        assertEquals(SORTED_NAMES, rowNames(Robolectric.buildActivity(HomeActivity.class).setup(restored).get()));
    }

    @Test
    public void bannerIsRequestedAndFollowsTheLifecycle() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        AdView banner = controller.get().findViewById(R.id.adView);
        // The AdView stub shows the text Ad only after loadAd, so this proves a request was
        // loaded.
        assertEquals("Ad", banner.getText().toString());
        controller.pause();
        assertTrue(banner.isPaused());
        controller.resume();
        assertFalse(banner.isPaused());
        controller.pause().stop().destroy();
        assertTrue(banner.isDestroyed());
    }

    @Test
    public void theStartThatFindsTheCountAtFiveShowsAnInterstitial() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // The start from setup plus four restarts makes five starts, leaving the counter at 5 with
        // no interstitial yet.
        for (int i = 0; i < 4; i++) {
            controller.pause().stop().restart().resume();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, AdCounter.getCount());
        assertNull(ShadowDialog.getLatestDialog());

        // The sixth start finds the count at 5, so the interstitial is loaded and shown and the
        // counter goes back to 0.
        controller.pause().stop().restart();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        assertEquals(0, AdCounter.getCount());

        // Raising the count to 1 before dismissing shows that closing the interstitial resets the
        // counter to 0 again.
        AdCounter.incrementCount();
        interstitial.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, AdCounter.getCount());
    }
}
