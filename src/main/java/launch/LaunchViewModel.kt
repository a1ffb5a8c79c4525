/*
 * One call starts the profile option request in the view model's scope.
 */
package launch

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Launch screen: start() fills the profile option cache (labels for every profile field) from
 * the server; the result only lands in the local database.
 */
class LaunchViewModel : BaseViewModel() {
    fun start() {
        viewModelScope.launch {
            // The empty collect only drives the flow; values are dropped, and the work stops when
            // the view model is cleared.
            repository.getProfileEditOption().collect { }
        }
    }
}
