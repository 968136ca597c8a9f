/*
 * Checks that getContents reads items from the named file, with item 1 of animals.json being Dog,
 * and gives an empty list for a missing file or a null name.
 */
package com.zaldalin.happygee.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentRepositoryTest {

    @Test
    public void readsTheNamedFileAndGivesNoItemsForAMissingOrUnnamedOne() {
        assertEquals("Dog", ContentRepository.getContents("animals.json", 101).get(1).getName());
        assertTrue(ContentRepository.getContents("missing.json", 101).isEmpty());
        assertTrue(ContentRepository.getContents(null, 0).isEmpty());
    }
}
