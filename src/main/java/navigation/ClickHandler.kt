/*
 * Starts the user detail screen for one uid, passing the uid as a Long extra.
 */
package navigation

import android.content.Context
import android.content.Intent
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.UserDetailActivity

object ClickHandler {
    /** Opens the profile of uid (UserDetailActivity reads the Long extra "uid"). */
    @JvmStatic
    fun openUserProfile(context: Context, uid: Long) {
        val intent = Intent(context, UserDetailActivity::class.java)
        intent.putExtra("uid", uid)
        // A non-Activity context, such as the application, has no task to start into, so Android
        // requires FLAG_ACTIVITY_NEW_TASK there.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
