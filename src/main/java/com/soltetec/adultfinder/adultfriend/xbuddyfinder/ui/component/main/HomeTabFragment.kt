/*
 * Shows the message screen by inflating MessageFragmentBinding and wiring it to the
 * DiscoverViewModel shared with the host activity and to the global ItemActionListener click
 * handler. bindViews subscribes to LikeEvent for this fragment's lifecycle.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import app.data.flows.LikeEvent
import app.databinding.MessageFragmentBinding
import com.xbuddyfinder.bus.XBuddyEventBus
import listener.ItemActionListener

class HomeTabFragment : BaseFragment(){

    private lateinit var binding: MessageFragmentBinding
    /**
     * activityViewModels returns the instance scoped to the activity, so sibling fragments share
     * this state.
     */
    private val viewModel: DiscoverViewModel by activityViewModels()

    override fun hideLoadingView(show: Boolean?) {

    }

    override fun inflateView(inflater: LayoutInflater, group: ViewGroup?): View {
        binding = MessageFragmentBinding.inflate(inflater)
        binding.setMessageViewModel(viewModel)
        binding.setListViewModel(ItemActionListener.clickHandler)
        // Without a lifecycle owner, LiveData-backed binding expressions would not refresh.
        binding.setLifecycleOwner(this)
        return binding.root
    }

    override fun bindViews() {
        XBuddyEventBus.get(LikeEvent::class.java).observe(this) { event ->
        }
    }
    override fun onFirstResume() {

    }

}
