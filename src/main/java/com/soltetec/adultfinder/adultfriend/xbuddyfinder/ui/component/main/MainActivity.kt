package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.content.Intent
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.base.BaseActivity
import app.base.BaseFragment
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.HomeRefreshEvent
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.MsgPopEvent
import app.data.flows.ProfileUpdatedEvent
import app.data.flows.Resource
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.SignInRequiredEvent
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.login.SignInActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.xbuddyfinder.bus.XBuddyEventBus
import app.databinding.MainActivityBinding
import enums.PopupAnimation
import io.rong.imkit.RongIM
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import popup.XPopup
import app.util.observeNonNull
import app.util.setGone
import app.util.setVisible
import app.util.showToast

class MainActivity : BaseActivity() {

    override fun dismissPopup() {
    }

    override fun showLoading() {
    }

    private lateinit var binding: MainActivityBinding

    private val mainViewModel by viewModels<DiscoverViewModel>()

    override fun initView() {
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mainViewModel.selectedTab.value = 0

        binding.bottomNavigation.setOnItemSelectedListener {
            onNavItemSelected(it)
        }

        // The limit equals the fragment count, so no page is torn down while switching tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // The same instances are returned on every call, so page order is the order of the
            // fragments list.
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount() = fragments.size
        }
    }

    override fun initData() {
        mainViewModel.setup()
        mainViewModel.loadData()
        observeNonNull(mainViewModel.chatToken, ::chatTokenWatcher)

        // Tied to this activity like the other observers here, so it ends when the activity does.
        XBuddyEventBus.get(ProfileUpdatedEvent::class.java).observe(this) {
            // If both uids are null they compare equal, so a refresh also runs with no signed-in
            // user.
            if (it.uid == CurrentUser.userLiveData.value?.xb_uid) {
                mainViewModel.refresh()
            }
        }

        XBuddyEventBus.get(SignInRequiredEvent::class.java).observe(this) {
            startActivity(Intent(this, SignInActivity::class.java))
            // Finishing keeps back navigation from sign-in from returning to this screen.
            finish()
        }

        CurrentUser.userLiveData.observe(this) {
        }

        XBuddyEventBus.get(MsgPopEvent::class.java).observe(this) {
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .autoDismiss(true)
                .maxWidth(100)
                .hasStatusBarShadow(false)
                .hasShadowBg(false)
                .autoFocusEditText(false)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(MsgPop(this))
                .show()
        }

        XBuddyEventBus.get(HomeRefreshEvent::class.java).observe(this) {
            mainViewModel.loadData()

        }
        setupBilling()
    }

    private fun chatTokenWatcher(token: Resource<String>) {
        // Only Success and Failure are acted on; any other state is ignored.
        if (token is Resource.Success) {
            connectChat(token.data)
        } else if (token is Resource.Failure) {
            showError(token.error)
        }
    }

    private fun connectChat(token: String?) =
        if (token == null) {
        } else {
            RongIM.connect(token, object : RongIMClient.ConnectCallback() {
                override fun onSuccess(userId: String) {
                }

                override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                    // An incorrect token asks for a new one; every other error only shows its name
                    // as a toast.
                    if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                        mainViewModel.refreshChatToken()
                    } else {
                        showToast(errorCode.name)
                    }
                }

                override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus) {
                    // The unread observer is added once the local database opens and counts
                    // private conversations only.
                    RongIM.getInstance().addUnReadMessageCountChangedObserver(
                        unReadObserver,
                        Conversation.ConversationType.PRIVATE
                    )
                }
            })
        }

    private fun onNavItemSelected(it: MenuItem): Boolean {
        // Any item id other than the three listed selects page 3.
        val index = when (it.itemId) {
            R.id.tabHome -> 0
            R.id.tabNearby -> 1
            R.id.tabMsg -> 2
            else -> 3
        }
        binding.viewPager.setCurrentItem(index, false)
        return true
    }

    private val unReadObserver = UnReadMessageManager.IUnReadMessageObserver {
        updateDot(it)
    }

    private fun updateDot(count: Int) {
        try {
            // A count of zero or below hides the dot; exceptions while toggling it are printed and
            // swallowed.
            if (count > 0) {
                binding.dot.setVisible()
            } else {
                binding.dot.setGone()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including configuration changes, so the chat connection drops
        // then as well.
        RongIMClient.getInstance().disconnect(true)
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unReadObserver)
    }

    /**
     * List order fixes the page indices 0 to 3 used by onNavItemSelected, selectTab and the "page"
     * extra.
     */
    private val fragments: ArrayList<BaseFragment> = arrayListOf(
        CardStackFragment(),
        DiscoverFragment(),
        HomeTabFragment(),
        MineFragment(),
    )

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing "page" extra reads as -1, and any value outside the list is ignored.
        intent?.getIntExtra("page", -1)?.let {
            if (it > -1 && it < fragments.size) {
                selectTab(it)
            }
        }
    }

    private fun selectTab(index: Int) {
        binding.viewPager.setCurrentItem(index, false)
        // The bottom menu item is checked too, so it relies on menu positions matching page
        // indices.
        binding.bottomNavigation.menu.getItem(index).apply {
            isChecked = true
        }
    }

    private fun setupBilling() {
        val billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .setListener(this::onPurchasesUpdated)
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
            }

            override fun onBillingSetupFinished(result: BillingResult) {
                val query = QueryPurchasesParams.newBuilder()
                    .setProductType("subs")
                    .build()
                billingClient.queryPurchasesAsync(query) { result, list ->
                    handleSubsPurchases(
                        result,
                        list
                    )
                }
            }

        })
    }

    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {

    }

    private fun handleSubsPurchases(
        billingResult: BillingResult,
        purchases: List<Purchase>
    ) {
        // Any non-OK result discards the purchase list.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return
        }
        // Only the first purchase is sent; an empty list sends nothing, and a null orderId throws.
        purchases.getOrNull(0)?.run {
            mainViewModel.updateSubscription(orderId!!, originalJson)
        }
    }
}
