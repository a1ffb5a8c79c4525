/*
 * Shows a list of strings in a RecyclerView, one item_interest_user_info row per string. The
 * holder's create factory inflates each row, and binding copies the string at that position into
 * the row's text.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R

class InterestAdapter(private val list: List<String>) : RecyclerView.Adapter<InterestAdapter.InterestViewHolder>() {

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        holder.bindContent(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        return InterestViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class InterestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once per holder, so binding only sets text. The !! throws when the holder is
         * created if the layout has no R.id.text view.
         */
        private val textView: TextView = itemView.findViewById(R.id.text)!!

        fun bindContent(content: String) {
            textView.text = content
        }

        companion object {
            fun create(viewGroup: ViewGroup) : InterestViewHolder {
                return LayoutInflater
                    .from(viewGroup.context)
                    .inflate(R.layout.item_interest_user_info, viewGroup, false)
                    .let {
                        InterestViewHolder(it)
                    }
            }
        }
    }
}
