/*
 * Checks that ArgumentNodeList lookups accept any Object but match only ArgumentNode elements. A
 * String is never contained, has index -1, and removing it returns false. The added node is found
 * at index 0, and removing it leaves the list empty.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ArgumentNodeListTest {

    @Test
    public void onlyArgumentNodesAreFound() {
        ArgumentNode node = new ArgumentNode() { };
        ArgumentNodeList list = new ArgumentNodeList(2);
        list.add(node);
        assertTrue(list.contains(node));
        assertEquals(0, list.indexOf(node));
        // Passing a String rather than a node exercises the non-node path of each lookup.
        assertFalse(list.contains("text"));
        assertEquals(-1, list.lastIndexOf("text"));
        assertFalse(list.remove("text"));
        assertTrue(list.remove(node));
        assertEquals(0, list.size());
    }
}
