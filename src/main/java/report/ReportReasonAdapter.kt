/*
 * Shows the reasons as single-choice rows and remembers the index of the checked one. The strings
 * load only when the adapter is attached to a RecyclerView. Until then the item count is 0 and
 * selectedReason returns an empty string.
 */
package report

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R

/**
 * Single-choice list of report reasons (R.array.report_reasons); the first one is selected until
 * the user taps another.
 */
class ReportReasonAdapter : RecyclerView.Adapter<ReportReasonAdapter.Holder>() {
    private var reasons: Array<String> = emptyArray()
    private var selected = 0

    class Holder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    fun selectedReason(): String = reasons.getOrElse(selected) { "" }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false)
        return Holder(view as CheckedTextView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = reasons[position]
        holder.text.isChecked = position == selected
        holder.text.setOnClickListener {
            val old = selected
            // Reads the holder's current position rather than the bound one, since rows can move
            // after binding. It then redraws the old and new rows so that only one stays checked;
            // tapping the checked row redraws it twice.
            selected = holder.bindingAdapterPosition
            notifyItemChanged(old)
            notifyItemChanged(selected)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        reasons = recyclerView.resources.getStringArray(R.array.report_reasons)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = reasons.size
}
