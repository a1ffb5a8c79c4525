/*
 * Checks that union hands back the same set when its first argument is a LinkedHashSet, keeps
 * order when joining lists, and that filterScopes drops null and Scope.Nothing.
 */
package util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import scope.Scope

class CollectionUtilsTest {
    @Test
    fun unionAndScopes() {
        val set = linkedSetOf(1, 2)
        assertSame(set, union(set, listOf(2, 3)))
        assertEquals(listOf(1, 2, 3), union(listOf(1, 2), listOf(3))!!.toList())
        val real = object : Scope {}
        assertEquals(listOf(real), filterScopes(listOf(null, Scope.Nothing, real)))
    }
}
