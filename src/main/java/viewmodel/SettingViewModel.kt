/*
 * Runs account deletion, payment reporting and a subscription purchase lookup, each posting
 * Loading to its own LiveData and then every result it receives. deleteAccount reports on status,
 * paySuccess on deleteStatus, and queryPurchase on purchaseStatus. queryPurchase opens the billing
 * connection itself, so callers need no separate setup step before it.
 */
package viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.flows.Resource as ApiResult
import app.util.Md5Util
import billing.BillingSetupListener
import billing.PurchaseResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel() {
    val status = MediatorLiveData<ApiResult<*>>()

    val purchaseStatus = MediatorLiveData<ApiResult<PurchaseResult>>()

    val deleteStatus = MediatorLiveData<ApiResult<Any>>()

    fun deleteAccount(pwd: String) {
        status.setValue(ApiResult.Loading<Any>())
        viewModelScope.launch {
            // Only the MD5 hash of the password is passed to the repository.
            repository.deleteAccount(Md5Util.md5(pwd)).collect {
                status.setValue(it)
            }
        }
    }

    fun paySuccess(productId: String?, data: String) {
        // A null productId returns early, leaving deleteStatus untouched and posting no Loading.
        if (productId == null)
            return
        deleteStatus.value = ApiResult.Loading()
        viewModelScope.launch {
            repository.paySuccess(0, productId, data).collect {
                deleteStatus.value = it
            }
        }
    }

    fun queryPurchase(billingClient: BillingClient) {
        purchaseStatus.value = ApiResult.Loading()
        billingClient.startConnection(object : BillingSetupListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The purchase query is started whatever code billingResult carries.
                viewModelScope.launch {
                    // Query the user's subscription purchases
                    billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType("subs").build()
                    ) { billingResult, purchases ->
                        when (billingResult.responseCode) {
                            // Response code 0 is BillingClient's OK, and the result and purchases
                            // list are wrapped together for observers.
                            0 -> {
                                purchaseStatus.value = ApiResult.Success(PurchaseResult(billingResult, purchases))
                            }
                            else -> purchaseStatus.value = ApiResult.Failure(Exception(billingResult.debugMessage))
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                // A dropped connection posts a Failure whose exception carries no message.
                purchaseStatus.value = ApiResult.Failure(Exception())
            }
        })
    }

}
