package ui.binding

/**
 * Server settings. The API address and the image host come from the system properties
 * "xbuddy.baseUrl" and "xbuddy.imageUrl" (set by whoever starts the app: the start script, the
 * tests), never from a fixed address.
 */
object AppConstants {

    /** Prefix the client puts on every key of a decrypted response. */
    const val keyPrefix = "xb_"
    const val FIELD_PPP = keyPrefix

    const val appId = "xbuddyfinder"
    const val rongAppKey = "xbuddyfinder"

    /** API base address, ending in "/"; read when the API client is built. */
    val baseUrl: String
        get() = System.getProperty("xbuddy.baseUrl") ?: ""

    /** Prefix of every image url ("xb_url" values are relative to it). */
    @JvmField
    var imageBaseUrl: String = ""

    @JvmStatic
    fun initialize() {
        imageBaseUrl = System.getProperty("xbuddy.imageUrl") ?: ""
    }
}
