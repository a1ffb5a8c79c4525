/*
 * Holds JSR-305 report levels: a global level, an optional migration level and per-annotation
 * overrides keyed by qualified name. From these it derives a description array and a flag for
 * whether everything is ignored.
 */
package jsr305

import names.QualifiedName

data class Jsr305Settings(
    val globalLevel: ReportLevel,
    val migrationLevel: ReportLevel? = null,
    val userDefinedLevelForSpecificAnnotation: Map<QualifiedName, ReportLevel> = emptyMap()
) {
    private val lazyDescription by lazy {
        buildList {
            add(globalLevel.description)
            if (migrationLevel != null) add("under-migration:${migrationLevel.description}")
            for ((key, value) in userDefinedLevelForSpecificAnnotation)
                add("@$key:${value.description}")
        }.toTypedArray()
    }

    /**
     * A null migrationLevel makes this false even when the global level is IGNORE and no overrides
     * exist.
     */
    val isAllIgnored: Boolean = globalLevel == ReportLevel.IGNORE &&
            migrationLevel == ReportLevel.IGNORE &&
            userDefinedLevelForSpecificAnnotation.isEmpty()
}
