/*
 * Three levels, each paired with the lowercase word that spells it.
 */
package jsr305

/** How nullability annotations are reported; description is the option's spelling. */
enum class ReportLevel(val description: String) {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict")
}
