// Stand-in for the Play Store's side of the served Play Billing library (billing 8.3.0): the library's
// own client needs the Play Store's billing service, which is not on this machine (under Robolectric it
// answers "Billing service unavailable on device" and nothing can be listed). This client lists the
// store's products (the console's subscriptions = the plans of stubs/standin/server/plans.json) and
// takes no payment: a purchase flow answers BILLING_UNAVAILABLE, returned and told to the
// PurchasesUpdatedListener as the library does for a launch error. Owned purchases: none, unless a
// test's own call adds one to `purchases`. ShadowBillingClientBuilder beside it puts it in place of the
// library's build().
package standin.billing

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.*
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import standin.server.Store

class PlayStore(private val listener: PurchasesUpdatedListener?) : BillingClient() {
    private val main = Handler(Looper.getMainLooper())
    private var connected = false

    companion object {
        /** The purchases the signed-in store account owns; only a test's own call adds one. */
        @JvmField val purchases = mutableListOf<Purchase>()

        const val NO_STORE = "No store on this device: nothing can be paid"

        fun result(code: Int, message: String = ""): BillingResult =
            BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

        /** The store's record of a subscription, as the library reads it. */
        private fun details(plan: com.google.gson.JsonObject): ProductDetails {
            val price = plan["price"].asDouble
            val phase = JSONObject().put("formattedPrice", "$%.2f".format(price)).put("priceAmountMicros", (price * 1_000_000).toLong())
                .put("priceCurrencyCode", "USD").put("billingPeriod", "P${plan["month"].asInt}M").put("recurrenceMode", 1).put("billingCycleCount", 0)
            val offer = JSONObject().put("basePlanId", "base").put("offerIdToken", "offer-" + plan["product_id"].asString)
                .put("offerTags", JSONArray()).put("pricingPhases", JSONArray().put(phase))
            val json = JSONObject().put("productId", plan["product_id"].asString).put("type", ProductType.SUBS)
                .put("title", plan["name"].asString).put("name", plan["name"].asString).put("description", plan["desc"].asString)
                .put("skuDetailsToken", "sku-" + plan["product_id"].asString).put("subscriptionOfferDetails", JSONArray().put(offer))
            // The library makes ProductDetails from the store's JSON only (package-private constructor).
            return ProductDetails::class.java.getDeclaredConstructor(String::class.java)
                .apply { isAccessible = true }.newInstance(json.toString())
        }
    }

    override fun startConnection(listener: BillingClientStateListener) {
        connected = true
        // Setup always reports OK here, as there is no service to bind; the library's setup can
        // report a failure.
        main.post { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    override fun isReady() = connected

    override fun getConnectionState() = if (connected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED

    override fun endConnection() {
        connected = false
    }

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // Answers even before startConnection or after endConnection, where the library reports
        // SERVICE_DISCONNECTED.
        val asked = askedIds(params)
        val list = JsonParser.parseString(Store.data("plans.json")).asJsonArray.map { it.asJsonObject }
            .filter { it["product_id"].asString in asked }.map(::details)
        // The unfetched list is always empty here, so ids the plans lack just go missing; the
        // library lists them as unfetched.
        main.post { listener.onProductDetailsResponse(result(BillingResponseCode.OK), QueryProductDetailsResult.create(list, emptyList())) }
    }

    /** The product ids a query names (the params have no public getter: read its list of products' strings). */
    private fun askedIds(params: QueryProductDetailsParams): Set<String> =
        fieldValues(params).filterIsInstance<List<*>>().flatten().flatMap { p -> fieldValues(p!!).filterIsInstance<String>() }.toSet()

    private fun fieldValues(o: Any) = o.javaClass.declaredFields.map { it.isAccessible = true; it.get(o) }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val r = result(BillingResponseCode.BILLING_UNAVAILABLE, NO_STORE)
        main.post { listener?.onPurchasesUpdated(r, null) }
        return r
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        // Returns every owned purchase whatever product type the params ask for; the library
        // returns only that type.
        val owned = purchases.toMutableList()
        main.post { listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned) }
    }

    /**
     * These calls throw here; the library answers each one through its result or listener.
     */
    private fun none(): Nothing = throw UnsupportedOperationException("not in the store stand-in")
    override fun isFeatureSupported(feature: String) = none()
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = none()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = none()
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = none()
    override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = none()
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = none()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = none()
    override fun createBillingProgramReportingDetailsAsync(p: BillingProgramReportingDetailsParams, l: BillingProgramReportingDetailsListener) = none()
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = none()
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = none()
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = none()
    override fun isBillingProgramAvailableAsync(program: Int, l: BillingProgramAvailabilityListener) = none()
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = none()
    override fun launchExternalLink(a: Activity, p: LaunchExternalLinkParams, l: LaunchExternalLinkResponseListener) = none()
}
