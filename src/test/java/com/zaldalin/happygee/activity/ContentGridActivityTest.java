/*
 * Robolectric tests that launch the grid activity from an intent carrying a category id, a name
 * key and a content file. They check the adapter and column count chosen for each id, the title,
 * the tile order, the intent a tapped tile starts, and the grid decoration after a pause and
 * resume. open builds and fully sets up the activity, while grid and spanCount read its
 * RecyclerView and layout manager.
 */
package com.zaldalin.happygee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalin.happygee.R;
import com.zaldalin.happygee.adapter.ContentGridAdapterA;
import com.zaldalin.happygee.adapter.ContentGridAdapterB;
import com.zaldalin.happygee.adapter.ContentGridAdapterF;
import com.zaldalin.happygee.model.ContentItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ContentGridActivityTest {

    /**
     * The extra keys are string literals that must match the ones the activity reads; setup()
     * takes the activity through create, start and resume, so the grid is laid out before any
     * check.
     */
    private static ActivityController<ContentGridActivity> open(int categoryId, String nameKey, String contentFile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentGridActivity.class)
                .putExtra("KEY_EXTRA_CATEGORY_ID", categoryId)
                .putExtra("KEY_EXTRA_CATEGORY_NAME", nameKey)
                .putExtra("KEY_EXTRA_CONTENT_FILE", contentFile);
        return Robolectric.buildActivity(ContentGridActivity.class, intent).setup();
    }

    private static RecyclerView grid(ActivityController<ContentGridActivity> controller) {
        return controller.get().findViewById(R.id.learnCategoryGridRecyclerView);
    }

    private static int spanCount(ActivityController<ContentGridActivity> controller) {
        // This throws ClassCastException if the grid's layout manager is not a GridLayoutManager.
        return ((GridLayoutManager) grid(controller).getLayoutManager()).getSpanCount();
    }

    @Test
    public void showsTheItemsByOrderAndOpensTheTappedOne() {
        ActivityController<ContentGridActivity> controller = open(104, "category_shapes", "shapes.json");
        ContentGridActivity activity = controller.get();
        RecyclerView grid = grid(controller);
        assertTrue(grid.getAdapter() instanceof ContentGridAdapterB);
        assertEquals(2, spanCount(controller));
        // The extra held the key category_shapes, so the activity must turn that key into the
        // shown text Shapes.
        assertEquals("Shapes", ((TextView) activity.findViewById(R.id.textViewTitle)).getText().toString());
        List<String> names = new ArrayList<>();
        // Only attached children are read, so all three tiles must fit on the default test screen,
        // and child order is taken as display order.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.tileName)).getText().toString());
        }
        assertEquals(Arrays.asList("Square", "Circle", "Triangle"), names);

        // Child 2 is the third tile, Triangle, so the started intent must carry the whole list
        // with position 2 rather than a single item.
        grid.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentDetailsActivity.class.getName(), intent.getComponent().getClassName());
        ArrayList<ContentItem> items = intent.getParcelableArrayListExtra("KEY_PARCEL_CONTENT_EXTRA_LIST");
        assertEquals("Triangle", items.get(2).getName());
        assertEquals(2, intent.getIntExtra("KEY_PARCEL_CONTENT_ITEM_POSITION", -1));
        // The forwarded name is the shown title, not the key that came in.
        assertEquals("Shapes", intent.getStringExtra("KEY_EXTRA_CATEGORY_NAME"));
        assertEquals(104, intent.getIntExtra("KEY_EXTRA_CATEGORY_ID", 0));
    }

    @Test
    public void threeColumnGridKeepsOneDecorationAcrossResumes() {
        ActivityController<ContentGridActivity> controller = open(105, "category_numbers", "numbers.json");
        assertTrue(grid(controller).getAdapter() instanceof ContentGridAdapterF);
        assertEquals(3, spanCount(controller));
        // A decoration added on every resume would make the count 2 here, so the check needs it
        // added only once.
        controller.pause().resume();
        assertEquals(1, grid(controller).getItemDecorationCount());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeHasOneColumnFewer() {
        // In landscape each grid loses a column: id 104 goes from 2 to 1 and id 105 from 3 to 2.
        assertEquals(1, spanCount(open(104, "category_shapes", "shapes.json")));
        assertEquals(2, spanCount(open(105, "category_numbers", "numbers.json")));
    }

    @Test
    public void unknownIdFallsBackToGridA() {
        // Id 999 matches no case, so the default adapter A with 3 columns is expected; the animals
        // file and key do not steer the choice.
        ActivityController<ContentGridActivity> controller = open(999, "category_animals", "animals.json");
        assertTrue(grid(controller).getAdapter() instanceof ContentGridAdapterA);
        assertEquals(3, spanCount(controller));
    }
}
