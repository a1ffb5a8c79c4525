/*
 * Shows users as swipe cards in a RecyclerView and forwards clicks on each card's menu, like,
 * pass, chat and root views to one UserActionListener. setUsers replaces the whole list and
 * redraws it, while removeUser drops a single user by uid with an item-removal notification. The
 * listener is read when a card is bound, so cards bound before setListener keep the old one until
 * they are rebound.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardSwipeBinding
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.widget.UserActionListener

class UserListAdapter(
) : RecyclerView.Adapter<UserListAdapter.UserViewHolder>() {
    /**
     * setUsers copies elements into this list, so later changes to the caller's list don't reach
     * the adapter.
     */
    private val users = ArrayList<XBuddyUser>()
    private var listener: UserActionListener? = null
    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getItem(position: Int): XBuddyUser? {
        return users.getOrNull(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setUsers(list: List<XBuddyUser>?) {
        users.clear()
        if (list != null) {
            users.addAll(list)
        }
        // A full refresh is used because the old and new lists are not diffed; passing null leaves
        // the list empty.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(users[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding =
            CardSwipeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return users.size
    }

    fun setListener(listener: UserActionListener?) {
        this.listener = listener
    }

    inner class UserViewHolder(private val binding: CardSwipeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(userInfo: XBuddyUser, listener: UserActionListener?) {
            binding.setUser(userInfo)
            // The lambdas capture this bind's userInfo and listener, so a recycled holder is
            // rewired on every bind.
            binding.btnMenu.setOnClickListener { listener?.onUserMenuClick(it, userInfo) }
            binding.likeCard.setOnClickListener { listener?.onUserLikeClick(it, userInfo) }
            binding.passCard.setOnClickListener { listener?.onUserPassClick(it, userInfo) }
            binding.chatCard.setOnClickListener { listener?.onUserClick(it, userInfo) }
            binding.root.setOnClickListener { listener?.onUserAvatarClick(it, userInfo) }
            binding.executePendingBindings()
        }
    }

    /** Click targets of the Mine tab's profile card (mine_fragment, MineFragmentBindingImpl). */
    interface Listener {
        fun onAvatarClick()
        fun onActionClick()
        fun onRootClick()
        fun onMoreClick()
        fun onMessageClick()
        fun onLikesClick()
        fun onGiftClick()
    }

    fun removeUser(uid: Long) {
        try {
            var index = -1
            // The labeled run lets return@outer stop forEachIndexed at the first match, and index
            // stays -1 if no user has that uid.
            run outer@{
                users.forEachIndexed { i, xBuddyUser ->
                    if (uid == xBuddyUser.xb_uid) {
                        index = i
                        return@outer
                    }
                }
            }
            if (index != -1) {
                users.removeAt(index)
                // Only the first matching user is removed; with uids [5, 7, 7], removing 7 deletes
                // index 1 and notifies position 1.
                notifyItemRemoved(index)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
