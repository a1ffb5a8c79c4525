/*
 * Switches one FrameLayout between its own children and three lazily made state pages. Each page
 * is inflated from StateLayoutConfig on its first use and cached in pages. show() hides everything
 * else and runs the block registered for that state. showContent() reverses this by hiding the
 * pages and showing the children. status records the state picked last.
 */
package com.xbuddyfinder.widget.statulayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import statelayout.StateLayoutConfig

/**
 * Shows one of four states over the same place: its own children (content), or the loading, error
 * or empty page of [StateLayoutConfig]. Each showX runs the block given to onX with the shown page
 * as receiver and the tag; a click on a retry view (StateLayoutConfig.clickViewIds) of the error or
 * empty page shows loading again, so onLoading can reload.
 */
class MultiStatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class Status { CONTENT, LOADING, ERROR, EMPTY }

    var status = Status.CONTENT
        /**
         * Only the show methods change it.
         */
        private set

    /**
     * Pages that have been inflated so far, one per state; it never holds CONTENT.
     */
    private val pages = HashMap<Status, View>()
    private var loadingBlock: (View.(Any?) -> Unit)? = null
    private var errorBlock: (View.(Any?) -> Unit)? = null
    private var emptyBlock: (View.(Any?) -> Unit)? = null

    fun onLoading(block: View.(Any?) -> Unit): MultiStatusLayout = apply { loadingBlock = block }

    fun onError(block: View.(Any?) -> Unit): MultiStatusLayout = apply { errorBlock = block }

    fun onEmpty(block: View.(Any?) -> Unit): MultiStatusLayout = apply { emptyBlock = block }

    /** Shows the loading page; nothing happens while it is already shown. */
    @JvmOverloads
    fun showLoading(tag: Any? = null) {
        // This guard keeps repeated retry taps from running the loading block again; showError and
        // showEmpty have no such guard and run their blocks on every call.
        if (status == Status.LOADING) return
        show(Status.LOADING, tag, loadingBlock)
    }

    @JvmOverloads
    fun showError(tag: Any? = null) = show(Status.ERROR, tag, errorBlock)

    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag, emptyBlock)

    fun showContent() {
        status = Status.CONTENT
        pages.values.forEach { it.visibility = View.GONE }
        // Every child except the pages becomes visible, including children that were hidden before
        // a page was shown.
        contentViews.forEach { it.visibility = View.VISIBLE }
    }

    /** Its own children: every child that is not one of the state pages. */
    private val contentViews: List<View>
        get() = (0 until childCount).map { getChildAt(it) }.filter { it !in pages.values }

    private fun show(target: Status, tag: Any?, block: (View.(Any?) -> Unit)?) {
        // Set even when there is no page for the state, so status can name a state whose page is
        // not shown.
        status = target
        val page = page(target)
        contentViews.forEach { it.visibility = View.GONE }
        pages.forEach { (s, v) -> v.visibility = if (s == target) View.VISIBLE else View.GONE }
        // A state whose layout is 0 has no page; the content and other pages are still hidden, and
        // the block does not run.
        page?.let { block?.invoke(it, tag) }
    }

    private fun page(target: Status): View? = pages[target] ?: run {
        val layout = when (target) {
            Status.LOADING -> StateLayoutConfig.getLoadingLayout()
            Status.ERROR -> StateLayoutConfig.getErrorLayout()
            Status.EMPTY -> StateLayoutConfig.getEmptyLayout()
            Status.CONTENT -> 0
        }
        if (layout == 0) return null
        // Inflated with attachToRoot false, so the page view itself comes back, and then added by
        // hand.
        LayoutInflater.from(context).inflate(layout, this, false).also { view ->
            if (target != Status.LOADING) {
                // Only error and empty pages get retry clicks, which switch to loading and so run
                // the loading block.
                StateLayoutConfig.getClickViewIds().forEach { id ->
                    view.findViewById<View>(id)?.setOnClickListener { showLoading() }
                }
            }
            addView(view)
            pages[target] = view
        }
    }
}
