/*
 * Empty marker interface; Nothing is its single shared instance.
 */
package scope

/** A member scope; Nothing is the empty one. */
interface Scope {
    object Nothing : Scope
}
