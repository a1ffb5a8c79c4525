/*
 * Defines the three tap actions on a user entry; its companion object implements them and adds
 * helpers for likes and sharing. Taps open the user detail screen, a like changes the icon at once
 * and then sends a request, and sharing hands the alias to the system chooser.
 */
package listener

import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.base.BaseViewModel
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.UserDetailActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** What a user card or row does when tapped. [ClickHandler] is the app's one handler. */
interface ItemActionListener {
    fun onItemClick(view: View, user: XBuddyUser)
    fun onImageClick(view: View, user: XBuddyUser)
    fun onLikeClick(view: View, user: XBuddyUser, likedIcon: Int)

    companion object ClickHandler : ItemActionListener {
        // @JvmField gives Java callers a plain static field that refers to the companion object
        // itself.
        @JvmField
        val clickHandler: ItemActionListener = this

        /** Opens the user's profile. */
        override fun onItemClick(view: View, user: XBuddyUser) {
            // The detail screen receives the user's xb_uid under the extra key "uid".
            view.context.startActivity(Intent(view.context, UserDetailActivity::class.java).putExtra("uid", user.xb_uid))
        }

        /** The photo leads to the same profile, where the photos are shown. */
        override fun onImageClick(view: View, user: XBuddyUser) = onItemClick(view, user)

        /** Likes the user on the server (select type 1) and shows the liked icon. */
        override fun onLikeClick(view: View, user: XBuddyUser, likedIcon: Int) {
            (view as? ImageView)?.setImageResource(likedIcon)
            // A new MainScope is made per tap and is tied to no screen; the icon has already
            // changed, whatever the server answers.
            MainScope().launch { BaseViewModel.repository.select(1, user).collect { } }
        }

        fun handleItemClick(view: View, user: XBuddyUser) = onItemClick(view, user)

        fun likeUser(view: View, user: XBuddyUser) = onLikeClick(view, user, R.mipmap.icon_like_profile_red)

        fun share(view: View, user: XBuddyUser) {
            // Shares only the alias text; with a null title the chooser shows no custom heading.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, user.xb_alias)
            view.context.startActivity(Intent.createChooser(send, null))
        }
    }
}
