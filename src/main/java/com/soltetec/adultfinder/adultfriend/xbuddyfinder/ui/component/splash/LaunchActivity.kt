/*
 * Decides at launch whether to go straight to the main screen or to show the sign-in and register
 * buttons. initView must run before initData, because initData reads binding. A saved token
 * together with a uid of 0 or more opens MainActivity. Otherwise the action layout is shown. Any
 * AppEvent posted on the bus closes this screen.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.splash

import android.content.Intent
import android.location.Location
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import app.base.BaseActivity
import app.data.flows.AppEvent
import app.databinding.LaunchActivityBinding
import app.util.LocationUtils
import app.util.PrefsUtils
import app.util.setVisible
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.login.SignInActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.register.RegisterActivity
import com.xbuddyfinder.bus.XBuddyEventBus
import launch.LaunchViewModel

class LaunchActivity : BaseActivity() {
    private lateinit var binding: LaunchActivityBinding
    private val viewModel: LaunchViewModel by viewModels()

    private fun onSignInClick(v: View) {
        startActivity(Intent(this, SignInActivity::class.java))
    }

    private fun onRegisterClick(v: View) {
        startActivity(Intent(this, RegisterActivity::class.java))
    }

    private fun onLocation(location: Location?) {
        // 不使用定位结果
    }

    /**
     * The event's content is ignored, so any AppEvent closes the launch screen.
     */
    private fun onAppEvent(e: AppEvent) {
        finish()
    }

    override fun initView() {
        binding = LaunchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The terms string is parsed as HTML, and LinkMovementMethod makes its links respond to
        // taps; without it the links would show but do nothing.
        binding.tvAgreement.text = Html.fromHtml(getString(R.string.text_service_term_splash))
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        binding.btnSignIn.setOnClickListener { onSignInClick(it) }
        binding.btnMailSignUp.setOnClickListener { onRegisterClick(it) }

        // 请求定位，不关注结果
        LocationUtils.requestLocation(this) { onLocation(it) }
    }

    override fun initData() {
        val token = PrefsUtils.getString(this, "sp_key_token")
        val uidInt = PrefsUtils.getInt(this, "sp_key_uid")
        val uidLong = PrefsUtils.getLong(this, "sp_key_uid")
        // The uid may be stored as an int or a long under the same key. The int is used when it is
        // above -1, else the long; for example, an int of 42 gives uid 42.
        val uid = if (uidInt > -1) {
            uidInt.toLong()
        } else {
            uidLong
        }
        // Both a non-empty token and a uid of 0 or more are required. The uid is then written back
        // as a long under the same key, and this screen finishes so that Back does not return to
        // it.
        if (!TextUtils.isEmpty(token) && uid >= 0) {
            PrefsUtils.putLong(this, "sp_key_uid", uid)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            binding.layoutActions.setVisible()
        }

        // Using this activity as the owner ties the subscription to its lifecycle. The
        // subscription is still registered when the branch above has just called finish.
        XBuddyEventBus.get(AppEvent::class.java).observe(this) { onAppEvent(it) }

        viewModel.start()
    }
}
