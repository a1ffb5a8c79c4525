/*
 * Loads a paged, sorted user search, and both getList and nextPage stream repository.searchList
 * results into pageList. sortType is read at each request, so it should be set before calling
 * getList.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.flows.Resource
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel() {
    var sortType = 0
    val pageList = MediatorLiveData<Resource<PageListBean<XBuddyUser>>>()
    var page = 1
        private set

    fun getList() {
        page = 1
        pageList.value = Resource.Loading()
        viewModelScope.launch {
            repository.searchList(page, sortType).collect { pageList.value = it }
        }
    }

    fun nextPage() {
        // Incremented before the request and with no Loading state; for example, page goes from 1
        // to 2 after one call.
        page++
        viewModelScope.launch {
            repository.searchList(page, sortType).collect {
                pageList.value = it
            }
        }
    }

}
