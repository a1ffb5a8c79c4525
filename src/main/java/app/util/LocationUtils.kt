package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.android.gms.location.LocationRequest
import g6.c_2
import ui.binding.ToastUtil

fun Activity.requestEnableLocationService() {
    val mLocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_LOW_POWER
    }
    val builder = g6.d_2.a_2().a(mLocationRequest)
    val client = c_2.a(this)
    val task = client.k(builder.b())
    task.c { handleLocationSettings(it) }
}

/**
 * Checks both the exception and its cause, so an m5.i_2 thrown directly or wrapped in another
 * exception still gets b(this, 988) called.
 */
private fun Activity.handleLocationSettings(task: p6.i_2<g6.e_2>) {
    try {
        task.j().b()
    } catch (e: Exception) {
        when (e) {
            is m5.i_2 -> e.b(
                this,
                988
            )
        }
        e.cause?.run {
            if (this is m5.i_2) this.b(
                this@handleLocationSettings,
                988
            )
        }

    }


}

/**
 * A null message shows nothing.
 */
fun Activity.showToast(msg: String?) {
    if (msg == null) {
        return
    }
    ToastUtil.show(this, msg)
}

fun Activity.openAppSettings() {
    val packageURI = Uri.parse("package:" + this.packageName)
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        packageURI
    )
    // NEW_TASK lets the settings screen open in its own task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
