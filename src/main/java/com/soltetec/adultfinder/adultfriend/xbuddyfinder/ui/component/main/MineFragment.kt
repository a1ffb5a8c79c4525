/*
 * Profile tab: inflates mine_fragment through DataBindingUtil, passing a MineActions listener and
 * the activity-scoped DiscoverViewModel as presenter. bindViews binds the current user from
 * CurrentUser.userLiveData and hides the upgrade button whenever a LikeEvent arrives on
 * XBuddyEventBus. On first resume it asks the view model for user info, mine data and VIP info.
 * MineActions turns each UserListAdapter.Listener callback into starting one screen.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import app.data.flows.LikeEvent
import app.databinding.MineFragmentBinding
import app.util.observeNonNull
import app.util.setGone
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.bill.SubscribeActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.setting.SettingActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.user.EditPhotoActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.user.EditProfileActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.user.VerificationActivity
import com.xbuddyfinder.bus.XBuddyEventBus

class MineFragment : BaseFragment() {
    /**
     * Shared with the activity, so data loaded here is visible to its other fragments.
     */
    private val viewModel by activityViewModels<DiscoverViewModel>()
    private lateinit var bindings: MineFragmentBinding

    override fun inflateView(inflater: LayoutInflater, group: ViewGroup?): View {
        bindings = DataBindingUtil.inflate<MineFragmentBinding>(
            inflater,
            R.layout.mine_fragment,
            group,
            false
        ).apply {
            // Listener and presenter are set before the root is returned, so binding expressions
            // never see them null.
            setListener(MineActions())
            setPresenter(viewModel)
        }
        return bindings.root
    }

    override fun bindViews() {
        // updateUser skips null users, so the last bound user stays on screen.
        observeNonNull(CurrentUser.userLiveData) {
            updateUser(it)
            if (it == null) viewModel.loadUserInfo()
        }

        // The payload is not read: any like event hides the upgrade button.
        XBuddyEventBus.get(LikeEvent::class.java).observe(this) { liked ->
            bindings.btnUpgrade.setGone()
        }
    }

    override fun onFirstResume() {
        // These three loads run once per fragment instance, not on every resume.
        viewModel.loadUserInfo()
        viewModel.loadMineData()
        viewModel.refreshVipInfo()
    }

    private fun updateUser(user: XBuddyUser?) {
        if (user == null) return
        bindings.setUser(user)
    }

    /**
     * Callback names don't match their targets. For example, onMessageClick opens
     * UserTypeActivity, onLikesClick opens VerificationActivity and onGiftClick opens
     * EditProfileActivity, so go by the right-hand side when changing a button.
     */
    inner class MineActions : UserListAdapter.Listener {
        override fun onAvatarClick() = openEditPhoto()
        override fun onActionClick() = openLinks()
        override fun onRootClick() = openSubscribe()
        override fun onMoreClick() = openSettings()
        override fun onMessageClick() = openUserType()
        override fun onLikesClick() = openVerification()
        override fun onGiftClick() = openEditProfile()

        //verification
        fun openVerification() {
            // requireContext throws if the fragment is not attached when the click arrives.
            startActivity(Intent(requireContext(), VerificationActivity::class.java))
        }

        fun openEditPhoto() {
            val intent = Intent(requireContext(), EditPhotoActivity::class.java)
            startActivity(intent)
        }
        fun openUserType() {
            val intent = Intent(requireContext(), UserTypeActivity::class.java)
            // This entry point sends type 2. openLinks sends 3, and LinksAdapter sends 1 to
            // SubscribeActivity.
            intent.putExtra("type", 2)
            startActivity(intent)
        }

        fun openEditProfile() {
            startActivity(Intent(requireContext(), EditProfileActivity::class.java))
        }

        fun openSettings() {
            startActivity(Intent(requireContext(), SettingActivity::class.java))
        }

        fun openSubscribe() {
            // No type extra is sent here, unlike the locked-row path in LinksAdapter.
            startActivity(Intent(requireContext(), SubscribeActivity::class.java))
        }

        fun openLinks() {
            val intent = Intent(requireContext(), LinksActivity::class.java)
            intent.putExtra("type", 3)
            startActivity(intent)
        }
    }
}
