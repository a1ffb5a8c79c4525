/*
 * Holds location helpers for activities: asking the Play services settings client to turn location
 * on, showing toasts, opening the app's system settings page, and a LocationUtils object for
 * provider checks, one-shot fixes and distance text. requestEnableLocationService starts an
 * asynchronous settings check, and handleLocationSettings handles its completion by launching the
 * resolution dialog when the failure can be resolved. fetchCurrentLocation delivers its fix on the
 * main thread, and requestLocation wraps it to swallow permission errors. formatDistance reads the
 * signed-in user's stored coordinates, and isLiked reads the local user table.
 */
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
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database.AppDatabase
import java.util.Locale

fun Activity.requestEnableLocationService() {
    val mLocationRequest = LocationRequest.create().apply {
        // This request only feeds the settings check built below; no location updates are
        // requested from it.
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
        // Reading result rethrows the task's failure and sends control to the catch; the returned
        // states are not used.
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

fun Activity.showToast(msg: String?) {
    // A null message shows nothing.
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
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

object LocationUtils {

    private fun locationManager(context: Context) =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean =
        LocationManagerCompat.isLocationEnabled(locationManager(context))

    @JvmStatic
    fun isLocationSupported(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION)

    /**
     * One current fix from the network provider when it is on, else GPS; a missing fix calls
     * nothing. Throws SecurityException without a location permission.
     */
    @JvmStatic
    fun fetchCurrentLocation(context: Context, callback: (Location) -> Unit) {
        val manager = locationManager(context)
        // The network provider is preferred, and GPS is chosen whenever the network provider is
        // off, without checking that GPS is on.
        val provider = if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            LocationManager.NETWORK_PROVIDER else LocationManager.GPS_PROVIDER
        // The null cancellation signal means the request cannot be cancelled, and the main
        // executor runs the callback on the main thread.
        LocationManagerCompat.getCurrentLocation(
            manager, provider, null, ContextCompat.getMainExecutor(context)
        ) { location -> location?.let(callback) }
    }

    /** Asks for a fix when a location permission is held; otherwise nothing happens. */
    @JvmStatic
    fun requestLocation(context: Context, callback: (Location?) -> Unit) {
        try {
            // Only SecurityException is caught, so any other failure still reaches the caller.
            fetchCurrentLocation(context, callback)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /** Distance from the signed-in user to (latitude, longitude), e.g. "12.5KM". */
    @JvmStatic
    fun formatDistance(latitude: Double, longitude: Double): String {
        val result = FloatArray(1)
        // distanceBetween writes metres into result[0]; for example, 12345 m divided by 1000
        // formats as "12.3KM", and Locale.US keeps the dot as the decimal sign.
        Location.distanceBetween(CurrentUser.latitude, CurrentUser.longitude, latitude, longitude, result)
        return String.format(Locale.US, "%.1fKM", result[0] / 1000)
    }

    /** Whether uid is among the users kept locally (the list of type 99). */
    @JvmStatic
    fun isLiked(uid: Long): Boolean =
        AppDatabase.instance.getUserDao().getAll().any { it.xb_uid == uid }
}

/**
 * Gives null for both a null list and an empty one.
 */
fun List<Address>?.firstAddressOrNull(): Address? = this?.firstOrNull()
