/*
 * Maps the base fragment's inflate and resume hooks onto a set of no-op page hooks that subclasses
 * override. onViewCreated runs the setup hooks in a fixed order, and onFirstResume runs loadData.
 */
package app.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment

/**
 * Base of the complete-profile pages: the page inflates itself in onCreateView(inflater,
 * container); listeners and observers are set up once the view exists and data loads on the first
 * resume.
 */
abstract class BaseProfileFragment : BaseFragment() {
    open val isReadyNow: Boolean = true

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View?

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The !! throws a NullPointerException if a page returns null.
        return onCreateView(inflater, container)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners come first, then both observers, then onActivityCreated and initData, so
        // observers exist before initData can post results.
        initListeners()
        observeData()
        observeViewModel()
        onActivityCreated()
        initData()
    }

    override fun bindViews() {}

    override fun onFirstResume() {
        loadData()
    }

    open fun initListeners() {}
    open fun observeData() {}
    open fun observeViewModel() {}
    open fun onActivityCreated() {}
    open fun initData() {}
    open fun loadData() {}

    /**
     * Three names for the same hideLoadingView call.
     */
    fun hideLoading() = hideLoadingView()
    fun dismissLoading() = hideLoadingView()
    fun completeLoading() = hideLoadingView()
}
