/*
 * Shows a growing list of users in a RecyclerView. Each row's binding gets its user and the
 * ItemActionListener passed to the constructor. Callers append batches with addUsers and call
 * clearUsers to start over, and both redraw the whole list.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSearchBinding
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import listener.ItemActionListener

@SuppressLint("NotifyDataSetChanged")
class UserAdapter(private val clickProxy: ItemActionListener) :
    RecyclerView.Adapter<UserAdapter.UserViewHolder>() {

    private val users = mutableListOf<XBuddyUser>()

    /**
     * Appends rather than replaces. A null list leaves both the data and the view unchanged.
     */
    fun addUsers(list: List<XBuddyUser>?) {
        if (list == null) return
        users.addAll(list)
        notifyDataSetChanged()
    }

    fun clearUsers() {
        users.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        // Direct indexing stays in range because getItemCount reports users.size.
        holder.bind(userInfo = users[position], position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): UserViewHolder {
        val binding =
            ItemSearchBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return UserViewHolder(binding = binding)
    }

    override fun getItemCount(): Int = users.size

    inner class UserViewHolder(private val binding: ItemSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(userInfo: XBuddyUser, position: Int) {
            binding.setUser(userInfo)
            // The listener is bound as the layout's viewModel variable, so the layout's
            // expressions can call it.
            binding.setViewModel(clickProxy)
            binding.executePendingBindings()
        }
    }
}
