package app.subscribe

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.RechargeItemVo
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.google.gson.Gson
import app.base.BaseViewModel
import app.data.flows.Resource
import ui.binding.BillingLogger
import ui.binding.ToastUtil
import kotlinx.coroutines.launch

class SubscribeViewModel : BaseViewModel() {
    /**
     * Set by getSkuDetail from the first value of the order pair. payError and paySuccess do
     * nothing while it is null.
     */
    var selectedId: Int? = null
        private set

    val rechargeListResult = MediatorLiveData<Resource<List<RechargeItemVo>>>()
    /**
     * The first value is the repository's createOrder result, which getSkuDetail later stores as
     * selectedId.
     */
    val orderResult = MediatorLiveData<Resource<Pair<Int, RechargeItemVo>>>()
    val skuResult = MediatorLiveData<Resource<ProductDetailsResult>>()
    val paySuccessResult = MediatorLiveData<Resource<*>>()
    val payErrorResult = MediatorLiveData<Resource<*>>()

    fun createOrder(item: RechargeItemVo) {
        orderResult.value = Resource.Loading()
        viewModelScope.launch {
            // Throws if the item has no xb_pid or xb_price.
            repository.createOrder(item.xb_pid!!, item.xb_price!!).collect {
                when (it) {
                    is Resource.Success -> orderResult.value = Resource.Success(it.data!! to item)
                    is Resource.Failure -> orderResult.value = Resource.Failure(it.error)
                }
            }
        }
    }

    fun getRechargeList(billingClient: BillingClient) {
        val gson = Gson()
        rechargeListResult.value = Resource.Loading()
        viewModelScope.launch {
            repository.getRechargeList().collect { res ->
                if (res is Resource.Success) {
                    val list = res.data
                    if (list != null) {
                        for (vo in list) {
                            // Fallback display price taken from the server price. It is
                            // overwritten only for items that Google Play returns details for.
                            vo.xb_price_google = vo.xb_price.toString()
                        }
                        billingClient.startConnection(object : BillingClientStateListener {
                            override fun onBillingSetupFinished(p0: BillingResult) {
                                // Every item is queried as a subscription, and one without
                                // xb_product_id throws here.
                                val products = list.map {
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .setProductId(it.xb_product_id!!)
                                        .build()
                                }
                                val queryProductDetailsParams =
                                    QueryProductDetailsParams.newBuilder()
                                        .setProductList(products)
                                        .build()

                                billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult,
                                                                                                    productDetailsList ->
                                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                        for (productDetail in productDetailsList.productDetailsList) {
                                            // Products with no matching item are skipped. If two
                                            // items share an id, only the first one is updated.
                                            val temp = list.firstOrNull { productDetail.productId == it.xb_product_id }
                                            Log.e("sub_temp", "details = ${gson.toJson(productDetail)}")
                                            Log.e("sub_temp", "temp = ${gson.toJson(temp)}")
                                            // Only the first pricing phase of the first offer is
                                            // read. When there is no offer or phase, the three
                                            // fields below are set to null, which replaces the
                                            // fallback price.
                                            val phase = productDetail.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0)
                                            Log.e("sub_temp", "phase = ${gson.toJson(phase)}")
                                            temp?.xb_price_google = phase?.formattedPrice
                                            temp?.xb_price_currency_code = phase?.priceCurrencyCode
                                            // Micros are millionths of the currency unit, so
                                            // 9990000 means 9.99.
                                            temp?.xb_price_micro = phase?.priceAmountMicros
                                        }
                                        // postValue is used because this callback is not run
                                        // through viewModelScope. res is the same Success object,
                                        // and its list items were changed in place above.
                                        rechargeListResult.postValue(res)
                                    } else {
                                        rechargeListResult.postValue(Resource.Failure(Exception(billingResult.debugMessage)))
                                    }
                                }
                            }

                            override fun onBillingServiceDisconnected() {
                                rechargeListResult.value = Resource.Failure(Exception("BillingServiceDisconnected"))
                            }
                        })
                    } else {
                        rechargeListResult.value = res
                    }
                } else {
                    rechargeListResult.value = res
                }
            }
        }
    }

    fun getSkuDetail(billingClient: BillingClient, pair: Pair<Int, RechargeItemVo>) {
        skuResult.value = Resource.Loading()
        // Recorded before the connection result so a later pay callback reports against this item.
        selectedId = pair.first
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(p0: BillingResult) {
                viewModelScope.launch {
                    val skuDetailParams = QueryProductDetailsParams.newBuilder()
                        .setProductList(
                            listOf(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(pair.second.xb_product_id!!)
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build()
                            )
                        ).build()
                    // This suspend query resumes in viewModelScope, so the results below are set
                    // with value directly.
                    val result = billingClient.queryProductDetails(skuDetailParams)
                    if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        skuResult.value = Resource.Success(result)
                    } else {
                        // The toast shows the raw response code and debug message to the user.
                        ToastUtil.show(App.app, "getSkuDetail ${result.billingResult.responseCode} , ${result.billingResult.debugMessage}")
                        BillingLogger.logBillingError(App.app, pair.second.xb_product_id, result.billingResult)
                        skuResult.value =
                            Resource.Failure(Exception(result.billingResult.debugMessage))
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                skuResult.value = Resource.Failure(Exception("BillingServiceDisconnected"))
            }
        })
    }

    fun payError(code: Int) {
        selectedId ?: return
        payErrorResult.value = Resource.Loading()
        viewModelScope.launch {
            repository.payFailed(selectedId!!, code).collect {
                payErrorResult.value = it
            }
        }
    }

    fun paySuccess(orderId: String?, data: String) {
        selectedId ?: return
        orderId ?: return
        paySuccessResult.value = Resource.Loading()
        viewModelScope.launch {
            repository.paySuccess(selectedId!!, orderId, data).collect {
                paySuccessResult.value = it
            }
        }
    }

}
