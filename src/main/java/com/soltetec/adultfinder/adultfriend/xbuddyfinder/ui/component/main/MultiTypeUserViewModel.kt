/*
 * Holds one observable user list per user type for the multi-type screen and fills them from the
 * repository. loadAllTypes starts one load per type. Each load writes its result into the matching
 * field and then calls notifyStatus with that field's generated binding id. Only types 1, 2, 4, 5
 * and 6 have fields, and results for any other type are dropped by the when.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR
import app.data.flows.Resource
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import kotlinx.coroutines.launch

class MultiTypeUserViewModel : BaseViewModel() {

    val typeOneUsers = ObservableField<List<XBuddyUser>>()
    val typeTwoUsers = ObservableField<List<XBuddyUser>>()
    val typeFourUsers = ObservableField<List<XBuddyUser>>()
    val typeFiveUsers = ObservableField<List<XBuddyUser>>()
    val typeSixUsers = ObservableField<List<XBuddyUser>>()


    private fun loadUsers(type: Int) {
        // Each call launches its own coroutine in viewModelScope, so it returns at once and its
        // work is cancelled when the view model is cleared.
        viewModelScope.launch {
            // The first argument to searchList is fixed at 1 for every type.
            val response = repository.searchList(1, type)
            response.collect {
                // Only Success results change state, and other Resource results are ignored. A
                // Success with no data sets the field to null.
                if (it is Resource.Success) {
                    val list = it.data?.xb_list
                    when (type) {
                        1 -> {
                            typeOneUsers.set(list)
                            notifyStatus(BR.typeOneUsers)
                        }

                        2 -> {
                            typeTwoUsers.set(list)
                            notifyStatus(BR.typeTwoUsers)
                        }

                        4 -> {
                            typeFourUsers.set(list)
                            notifyStatus(BR.typeFourUsers)

                        }

                        5 -> {
                            typeFiveUsers.set(list)
                            notifyStatus(BR.typeFiveUsers)

                        }

                        6 -> {
                            typeSixUsers.set(list)
                            notifyStatus(BR.typeSixUsers)
                        }

                    }
                }
            }
        }

    }

    fun loadAllTypes() {
        // The five loads run side by side, so the call order does not decide which list fills
        // first.
        loadUsers(5)
        loadUsers(2)
        loadUsers(4)
        loadUsers(1)
        loadUsers(6)
    }

}
