/*
 * Shows a paged, pull-to-refresh list of users for one link type passed in the fragment arguments.
 * inflateView reads that type, sets up the adapter and the VIP upgrade prompt, and wires refresh
 * and load-more gestures to the view model. bindViews observes the view model's list result and
 * turns Loading, Success and Failure into state-layout screens and refresh-control updates, while
 * event-bus events trigger reloads or redraws. onFirstResume builds the state layout once and
 * starts the first load. bindViews and onFirstResume both rely on linkType and bindings, which
 * inflateView sets.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.data.flows.LikeEvent
import flows.ReloadEvent
import app.data.flows.Resource
import app.databinding.LinksSubFragmentBinding
import app.user.UserTypeViewModel
import app.util.observeNonNull
import app.util.setGone
import app.util.setVisible
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.bill.SubscribeActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xbuddyfinder.bus.XBuddyEventBus
import statelayout.StateActionListener
import statelayout.StateLayoutManager

class UserListFragment : BaseFragment() {

    companion object {
        /**
         * The link type travels in the arguments bundle because inflateView reads it back with
         * requireArguments, which throws if the fragment was created without arguments.
         */
        fun newInstance(linkType: Int): UserListFragment {
            val arguments = Bundle().apply {
                putInt("linkType", linkType)
            }
            return UserListFragment().apply {
                setArguments(arguments)
            }
        }
    }

    /**
     * Stays 0 until inflateView runs; 0 has no entry in the message maps below.
     */
    private var linkType = 0

    private lateinit var bindings: LinksSubFragmentBinding
    private var statusView: StateLayoutManager? = null

    private val viewModel: UserTypeViewModel by viewModels()
    private val adapter = LinksAdapter()

    /**
     * Keyed by link type; a type with no entry, such as 99, passes null to setEmptyText and
     * setEmptyButtonText.
     */
    private val emptyMessages = mapOf(
        4 to "No matches yet.",
        3 to "No one has visited you.",
        1 to "No one has liked you.",
    )

    private val searchHints = mapOf(
        4 to "Search Matches.",
        3 to "Search Matches.",
        1 to "Search Matches.",
    )

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        linkType = requireArguments().getInt("linkType")
        // Link types 1 (liked you) and 3 (viewed you) are blurred for non-VIP users
        val blur = linkType == 1 || linkType == 3
        adapter.setVip(blur)
        adapter.type = linkType

        bindings = LinksSubFragmentBinding.inflate(inflater)
        bindings.setLifecycleOwner(this)
        bindings.setPageLimit(linkType)

        bindings.run {
            refreshLayout.setOnRefreshListener(::onRefresh)
            refreshLayout.setOnLoadMoreListener(::onLoadMore)
            recyclerView.adapter = adapter

            when (linkType) {
                1 -> emptyText.setText(R.string.require_vip_liked_you)
                3 -> emptyText.setText(R.string.require_vip_viewed_you)
            }
            emptyText.setOnClickListener(::onUpgradeClick)

            // The upgrade prompt appears only for a blurred type and a non-VIP user, e.g. type 3
            // for a non-VIP shows it, while type 4 hides it whatever the VIP state.
            if (blur && !CurrentUser.isVip) {
                emptyText.setVisible()
            } else {
                emptyText.setGone()
            }
        }

        return bindings.getRoot()
    }

    private fun onRefresh(it: RefreshLayout) {
        // Clearing first matters because Success appends with addData, so a refresh without it
        // would repeat the first page.
        adapter.clear()
        viewModel.loadList(linkType)
    }

    private fun onLoadMore(it: RefreshLayout) {
        // No clear here, so the next page is appended to the rows already shown.
        viewModel.loadMore()
    }

    private fun onUpgradeClick(view: View?) {
        startActivity(Intent(requireContext(), SubscribeActivity::class.java))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindViews() {
        observeNonNull<Resource<PageListBean<XBuddyUser>>>(
            viewModel.listResult
        ) {
            // Falls back to 0 when the resource carries no data, as Loading or Failure may.
            bindings.setLoadedPage(it.data?.xb_total ?: 0)
            when (it) {
                is Resource.Loading -> statusView?.showLoading()
                is Resource.Success -> {
                    adapter.addData(it.data?.xb_list)
                    // The count is taken after appending, so an empty page during load-more keeps
                    // the content view, while an empty first page shows the empty state.
                    if (adapter.itemCount == 0) {
                        statusView?.showEmpty()
                    } else {
                        statusView?.showContent()
                    }
                    // Both finish calls run whichever gesture started the request, so neither
                    // spinner is left running.
                    bindings.refreshLayout.finishRefresh()
                    bindings.refreshLayout.finishLoadMore()
                    // A null or empty page stops further load-more; a later Success with items
                    // turns it back on.
                    bindings.refreshLayout.setNoMoreData(it.data?.xb_list.isNullOrEmpty())
                }

                is Resource.Failure -> {
                    statusView?.showError()
                    bindings.refreshLayout.finishRefresh()
                    bindings.refreshLayout.finishLoadMore()
                }
            }
        }
        // Only link type 99 listens for ReloadEvent, which clears the list and fetches it again.
        if (linkType == 99) {
            XBuddyEventBus.get<ReloadEvent>(ReloadEvent::class.java)
                .observe(this, ::onReloadEvent)
        }
        XBuddyEventBus.get<LikeEvent>(LikeEvent::class.java)
            .observe(this, ::onAdapterRefreshEvent)
    }

    private fun onReloadEvent(event: ReloadEvent?) {
        adapter.clear()
        viewModel.loadList(linkType)
    }

    /**
     * A LikeEvent redraws every row from the current data and notifies the page filter, without
     * fetching again.
     */
    private fun onAdapterRefreshEvent(event: LikeEvent?) {
        viewModel.pageFilter.notifyChange()
        adapter.notifyDataSetChanged()
    }

    override fun onFirstResume() {
        // The state layout is built only once, so onRetry calling onFirstResume just triggers
        // another load.
        if (statusView == null) {
            statusView = StateLayoutManager.Builder(bindings.refreshLayout)
                .setEmptyText(emptyMessages.get(linkType))
                .setEmptyButtonText(searchHints.get(linkType))
                .setActionListener(object : StateActionListener {
                    override fun onRetry(view: View?) {
                        onFirstResume()
                    }

                    override fun onEmptyAction(view: View?) {
                        val intent = Intent(requireContext(), MainActivity::class.java)
                        intent.putExtra("page", 0)
                        startActivity(intent)
                    }
                })
                .build()
        }
        viewModel.loadList(linkType)
    }
}
