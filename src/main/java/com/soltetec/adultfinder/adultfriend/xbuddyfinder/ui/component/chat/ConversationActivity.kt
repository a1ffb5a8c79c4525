/*
 * Runs a private chat screen with one user. It hosts a BreakIceFragment for the message UI and
 * keeps the title, avatar and fragment alias in step with Rong's user info. Each time the screen
 * resumes, it puts any saved text draft back into the input. initView sets targetId, bindings and
 * fragment, which initData, onResume and the user observer all read, so it has to run first. The
 * observer added in initData is removed in onDestroy. ChatViewModel results and LikeEvent posts
 * switch the shared SendInterceptor.suppressed flag.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.chat

import android.view.View
import androidx.activity.viewModels
import app.base.BaseActivity
import chatmodel.ChatViewModel
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.xbuddyfinder.bus.XBuddyEventBus
import app.data.flows.LikeEvent
import app.data.flows.Resource
import app.databinding.ChatActivityBinding
import icebreaker.BreakIceFragment
import icebreaker.SendInterceptor
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.model.GroupUserInfo
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo
import navigation.ClickHandler
import com.gyf.immersionbar.ImmersionBar
import app.util.loadUrl

class ConversationActivity : BaseActivity() {
    private val viewModel by viewModels<ChatViewModel>()
    private lateinit var targetId: String
    private lateinit var bindings: ChatActivityBinding
    private lateinit var fragment: BreakIceFragment
    /**
     * Only updates for the chat partner are handled, and they are posted to the main thread
     * because updateUserInfo touches views. Group callbacks are ignored.
     */
    private val userInfoObserver = object : RongUserInfoManager.UserDataObserver {
        override fun onUserUpdate(info: UserInfo?) {
            if (info?.userId == targetId) {
                runOnUiThread { updateUserInfo(info) }
            }
        }
        override fun onGroupUserInfoUpdate(info: GroupUserInfo?) {}
        override fun onGroupUpdate(group: Group?) {}
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    /**
     * targetId is parsed as a Long here. A non-numeric id throws NumberFormatException, which is
     * swallowed, so the tap does nothing.
     */
    private fun openUserProfile(v: View) {
        try {
            ClickHandler.openUserProfile(this, targetId.toLong())
        } catch (e: Exception) {

        }
    }

    /**
     * The name goes both to the title and to the fragment's alias. The avatar is loaded from
     * portraitUri as a string.
     */
    private fun updateUserInfo(info: UserInfo) {
        bindings.titleText.text = info.name
        fragment.alias = info.name
        bindings.ivAvatar.loadUrl(info.portraitUri.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        RongUserInfoManager.getInstance().removeUserDataObserver(userInfoObserver)
    }

    override fun onResume() {
        super.onResume()
        // The draft is fetched asynchronously on every resume. A null draft skips the cursor step,
        // and on error the input is left unchanged.
        RongIMClient.getInstance().getTextMessageDraft(Conversation.ConversationType.PRIVATE, targetId, object: RongIMClient.ResultCallback<String>(){
            override fun onSuccess(draft: String?) {
                fragment.rongExtension.inputEditText.setText(draft)
                draft?.let {
                    try {
                        // This puts the cursor at the end of the restored text, for example at
                        // position 5 for "hello". Any exception is ignored.
                        fragment.rongExtension.inputEditText.setSelection(draft.length)
                    } catch (e: Exception) {
                    }
                }
            }
            override fun onError(errorCode: RongIMClient.ErrorCode?) {

            }

        })
    }

    override fun initView() {
        // A missing "targetId" extra makes !! throw, so the screen cannot open without it.
        targetId = intent.getStringExtra("targetId")!!
        bindings = ChatActivityBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        bindings.btnCancel.setOnClickListener(::onBackClick)
        fragment = BreakIceFragment()
        fragment.targetId = targetId
        // replace keeps a single BreakIceFragment in the container.
        supportFragmentManager.beginTransaction().replace(bindings.layoutContainer.id, fragment).commit()
        bindings.ivAvatar.setOnClickListener(::openUserProfile)
    }

    override fun initData() {
        RongUserInfoManager.getInstance().addUserDataObserver(userInfoObserver)
        // Cached info is shown at once if present. Otherwise the observer registered just above
        // fills it in when Rong reports it.
        RongUserInfoManager.getInstance().getUserInfo(targetId)?.let(::updateUserInfo)
        // Here the id must fit in the Int range, or toInt throws.
        viewModel.setTargetId(targetId.toInt())
        viewModel.result.observe(this) {
            // Failure clears suppression and Success sets it. Loading changes nothing.
            when (it) {
                is Resource.Failure -> {
                    dismissPopup()
                    SendInterceptor.suppressed = false
                }
                is Resource.Success -> {
                    dismissPopup()
                    SendInterceptor.suppressed = true
                }
                is Resource.Loading -> {}
            }
        }
        // Any LikeEvent sets suppression, whatever the event carries.
        XBuddyEventBus.get(LikeEvent::class.java).observe(this) {
            SendInterceptor.suppressed = true
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init()
    }
}
