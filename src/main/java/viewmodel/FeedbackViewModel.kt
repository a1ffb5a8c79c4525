package viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.flows.ApiResult
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel() {
    val status = MediatorLiveData<ApiResult<*>>()
    fun sendFeedback(title: String, detail: String) {
        status.setValue(ApiResult.Loading())
        viewModelScope.launch {
            repository.report(title, detail, -1L).collect {
                status.setValue(it)
            }
        }
    }

}
