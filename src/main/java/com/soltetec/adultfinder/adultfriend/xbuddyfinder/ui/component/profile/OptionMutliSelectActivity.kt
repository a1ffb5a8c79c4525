/*
 * Lets the user pick several values for one profile option from a list and hands them back to the
 * caller as an activity result. initView sizes the window as a bottom sheet and fills the titles
 * from the local database. initData then loads the option list through the view model, and
 * showConfig builds the adapter and preselects any ids passed in as comma-separated text.
 * confirmSelection returns the chosen ids in that same comma-separated form, along with the option
 * id. An optional "all" button clears the item selection when turned on, and any item click turns
 * that button off.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.profile

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.data.flows.Resource
import app.databinding.MultiSelectOptionActivityBinding
import app.profile.BirthdayViewModel
import app.profile.ProfileSelectAdapter
import app.util.setGone
import app.util.setVisible
import app.util.observeNonNull
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileConfigVo
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database.AppDatabase

class OptionMutliSelectActivity : BaseActivity() {
    /**
     * Set from the withAllBtn extra; it only controls whether the all button is shown.
     */
    private var showAll = false
    /**
     * -1 marks a missing extra, and initData closes the activity when it sees this value.
     */
    private var optionId = -1
    private lateinit var bindings: MultiSelectOptionActivityBinding
    private var adapter: ProfileSelectAdapter? = null
    private val viewModel: BirthdayViewModel by viewModels()

    private fun onAllClick(v: View) {
        // Turning the button on resets the selection to an empty list. Turning it off leaves the
        // current selection as it is.
        v.isSelected = !v.isSelected
        if (v.isSelected) {
            adapter?.selectedIds = arrayListOf()
        }
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onConfirmClick(v: View) {
        confirmSelection()
    }

    private fun showConfig(it: Resource<List<ProfileConfigVo>>) {
        if (it is Resource.Loading) {
            showLoading()
        } else if (it is Resource.Success) {
            dismissPopup()
            val options = it.data!!
            // Each Success builds a new adapter, which replaces the earlier one along with its
            // selection.
            val adapter = ProfileSelectAdapter(options)
            adapter.onItemClick = {
                bindings.btnAll.isSelected = false
            }
            this.adapter = adapter
            intent.getStringExtra("ids")?.let { idsText ->
                try {
                    // Text such as "3, 7,12" becomes [3, 7, 12]. If any part is not a number,
                    // toInt throws and no ids are preselected.
                    val ids = idsText.split(",")
                        .map { it.trim() }
                        .map { it.toInt() }
                        .toList()
                    adapter.selectedIds = ids.toMutableList()
                } catch (e: Exception) {
                    // malformed ids are ignored
                }
            }
            bindings.rvOptions.adapter = adapter
        } else if (it is Resource.Failure) {
            dismissPopup()
        }
    }

    fun confirmSelection() {
        val data = Intent()
        adapter?.let {
            data.putExtra("optionId", optionId)
            // A list prints as "[3, 7]", and the regex strips the brackets to leave "3, 7", the
            // form the parser in showConfig reads. With no adapter, the result carries no extras.
            val idsText = it.selectedIds.toString()
            data.putExtra("ids", idsText.replace(Regex("[\\[\\]]"), ""))
        }
        setResult(RESULT_OK, data)
        // The result is set before closing so the caller receives RESULT_OK with the data.
        super.onBackPressed()
    }

    override fun initView() {
        // show as a bottom sheet taking 5/6 of the screen height
        try {
            val dm = resources.displayMetrics
            // Multiplying before dividing keeps integer precision. For example, a 1920 px tall
            // screen gives a window 1600 px tall, at full width and anchored to the bottom.
            window.attributes.height = dm.heightPixels * 5 / 6
            window.attributes.width = dm.widthPixels
            window.attributes.gravity = Gravity.BOTTOM
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bindings = MultiSelectOptionActivityBinding.inflate(layoutInflater)
        this.setContentView(bindings.root)

        optionId = intent.getIntExtra("optionId", -1)
        showAll = intent.getBooleanExtra(KEY_WITH_ALL_BTN, false)
        if (showAll) {
            bindings.btnAll.setVisible()
        } else {
            bindings.btnAll.setGone()
        }
        bindings.btnAll.setOnClickListener {this.onAllClick(it)}

        val f = AppDatabase.instance.getPageDao().loadOpById(optionId)
        bindings.tvTitle.text = f?.xb_name
        bindings.rvOptions.layoutManager = LinearLayoutManager(this)
        bindings.ivBack.setOnClickListener(this::onBackClick)
        bindings.tvConfirm.setOnClickListener(this::onConfirmClick)
        bindings.rvOptions.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        val page = AppDatabase.instance.getPageDao().loadOpById(optionId)
        page?.let {
            bindings.tvTitle.text = it.xb_name
            bindings.tvAttrTitle.text = it.xb_name
        }
    }

    override fun initData() {
        // The observer is registered before loadConfig is called, so both the loading state and
        // the result are routed to showConfig.
        observeNonNull(viewModel.configResult(), this::showConfig)
        if (optionId == -1) {
            finish()
        } else {
            viewModel.loadConfig(optionId)
        }
    }

    companion object {
        private const val KEY_WITH_ALL_BTN = "withAllBtn"
    }
}
