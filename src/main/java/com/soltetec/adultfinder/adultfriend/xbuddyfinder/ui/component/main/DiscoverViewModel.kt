/*
 * Loads the signed-in user's profile, chat token and several user lists, and keeps them in
 * LiveData and observable fields for the main screens. Construction starts the profile-options,
 * chat-token and profile requests; the other loaders run only when a screen calls them. Each
 * loader launches its own coroutine in viewModelScope and collects one repository flow. The list
 * loaders store only Success results and then call notifyStatus with the matching BR id, while
 * chatToken and userInfo receive every emitted Resource.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileItemVO
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.xbuddyfinder.bus.XBuddyEventBus

import app.base.BaseViewModel
import app.data.flows.LikeEvent
import app.data.flows.Resource
import app.util.PrefsUtils

import kotlinx.coroutines.launch

class DiscoverViewModel : BaseViewModel() {
    val status = MediatorLiveData<Int>()

    /**
     * Both loadChatToken and refreshChatToken write here, so whichever flow emits last sets the
     * value.
     */
    val chatToken = MediatorLiveData<Resource<String>>()

    /**
     * Set only by loadUserInfo, which init and refresh both call, and it receives every Resource
     * state, not only Success.
     */
    val userInfo = MediatorLiveData<Resource<XBuddyUser>>()

    val likeMeList = ObservableField<PageListBean<XBuddyUser>>()

    val matchedList = ObservableField<List<XBuddyUser>>()

    val visitorList = ObservableField<PageListBean<XBuddyUser>>()

    val youLikeList = ObservableField<PageListBean<XBuddyUser>>()

    /** Page of the home pager the user is on. */
    val selectedTab = MutableLiveData<Int>()

    /** The profile options, chat token and own profile start loading in init. */
    fun setup() {}

    /** Every list the home tabs show: likes, visitors, own likes, matches. */
    fun loadData() {
        loadLikeMe()
        loadVisitors()
        loadYouLikes()
        loadMatched()
    }

    /**
     * Reloads only the profile and leaves the lists as they are.
     */
    fun refresh() = loadUserInfo()

    /** The Mine tab's counts. */
    fun loadMineData() {
        loadYouLikes()
        loadVisitors()
    }

    /** VIP marks follow the signed-in user's VIP state. */
    fun refreshVipInfo() = CurrentUser.loggedInState1.set(CurrentUser.isVip)

    /**
     * All three requests start as soon as the object is built, and no order is kept between their
     * results.
     */
    init {
        loadProfileEditOptions()
        loadChatToken()
        loadUserInfo()
    }

    private fun onProfileOptions(profileItems: List<ProfileItemVO>?) {

    }

    private fun loadChatToken() {
        viewModelScope.launch {
            repository.getChatToken().collect {
                chatToken.value = it
            }
        }
    }

    private fun loadProfileEditOptions() {
        viewModelScope.launch {
            repository.getProfileEditOption().collect {
                // Only Success states reach onProfileOptions, and every other state is dropped.
                if (it is Resource.Success) {
                    onProfileOptions(it.data)
                }
            }
        }
    }

    fun loadVisitors() {
        viewModelScope.launch {
            // Each call starts a new coroutine, so calls made close together run at the same time
            // and the last Success to arrive sets the field.
            repository.getUserType(3, 1).collect {
                if (it is Resource.Success) {
                    visitorList.set(it.data)
                    notifyStatus(BR.visitors)
                }
            }
        }
    }

    fun loadYouLikes() {
        viewModelScope.launch {
            repository.getUserType(2, 1).collect {
                if (it is Resource.Success) {
                    youLikeList.set(it.data)
                    notifyStatus(BR.youLike)
                }
            }
        }
    }

    fun loadUserInfo() {
        viewModelScope.launch {
            // The user id is read from preferences under "sp_key_uid" each time this runs.
            repository.getUserProfile(PrefsUtils.getLong(App.app, "sp_key_uid")).collect {
                userInfo.value = it
            }
        }
    }

    fun loadLikeMe() {
        viewModelScope.launch {
            repository.getUserType(1, 1).collect {
                if (it is Resource.Success) {
                    likeMeList.set(it.data)
                    notifyStatus(BR.likeMeList)
                }
            }
        }
    }

    fun loadMatched() {
        viewModelScope.launch {
            repository.getUserType(4, 1).collect {
                if (it is Resource.Success) {
                    // Unlike the other lists, only xb_list is kept, not the whole page bean, and
                    // null data stores null.
                    matchedList.set(it.data?.xb_list)
                    notifyStatus(BR.matchedList)
                }

            }
        }
    }

    fun updateSubscription(tid: String, data: String) {
        viewModelScope.launch {
            repository.paySuccess(0,tid,data).collect {
                if (it is Resource.Success) {
                    // The LikeEvent is posted only on Success, so a failed paySuccess call reaches
                    // no subscriber.
                    XBuddyEventBus.get(LikeEvent::class.java).post(LikeEvent())
                }
            }
        }
    }

    fun refreshChatToken() {
        viewModelScope.launch {
            repository.refreshChatToken().collect {
                chatToken.value = it
            }
        }
    }
}
