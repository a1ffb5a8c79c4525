/*
 * Handles the verification screen, where the user can upload a verification photo, sign out or
 * close. The verify button picks a square image and passes the first one to viewModel.uploadImage.
 * The observers in initData react to uploadResult and verifyResult with dialogs and navigation.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.user

import android.content.Intent
import androidx.activity.viewModels
import app.base.BaseActivity
import app.databinding.VerificationActivityBinding
import dialog.DialogManager
import app.user.VerificationViewModel
import app.util.observeNonNull
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import app.data.flows.LogoutEvent
import app.data.flows.Resource
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.splash.LaunchActivity
import com.xbuddyfinder.bus.XBuddyEventBus

class VerificationActivity : BaseActivity() {

    private lateinit var bindings: VerificationActivityBinding

    private val viewModel: VerificationViewModel by viewModels()

    override fun initView() {
        bindings = VerificationActivityBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        bindings.closeButton.setOnClickListener {
            finish()
        }
        bindings.verifyButton.setOnClickListener {
            // The picker callback gets a list, and only its first image is uploaded. An empty list
            // does nothing, and any exception is printed and ignored.
            pickSquareImage {
                try {
                    if (it.isEmpty()) return@pickSquareImage
                    viewModel.uploadImage(it[0])
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        bindings.signOutButton.setOnClickListener {
            // On confirm it posts LogoutEvent, clears the stored preferences, then starts
            // LaunchActivity with NEW_TASK|CLEAR_TASK so the whole back stack goes. The empty
            // third lambda makes cancel only close the message.
            showMsg(getString(R.string.msg_logout), {
                XBuddyEventBus.get(LogoutEvent::class.java).post(LogoutEvent())
                CurrentUser.clearPreferences()
                startActivity(Intent(this, LaunchActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
            }, {})
        }
        bindings.whyText.setOnClickListener {
            DialogManager.ImageViewerBuilder(this)
        }
    }

    override fun initData() {
        observeNonNull(viewModel.uploadResult) {
            when {
                it is Resource.Loading -> showLoading()
                it is Resource.Failure -> showError(it.error)
                it is Resource.Success -> {
                    dismissPopup()
                    // Sends the returned xb_image to updateVerifyImage, which gets null if the
                    // response has no data. The tip dialog's confirm closes the screen.
                    viewModel.updateVerifyImage(it.data?.xb_image)
                    DialogManager.ImageViewerBuilder(this).showDialog(
                        "Tip",
                        "Photo upload Success"
                    ) {
                        finish()
                    }
                }
            }
        }
        observeNonNull(viewModel.verifyResult) {
            when {
                it is Resource.Loading -> showLoading()
                // A verify failure shows the error and closes the screen, while an upload failure
                // leaves it open.
                it is Resource.Failure -> {
                    showError(it.error)
                    finish()
                }
                it is Resource.Success -> {
                    // MainActivity opens only after the user confirms the success message, and
                    // this screen then finishes.
                    showMsg(getString(R.string.upload_verify_success), {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    })
                }
            }
        }
    }
}
