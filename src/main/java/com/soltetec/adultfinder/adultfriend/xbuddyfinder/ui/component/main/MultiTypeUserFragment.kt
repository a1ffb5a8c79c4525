/*
 * Shows several groups of users on one nested scroll screen, backed by MultiTypeUserViewModel. The
 * layout is bound to the view model and to a SortClickProxy, so a sort click in the layout opens
 * MoreActivity with a sort type. The groups are loaded on the first resume. They are loaded again
 * whenever a FilterChangedEvent arrives on the event bus.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.data.flows.FilterChangedEvent
import app.data.flows.UserActionEvent
import app.databinding.NestedScrollBinding
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.xbuddyfinder.bus.XBuddyEventBus

class MultiTypeUserFragment : BaseFragment() {

    private lateinit var binding: NestedScrollBinding
    private val viewModel: MultiTypeUserViewModel by viewModels()

    override fun inflateView(inflater: LayoutInflater, group: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.multi_type_user_fragment, group, false)
        binding.mScrollView.isNestedScrollingEnabled = false
        // Both binding variables are set before the root is returned, so the layout's expressions
        // can use them from the start.
        binding.setViewModel(viewModel)
        binding.setListener(SortClickProxy())
        return binding.root
    }

    override fun bindViews() {

        XBuddyEventBus.get(FilterChangedEvent::class.java).observe(this) { handleRefreshEvent(it) }
        XBuddyEventBus.get(UserActionEvent::class.java).observe(this) { handleCountEvent(it) }
    }


    override fun onFirstResume() {
        viewModel.loadAllTypes()
    }

    private fun handleRefreshEvent(event: FilterChangedEvent) {
        // A filter change reruns the same load as the first resume, so all five groups are
        // requested again.
        onFirstResume()
    }

    private fun handleCountEvent(event: UserActionEvent) {
        event.count?.toInt()?.let {

        }
    }

    inner class SortClickProxy {
        fun onSortClick(v: View, sortType: Int) {
            // The chosen sort type goes to MoreActivity as the "sortType" Int extra.
            startActivity(Intent(requireContext(), MoreActivity::class.java).apply {
                putExtra("sortType", sortType)
            })
        }
    }
}
