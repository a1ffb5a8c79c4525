/*
 * Typealiases only: each app name compiles to the billing library type itself, so instances pass
 * between app code and the library with no wrapping.
 */
package billing

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener

// The app's names for the served Play Billing (billing / billing-ktx 8.3.0) types. With no store
// on this machine the library answers unpaid; nothing here grants a purchase.
typealias PurchaseUpdateListener = PurchasesUpdatedListener
typealias BillingSetupListener = BillingClientStateListener
typealias SkuDetailResponse = ProductDetailsResult
typealias PurchaseResult = PurchasesResult
/**
 * Both result aliases name PurchasesResult, so they are interchangeable.
 */
typealias PurchaseQueryResult = PurchasesResult
