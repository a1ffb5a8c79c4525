/*
 * Pairs a place name with coordinates; toString yields only the name.
 */
package ui.binding

data class NamedLocation(
    val name: String,
    val latitude: Double,
    val longitude: Double
) {
    override fun toString() = name
}
