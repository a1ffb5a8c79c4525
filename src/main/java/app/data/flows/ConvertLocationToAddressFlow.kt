/*
 * Turns a device location into a readable country, province and city label by reverse geocoding,
 * and emits one Resource: Success with a NamedLocation or Failure. It is a cold flow, so the
 * Geocoder lookup runs in the collecting coroutine each time collect is called, and the caller
 * chooses the dispatcher.
 */
package app.data.flows

import android.content.Context
import android.location.Geocoder
import android.location.Location
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ui.binding.NamedLocation
import app.util.firstAddressOrNull
import java.util.Locale

class ConvertLocationToAddressFlow(
    private val context: Context,
    private val location: Location
) : Flow<Resource<NamedLocation>> {
    override suspend fun collect(collector: FlowCollector<Resource<NamedLocation>>) {
        try {
            // Asks for up to five candidate addresses, which firstAddressOrNull reduces to a
            // single address or null.
            @Suppress("Deprecation")
            val address = Geocoder(context, Locale.getDefault())
                .getFromLocation(location.latitude, location.longitude, 5)
                .firstAddressOrNull()

            if (address != null) {
                // Missing parts become empty strings, so the label is still formatted; with no
                // province, the string resource gets the country, an empty value and the city.
                val countryName = address.countryName ?: ""
                val provinceName = address.adminArea ?: ""
                val cityName = address.locality ?: ""
                val name =
                    App.app.getString(
                        R.string.address_country_province_city,
                        countryName,
                        provinceName,
                        cityName
                    )
                // The coordinates come from the matched address, not from the input location, so
                // they can differ slightly.
                val namedLocation =
                    NamedLocation(name, address.latitude, address.longitude)
                collector.emit(Resource.Success(namedLocation))
            } else {
                collector.emit(Resource.Failure(Exception("Get Address Failed")))
            }

        } catch (e: Exception) {
            // Any exception thrown while geocoding, such as having no network or no geocoder
            // backend, is emitted as a Failure instead of being thrown.
            collector.emit(Resource.Failure(e))
        }
    }
}
