package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.search

import android.content.Context
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.xbuddyfinder.widget.popup.core.PopupBottomView
import ui.binding.ToastUtil
import app.data.flows.Resource
import app.databinding.FilterDialogBinding
import app.util.setInvisible
import app.util.setVisible

class FilterDialog(context: Context) : PopupBottomView(context) {
    lateinit var binding: FilterDialogBinding
    val viewModel = FilterViewModel()

    /**
     * A null error restores the save button with no toast.
     */
    fun showError(e: Throwable?) {
        showSaveButton()
        e?.let { ToastUtil.show(context, it.message) }
    }

    private fun showSaveButton() {
        binding.btnConfirm.setVisible()
        binding.progress.setInvisible()
    }

    private fun showProgress() {
        binding.btnConfirm.setInvisible()
        binding.progress.setVisible()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.filte_dialog
    }

    override fun onBindView() {
        super.onBindView()
        FilterDialogBinding.bind(bottomPopupContainer.findViewById(R.id.container)).also {
            it.titleBack.setOnClickListener {
                dismiss()
            }
            it.setViewModel(viewModel)
            // Assigned before getData and the observer run, because showProgress and
            // showSaveButton read this lateinit field and would throw if it were unset.
            binding = it
        }

        viewModel.getData()

        // mediatorData only ever carries submit results, so Loading and Failure here belong to
        // saving, not the initial load. Success closes the dialog.
        viewModel.mediatorData.observe(this) { resource ->
            when (resource) {
                is Resource.Failure -> showError(resource.error)
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    showSaveButton()
                    dismiss()
                }
            }
        }
    }
}
