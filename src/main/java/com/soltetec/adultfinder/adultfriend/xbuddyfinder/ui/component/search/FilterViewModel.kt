/*
 * Holds the search preferences for the filter dialog. getData loads them into preferenceData
 * through PreferenceCollector, setSeekGender edits the loaded object, and submit sends it back,
 * with results reaching submitData and mediatorData through SubmitCollector.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.search

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.SearchPreferenceVo
import com.google.gson.GsonBuilder
import ui.binding.AppConstants
import app.data.flows.Resource
import kotlinx.coroutines.launch

class FilterViewModel : BaseViewModel() {
    val preferenceData: ObservableField<Resource<SearchPreferenceVo>> = ObservableField()
    /**
     * Receives every value of the update flow; the dialog observes it to toggle its progress view
     * and to close.
     */
    val mediatorData: MediatorLiveData<Resource<*>> = MediatorLiveData()
    val submitData: ObservableField<Resource<*>> = ObservableField()

    fun getData() {
        preferenceData.set(Resource.Loading())
        viewModelScope.launch {
            repository.getSearchPreference(null).collect(PreferenceCollector(this@FilterViewModel))
        }
    }

    fun setSeekGender(seeking:String) {
        // The loaded object is changed in place, then re-set as Success and signalled so bound
        // views redraw; with no loaded data this does nothing.
        preferenceData.get()?.data?.let {
            it.xb_seek_gender = seeking
            preferenceData.set(Resource.Success(it))
            notifyStatus(BR.preferenceData)
        }
    }

    fun submit() {
        preferenceData.get()?.data?.let {
            // The whole loaded preference object is sent as JSON, with every occurrence of
            // AppConstants.keyPrefix removed. If nothing has loaded yet or the load failed, submit
            // does nothing.
            val data = GsonBuilder().serializeNulls().create().toJson(it).replace(AppConstants.keyPrefix, "")
            // mediatorData is not touched here, so the dialog shows progress only if the update
            // flow itself emits Loading.
            submitData.set(Resource.Loading<Any>())
            viewModelScope.launch {
                repository.updateSearchPreference(data)
                    .collect(SubmitCollector(this@FilterViewModel))
            }
        }
    }
}
