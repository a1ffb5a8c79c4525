/*
 * Lets the user report the account whose id arrives as the "uid" extra. They pick a reason from a
 * list and may add text. Done sends reason, text and id to the view model. One observer shows
 * loading, errors or a success message that closes the screen.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.report

import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.BaseActivity
import app.data.flows.Resource
import app.databinding.ReportActivityBinding
import report.ReportReasonAdapter
import report.ReportViewModel
import app.util.observeNonNull

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R

class ReportActivity : BaseActivity() {
    private lateinit var bindings: ReportActivityBinding
    private val viewModel by viewModels<ReportViewModel>()
    private val reportAdapter by lazy { ReportReasonAdapter() }
    /**
     * Stays 0 when the intent carries no "uid" extra.
     */
    private var uid = 0L

    /**
     * Handles every report state. Only Success dismisses the popup, and its message callback
     * finishes the activity.
     */
    private fun reportWatcher(it: Resource<*>) {
        if (it is Resource.Loading) {
            showLoading()
        } else if (it is Resource.Failure) {
            showError(it.error)
        } else if (it is Resource.Success) {
            dismissPopup()
            showMsg(getString(R.string.report_success), {
                finish()
            })
        }
    }

    private fun setupRecyclerView() {
        bindings.recyclerView.adapter = reportAdapter
        bindings.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun submitReport() {
        val reason = reportAdapter.selectedReason()
        val template = bindings.editText.text.toString()
        // Blank text is sent as "no comment", so the comment argument is never empty.
        viewModel.report(
            reason, if (TextUtils.isEmpty(template)) {
                "no comment"
            } else {
                template
            }, uid
        )
    }

    override fun initView() {
        bindings = ReportActivityBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        setupRecyclerView()
        bindings.doneButton.setOnClickListener {
            submitReport()
        }

        bindings.cancelButton.setOnClickListener {
            onBackPressed()
        }

        // Read during setup, before any click can call submitReport().
        uid = intent.getLongExtra("uid", 0)
    }

    override fun initData() {
        observeNonNull(viewModel.reportState, ::reportWatcher)
    }
}
