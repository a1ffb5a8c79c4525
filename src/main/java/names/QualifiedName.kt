/*
 * Wraps one dotted name; toString gives the bare name rather than the data class form.
 */
package names

/** A dotted qualified name such as "javax.annotation.Nonnull". */
data class QualifiedName(val name: String) {
    override fun toString(): String = name
}
