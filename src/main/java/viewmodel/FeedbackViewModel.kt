/*
 * Sends feedback through the repository and mirrors every emitted result into status, which is set
 * to Loading first.
 */
package viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.flows.Resource as ApiResult
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel() {
    val status = MediatorLiveData<ApiResult<*>>()
    fun sendFeedback(title: String, detail: String) {
        status.setValue(ApiResult.Loading<Any>())
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            repository.report(title, detail, -1L).collect {
                status.setValue(it)
            }
        }
    }

}
