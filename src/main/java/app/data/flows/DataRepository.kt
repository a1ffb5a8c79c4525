/*
 * Wraps each RemoteData call in a cold flow and moves it onto Dispatchers.IO with flowOn, so
 * nothing is requested until a caller collects the flow, and each collection requests again. Many
 * results then pass through a small Flow/FlowCollector pair. On Success, that pair does side work
 * before it forwards the value: it refreshes the RongIM user cache, updates CurrentUser, writes
 * preferences, rewrites Room tables or posts XBuddyEventBus events. A wrapper placed before flowOn
 * runs on IO. A wrapper placed after flowOn runs in the collecting coroutine's context.
 */
package app.data.flows

import android.net.Uri

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileItemVO
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database.AppDatabase

import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ui.binding.AppConstants
import app.util.PrefsUtils
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import app.net2.RemoteData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONArray
import org.json.JSONObject
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.SelectResultVo
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.UserSelectType
import com.xbuddyfinder.bus.XBuddyEventBus

/**
 * 对接口返回的数据进行缓存。
 */
class DataRepository {

    /**
     * Every request below goes through this single RemoteData instance.
     */
    private val api = RemoteData()

    /**
     * This dispatcher is handed to flowOn. Flow stages upstream of it run on the IO pool, while
     * the caller's collector keeps its own context.
     */
    private val scope: CoroutineContext = Dispatchers.IO

    // Builds one registration entry of the form {"id": id, "content": content}
    private fun wrapItem(id: Int, content: Any?): JSONObject {
        val item = JSONObject()
        item.put("id", id)
        // With org.json, putting a null content removes the key, so a null map value yields an
        // entry with only "id".
        item.put("content", content)
        return item
    }

    /**
     * Not suspend, and the request only runs on collect. type goes both to the API and to
     * SelectResultFlow, which stamps it into the result as xb_action.
     */
    fun select(type: Int, userInfoBean: XBuddyUser) = flow {
        val result = api.select(type, userInfoBean.xb_uid)
        emit(result)
    }.flowOn(scope).run { SelectResultFlow(this, type) }

    suspend fun updateSearchPreference(param: String) = flow {
        emit(api.updateSearchPreference(param))
    }.flowOn(scope).run { SearchPreferenceFlow(this) }

    suspend fun updateVerifyImage(param: String) = flow {
        emit(api.updateVerifyImage(param))
    }.flowOn(scope)

    suspend fun viewed(otherUid: Long) = flow {
        emit(api.viewed(otherUid))
    }.flowOn(scope).run { ViewedTypeFlow(this) }

    suspend fun checkEmail(param: String) = flow {
        emit(api.checkEmail(param))
    }.flowOn(scope)

    @SuppressLint("LongLogTag")
    suspend fun reportLocation(
        context: Context,
        location: Location
    ) = ConvertLocationToAddressFlow(context, location)
        .flowOn(scope)

    suspend fun createOrder(type: Int, days: Double) = flow {
        emit(api.createOrder(type, days))
    }.flowOn(scope)

    suspend fun delPhoto(photoId: Long) = flow {
        emit(api.delPhoto(photoId))
    }.flowOn(scope).run { DelPhotoFlow(this, photoId) }

    suspend fun deleteAccount(param: String) = flow {
        emit(api.deleteAccount(param))
    }.flowOn(scope)

    /**
     * DoLoginFlow is applied before flowOn, so its collector runs on the IO dispatcher together
     * with the login request.
     */
    suspend fun doLogin(email: String, passwd: String) = flow {
        emit(api.login(email, passwd))
    }.run { DoLoginFlow(this, email) }
        .flowOn(scope)

    suspend fun doRegister(
        params: Map<Int, Any?>,
        uri: Uri
    ): Flow<Resource<String>> {
        // Built eagerly when doRegister is called, not when the flow is collected. For example,
        // {3: "a", 5: 20} becomes [{"id":3,"content":"a"},{"id":5,"content":20}], in the map's
        // iteration order. No flowOn is applied, so the register call runs in the collector's
        // context.
        val jsonArrays = JSONArray()
        params.forEach { jsonArrays.put(wrapItem(it.key, it.value)) }
        return flow {
            emit(api.register(jsonArrays.toString(), uri))
        }.run { RegisterStringFlow(this) }
    }

    suspend fun doUploadPhoto(key: String, fileName: String, uri: Uri) = flow {
        val result = api.uploadImg(key, fileName, uri)
        emit(result)
    }.flowOn(scope)

    suspend fun editPhoto(param: String, isSetIcon: Boolean) = flow {
        emit(api.editImage(param))
    }.flowOn(scope).run { EditPhotoFlow(this, isSetIcon) }

    suspend fun editUserInfo(param: String) = flow {
        emit(api.editUserInfo(param))
    }.flowOn(scope).run { UserInfoFlow(this, param) }

    suspend fun getChatPermission(to: Int) = flow {
        emit(api.getChatPermission(to))
    }.flowOn(scope)

    suspend fun getChatToken() = flow {
        emit(api.getChatToken())
    }.flowOn(scope)

    /**
     * Reads the local user table through favListFlow rather than calling the API.
     */
    suspend fun getUserPage() = favListFlow()
        .flowOn(scope)

    suspend fun getProfileEditOption() = flow {
        emit(api.getProfileEditOptions())
    }.flowOn(scope).run { ProfileEditOptionFlow(this) }

    suspend fun getRechargeList() = flow {
        emit(api.getRechargeList())
    }.flowOn(scope)

    suspend fun getSearchPreference(uid: Long?) = flow {
        emit(api.getSearchPreference(uid))
    }.flowOn(scope)

    /**
     * UserProfileFlow sits before flowOn and runs on IO. UserInfoCacheFlow sits after flowOn and
     * runs in the caller's context. Both see every value, in that order.
     */
    fun getUserProfile(param: Long) = flow {
        emit(api.getUserProfile(param))
    }.run { UserProfileFlow(this, param) }.flowOn(scope).run { UserInfoCacheFlow(this) }

    suspend fun getUserType(list_type: Int, page: Int) = flow {
        emit(api.getUserType(list_type, page))
    }.flowOn(scope).run { UserTypeFlow(this, list_type) }

    suspend fun matchList() = flow {
        emit(api.matchList())
    }.flowOn(scope).run { MatchListFlow(this) }

    suspend fun payFailed(param: Int, type: Int) = flow {
        emit(api.payFailed(param, type))
    }.flowOn(scope)

    suspend fun paySuccess(type: Int, platform: String, orderNo: String) = flow {
        emit(api.paySuccess(type, platform, orderNo))
    }.flowOn(scope)

    suspend fun refreshChatToken() = flow {
        emit(api.refreshChatToken())
    }.flowOn(scope)

    suspend fun report(reason: String, content: String, otherUid: Long) = flow {
        emit(api.report(reason, content, otherUid))
    }.flowOn(scope)

    suspend fun searchList(page: Int, type: Int) = flow {
        emit(api.searchList(page, type))
    }.flowOn(scope).run { UserPageFlow(this) }


    /**
     * UserProfile
     */
    class UserProfileFlow(
        private val upstream: Flow<Resource<XBuddyUser>>,
        private val userId: Long
    ) : Flow<Resource<XBuddyUser>> {
        override suspend fun collect(collector: FlowCollector<Resource<XBuddyUser>>) {
            upstream.collect(UserProfileCollector(collector, userId))
        }

        class UserProfileCollector(
            private val collector: FlowCollector<Resource<XBuddyUser>>,
            private val userId: Long
        ) : FlowCollector<Resource<XBuddyUser>> {
            override suspend fun emit(value: Resource<XBuddyUser>) {
                if (value is Resource.Success) {
                    value.data?.let {
                        // The RongIM cache entry uses the uid as a string, the alias and a
                        // portrait built from AppConstants.imageBaseUrl plus the first image's
                        // xb_url. If there are no images or the first has no url, the portrait is
                        // null.
                        RongIM.getInstance().refreshUserInfoCache(
                            UserInfo(
                                it.xb_uid.toString(), it.xb_alias, it.xb_imageArray?.getOrNull(
                                    0
                                )?.xb_url?.let { url -> Uri.parse(AppConstants.imageBaseUrl + url) }
                            )
                        )
                        // For the logged-in user's own profile, an empty server summary is
                        // replaced by the copy UserInfoCollector saved under "summary_<uid>".
                        if (it.xb_uid == PrefsUtils.getLong(App.app, "sp_key_uid")) {
                            if (it.xb_summary.isNullOrEmpty()) {
                                it.xb_summary =
                                    PrefsUtils.getString(App.app, "summary_${it.xb_uid}")
                            }
                        }
                    }
                    // This checks the requested userId, not the returned uid. postValue is used
                    // because this collector runs on the IO dispatcher.
                    if (userId == PrefsUtils.getLong(App.app, "sp_key_uid")) {
                        value.data?.let {
                            CurrentUser.userLiveData.postValue(it)
                        }
                    }
                }
                // Every value is forwarded unchanged after the side work, including Failure and
                // Loading.
                collector.emit(value)
            }
        }
    }


    /**
     * UserInfoCache
     */
    class UserInfoCacheFlow(
        private val upstream: Flow<Resource<XBuddyUser>>
    ) : Flow<Resource<XBuddyUser>> {
        override suspend fun collect(collector: FlowCollector<Resource<XBuddyUser>>) {
            upstream.collect(UserInfoCacheCollector(collector))
        }

        class UserInfoCacheCollector(
            private val collector: FlowCollector<Resource<XBuddyUser>>,
        ) : FlowCollector<Resource<XBuddyUser>> {
            override suspend fun emit(value: Resource<XBuddyUser>) {
                if (value is Resource.Success) {
                    value.data?.let {
                        // Only the logged-in user's own profile, matched by the stored
                        // "sp_key_uid", replaces CurrentUser.
                        if (it.xb_uid == PrefsUtils.getLong(App.app, "sp_key_uid")) {
                            CurrentUser.setUser(value.data)
                        }
                    }
                }
                collector.emit(value)
            }
        }
    }

    /**
     * ProfileItemOption
     */
    class ProfileEditOptionFlow(
        private val upstream: Flow<Resource<List<ProfileItemVO>>>
    ) : Flow<Resource<List<ProfileItemVO>>> {
        override suspend fun collect(collector: FlowCollector<Resource<List<ProfileItemVO>>>) {
            upstream.collect(ProfileEditOptionCollector(collector))
        }

        class ProfileEditOptionCollector(
            private val collector: FlowCollector<Resource<List<ProfileItemVO>>>
        ) : FlowCollector<Resource<List<ProfileItemVO>>> {
            override suspend fun emit(value: Resource<List<ProfileItemVO>>) {
                if (value is Resource.Success) {
                    val pageDao = AppDatabase.instance.getPageDao()
                    // All three tables are cleared only on Success, so a failed request keeps the
                    // old rows. A Success with null data leaves the tables empty.
                    pageDao.deleteItems()
                    pageDao.deleteOps()
                    pageDao.deleteConfigs()
                    // xb_sort records the list position, so the third item gets 2.
                    value.data?.forEachIndexed { index, it ->
                        it.xb_sort = index
                    }
                    value.data?.let {
                        pageDao.insertItems(it)
                        it.forEach {
                            // Each option gets its position inside its item plus the item's id as
                            // parent, before anything is inserted.
                            it.xb_optionList.forEachIndexed { index, xBuddyProfileOption ->
                                xBuddyProfileOption.xb_sort = index
                                xBuddyProfileOption.xb_parentId = it.xb_id
                                // Configs point at their option's id. An empty xb_view_content
                                // falls back to xb_content, so the displayed text is never left
                                // blank when raw content exists.
                                xBuddyProfileOption.xb_configList.forEach {
                                    it.xb_parentId = xBuddyProfileOption.xb_id
                                    // 显示内容为空时使用原始内容
                                    if (it.xb_view_content.isNullOrEmpty()) {
                                        it.xb_view_content = it.xb_content
                                    }
                                }
                                // Configs are inserted once per option, after their parent ids are
                                // set.
                                pageDao.insertConfigs(xBuddyProfileOption.xb_configList)
                            }
                            // Options are inserted after the loop above has filled in their sort
                            // and parent fields.
                            pageDao.insertOps(it.xb_optionList)
                        }
                    }
                }
                collector.emit(value)
            }
        }
    }


    /**
     * 列表数据
     */
    fun favListFlow() = flow<Resource<PageListBean<XBuddyUser>>> {
        val userDao = AppDatabase.instance.getUserDao()
        try {
            // The whole table is returned as one page. For example, 5 rows give page 1, total 5
            // and pageSize 5, and an empty table gives total 0 and pageSize 0.
            val list = userDao.getAll()
            val pageListBean = PageListBean<XBuddyUser>()
            pageListBean.xb_list = list.toMutableList()
            pageListBean.xb_page = 1
            pageListBean.xb_total = list.size
            pageListBean.xb_pageSize = list.size
            emit(Resource.Success(pageListBean))
        } catch (e: Exception) {
            // Any exception from the DAO or from building the page is emitted as Failure instead
            // of being thrown to the collector.
            emit(Resource.Failure(e))
        }
    }

    class UserPageFlow(private val fromFlow: Flow<Resource<PageListBean<XBuddyUser>>>) :
        Flow<Resource<PageListBean<XBuddyUser>>> by fromFlow {
        override suspend fun collect(flowCollector: FlowCollector<Resource<PageListBean<XBuddyUser>>>) {
            fromFlow.collect(SearchListFlowCollector(flowCollector))
        }
    }

    class RegisterStringFlow(private val flow: Flow<Resource<String>>) :
        Flow<Resource<String>> by flow {

        override suspend fun collect(flowCollector: FlowCollector<Resource<String>>) {
            flow.collect(RegisterResultCollector(flowCollector))
        }

        class RegisterResultCollector(private val flowCollector: FlowCollector<Resource<String>>) :
            FlowCollector<Resource<String>> {
            override suspend fun emit(value: Resource<String>) {
                // The event is posted before the value is forwarded, so bus listeners hear of the
                // registration before the caller's collector sees the result.
                if (value is Resource.Success<String>) {
                    XBuddyEventBus.get(RegisterSuccessEvent::class.java)
                        .post(RegisterSuccessEvent());
                }
                flowCollector.emit(value)
            }
        }
    }

    class SelectResultFlow(
        private val flow: Flow<Resource<SelectResultVo>>,
        private val action: Int,
    ) : Flow<Resource<SelectResultVo>> by flow {
        override suspend fun collect(flowCollector: FlowCollector<Resource<SelectResultVo>>) {
            flow.collect(SelectResultCollector(flowCollector, action))
        }

        class SelectResultCollector(
            private val flowCollector: FlowCollector<Resource<SelectResultVo>>,
            private val action: Int,
        ) : FlowCollector<Resource<SelectResultVo>> {
            override suspend fun emit(value: Resource<SelectResultVo>) {
                // The action is stamped into whatever data the value carries. Failure has null
                // data, so nothing happens for it.
                value.data?.xb_action = action
                if (value is Resource.Success<SelectResultVo>) {
                    // A Success value gets new data built from only the matched flag and the
                    // action. For example, matched 1 with type 2 becomes SelectResultVo(1, 2).
                    value.data = SelectResultVo(value.data?.xb_matched, action)
                }
                // Null data or any flag other than 1 posts nothing.
                if (value.data?.xb_matched == 1) {
                    XBuddyEventBus.get(SelectMatchedEvent::class.java).post(SelectMatchedEvent())
                }
                flowCollector.emit(value)
            }
        }

    }


    class EditPhotoFlow(
        private val sourceFlow: Flow<Resource<List<ImageData>>>,
        private val autoUpdate: Boolean,
    ) : Flow<Resource<List<ImageData>>> by sourceFlow {
        override suspend fun collect(flowCollector: FlowCollector<Resource<List<ImageData>>>) {
            sourceFlow.collect(EditPhotoCollector(flowCollector, autoUpdate))
        }

        class EditPhotoCollector(
            private val flowCollector: FlowCollector<Resource<List<ImageData>>>,
            private val autoUpdate: Boolean,
        ) : FlowCollector<Resource<List<ImageData>>> {
            override suspend fun emit(value: Resource<List<ImageData>>) {
                if (value is Resource.Success<List<ImageData>>) {
                    // autoUpdate comes from editPhoto's isSetIcon, so only icon edits announce a
                    // profile update for the stored uid.
                    if (autoUpdate)
                        XBuddyEventBus.get(ProfileUpdatedEvent::class.java)
                            .post(ProfileUpdatedEvent(PrefsUtils.getLong(App.app, "sp_key_uid")))
                }
                flowCollector.emit(value)
            }
        }
    }


    class SearchPreferenceFlow(private val sourceFlow: Flow<Resource<Any>>) :
        Flow<Resource<Any>> by sourceFlow {

        override suspend fun collect(flowCollector: FlowCollector<Resource<Any>>) {
            sourceFlow.collect(SearchPreferenceCollector(flowCollector))
        }

        class SearchPreferenceCollector(private val flowCollector: FlowCollector<Resource<Any>>) :
            FlowCollector<Resource<Any>> {
            override suspend fun emit(value: Resource<Any>) {
                // Listeners are told to reload filters only after the server accepts the new
                // preference.
                if (value is Resource.Success<Any>) {
                    XBuddyEventBus.get(FilterChangedEvent::class.java)
                        .post(FilterChangedEvent())
                }
                flowCollector.emit(value)
            }
        }
    }


    class UserInfoFlow(private val sourceFlow: Flow<Resource<Any>>, private val json: String) :
        Flow<Resource<Any>> by sourceFlow {
        override suspend fun collect(flowCollector: FlowCollector<Resource<Any>>) {
            sourceFlow.collect(UserInfoCollector(flowCollector, json))
        }

        class UserInfoCollector(
            private val flowCollector: FlowCollector<Resource<Any>>,
            private val json: String,
        ) : FlowCollector<Resource<Any>> {
            override suspend fun emit(value: Resource<Any>) {
                if (value is Resource.Success<Any>) {
                    // The request JSON sent to editUserInfo is parsed again, so the local user
                    // changes only after the server reports success. It is expected to be an array
                    // like [{"id":5,"content":"x"}], the same shape as wrapItem's entries.
                    val array = JSONArray(json)
                    val length = array.length()
                    for (i in 0 until length) {
                        val jobj = array.getJSONObject(i)
                        val id = jobj.optInt("id")
                        // get throws JSONException when an entry has no content key. The exception
                        // ends the collection, and the value is not emitted.
                        val content = jobj.get("content").toString()
                        // With no current user in the LiveData the attribute updates are skipped,
                        // but the summary below is still saved. setUser runs once per entry.
                        CurrentUser.userLiveData.value?.let {
                            it.setAttr(id, content)
                            CurrentUser.setUser(it)
                        }

                        // Content with this id is stored under "summary_<uid>", the key
                        // UserProfileCollector reads back when the server summary is empty.
                        if (id == 17) {
                            val uid = PrefsUtils.getLong(App.app, "sp_key_uid")
                            PrefsUtils.putString(App.app, "summary_$uid", content)
                        }
                    }
                    // One event is posted after all entries are applied, not one per entry.
                    XBuddyEventBus.get(ProfileUpdatedEvent::class.java)
                        .post(ProfileUpdatedEvent(PrefsUtils.getLong(App.app, "sp_key_uid")))
                }
                flowCollector.emit(value)
            }
        }
    }

    class ViewedTypeFlow(private val flow: Flow<Resource<UserSelectType>>) :
        Flow<Resource.Success<Int>> {
        override suspend fun collect(flowCollector: FlowCollector<Resource.Success<Int>>) {
            flow.collect(ViewedTypeCollector(flowCollector))
        }

        class ViewedTypeCollector(private val flowCollector: FlowCollector<Resource.Success<Int>>) :
            FlowCollector<Resource<UserSelectType>> {
            override suspend fun emit(value: Resource<UserSelectType>) {
                // Every value becomes a Success carrying xb_type, or 0 when data is null. A
                // Failure therefore reaches the collector as Success(0).
                val type = value.data?.xb_type ?: 0
                flowCollector.emit(Resource.Success(type))
            }
        }

    }
}
