/*
 * Unit test checking that AbstractIndexedList's remove(int) returns the element from removeAt and
 * that the list then compares equal to the two remaining items.
 */
package com.calvefen.desivdo;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class AbstractIndexedListTest {
    @Test
    public void removeByIndexTakesTheElementOut() {
        List<String> items = new ArrayList<>(Arrays.asList("a", "b", "c"));
        AbstractIndexedList<String> list = new AbstractIndexedList<String>() {
            @Override public int count() { return items.size(); }
            @Override public String removeAt(int index) { return items.remove(index); }
            @Override public String get(int index) { return items.get(index); }
        };
        assertEquals("b", list.remove(1));
        // assertEquals calls equals on the expected Arrays.asList, which walks the list's
        // elements, so this also checks iteration through count and get.
        assertEquals(Arrays.asList("a", "c"), list);
    }
}
