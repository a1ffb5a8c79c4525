/*
 * Application subclass that keeps itself in a static reference for global access and tracks
 * started activities in ActivityStack through lifecycle callbacks. It also configures the app's
 * SDKs once at startup. onCreate works in a set order: it initializes constants, stores the
 * instance, registers the callbacks, sets up Firebase and the RongCloud IM and push clients, then
 * sets the loading, error and empty layouts. IM routing, conversation click handling, the list
 * item provider, the send interceptor and the user info provider are all installed in initSdks.
 * initSdks also subscribes to logout events so that the IM session ends on logout.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.chat.ConversationActivity
import com.google.firebase.FirebaseApp
import com.xbuddyfinder.bus.XBuddyEventBus
import app.data.flows.LogoutEvent
import base.BaseApplication
import icebreaker.ConversationItemProvider
import icebreaker.SendInterceptor
import io.rong.common.rlog.RLog
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.push.RongPushClient
import io.rong.push.pushconfig.PushConfig
import navigation.ClickHandler
import statelayout.StateLayoutConfig
import ui.binding.AppConstants
import ui.binding.IMUserInfoProvider

open class App : BaseApplication(), Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Set only in onCreate; reading app, instance or context before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: App
        val instance: App get() = app
        fun instance(): App = app
        val context: Context get() = app
    }



     override fun onCreate() {
        super.onCreate()
        // Runs before initSdks, which reads AppConstants.rongAppKey.
        AppConstants.initialize()
         // Assigned before initSdks, so code reached during SDK setup can already use App.app and
         // App.context.
         app = this
         // Only activities started after this registration reach ActivityStack.
         registerActivityLifecycleCallbacks(this)
        initSdks()

         StateLayoutConfig.setLoadingLayout(R.layout.layout_loading)
         StateLayoutConfig.setErrorLayout(R.layout.layout_error)
         StateLayoutConfig.setEmptyLayout(R.layout.layout_empty)
         StateLayoutConfig.setClickViewIds(R.id.tv_click_empty, R.id.tv_click_error)
     }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Start pushes and stop removes, so ActivityStack holds the started, not yet stopped
     * activities. Because the next activity usually starts before the previous one stops, both can
     * be present briefly, with the newer one on top.
     */
    override fun onActivityStarted(activity: Activity) {
        ActivityStack.push(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        ActivityStack.remove(activity)
    }

    private fun initSdks() {
        // init firebase
        FirebaseApp.initializeApp(this)
        // RongCloud
        val pushConfig = PushConfig.Builder().
                                enableFCM(true)
            .build()
        RongPushClient.setPushConfig(pushConfig)
        RongIM.init(this, AppConstants.rongAppKey, true)
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity::class.java)
        RongConfigCenter.conversationConfig().setConversationClickListener(conversationClickListener)
        val logoutLiveData =  XBuddyEventBus.get(LogoutEvent::class.java)
        // Each logout event goes to onLogout, which ends the IM session.
        logoutLiveData.observeForever { this.onLogout(it) }
        RongConfigCenter.conversationListConfig().providerManager
            .replaceProvider(PrivateConversationProvider::class.java, ConversationItemProvider())
        //消息发送时拦截器
        IMCenter.getInstance().setMessageInterceptor(SendInterceptor())
        RongIM.setUserInfoProvider(IMUserInfoProvider(), true)
        RLog.setLogLevel(2, true)

    }

    /**
     * One handler instance serves every conversation screen.
     */
    private val conversationClickListener : ConversationClickListener = ConversationClickHandler()
    private class ConversationClickHandler : ConversationClickListener {
        override fun onUserPortraitClick(context: Context, conversationType: Conversation.ConversationType, user: UserInfo, targetId: String): Boolean {

            // A non-numeric targetId makes toLong throw, and that exception, like any from
            // openUserProfile, is swallowed, so the tap is consumed with nothing opened.
            try { ClickHandler.openUserProfile(context, targetId.toLong()) } catch (e: Exception) {}

            // Returning true marks the event as handled by the app.
            return true
        }

        override fun onUserPortraitLongClick(context: Context?, conversationType: Conversation.ConversationType?, user: UserInfo?, targetId: String?): Boolean {
            return true
        }

        // Message clicks are the only events that return false, which leaves them to the kit's
        // default handling.
        override fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean {
            return false
        }

        override fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean {
            return true
        }

        override fun onMessageLongClick(context: Context?, view: View?, message: Message?): Boolean {
            return true
        }

        override fun onReadReceiptStateClick(context: Context?, message: Message?): Boolean {
            return true
        }
    }


    /**
     * Logs out first and then disconnects the IM client.
     */
    private fun onLogout(event : LogoutEvent) {
        RongIM.getInstance().logout()
        RongIM.getInstance().disconnect()

    }



}
