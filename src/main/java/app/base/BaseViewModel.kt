/*
 * View model that doubles as a data-binding Observable by sending property changes through its own
 * PropertyChangeRegistry. getCurrentLocation marks resultLiveData as Loading and checks that
 * location services are on. It then fetches one location and starts collecting the repository's
 * reportLocation flow for it. Each emitted Resource goes to resultLiveData, any non-null data is
 * stored in locationEvent, and binding callbacks are notified. All subclasses share the one
 * repository in the companion.
 */
package app.base

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.flows.DataRepository
import app.data.flows.Resource
import app.error.ErrorMapperHolder
import app.resource.ResourceProvider
import app.util.LocationUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import kotlinx.coroutines.launch
import ui.binding.NamedLocation

abstract class BaseViewModel : ViewModel(), Observable {

    companion object {
        /**
         * Created once on first use of the class and shared by every view model, so
         * App.app must be ready by then.
         */
        val repository: DataRepository = DataRepository()

        /**
         * Built from App.app when the companion is first used, so the application instance must
         * exist by then.
         */
        private val errorMapper = ErrorMapperHolder(ResourceProvider(App.app))
    }


    val resultLiveData = MutableLiveData<Resource<NamedLocation>>()
    val locationEvent = ObservableField<NamedLocation>()

    @Transient
    private var callbackRegistry: PropertyChangeRegistry = PropertyChangeRegistry()

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbackRegistry.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbackRegistry.add(callback)
    }

    fun getCurrentLocation(context: Context) {
        // Set synchronously, so this call has to be made on the main thread.
        resultLiveData.value = Resource.Loading()
        viewModelScope.launch {
            // Catches the exception requestLocation throws when location is disabled and posts it
            // as a Failure. The flow collection runs in its own coroutine started from the
            // callback, so its errors do not reach this catch.
            try {
                requestLocation(context) { location ->
                    launchLocationUpdate(context, location)
                }

            } catch (e: Exception) {
                resultLiveData.postValue(Resource.Failure(e))
            }
        }

    }

    private fun launchLocationUpdate(context: Context,  location: Location) {
        viewModelScope.launch {
            val locationFlow = repository.reportLocation(context, location)
            // Each emission replaces the LiveData value. Setting it directly works because
            // viewModelScope runs on the main dispatcher.
            locationFlow.collect {
                resultLiveData.value = it
                // An emission with null data leaves locationEvent holding the previous location,
                // but callbacks are still notified with field id 5 for every emission.
                it.data?.let(locationEvent::set)
                notifyStatus(5)
            }
        }
    }

    private suspend fun requestLocation(context: Context, callback: (Location) -> Unit) {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabled = LocationManagerCompat.isLocationEnabled(locationManager)
        // With location disabled, the caller gets a Failure carrying the location_not_enable
        // string instead of a location callback.
        if (!enabled) {
            throw Exception(context.getString(R.string.location_not_enable))
        }
        LocationUtils.fetchCurrentLocation(context) {
            callback.invoke(it)
        }
    }


    open fun notifyStatus(fieldId: Int) {
        // Every registered callback receives this view model, the given field id and no argument.
        callbackRegistry.notifyCallbacks(this, fieldId, null)
    }

}
