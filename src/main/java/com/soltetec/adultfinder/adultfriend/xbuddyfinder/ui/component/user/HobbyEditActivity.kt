/*
 * Shows hobby configs as centred, wrapping chips and returns the chosen ids to the caller.
 * initView reads the caller's "ids" extra and applies it as the first selection. initData watches
 * viewModel.configResult and loads each successful config list into the adapter. onBackPressed
 * turns the adapter's selection back into an "ids" string and returns it as the result.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.user

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import app.base.BaseActivity
import app.databinding.HobbyEditBinding
import app.user.HobbyEditAdapter
import app.user.InterestSelectViewModel
import app.util.observeNonNull
import app.data.flows.Resource
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileConfigVo
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class HobbyEditActivity: BaseActivity() {

    private lateinit var bindings: HobbyEditBinding

    private val viewModel: InterestSelectViewModel by viewModels()

    /**
     * Raw selection string from the launching intent; it is null when the extra is absent and is
     * passed as is to selectByIds.
     */
    private var hobbyIds: String? = null

    /**
     * The adapter is built on first access, which happens in initView when it is attached to the
     * RecyclerView.
     */
    private val adapter = lazy {
        HobbyEditAdapter()
    }

    override fun initView() {
        bindings = HobbyEditBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        // Back
        bindings.ivBack.setOnClickListener { onBackPressed() }
        bindings.recyclerView.adapter = adapter.value
        // In a row direction the flexbox wraps chips onto new lines, and each line is centred.
        val layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW)
        layoutManager.setJustifyContent(JustifyContent.CENTER)
        bindings.recyclerView.layoutManager = layoutManager
        hobbyIds = intent.getStringExtra("ids")
        adapter.value.selectByIds(hobbyIds)
    }

    override fun initData() {
        observeNonNull(viewModel.configResult, ::configWatcher)
    }

    private fun configWatcher(result: Resource<List<ProfileConfigVo>>) {
        when {
            result is Resource.Loading -> showLoading()
            // Failure only closes the popup and shows no message, so the adapter keeps its current
            // configs.
            result is Resource.Failure -> dismissPopup()
            result is Resource.Success -> {
                dismissPopup()
                adapter.value.addConfigs(result.data)
                // The selection is applied again once configs arrive, because the call in
                // initView may run before the adapter holds any.
                adapter.value.selectByIds(hobbyIds)
            }
        }
    }

    /**
     * The back arrow routes here too, so every exit sets the result to RESULT_OK, even when
     * nothing changed.
     */
    override fun onBackPressed() {
        val intent = Intent()
        // The list's toString is stripped of its brackets, so ids [3, 7] give "3, 7" (with a
        // space) and an empty selection gives "".
        intent.putExtra("ids", adapter.value.selectedConfigs.map { it.xb_id }.toString()
            .replace("[\\[\\]]".toRegex(),""))
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }
}
