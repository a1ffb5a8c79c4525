/*
 * Settings screen that signs the user out, deletes the account, restores purchases, opens the
 * policy and terms pages in a browser and opens the blocked list, feedback and subscribe screens.
 * To restore, a billing client is handed to the view model; its result reaches observerPurchase,
 * and each purchase goes through handlePurchase to viewModel.paySuccess. A success on deleteStatus
 * posts a LikeEvent, which this screen also observes to hide the subscribe button. A success on
 * status clears the session and returns to the launch screen.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.setting

import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels

import billing.PurchaseQueryResult
import billing.PurchaseUpdateListener

import app.base.BaseActivity
import app.data.flows.LikeEvent
import app.data.flows.LogoutEvent
import app.data.flows.Resource
import app.databinding.SettingActivityBinding
import app.util.PrefsUtils
import app.util.observeNonNull
import app.util.setGone
import ui.binding.BillingLogger
import viewmodel.SettingViewModel

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.bill.SubscribeActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.UserTypeActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.splash.LaunchActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.widget.TextInputDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.xbuddyfinder.bus.XBuddyEventBus

class SettingActivity: BaseActivity() {

    /**
     * Assigned in initView; onLikeEvent reads it, so it must be set before any LikeEvent arrives.
     */
    private lateinit var bindings: SettingActivityBinding
    private val viewModel by viewModels<SettingViewModel>()
    /**
     * Given to every billing client built in restorePurchase, so purchase updates from any of them
     * go to onPurchasesUpdated.
     */
    private val billingListener = PurchaseUpdateListener {
        billingResult, list ->
        onPurchasesUpdated(billingResult, list)
    }

    override fun initView() {
        bindings = SettingActivityBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        bindings.btnLogout.setOnClickListener { onLogoutClick(it) }
        // The title bar views are looked up by id from the root; the !! makes a missing view fail
        // here with a NullPointerException.
        bindings.root.findViewById<View>(R.id.titleBack)!!.setOnClickListener { onBackClick(it) }
        bindings.root.findViewById<TextView>(R.id.titleText)!!.setText(R.string.title_setting)
    }

    override fun initData() {
        observeNonNull(viewModel.status) {
            when (it) {
                is Resource.Loading -> showLoading()
                is Resource.Failure -> showError(it.error)
                is Resource.Success -> {
                    // The status success path is a full sign-out: broadcast logout, clear the user
                    // prefs, drop the saved email, open the launch screen, then close this one.
                    XBuddyEventBus.get(LogoutEvent::class.java).post(LogoutEvent())
                    CurrentUser.clearPreferences()
                    // Removes the value kept under this key, which the logout dialog path does not
                    // remove.
                    PrefsUtils.remove(this, "sp_key_email")
                    startActivity(Intent(this, LaunchActivity::class.java))
                    finish()
                }
            }
        }
        observeNonNull(viewModel.purchaseStatus, ::observerPurchase)
        observeNonNull(viewModel.deleteStatus, ::observerRestore)
        // Observed with this activity as lifecycle owner; observerRestore posts the same event, so
        // a successful restore hides the subscribe button here.
        XBuddyEventBus.get(LikeEvent::class.java).observe(this) { onLikeEvent(it) }
    }

    /**
     * 退出登录
     */
    private fun onLogoutClick(view: View) {
        showLogoutDialog()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * 退出登录
     */
    private fun showLogoutDialog() {
        // The first lambda runs on confirm and the empty second one makes cancel do nothing.
        // finish only schedules closing, so BillingLogger.reset still runs after it.
        showMsg(getString(R.string.msg_logout), {
            XBuddyEventBus.get(LogoutEvent::class.java).post(LogoutEvent())
            CurrentUser.clearPreferences()
            finish()
            BillingLogger.reset()
        }, {})
    }

    /**
     * 隐私协议
     */
    fun privacy(v: View) {
        // startActivity throws when no app handles ACTION_VIEW for the URI; the exception is
        // caught and shown instead of crashing.
        try {
            val i = Intent()
            i.data = Uri.parse("http://www.sample-app.example/privacy.html")
            i.action = Intent.ACTION_VIEW
            startActivity(i)
        } catch (ex: Exception) {
            ex.printStackTrace()
            showError(ex)
        }
    }

    /**
     * 服务条款
     */
    fun serviceAgreement(v: View) {
        try {
            val i = Intent()
            i.data = Uri.parse("http://www.sample-app.example/terms.html")
            i.action = Intent.ACTION_VIEW
            startActivity(i)
        } catch (ex: Exception) {
            ex.printStackTrace()
            showError(ex)
        }
    }

    /**
     * 查看被拉黑
     */
    fun goBlocked(v: View) {
        val intent = Intent(this, UserTypeActivity::class.java)
        intent.putExtra("type", 5)
        startActivity(intent)
    }

    /**
     * 反馈建议
     */
    fun goFeedback(v: View) {
        startActivity(Intent(this, FeedbackActivity::class.java))
    }

    /**
     * 订阅
     */
    fun goSubscribe(v: View) {
        startActivity(Intent(this, SubscribeActivity::class.java))
    }

    /**
     * 删除账号
     */
    fun deleteAccount(v: View) {
        showMsg(getString(R.string.tip_delete_account), {
            val hint = getString(R.string.enter_you_password)
            // Runs only after the first confirmation. The password variation masks the input, and
            // the entered text is passed unchanged to viewModel.deleteAccount.
            val dialog = TextInputDialog(this@SettingActivity, hint, "", "", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            dialog.setCallback {
                viewModel.deleteAccount(it)
            }
            dialog.show()
        }, {})
    }

    /**
     * 恢复订阅
     */
    fun restorePurchase(v: View) {
        // A new client is built on every tap, with pending purchases enabled for one-time
        // products; queryPurchase reports back through purchaseStatus.
        val billingClient =  BillingClient.newBuilder(this)
            .setListener(billingListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        viewModel.queryPurchase(billingClient)
    }

    /**
     * 支付通知
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Only an OK code with a non-null list is processed; any other code or a null list is
        // dropped without a message.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (p in purchases) {
                handlePurchase(p)
            }
        }
    }

    private fun observerRestore(res: Resource<Any>) {
        when(res) {
            is Resource.Loading -> showLoading()
            is Resource.Failure -> {
                showError(res.error)
            }
            is Resource.Success -> {
                // Closes the loading popup shown for the Loading state before the success dialog
                // appears.
                dismissPopup()
                XBuddyEventBus.get(LikeEvent::class.java).post(LikeEvent())
                showMsg(getString(R.string.restore_success)) {

                }
            }
        }
    }

    private fun observerPurchase(pur: Resource<PurchaseQueryResult>) {
        when (pur) {
            is Resource.Loading -> showLoading()
            is Resource.Failure -> {
                showError(pur.error)
            }
            is Resource.Success -> {
                dismissPopup()
                // A null result or list skips the loop through the safe calls. A list of two
                // purchases gives two paySuccess calls.
                pur.data?.purchasesList?.onEach { p -> handlePurchase(p) }
            }
        }
    }

    /**
     * Null purchases are skipped; otherwise the token and the raw JSON are sent as they are.
     */
    private fun handlePurchase(purchase: Purchase?) {
        if (purchase == null) {
            return
        }

        viewModel.paySuccess(
            purchase.purchaseToken,
            purchase.originalJson,
        )
    }

    private fun onLikeEvent(event: LikeEvent?) {
        // The event's content is ignored, so every LikeEvent hides the button.
        bindings.btnSubscribe.setGone()
    }

    override fun finish() {
        super.finish()
        // Zero for both animations removes the close transition, and this applies to every finish
        // call on this screen, including both sign-out paths.
        overridePendingTransition(0, 0)
    }
}
