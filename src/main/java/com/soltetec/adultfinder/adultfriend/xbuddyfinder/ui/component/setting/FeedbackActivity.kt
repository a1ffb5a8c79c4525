/*
 * Lets the user send feedback. The form's title and detail are checked for emptiness and passed to
 * FeedbackViewModel.sendFeedback, and the view model's status then drives a loading state, an
 * error, or a success message that closes the screen.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.setting

import androidx.activity.viewModels
import app.base.BaseActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import app.data.flows.Resource
import app.databinding.FeedbackActivityBinding
import app.util.observeNonNull
import viewmodel.FeedbackViewModel

class FeedbackActivity : BaseActivity() {
    private lateinit var bindings: FeedbackActivityBinding
    private val feedbackViewModel by viewModels<FeedbackViewModel>()
    /**
     * Success first dismisses the loading popup, then shows a message whose callback finishes the
     * activity.
     */
    private fun feedbackWatcher(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> showLoading()
            is Resource.Success -> {
                dismissPopup()
                showMsg(getString(R.string.feedback_success), {
                    finish()
                })
            }
            is Resource.Failure -> {
                showError(resource.error)
            }
        }
    }
    private fun submitFeedback() {
        val title = bindings.titleEdit.text.toString()
        val content = bindings.detailEdit.text.toString()
        // The title is checked first, so when both fields are empty only the title message
        // appears; isEmpty lets whitespace-only text through.
        if (title.isEmpty()) {
            showMsg(getString(R.string.feedback_title_needed))
            return
        }
        if (content.isEmpty()) {
            showMsg(getString(R.string.msg_detail_require))
            return
        }
        feedbackViewModel.sendFeedback(title, content)
    }
    override fun initView() {
        bindings = FeedbackActivityBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        bindings.cancelButton.setOnClickListener {
            onBackPressed()
        }
        bindings.doneButton.setOnClickListener {
            submitFeedback()
        }
    }

    override fun initData() {
        // Each status value goes to feedbackWatcher, which maps it to the loading, success or
        // error state.
        observeNonNull(feedbackViewModel.status, ::feedbackWatcher)
    }
}
