/*
 * Shows subscription plans in a bottom-anchored sheet and buys the chosen plan through Google Play
 * Billing. initView builds the billing client and asks the view model for the plan list; the list
 * watcher fills a three-column grid. Tapping the title text creates an order. A successful order
 * triggers a product-detail lookup, and a successful lookup launches the billing flow with the
 * first offer token. Play's purchase callback reports each purchase token to the view model, or
 * reports an error code; the pay-success watcher posts a LikeEvent and finishes once the success
 * message is dismissed.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.bill

import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseActivity
import billing.SkuDetailResponse
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.RechargeItemVo
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.xbuddyfinder.bus.XBuddyEventBus
import app.data.flows.LikeEvent
import app.data.flows.Resource
import app.databinding.SubscribeBinding
import ui.binding.BillingLogger
import ui.binding.PrivilegeBanners
import app.subscribe.RechargeAdapter
import app.subscribe.SubscribeViewModel
import app.util.observeNonNull
import app.util.showToast
import com.android.billingclient.api.PendingPurchasesParams
import com.google.gson.Gson

class SubscribeActivity : BaseActivity() {
    private lateinit var bindings: SubscribeBinding

    private lateinit var billingClient: BillingClient

    private val viewModel: SubscribeViewModel by viewModels()

    /**
     * Created with the activity and handed to the BillingClient in initView; every purchase result
     * from Play comes back through here.
     */
    private val billingListener = PurchasesUpdatedListener { billingResult: BillingResult, purchases: List<Purchase>? ->
        onPurchasesUpdated(this@SubscribeActivity, billingResult, purchases)
    }

    /**
     * 发起购买
     */
    private fun purchaseItem(rechargeItemVo: RechargeItemVo) {
        viewModel.createOrder(rechargeItemVo)
        // Logged right after order creation is requested, before the order result arrives or any
        // billing flow starts.
        BillingLogger.logPurchaseSuccess(this, rechargeItemVo.xb_product_id)
    }

    /**
     * 处理支付流程
     */
    private fun createOrderWatcher(o: Resource<Pair<Int, RechargeItemVo>>) {

        // Every watcher below follows the same pattern: Loading shows a loader, Failure shows the
        // error, and Success dismisses the popup before doing its own work.
        if (o is Resource.Loading) {
            showLoading()
        } else if (o is Resource.Failure) {
            showError(o.error)
        } else if (o is Resource.Success) {
            dismissPopup()
            // 开始支付
            startPurchase(o.data)
        }
    }

    /**
     * A non-null purchase sends its token and original JSON to the view model; the outcome arrives
     * later in paySuccessWatcher.
     */
    private fun handlePurchase(purchases: Purchase?) {
        // 购买成功
        if (purchases == null) return
        // 订单上报
        viewModel.paySuccess(purchases.purchaseToken, purchases.originalJson)

    }

    private fun setupView() {

        bindings.setBanners(PrivilegeBanners.banners)

        // When the extra is missing, the plan type falls back to 0.
        val planType = intent.getIntExtra("type", 0)
        bindings.bannerView.setPlanType(planType)

    }

    /**
     * start purchase
     */
    private fun startPurchase(data: Pair<Int, RechargeItemVo>?) {
        // The Success data can be null, and then no lookup runs. Pair.second is the chosen plan;
        // the lookup result arrives in skuDetailWatcher.
        if (data == null) return
        viewModel.getSkuDetail(billingClient, data)
        BillingLogger.logPurchaseStart(this, data.second.xb_product_id)
    }

    private fun payErrorWatcher(o: Resource<*>) {

        if (o is Resource.Loading) {
            showLoading()
        } else if (o is Resource.Failure) {
            showError(o.error)
        } else if (o is Resource.Success) {
            dismissPopup()
        }
    }

    private fun paySuccessWatcher(o: Resource<*>) {

        if (o is Resource.Loading) {
            showLoading()
        } else if (o is Resource.Failure) {
            showError(o.error)
        } else if (o is Resource.Success) {
            dismissPopup()
            // 支付成功
            XBuddyEventBus.get(LikeEvent::class.java).post(LikeEvent())
            BillingLogger.logItemClicked(this, "unknown")
            val text = getString(R.string.recharge_success)
            // finish runs only from the message's callback, so the screen stays open until the
            // user acknowledges success.
            showMsg(text, { finish() })
        }

    }

    private fun rechargeListWatcher(o: Resource<List<RechargeItemVo>>) {

        if (o is Resource.Loading) {
            showLoading()
        } else if (o is Resource.Failure) {
            showError(o.error)
        } else if (o is Resource.Success) {
            dismissPopup()
            showRechargeItems(o.data)
        }
    }

    /**
     * A null list leaves the grid unchanged.
     */
    private fun showRechargeItems(data: List<RechargeItemVo>?) {

        if (data == null) return
        val adapter = RechargeAdapter(data)
        bindings.planList.adapter = adapter

        // 立即开通
        bindings.titleText.setOnClickListener { onItemClick(adapter, this@SubscribeActivity, it) }

    }

    private fun skuDetailWatcher(o: Resource<SkuDetailResponse>) {

        if (o is Resource.Loading) {
            showLoading()
        } else if (o is Resource.Failure) {
            showError(o.error)
        } else if (o is Resource.Success) {
            dismissPopup()

            // Only the first product detail and its first subscription offer are used. A null
            // offer list or a null offer token returns silently, with no error shown.
            o.data?.productDetailsList?.getOrNull(0)?.apply {
                Log.e("sub_temp_detail_watcher", Gson().toJson(this))

                // Offer Token
                val item = subscriptionOfferDetails?.get(0) ?: return
                val offerToken = item.offerToken ?: return

                // Build Purchase
                val flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(this)
                                .setOfferToken(offerToken)
                                .build()
                        )
                    ).build()

                // Launch the billing flow
                val billingResult = billingClient.launchBillingFlow(this@SubscribeActivity, flowParams)
                // A non-OK launch is shown as a toast carrying the response code and debug
                // message, then logged. On OK, the outcome arrives later through billingListener.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    val errorMsg = "detailWatcher ${billingResult.responseCode}${billingResult.debugMessage}"
                    this@SubscribeActivity.showToast(errorMsg)
                    BillingLogger.logBillingError(this@SubscribeActivity, productId, billingResult)
                }
            }
        }
    }


    override fun initView() {

        try {
            val screenHeight = resources.displayMetrics.heightPixels
            val screenWidth = resources.displayMetrics.widthPixels
            // The sheet takes eight ninths of the screen height; for example, a 1800 px screen
            // gives a 1600 px sheet at full width, anchored to the bottom.
            val dialogHeight = screenHeight * 8 / 9
            val params = window.attributes
            params.height = dialogHeight
            params.width = screenWidth
            params.gravity = Gravity.BOTTOM
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // setupView works on this binding, so it must come after inflate.
        bindings = SubscribeBinding.inflate(layoutInflater)
        val layoutManager = GridLayoutManager(this, 3)
        bindings.planList.layoutManager = layoutManager
        bindings.icon.setOnClickListener { onBackClick(this@SubscribeActivity, it) }
        setupView()
        setContentView(bindings.root)

        //初始化billing client
        billingClient = BillingClient.newBuilder(this)
            .setListener(billingListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()

        bindings.descriptionText.setOnClickListener { onDoneClick(this@SubscribeActivity, it) }

        // 获取充值列表
        viewModel.getRechargeList(billingClient)


    }

    /**
     * Each view-model result is routed to its watcher; together they drive the list, order,
     * lookup, success and error steps in turn.
     */
    override fun initData() {
        // 充值列表
        observeNonNull(viewModel.rechargeListResult, ::rechargeListWatcher)
        // 创建订单
        observeNonNull(viewModel.orderResult, ::createOrderWatcher)
        // 获取sku detail
        observeNonNull(viewModel.skuResult, ::skuDetailWatcher)
        // 支付成功
        observeNonNull(viewModel.paySuccessResult, ::paySuccessWatcher)
        // 支付失败
        observeNonNull(viewModel.payErrorResult, ::payErrorWatcher)


    }

    companion object {
        private fun onPurchasesUpdated(
            activity: SubscribeActivity,
            billingResult: BillingResult,
            purchases: List<Purchase>?,
        ) {
            // 处理购买结果
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    activity.handlePurchase(purchase)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                // The user cancelled the purchase flow; nothing to do.
            } else {
                // Handle any other error codes.
                // 支付失败
                activity.viewModel.payError(3)
            }
        }

        /**
         * When no plan is selected, the tap does nothing.
         */
        private fun onItemClick(adapter: RechargeAdapter, activity: SubscribeActivity, it: View?) {
            val item = adapter.selectedItem
            if (item != null) {
                activity.purchaseItem(item)
            }
        }

        private fun onBackClick(activity: SubscribeActivity, it: View?) {
            activity.onBackPressed()
        }

        /**
         * Posts the same LikeEvent as the success path, then closes without any purchase.
         */
        private fun onDoneClick(activity: SubscribeActivity, it: View?) {
            XBuddyEventBus.get(LikeEvent::class.java).post(LikeEvent())
            activity.finish()
        }

    }
}
