/*
 * Groups billing-flow logging calls for item clicks, purchase start and success, errors and reset,
 * each taking a Context where needed; every body is empty.
 */
package ui.binding

import android.content.Context
import com.android.billingclient.api.BillingResult

object BillingLogger {

   fun logItemClicked( context: Context,
        itemName: String
    ) {
    }

     fun logPurchaseStart(
          context: Context,
        billingKey: String?
    ) {
    }

    fun logPurchaseSuccess(
         context: Context,
        billingKey: String?,
    ) {
    }

     fun logBillingError(
         context: Context,
        errorCode: String?,
        reason: BillingResult,
    ) {
    }

     fun reset() {
    }
}
