/*
 * Shows users in one sort order in a two-column staggered grid with pull-to-refresh and load-more.
 * onFirstResume builds the empty, error and loading states and asks the view model for the list.
 * Every Resource from viewModel.pageList then drives the adapter and the state layout in
 * searchListWatcher. Pull-to-refresh calls getList, load-more calls nextPage, and a filter change
 * empties the grid and calls getList again.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import listener.ItemActionListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseFragment
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.search.FilterDialog
import com.xbuddyfinder.bus.XBuddyEventBus
import app.data.flows.FilterChangedEvent
import app.data.flows.Resource
import databinding.FragmentUserListBinding
import dialog.DialogManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import statelayout.StateActionListener
import statelayout.StateLayoutManager
import app.util.observeNonNull

class SortedUserListFragment : BaseFragment(),
    OnRefreshListener,
    OnLoadMoreListener {

    companion object {
        /**
         * The "sortType" key must match the one bindViews reads back.
         */
        fun newInstance(sortType: Int): Fragment {
            // For example, newInstance(4) stores 4 under "sortType"; bindViews later copies it
            // into viewModel.sortType before the first request.
            val bundle = Bundle()
            bundle.putInt("sortType", sortType)
            return SortedUserListFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Created on first use in setupViews; its click handling goes to
     * ItemActionListener.ClickHandler.
     */
    private val adapter: UserAdapter by lazy { UserAdapter(ItemActionListener.ClickHandler) }

    /**
     * Scoped to this fragment and kept across configuration changes.
     */
    private val viewModel by viewModels<SearchViewModel>()

    /**
     * Null until onFirstResume, so the ?. calls made before then change no state view.
     */
    private var stateLayoutManager: StateLayoutManager? = null

    /**
     * Set in inflateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bindings: FragmentUserListBinding

    private fun setupViews() {
        // The fragment itself handles both gestures, through onRefresh and onLoadMore below.
        bindings.refreshLayout.setOnRefreshListener(this)
        bindings.refreshLayout.setOnLoadMoreListener(this)
        bindings.recyclerView.adapter = adapter
        bindings.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
    }

    /**
     * Loading empties the adapter before any later Success adds users, so the item counts checked
     * below cover only users added since the last Loading.
     */
    private fun searchListWatcher(resource: Resource<PageListBean<XBuddyUser>>) {
        when (resource) {
            is Resource.Loading -> {
                adapter.clearUsers()
                // Goes through showLoading below, which does nothing while the pull spinner is
                // shown.
                showLoading()
            }
            is Resource.Success -> {
                hideLoadingView()
                adapter.addUsers(resource.data?.xb_list)
                if (adapter.itemCount == 0) {
                    // The empty state shows the text and button set in onFirstResume; the button
                    // opens the filter dialog.
                    stateLayoutManager?.showEmpty()
                } else {
                    stateLayoutManager?.showContent()
                }
                bindings.refreshLayout.finishLoadMore()

                // A missing page or total falls back to 0, which makes itemCount >= totalCount
                // hold and marks the list as complete. With 40 users shown and xb_total 100,
                // setNoMoreData gets false; at 100 of 100 it gets true.
                val totalCount = resource.data?.xb_total ?: 0
                bindings.refreshLayout.finishRefresh()
                bindings.refreshLayout.finishLoadMore()
                // no more data once every user of the total is shown
                if (adapter.itemCount >= totalCount ) {
                    bindings.refreshLayout.setNoMoreData(true)
                } else {
                    bindings.refreshLayout.setNoMoreData(false)
                }

            }
            is Resource.Failure -> {
                // The error state's retry runs onFirstResume, which requests the list again.
                stateLayoutManager?.showError()
            }

        }

    }

     /**
      * b is ignored; hiding the loading view always means showing the content.
      */
     override fun hideLoadingView(b: Boolean?) {
        stateLayoutManager?.showContent()
    }

    override fun inflateView(inflater: LayoutInflater, rootView: ViewGroup?): View {
        bindings = FragmentUserListBinding.inflate(inflater)
        setupViews()
        return bindings.root
    }

    override fun bindViews() {
        // A null bundle or a missing key both give 0 here.
        val sortType = arguments?.getInt("sortType") ?: 0
        viewModel.sortType = sortType
        // Registered here, so every result that arrives later in the fragment's life passes
        // through searchListWatcher.
        observeNonNull(viewModel.pageList, ::searchListWatcher)
        // The list is cleared as soon as the filter changes, before the new request, so users from
        // the old filter never sit beside the new results.
        XBuddyEventBus.get(FilterChangedEvent::class.java).observe(this) {
            adapter.clearUsers()
            viewModel.getList()
        }
    }

    override fun onFirstResume() {
        // The listener's onRetry calls back into this method, and this null check stops that from
        // building a second state layout, so a retry only requests the list again.
        if (stateLayoutManager == null) {
            stateLayoutManager = StateLayoutManager.Builder(bindings.refreshLayout)
                .setEmptyText("No more new users to show.")
                .setEmptyButtonText("Edit your filter settings")
                .setActionListener(object : StateActionListener {
                    override fun onRetry(view: View?) {
                        onFirstResume()
                    }

                    override fun onEmptyAction(view: View?) {
                        // The empty state's button opens FilterDialog in a popup.
                        DialogManager.ImageViewerBuilder(requireContext())
                            .asCustom(FilterDialog(requireContext()))
                            .show()
                    }
                })
                .build()
        }
        // Runs on the first resume and on every retry, asking for the list each time.
        viewModel.getList()
    }

    override fun showLoading() {
        // Returns early so the state layout's loading view does not cover a pull-to-refresh
        // already in progress.
        if (bindings.refreshLayout.isRefreshing) return

        stateLayoutManager?.showLoading()
    }

    /**
     * Refresh requests the list through getList, the same call as the first load.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.getList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more asks for the next page, and searchListWatcher appends its users.
        viewModel.nextPage()
    }
}
