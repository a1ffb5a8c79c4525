/*
 * Switches between two child user lists in one container using two tab buttons, and keeps both
 * lists alive. inflateView binds the layout to the activity-scoped view model, adds both children,
 * wires the buttons and fires the second button's click. Each switch hides one child, shows the
 * other and flips which button is enabled.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import app.databinding.MainBinding
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R

class DiscoverFragment: BaseFragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity get this same instance.
     */
    private val viewModel: DiscoverViewModel by activityViewModels()
    lateinit var binding: MainBinding

    override fun bindViews() {
    }

    /**
     * Created on first access; the isAdded check in inflateView is what first builds it.
     */
    private val firstTab by lazy {
        UserListFragment.newInstance(1)
    }

    private val secondTab by lazy {
        MultiTypeUserFragment()
    }

    private fun showFirstTab(view: View) {
        childFragmentManager.beginTransaction().hide(secondTab).show(firstTab).commit()
        // The pressed button is disabled while its tab is showing, and the other button is made
        // clickable again.
        view.isEnabled = false
        binding.tabPicks.isEnabled = true
    }

    private fun showSecondTab(view: View) {
        childFragmentManager.beginTransaction().show(secondTab).hide(firstTab).commit()
        view.isEnabled = false
        binding.tabLikes.isEnabled = true
    }

    override fun onFirstResume() {

    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.discover_fragment, container, false)
        binding.setViewModel(viewModel)
        // Both tabs are added once and hidden; a rebuilt view finds them added already. Switching
        // then only toggles visibility, so neither child is recreated.
        if (!firstTab.isAdded) childFragmentManager.beginTransaction()
            .add(binding.container.id, firstTab)
            .add(binding.container.id, secondTab)
            .hide(firstTab)
            .hide(secondTab)
            .commit()

        binding.tabLikes.setOnClickListener(this::showFirstTab)
        binding.tabPicks.setOnClickListener(this::showSecondTab)

        // Open on the second tab
        binding.tabPicks.callOnClick()

        return binding.root
    }
}
