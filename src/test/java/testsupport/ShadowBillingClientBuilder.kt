package testsupport

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import standin.billing.PlayStore

/**
 * Every BillingClient the app builds talks to the store stand-in (standin.billing.PlayStore): the
 * library's own client needs the Play Store's service, which is not here. Set in robolectric.properties.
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

    @Implementation
    fun build(): BillingClient = PlayStore(listener)
}
