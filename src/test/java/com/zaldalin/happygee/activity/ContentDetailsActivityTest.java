/*
 * Robolectric tests of the detail pager screen. Each test launches it with an intent carrying the
 * three items from shapes.json as category 104. The tests check that paging starts at the tapped
 * item and that the previous and next buttons disappear at each end. They also check that the
 * pager uses ViewPagerScroller and that right-to-left layout reverses the page order and swaps the
 * button artwork. Finally, they check that both menu entries finish the screen and that only home
 * starts HomeActivity.
 */
package com.zaldalin.happygee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zaldalin.happygee.R;
import com.zaldalin.happygee.fragment.ContentFragmentType104;
import com.zaldalin.happygee.helper.ContentRepository;
import com.zaldalin.happygee.view.ViewPagerScroller;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Each test builds a fresh activity. getContents reads shapes.json from the app assets without
 * needing ContentRepository.initialize.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentDetailsActivityTest {

    /**
     * opens the shapes in the file's order: Circle, Square, Triangle
     */
    private static ContentDetailsActivity open(int position) {
        // The extra keys are written as literals, so they must stay equal to the keys
        // ContentDetailsActivity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentDetailsActivity.class)
                .putParcelableArrayListExtra("KEY_PARCEL_CONTENT_EXTRA_LIST",
                        ContentRepository.getContents("shapes.json", 104))
                .putExtra("KEY_PARCEL_CONTENT_ITEM_POSITION", position)
                .putExtra("KEY_EXTRA_CATEGORY_NAME", "Shapes")
                .putExtra("KEY_EXTRA_CATEGORY_ID", 104);
        ContentDetailsActivity activity = Robolectric.buildActivity(ContentDetailsActivity.class, intent).setup().get();
        // Runs pending main-looper work so the fragment pages exist before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ViewPager pager(ContentDetailsActivity activity) {
        return activity.findViewById(R.id.contentPager);
    }

    private static void assertButtons(ContentDetailsActivity activity, int previous, int next) {
        assertEquals(previous, activity.findViewById(R.id.buttonLeft).getVisibility());
        assertEquals(next, activity.findViewById(R.id.buttonRight).getVisibility());
    }

    private static String shownName(ContentDetailsActivity activity) {
        ViewPager pager = pager(activity);
        // A fragment pager adapter returns the fragment already created for this position, so its
        // view can be read here without making a new page.
        Object page = pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        // Category 104 must produce ContentFragmentType104 pages.
        assertTrue(page instanceof ContentFragmentType104);
        return ((TextView) ((ContentFragmentType104) page).requireView().findViewById(R.id.contentName)).getText().toString();
    }

    @Test
    public void pagesFromTheTappedItemWithTheButtons() throws Exception {
        ContentDetailsActivity activity = open(1);
        assertEquals("Shapes", ((TextView) activity.findViewById(R.id.textViewTitle)).getText().toString());
        // Index 1 is Square in file order. In left-to-right layout the pager index equals the list
        // index.
        assertEquals(1, pager(activity).getCurrentItem());
        assertEquals("Square", shownName(activity));
        assertButtons(activity, View.VISIBLE, View.VISIBLE);
        // Reads ViewPager's private mScroller field by reflection, so this assertion depends on
        // that field name in the ViewPager library.
        Field scroller = ViewPager.class.getDeclaredField("mScroller");
        scroller.setAccessible(true);
        assertTrue(scroller.get(pager(activity)) instanceof ViewPagerScroller);

        // Each click moves one page. On the last page the next button is GONE, not INVISIBLE.
        activity.findViewById(R.id.buttonRight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Triangle", shownName(activity));
        assertButtons(activity, View.VISIBLE, View.GONE);

        // Two clicks move from index 2 to 0; the looper runs only after both clicks.
        activity.findViewById(R.id.buttonLeft).performClick();
        activity.findViewById(R.id.buttonLeft).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Circle", shownName(activity));
        assertButtons(activity, View.GONE, View.VISIBLE);
    }

    @Test
    @Config(qualifiers = "ar-ldrtl")
    public void rightToLeftMirrorsThePages() {
        ContentDetailsActivity activity = open(0);
        // In right-to-left, list index 0 (Circle) sits at pager index 3 - 1 - 0 = 2.
        assertEquals(2, pager(activity).getCurrentItem());
        assertEquals("Circle", shownName(activity));
        // Circle is still the first item, so the previous button is hidden even though Circle is
        // at the highest pager index.
        assertButtons(activity, View.GONE, View.VISIBLE);
        // In right-to-left, the left button shows the next artwork, because next points left
        // there.
        assertEquals(R.drawable.next_details_selector,
                shadowOf(activity.findViewById(R.id.buttonLeft).getBackground()).getCreatedFromResId());
    }

    @Test
    public void menuOpensHomeOrClosesBackToTheGrid() {
        ContentDetailsActivity activity = open(0);
        // The home entry starts HomeActivity and finishes this screen.
        shadowOf(activity).clickMenuItem(R.id.home_menu);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        activity = open(0);
        shadowOf(activity).clickMenuItem(R.id.grid_menu);
        // The grid entry starts nothing and only finishes this screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
