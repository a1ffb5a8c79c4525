/*
 * Shows a one-field text editor set up from intent extras (title, hint, starting value, multi-line
 * flag, length cap and icon resource) and hands the edited text to a callback held in the
 * companion object. initView fills the views from the extras and wires the two buttons. Done
 * passes the current text to the stored callback, clears it and finishes. Back finishes without
 * calling the callback.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component

import android.text.InputFilter
import android.view.Gravity
import android.view.View
import app.base.BaseActivity
import app.databinding.ContentInputActivityBinding
import io.rong.imkit.picture.tools.ScreenUtils

class ContentInputActivity : BaseActivity() {

    private lateinit var binding: ContentInputActivityBinding

    override fun initView() {
        binding = ContentInputActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.doneText.setOnClickListener { onConfirmClick(this@ContentInputActivity, it) }

        val title = intent.getStringExtra("title")
        val hint = intent.getStringExtra("hint")
        val value = intent.getStringExtra("value")
        val isMultiLine = intent.getBooleanExtra("isMultiLine", false)
        // When the extra is absent, the limit is 100 characters; the LengthFilter below enforces
        // it on the field.
        val maxLength = intent.getIntExtra("maxLength", 100)
        val resId = intent.getIntExtra("resId", 0)

        binding.optionNameText.text = title
        // A resId of 0 puts no drawable above the option label.
        binding.optionNameText.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
        if (isMultiLine) {
            binding.editText.layoutParams.height = ScreenUtils.dip2px(this, 160f)
            binding.editText.maxLines = 10
            binding.editText.gravity = Gravity.NO_GRAVITY
        }
        binding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))


        binding.titleText.text = title
        binding.editText.hint = hint
        binding.editText.setText(value)

        binding.btnBack.setOnClickListener { onCancelClick(this@ContentInputActivity, it) }



    }

    override fun initData() {

    }

    companion object {
        /**
         * Kept in the companion, so it outlives any one activity instance; confirm clears it after
         * invoking it, so the same callback fires at most once.
         */
        private var pendingCallback: ((String) -> Unit)? = null

        private fun onConfirmClick(activity: ContentInputActivity, v: View?) {

            pendingCallback?.invoke(activity.binding.editText.text.toString())
            pendingCallback = null
            activity.finish()
        }

        private fun onCancelClick(activity: ContentInputActivity, v: View?) {

            activity.finish()
        }
    }
}
