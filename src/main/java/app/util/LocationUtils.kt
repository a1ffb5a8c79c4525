package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import ui.binding.ToastUtil

fun Activity.requestEnableLocationService() {
    val mLocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_LOW_POWER
    }
    val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
    val client = LocationServices.getSettingsClient(this)
    val task = client.checkLocationSettings(builder.build())
    task.addOnCompleteListener { handleLocationSettings(it) }
}

/**
 * Checks both the exception and its cause, so a ResolvableApiException thrown directly or wrapped
 * in another exception still gets startResolutionForResult(this, 988) called.
 */
private fun Activity.handleLocationSettings(task: Task<LocationSettingsResponse>) {
    try {
        task.result.locationSettingsStates
    } catch (e: Exception) {
        when (e) {
            is ResolvableApiException -> e.startResolutionForResult(
                this,
                988
            )
        }
        e.cause?.run {
            if (this is ResolvableApiException) this.startResolutionForResult(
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
