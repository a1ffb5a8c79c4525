/*
 * Shows one user's profile by id and turns the viewer's taps into view-model calls and app-wide
 * events. The id comes from the launching intent, and the ClickProxy handlers act on it or on the
 * bound user. Results arrive on the view model's selectResult stream, which drives the screen's
 * reaction: closing the popup, broadcasting a UserActionEvent, showing a match dialog or closing
 * the screen. Block and pass post their own events and close at once, without waiting for that
 * stream.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.data.flows.Resource
import app.data.flows.UserActionEvent
import app.databinding.UserDetailActivityBinding
import app.profile.UserDetailViewModel
import app.util.observeNonNull
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.report.ReportActivity
import com.xbuddyfinder.bus.XBuddyEventBus
import com.xbuddyfinder.widget.popup.core.PopupBaseView
import listener.ItemActionListener
import dialog.DialogManager

class UserDetailActivity : BaseActivity() {

    lateinit var binding: UserDetailActivityBinding

    private val viewModel by viewModels<UserDetailViewModel>()

    /**
     * Other classes can read it, but only this class sets it, from the intent; it holds 0 until
     * initData runs.
     */
    var uid = 0L
        private set

    override fun initData() {
        // -1 marks a missing extra, and with no valid id the screen closes before any observer is
        // attached.
        uid = intent.getLongExtra("uid", -1)
        if (uid == -1L) {
            finish()
            return
        }
        observeNonNull(viewModel.selectResult) {
            when (it) {
                is Resource.Success -> {
                    // A success first closes any open popup, then tells listeners which action the
                    // result reports for this uid.
                    dismissPopup()
                    XBuddyEventBus.get(UserActionEvent::class.java).post(
                        UserActionEvent(
                            uid,
                            it.data?.xb_action
                        )
                    )
                    // The match dialog appears only when profile data is already loaded; otherwise
                    // a match shows nothing.
                    if (it.data?.xb_matched == 1) {
                        viewModel.userInfo.get()?.data?.let { user ->
                            DialogManager.ImageViewerBuilder(this@UserDetailActivity)
                                .asCustom(MatchedDialog(this@UserDetailActivity, user))
                                .show()
                        }
                    }
                    // Action 2 is the same code passUser posts, so the screen closes here too,
                    // with no exit animation.
                    if (it.data?.xb_action == 2) {
                        finish()
                        overridePendingTransition(0, 0)
                    }
                }

                is Resource.Loading -> showLoading()

                is Resource.Failure -> {
                    showError(it.error)
                }
            }
        }
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView<UserDetailActivityBinding>(
            this,
            R.layout.user_detail_activity
        ).apply {
            // The layout's data variable gets the view model and its viewModel variable gets the
            // click handlers, so layout expressions reach ClickProxy methods through viewModel.
            setData(this@UserDetailActivity.viewModel)
            setViewModel(ClickProxy())
        }
    }

    inner class ClickProxy {
        fun closeScreen() {
            finish()
        }

        fun favoriteUser(v: View, user: XBuddyUser?) {
            viewModel.like(user)
        }

        fun shareUser(v: View, user: XBuddyUser?) {
            user?.let { ItemActionListener.ClickHandler.share(v, it) }
        }

        /**
         * This takes a non-null user and finishes the screen before calling block, then posts
         * action 3 without waiting for a result.
         */
        fun blockUser(user: XBuddyUser) {
            closeScreen()
            viewModel.block(user)
            this@UserDetailActivity.overridePendingTransition(0, 0)
            XBuddyEventBus.get(UserActionEvent::class.java).post(UserActionEvent(user.xb_uid, 3))
        }


        fun showMoreMenu(v: View, user: XBuddyUser?, userType: Int) {
            // No menu opens when the bound user is null.
            user ?: return

            val candidate: PopupBaseView
            // Type 3 offers unblock instead of block, and in both lists index 1 is report while
            // index 0 changes the block state.
            if (userType == 3) {
                candidate =
                    DialogManager.ImageViewerBuilder(v.context)
                        .asList(
                            null,
                            arrayOf("unblock", "report"),
                            null
                        ) { i, _ ->
                            if (i == 1) {
                                val intent = Intent(
                                    this@UserDetailActivity,
                                    ReportActivity::class.java
                                )
                                // The report screen gets the uid from the intent, not user.xb_uid.
                                intent.putExtra("uid", this@UserDetailActivity.uid)
                                startActivity(intent)
                            } else {
                                viewModel.unblock(user)
                            }
                        }
            } else {
                candidate =
                    DialogManager.ImageViewerBuilder(v.context)
                        .asList(
                            null,
                            arrayOf("block", "report"),
                            null
                        ) { i, _ ->
                            if (i == 1) {
                                val intent = Intent(
                                    this@UserDetailActivity,
                                    ReportActivity::class.java
                                )
                                intent.putExtra("uid", this@UserDetailActivity.uid)
                                startActivity(intent)
                            } else {
                                blockUser(user)
                            }
                        }
            }
            candidate.show()
        }

        /**
         * pass is sent even for a null user, but the event and the close happen only when the user
         * is non-null.
         */
        fun passUser(v: View, user: XBuddyUser?) {
            viewModel.pass(user)
            user?.let {
                XBuddyEventBus.get(UserActionEvent::class.java).post(UserActionEvent(user.xb_uid, 2))
                closeScreen()
                this@UserDetailActivity.overridePendingTransition(0, 0)
            }
        }

        fun refreshUserData() {
            // Marks the profile as viewed, then reloads its info and preferences for the same uid.
            viewModel.viewed(uid)
            viewModel.fetchUserInfo(uid)
            viewModel.fetchPreference(uid)
        }
    }
}
