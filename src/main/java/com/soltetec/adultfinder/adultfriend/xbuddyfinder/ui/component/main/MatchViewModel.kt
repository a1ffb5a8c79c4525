/*
 * Holds the match screen's state. Like and dislike set selectResult to Loading, record the user in
 * currentUser, then stream repository2.select results into selectResult. Block sends a select
 * without touching either. swipeResource streams the match list into listState. Every request runs
 * in viewModelScope, so its collection stops when the ViewModel is cleared.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.flows.DataRepository
import app.data.flows.Resource
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.SelectResultVo
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MatchViewModel : BaseViewModel() {
    /**
     * Created with this ViewModel, so each MatchViewModel holds its own DataRepository.
     */
    val repository2 = DataRepository()
    var currentUser: XBuddyUser? = null
        private set
    val selectResult = MediatorLiveData<Resource<SelectResultVo>>()
    val listState: ObservableField<Resource<List<XBuddyUser>>> = ObservableField()

    /**
     * currentUser records the user of the latest like or dislike, so observers of selectResult
     * can pair a result with that user.
     */
    fun like(user: XBuddyUser?) {
        if (user == null) return
        // Loading is set before the launch, so observers see Loading before any emitted result;
        // LiveData value assignment has to happen on the main thread.
        selectResult.value = Resource.Loading()
        currentUser = user
        viewModelScope.launch {
            repository2.select(1, user).collect { selectResult.value = it }
        }
    }

    fun dislike(user: XBuddyUser?) {
        if (user == null) return
        selectResult.value = Resource.Loading()
        currentUser = user
        viewModelScope.launch {
            // This is the same request as like, but it passes 2 instead of 1. Calls are not
            // serialized: each launch writes to selectResult as it emits, while currentUser holds
            // only the latest user.
            repository2.select(2, user).collect { selectResult.value = it }
        }
    }

    fun block(user: XBuddyUser?) {
        if (user == null) return
        viewModelScope.launch {
            // The results are collected and dropped. A block changes neither selectResult nor
            // currentUser.
            repository2.select(3, user).collect()
        }
    }

    fun swipeResource() {
        viewModelScope.launch {
            // Each emitted Resource is pushed to data-bound views through the ObservableField's
            // set.
            repository2.matchList().collect { listState.set(it) }
        }

    }
}
