/*
 * Adapts a caller-supplied user list to a RecyclerView with a fixed four slots. Each slot is bound
 * to an ItemSearchBinding, and clicks are routed to the shared ItemActionListener click handler.
 * replaceUsers swaps the list contents and redraws every slot.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSearchBinding
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import listener.ItemActionListener
import holder.BindingViewHolder

class SimpleUserAdapter(
    private val users:MutableList<XBuddyUser>
) : RecyclerView.Adapter<BindingViewHolder<ItemSearchBinding>>() {


    override fun onBindViewHolder(holder: BindingViewHolder<ItemSearchBinding>, position: Int) {
        // getOrNull yields null for slots past the end of the list. For example, with two users,
        // positions 2 and 3 bind null.
        val item = users.getOrNull(position)
        holder.binding.setUser(item)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            onItemClick(item, it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<ItemSearchBinding> {
        val itemBinding =
            ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(
            itemBinding
        )
    }

    // Always shows a fixed number of slots; positions without a user bind null.
    override fun getItemCount(): Int {
        return 4
    }

    private fun onItemClick(it: XBuddyUser?, view: View) {
        // Clicks on empty slots are dropped, so the handler only ever receives a real user.
        it?.let { ItemActionListener.ClickHandler.handleItemClick(view, it) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceUsers(data: List<XBuddyUser>) {
        // This clears and refills the same list object given to the constructor, so the caller's
        // list changes too.
        users.clear()
        users.addAll(data)
        notifyDataSetChanged()
    }
}
