/*
 * Shows a short toast on the main thread. It shows it directly when already on that thread, and
 * otherwise posts it to a Handler on the main looper, so callers on any thread can use it.
 */
package ui.binding

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtil {
    /** A short toast; from a background thread it is shown on the main thread. */
    @JvmStatic
    fun show(context: Context, msg: String?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
