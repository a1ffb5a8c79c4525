/*
 * Bottom popup that lets the user pick a height range from list with a two-thumb range bar.
 * onCreate binds the views, wires both buttons and places the thumbs at the indexes of minHeight
 * and maxHeight. onRangeChanged turns each thumb position into a feet-and-inches label. The
 * confirm button reads the final thumb indexes back into list entries for onResult. list should be
 * filled before the popup is created, because the preselection and every label read it.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.widget

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.xbuddyfinder.widget.popup.core.PopupBottomView
import com.xbuddyfinder.widget.rangebar.OnRangeChangedListener
import com.xbuddyfinder.widget.rangebar.SeekRangeBar

@SuppressLint("ViewConstructor")
class HeightRangerDialog protected constructor() : PopupBottomView(null),
    OnRangeChangedListener {

    private var minHeight: String? = null
    private var maxHeight: String? = null
    /**
     * Receives the chosen minimum and maximum entries of list, in that order, when confirm is
     * tapped.
     */
    private var onResult: ((String, String) -> Unit)? = null

    // Height entries in the form "feet,inches"
    var list: List<String> = emptyList()

    lateinit var tvHeight: TextView
    lateinit var heightRangeBar: SeekRangeBar
    lateinit var cancel: TextView
    lateinit var confirm: TextView

    override fun onCreate() {
        super.onCreate()

        heightRangeBar = requireViewById(R.id.heightRange)
        tvHeight = requireViewById(R.id.tvHeight)
        cancel = requireViewById(R.id.btnCancel)
        confirm = requireViewById(R.id.btnConfirm)

        cancel.setOnClickListener {
            onCancelClick(this, it)
        }

        confirm.setOnClickListener {
            onConfirmClick(this, it)
        }

        heightRangeBar.setOnRangeChangedListener(this)

        try {
            // indexOf yields -1 when the stored value is null or not in list, and any exception
            // setProgress throws is only printed.
            val minIndex = list.indexOf(minHeight)
            val maxIndex = list.indexOf(maxHeight)
            heightRangeBar.setProgress(minIndex, maxIndex)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Thumb values are truncated to indexes into list, so the bar's range has to match list's
     * indexes. For example, an entry "5,10" under the left thumb shows as 5′10″ on the left of the
     * label.
     */
    override fun onRangeChanged(view: SeekRangeBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
        val minHeight =
            list[leftValue.toInt()].split(",")
        val maxHeight =
            list[rightValue.toInt()].split(",")
        val minFeet = minHeight[0]
        val minInches = minHeight[1]
        val maxFeet = maxHeight[0]
        val maxInches = maxHeight[1]
        tvHeight.setText("$minFeet′$minInches″ ~ $maxFeet′$maxInches″")
    }

    override fun onStartTrackingTouch(view: SeekRangeBar?, isLeft: Boolean) {

    }

    override fun onStopTrackingTouch(view: SeekRangeBar?, isLeft: Boolean) {

    }


    override fun getImplLayoutId(): Int {
        return R.layout.height_range_pop
    }


    private fun onCancelClick(dialog: HeightRangerDialog, view: View) {
        dialog.dismiss()
    }

    private fun onConfirmClick(dialog: HeightRangerDialog, view: View) {
        // Dismissal happens before the lookup, so the popup closes even when no result is
        // delivered.
        dialog.dismiss()

        try {
            val state = dialog.heightRangeBar.getRangeSeekBarState()
            // An out-of-range index or an unset onResult (thrown by !!) is caught below and only
            // printed, so the callback is simply skipped.
            val start = state[0].value.toInt()
            val end = state[1].value.toInt()
            dialog.onResult!!(dialog.list[start], dialog.list[end])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
