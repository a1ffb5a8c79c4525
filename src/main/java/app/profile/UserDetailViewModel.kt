package app.profile

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.SearchPreferenceVo
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.SelectResultVo
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser

import app.base.BaseViewModel
import app.data.flows.Resource

import kotlinx.coroutines.launch

/**
 * Holds observable state for a user detail screen; like, pass, unblock and viewed all write the
 * shared actionResult, so it holds whichever call emitted last.
 */
class UserDetailViewModel : BaseViewModel() {
    val userInfo = ObservableField<Resource<XBuddyUser>>()
    val preference = ObservableField<Resource<SearchPreferenceVo>>()
    val actionResult = ObservableField<Int>() // 0: unblock, 1: like, 2: pass, otherwise the viewed result
    val selectResult = MediatorLiveData<Resource<SelectResultVo>>()//block,like,pass
    fun like(xBuddyUser: XBuddyUser?) {
        if (xBuddyUser == null) return
        // Loading is published before the coroutine starts, so observers see progress at once; a
        // null user returns before any state changes.
        selectResult.value = Resource.Loading()
        viewModelScope.launch {
            // choice 1: like
            repository.select(1, xBuddyUser).collect {
                selectResult.value = it
                // This runs on every emission from the flow, not only on success, so actionResult
                // becomes 1 even while loading or after an error.
                actionResult.set(1)
            }
        }
    }

    fun pass(xBuddyUser: XBuddyUser?) {
        if (xBuddyUser == null) return
        selectResult.value = Resource.Loading()
        viewModelScope.launch {
            // choice 2: pass
            repository.select(2, xBuddyUser).collect {
                selectResult.value = it
                actionResult.set(2)
            }
        }
    }

    fun block(xBuddyUser: XBuddyUser?) {
        if (xBuddyUser == null) return
        selectResult.value = Resource.Loading()
        viewModelScope.launch {
            // choice 3: block
            repository.select(3, xBuddyUser).collect {
                // Unlike like and pass, block leaves actionResult untouched.
                selectResult.value = it
            }
        }
    }

    fun fetchUserInfo(userId: Long) {
        viewModelScope.launch {
            repository.getUserProfile(userId).collect {
                userInfo.set(it)
            }
        }
    }

    fun unblock(xBuddyUser: XBuddyUser) {
        viewModelScope.launch {
            // Sends choice 2, the same value pass uses, and sets actionResult to 0 for each
            // emission without reading the emitted resource.
            repository.select(2, xBuddyUser).collect {
                actionResult.set(0)
            }
        }
    }

    fun fetchPreference(userId: Long) {
        viewModelScope.launch {
            repository.getSearchPreference(userId).collect {
                preference.set(it)
            }
        }
    }

    fun viewed(userId: Long) {
        viewModelScope.launch {
            repository.viewed(userId).collect {
                // Copies the emitted resource's data straight into actionResult, replacing any
                // code left by like, pass or unblock.
                actionResult.set(it.data)
            }
        }
    }
}
