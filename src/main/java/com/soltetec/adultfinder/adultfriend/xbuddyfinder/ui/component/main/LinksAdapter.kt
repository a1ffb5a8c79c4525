/*
 * Renders XBuddyUser rows through ItemLinksBinding and decides what a tap does. Rows accumulate
 * through addData and submitUsers, and clear is the only thing that drops them. The loading flag,
 * set by setVip, combines with CurrentUser.isVip to lock rows for non-VIP users. A tap on a locked
 * row opens LikeMeBillDialog when type is 1 and SubscribeActivity otherwise. An unlocked tap goes
 * to the shared ItemActionListener handler.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLinksBinding
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.LikeMeBillDialog
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.bill.SubscribeActivity
import listener.ItemActionListener
import popup.XPopup

class LinksAdapter : RecyclerView.Adapter<LinksAdapter.LinkViewHolder>() {
    private val items = mutableListOf<XBuddyUser>()
    var type = 0
    /**
     * Null is ignored. Otherwise only the appended range is announced: with 10 rows and 5 new
     * users, positions 10 to 14 are inserted.
     */
    fun addData(list: List<XBuddyUser>?) {
        list ?: return
        val size = items.size
        items.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }

    fun clear() {
        // The size is read before clearing so the removed range covers every current row.
        notifyItemRangeRemoved(0, items.size)
        items.clear()
    }
    private var loading:Boolean = false
     fun isLoading(): Boolean {
         return loading
     }
    /**
     * Every row's lock state depends on this flag, so a full rebind is requested instead of a
     * range update.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setVip(loading: Boolean) {
        this.loading = loading
        notifyDataSetChanged()
    }
    /** Appends a page of users (data binding's userList); a reload clears the rows first. */
    fun submitUsers(users: List<XBuddyUser>) {
        addData(users)
    }

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LinkViewHolder {
        val convertView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_links, viewGroup, false)
        return LinkViewHolder(convertView)
    }

    inner class LinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemLinksBinding

        @SuppressLint("SetTextI18n")
        fun bind(userInfo: XBuddyUser, i: Int) {
            binding.user = userInfo
            // A row is locked only when the flag is set and the user is not VIP. isVip is read at
            // bind time, so a VIP change shows only after rows rebind.
            val isLock = !CurrentUser.isVip && loading
            binding.isLoading =isLock
            binding.clickListener = View.OnClickListener { view ->
                if (isLock) {

                    // type is read when the click happens, not when the row was bound.
                    if(type == 1){
                        XPopup.Builder(view.context)
                            .asCustom(LikeMeBillDialog(view.context, userInfo)).show()
                    }else{
                        val intent = Intent(view.context, SubscribeActivity::class.java)
                        intent.putExtra("type", 1)
                        view.context.startActivity(intent)
                    }
                } else {
                    ItemActionListener.clickHandler.onItemClick(view,userInfo)
                }
            }
            // Applies the new values now so a recycled view doesn't briefly show the previous
            // user.
            binding.executePendingBindings()
        }

        init {
            binding = ItemLinksBinding.bind(itemView)
        }
    }

}
