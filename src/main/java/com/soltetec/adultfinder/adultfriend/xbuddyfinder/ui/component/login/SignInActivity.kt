/*
 * Handles the sign-in screen. It pre-fills the saved email, sends the trimmed email and the raw
 * password to SignInViewModel, and shows each login state on the sign-in button itself. On
 * success, the button's expand animation plays first, and its callback then opens MainActivity and
 * finishes this activity. A SignInEvent on the bus also closes the screen. dismissPopup has an
 * empty body, so the calls to it here have no effect.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.login

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.UserTokenBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.register.RegisterActivity
import com.xbuddyfinder.bus.XBuddyEventBus
import com.xbuddyfinder.widget.signinbutton.SigninButton
import app.data.flows.Resource
import data.SignInEvent
import app.databinding.SignInBinding
import signinmodel.SignInViewModel
import app.util.observeNonNull
import app.util.PrefsUtils

/**
 * 登录界面
 */
class SignInActivity : BaseActivity() {
    private val viewModel by viewModels<SignInViewModel>()
    private lateinit var binding: SignInBinding

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signin)
        // If no email is stored under "sp_key_email", the field stays empty.
        val email = PrefsUtils.getString(this, "sp_key_email")
        email?.let { binding.emailInput.setText(it) }
        binding.signInButton.setOnClickListener(::onLoginClick)
        binding.btnRegister.setOnClickListener(::onRegisterClick)
    }

    override fun initData() {
        observeNonNull(viewModel.loginResult, ::handleLoginResult)
        XBuddyEventBus.get(SignInEvent::class.java).observe(this) { onSignInEvent(it) }
    }

    private fun submitLogin() {
        // The email is trimmed but the password is not, so spaces in a password are sent as typed.
        viewModel.login(
            binding.emailInput.text.trim().toString(),
            binding.passwordInput.text.toString(),
        )
    }

    private fun handleLoginResult(result: Resource<UserTokenBean>) {
        when (result) {
            is Resource.Loading -> {
                showLoading()
            }
            is Resource.Failure -> {
                dismissPopup()
                showError(result.error)
            }
            is Resource.Success -> {
                // A Success with null data does nothing: there is no navigation, and the button is
                // left as it is.
                result.data?.let {
                    dismissPopup()
                    expandThenNavigate()
                }
            }
            else -> {}
        }
    }


    private fun onLoginClick(view: View) {
        submitLogin()
    }

    private fun onRegisterClick(view: View) {
        navigateToRegister()
    }

    private fun expandThenNavigate() {
        // navigateToMain is passed as the callback, so navigation waits for the expand animation
        // to end.
        binding.signInButton.runAnimation(SigninButton.AnimationType.EXPAND, ::navigateToMain)
    }

    private fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        // finish removes sign-in from the back stack, so Back from MainActivity does not return
        // here.
        finish()
    }

    private fun navigateToRegister() {
        val intent = Intent(this, RegisterActivity::class.java)
        startActivity(intent)
    }

    private fun onSignInEvent(event: SignInEvent) {
        finish()
    }

    override fun showError(e: Throwable?) {
        super.showError(e)
        // After the base error handling, the button shakes to mark the failed attempt.
        binding.signInButton.runAnimation(SigninButton.AnimationType.SHAKE, null)
    }

    /**
     * Loading is shown on the button instead of through the base class.
     */
    override fun showLoading() {
        binding.signInButton.startLoading()
    }

    override fun dismissPopup() {
    }
}
