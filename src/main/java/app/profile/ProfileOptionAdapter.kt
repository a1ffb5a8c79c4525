/*
 * Lists profile option texts as a single-choice list whose selection is kept in the adapter as the
 * chosen option's xb_id. Each bind highlights the row whose id matches selectedId. A tap stores
 * the tapped id, rebinds every row so only that row stays highlighted, and passes the id to
 * onOptionSelected.
 */
package app.profile

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileConfigVo

class ProfileOptionAdapter(private val options: List<ProfileConfigVo>, private var onOptionSelected: ((Int) -> Unit)?): RecyclerView.Adapter<ProfileOptionAdapter.OptionViewHolder>() {

    /**
     * Callers can read this but can change it only through updateSelectedId, which also refreshes
     * all rows.
     */
    var selectedId: Int? = 0
        private set
    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        return holder.bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_single_option, parent,false)

        return OptionViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedId(id: Int?){
        selectedId = id
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * Inner, so it can read the adapter's selectedId and callback.
     */
    inner class OptionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById<TextView>(R.id.text)!!

        private fun onItemClick(view: View, config: ProfileConfigVo) {

            updateSelectedId(config.xb_id)

            notifyDataSetChanged()

            // selectedId was just set to config.xb_id, so the !! throws if that id is null.
            onOptionSelected?.invoke(selectedId!!)
        }


        @SuppressLint("NotifyDataSetChanged")
        fun bind(config: ProfileConfigVo) {
            textView.text = config.xb_content
            textView.isSelected = selectedId == config.xb_id

            // The listener is set again on every bind, so a recycled row reports the option it
            // currently shows.
            textView.setOnClickListener {
                onItemClick(it, config)
            }
        }
    }
}
