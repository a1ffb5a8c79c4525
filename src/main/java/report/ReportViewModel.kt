package report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.flows.Resource
import kotlinx.coroutines.launch

/**
 * Sets reportState to Loading at once, then replaces it with each Resource that the repository's
 * report flow emits, collected on viewModelScope's main dispatcher.
 */
class ReportViewModel : BaseViewModel() {
    val reportState = MutableLiveData<Resource<*>>()

    fun report(reason: String, comment: String, uid: Long) {
        reportState.value = Resource.Loading<Any>()
        viewModelScope.launch {
            repository.report(reason, comment, uid).collect {
                reportState.value = it
            }
        }
    }
}
