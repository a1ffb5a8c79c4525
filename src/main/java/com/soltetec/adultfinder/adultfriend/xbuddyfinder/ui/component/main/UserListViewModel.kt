/*
 * Pages a user list from the repository by type. loadList resets to page 1 and records the type,
 * and loadMore fetches the next page for that type. Each emitted Resource replaces userList, so a
 * new page overwrites the previous value instead of merging with it.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.flows.Resource
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import kotlinx.coroutines.launch

class UserListViewModel :BaseViewModel(){
    var userType:Int = 0
        private set
    val userList = ObservableField<Resource<PageListBean<XBuddyUser>>>()

    var page = 1
        private set
    /**
     * Call this before loadMore; otherwise loadMore requests type 0.
     */
    fun loadList(type: Int) {
        page = 1
        userType = type
        viewModelScope.launch {
            repository.getUserType(userType, page).collect {
                userList.set(it)
            }
        }
    }

    fun loadMore() {
        // The page advances before the request, e.g. from 1 to 2.
        page += 1
        viewModelScope.launch {
            repository.getUserType(userType, page).collect {
                userList.set(it)
            }
        }
    }
}
