/*
 * RecyclerView adapter that shows a header row followed by user rows, padded with placeholder rows
 * so at least three rows always follow the header. The list passed to the constructor is the
 * backing data, and updateUsers replaces its contents completely. updatePage stores a page bean
 * and refreshes only the header. getItemViewType picks the type, and onCreateViewHolder and
 * onBindViewHolder then use it, with placeholders binding nothing.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.LinksActivity
import app.databinding.EmptyUserListTopBinding
import app.databinding.TopLikeItemBinding
import app.databinding.UserListTopBinding
import kotlin.math.max
import listener.ItemActionListener

class LikeUserAdapter(
    private val users: MutableList<XBuddyUser>,
    private val listener: ItemActionListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Bound into the header, and null until updatePage is called.
     */
    private var pageBean: PageListBean<XBuddyUser>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateUsers(data: List<XBuddyUser>) {
        // This clears the caller's own list, because users is the same object passed to the
        // constructor, not a copy.
        this.users.clear()
        this.users.addAll(data)
        notifyDataSetChanged()
    }

    fun updatePage(page: PageListBean<XBuddyUser>?) {
        this.pageBean = page
        // Only position 0, the header, reads pageBean, so the other rows need no rebind.
        notifyItemChanged(0)
    }

    // Header row plus at least three list rows
    override fun getItemCount(): Int {
        // With 1 user, max(1, 3) gives 3 list rows plus the header, so 4 rows; positions 2 and 3
        // are placeholders. With 5 users the count is 6.
        val realItem = max(users.size, 3)
        return realItem + 1
    }

    /**
     * 0 is the header, 1 is the user at position - 1, and 2 is a placeholder past the end of users.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) return 0
        val currentUser = users.getOrNull(position - 1)
        return if (currentUser == null) {
            2
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 2 has no branch because placeholders have no data, and the is-checks skip a holder
        // of the wrong class.
        when (getItemViewType(position)) {
            0 -> if (holder is HeaderViewHolder) {
                holder.bind(pageBean)
            }

            1 -> if (holder is UserViewHolder) {
                holder.bind(users[position - 1])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = TopLikeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }

            1 -> {
                val binding = UserListTopBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                UserViewHolder(binding)
            }

            else -> {
                val binding = EmptyUserListTopBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FooterViewHolder(binding)
            }
        }

    }

    inner class UserViewHolder(
        private val binding: UserListTopBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(userInfoBean: XBuddyUser) {
            binding.apply {
                user = userInfoBean
                // Hands the adapter's listener, which may be null, to the row's binding.
                listener = this@LikeUserAdapter.listener
            }
        }
    }

    inner class FooterViewHolder(
        private val binding: EmptyUserListTopBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class HeaderViewHolder(
        private val binding: TopLikeItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private fun onLinksClick(view: View) {
            val intent = Intent(view.context, LinksActivity::class.java)
            // The receiving screen gets 1 under the key "type".
            intent.putExtra("type", 1)
            view.context.startActivity(intent)
        }

        fun bind(bean: PageListBean<XBuddyUser>?) {
            binding.setPageList(bean)
            // Forces the page binding to apply now instead of on the next frame, so the header
            // shows the new bean at once.
            binding.executePendingBindings()
            // The whole header row is the click target, and the listener is set again on every
            // bind.
            binding.root.setOnClickListener(this::onLinksClick)
        }
    }
}
