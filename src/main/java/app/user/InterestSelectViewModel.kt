/*
 * Loads the config entries under parent id 1 from the local database as soon as the view model is
 * created. It publishes Loading first and then Success with the list.
 */
package app.user

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.flows.Resource
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileConfigVo
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database.AppDatabase
import kotlinx.coroutines.launch

class InterestSelectViewModel : BaseViewModel() {


    private val pageDao = AppDatabase.instance.getPageDao()

    val configResult = MediatorLiveData<Resource<List<ProfileConfigVo>>>()




    init {

        loadConfig()

    }

    fun loadConfig() {

        configResult.value = Resource.Loading()
        viewModelScope.launch {

            // Runs in viewModelScope, so assigning value afterwards happens on the main thread.
            val configs = pageDao.loadConfigsByParentId(1)
            configResult.value = Resource.Success(configs)

        }

    }




}
