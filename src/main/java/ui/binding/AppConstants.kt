/*
 * Holds fixed app identifiers and the server addresses, which come from system properties. baseUrl
 * reads its property on each access, while imageBaseUrl is set only when initialize runs.
 */
package ui.binding

/**
 * Server settings. The API address and the image host come from the system properties
 * "xbuddy.baseUrl" and "xbuddy.imageUrl" (set by whoever starts the app: the start script, the
 * tests), never from a fixed address.
 */
object AppConstants {

    /** Prefix the client puts on every key of a decrypted response. */
    const val keyPrefix = "xb_"

    const val appId = "xbuddyfinder"
    const val rongAppKey = "xbuddyfinder"

    /** API base address, ending in "/"; read when the API client is built. Unset: this machine's
     *  loopback (a client can be built while no server runs; calls then fail as offline). */
    val baseUrl: String
        get() = System.getProperty("xbuddy.baseUrl") ?: "http://127.0.0.1/"

    /** Prefix of every image url ("xb_url" values are relative to it). */
    @JvmField
    var imageBaseUrl: String = ""

    @JvmStatic
    fun initialize() {
        // Until initialize runs, or when the property is absent, imageBaseUrl is empty, so
        // relative image paths stay unprefixed.
        imageBaseUrl = System.getProperty("xbuddy.imageUrl") ?: ""
    }
}
