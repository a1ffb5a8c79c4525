/*
 * Loads user lists by type, one page at a time, into listResult. Type 99 uses a separate, unpaged
 * request, and the other types use page-numbered requests. loadList resets the page and remembers
 * the type, and loadMore uses that state to fetch the next page.
 */
package app.user

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.flows.Resource
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import kotlinx.coroutines.launch

class UserTypeViewModel : BaseViewModel() {

    val listResult = MediatorLiveData<Resource<PageListBean<XBuddyUser>>>()

    private var pageIndex = 1
    private var userType = 0

    /**
     * ObservableField for data binding.
     */
    val pageFilter = ObservableField<Int>()


    fun loadList(type: Int) {

        pageIndex = 1
        userType = type
        listResult.value = Resource.Loading()
        // Type 99 takes getUserPage, which has no page number, so later loadMore calls do not
        // fetch more for it.
        if (type == 99) {
            viewModelScope.launch {
                repository.getUserPage().collect {
                    listResult.value = it
                }
            }
        } else {
            viewModelScope.launch {
                repository.getUserType(type, pageIndex).collect {
                    listResult.value = it
                }
            }
        }

    }


    fun loadMore() {

        if (userType == 99) {

            // Instead of fetching, loadMore publishes a successful result with an empty xb_list,
            // so observers get a page with no items.
            PageListBean<XBuddyUser>().apply {
                xb_list = ArrayList()

            }.apply {
                listResult.value = Resource.Success(this)
            }

            return
        }

        // The page is raised before the request, so the first loadMore after loadList asks for
        // page 2.
        pageIndex++

        viewModelScope.launch {

            repository.getUserType(userType, pageIndex).collect {

                listResult.value = it

            }

        }

    }

}
