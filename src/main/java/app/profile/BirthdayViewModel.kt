/*
 * Exposes option configs and save state as LiveData for a profile field page. Every public update
 * method ends in the private save, so all saves share one loadState.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.flows.Resource
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileConfigVo
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database.AppDatabase
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * One profile field page: reads the field's options from the local option cache and saves a value
 * as [{"id": optionId, "content": value}] through editUserInfo (which updates CurrentUser).
 */
class BirthdayViewModel : BaseViewModel() {
    val loadState = MutableLiveData<Resource<Any>>()
    private val configs = MutableLiveData<Resource<List<ProfileConfigVo>>>()

    fun configResult() = configs
    /**
     * saveResult, updateResult and birthdayState all return the same object, so an observer of any
     * one of them sees every save.
     */
    fun saveResult() = loadState
    fun updateResult() = loadState
    fun birthdayState() = loadState

    fun loadConfig(optionId: Int) {
        // Calls the dao directly, without launching a coroutine, and always wraps the result in
        // Success.
        configs.value = Resource.Success(AppDatabase.instance.getPageDao().loadConfigsByParentId(optionId))
    }

    fun updateBirthday(optionId: Int, seconds: Long) = save(optionId, seconds)

    fun updateProfile(optionId: Int, value: String) = save(optionId, value)

    fun saveProfile(optionId: Int, value: String) = save(optionId, value)

    fun saveOption(optionId: Int, configId: Int) = save(optionId, configId)

    private fun save(optionId: Int, content: Any) {
        // For example, saveOption(7, 3) sends [{"id":7,"content":3}]. A String value is quoted and
        // a number is not.
        val json = JSONArray().put(JSONObject().put("id", optionId).put("content", content)).toString()
        // Loading is set before the launch, so observers see it before any emitted result replaces
        // it.
        loadState.value = Resource.Loading()
        viewModelScope.launch {
            repository.editUserInfo(json).collect {
                loadState.value = it
            }
        }
    }
}
