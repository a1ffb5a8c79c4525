/*
 * setTargetId publishes Loading at once, then passes each permission Resource the repository emits
 * into result for the screen to observe.
 */
package chatmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.flows.Resource
import kotlinx.coroutines.launch

/**
 * Chat screen: asks the server whether the signed-in user may write to targetId.
 */
class ChatViewModel : BaseViewModel() {
    val result = MutableLiveData<Resource<*>>()

    fun setTargetId(targetId: Int) {
        // Set synchronously, so observers see Loading before the request starts.
        result.value = Resource.Loading<Any>()
        viewModelScope.launch {
            repository.getChatPermission(targetId).collect {
                result.value = it
            }
        }
    }
}
