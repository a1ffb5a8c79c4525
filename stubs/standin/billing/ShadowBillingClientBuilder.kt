package standin.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Stand-in join to the Play Store: every BillingClient the app builds talks to PlayStore, as the
 * library's own client needs the Play Store's service, which is not here. Robolectric puts it in
 * place (robolectric.properties).
 */
@Implements(BillingClient.Builder::class)
class ShadowBillingClientBuilder {
    @RealObject
    private lateinit var real: BillingClient.Builder
    private var listener: PurchasesUpdatedListener? = null

    @Implementation
    fun setListener(listener: PurchasesUpdatedListener): BillingClient.Builder {
        this.listener = listener
        return real
    }

    /**
     * Unlike the library's build, never throws when the listener or pending-purchases support is
     * missing.
     */
    @Implementation
    fun build(): BillingClient = PlayStore(listener)
}
