/*
 * isAllIgnored holds only when both given levels are IGNORE and there are no per-annotation
 * overrides. A single IGNORE level is not enough, and neither is an override map with a STRICT
 * entry.
 */
package jsr305

import names.QualifiedName
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class Jsr305SettingsTest {
    @Test
    fun allIgnoredOnlyWithoutOverrides() {
        assertTrue(Jsr305Settings(ReportLevel.IGNORE, ReportLevel.IGNORE).isAllIgnored)
        // With only the first level given, isAllIgnored is false.
        assertFalse(Jsr305Settings(ReportLevel.IGNORE).isAllIgnored)
        assertFalse(Jsr305Settings(ReportLevel.IGNORE, ReportLevel.IGNORE, mapOf(QualifiedName("a.B") to ReportLevel.STRICT)).isAllIgnored)
    }
}
