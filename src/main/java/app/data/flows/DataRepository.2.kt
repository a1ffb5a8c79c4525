package app.data.flows

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.net.Uri
import app.net2.RemoteData
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONArray
import org.json.JSONObject

class DataRepository {

    /**
     * One RemoteData instance is shared by every call made through this repository.
     */
    private val api = RemoteData()

    /**
     * Every flowOn below moves the blocking api call, and any wrapper applied before it, onto this
     * IO dispatcher. Wrappers applied after flowOn run in the collector's context.
     */
    private val scope: CoroutineContext = Dispatchers.IO

    // Builds one registration entry of the form {"id": id, "content": content}
    private fun wrapItem(id: Int, content: Any?): JSONObject {
        val item = JSONObject()
        item.put("id", id)
        // org.json drops the key when the value is null, so a null content gives just {"id": id}.
        item.put("content", content)
        return item
    }

    /**
     * This is not a suspend function. The flow is cold, so the request is only sent when the flow
     * is collected.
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

    suspend fun viewed(room_id: Long) = flow {
        emit(api.viewed(room_id))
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

    suspend fun delPhoto(groud_id: Long) = flow {
        emit(api.deletePhoto(groud_id))
    }.flowOn(scope).run { DelPhotoFlow(this, groud_id) }

    suspend fun deleteAccount(param: String) = flow {
        emit(api.deleteAccount(param))
    }.flowOn(scope)

    /**
     * flowOn comes after DoLoginFlow here, so both the login call and DoLoginFlow's own work run
     * on IO.
     */
    suspend fun doLogin(email: String, passwd: String) = flow {
        emit(api.login(email, passwd))
    }.run { DoLoginFlow(this, email) }
        .flowOn(scope)

    suspend fun doRegister(
        params: Map<Int, Any?>,
        uri: Uri
    ): Any {
        val jsonArrays = JSONArray()
        // Entries keep the map's iteration order. For example, {1 to "a", 2 to null} gives
        // [{"id":1,"content":"a"},{"id":2}].
        params.forEach { jsonArrays.put(wrapItem(it.key, it.value)) }
        return flow {
            emit(api.register(jsonArrays.toString(), uri))
        }.run { RegisterStringFlow(this) }
    }

    suspend fun doUploadPhoto(group_id: String, time: String, uri: Uri) = flow {
        val result = api.uploadImage(group_id, time, uri)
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

    suspend fun getUserPage() = FavListFlowBuilder()
        .flowOn(scope)

    suspend fun getProfileEditOption() = flow {
        emit(api.getProfileEditOptions())
    }.flowOn(scope).run { ProfileEditOptionFlow(this) }

    suspend fun getRechargeList() = flow {
        emit(api.getRechargeList())
    }.flowOn(scope)

    suspend fun getSearchPreference(birthday: Long?) = flow {
        emit(api.getSearchPreference(birthday))
    }.flowOn(scope)

    /**
     * UserProfileFlow sits upstream of flowOn and runs on IO. UserInfoCacheFlow is applied last
     * and runs in the collector's context.
     */
    fun getUserProfile(param: Long) = flow {
        emit(api.getUserProfile(param))
    }.run { UserProfileFlow(this, param) }.flowOn(scope).run { UserInfoCacheFlow(this) }

    suspend fun getUserType(list_type: Int, page: Int) = flow {
        emit(api.getUserType(list_type, page))
    }.flowOn(scope).run { UserTypeFlow(this, list_type) }

    suspend fun matchList() = flow {
        emit(api.getMatchList())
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

    suspend fun report(reason: String, bgPics: String, toId: Long) = flow {
        emit(api.report(reason, bgPics, toId))
    }.flowOn(scope)

    suspend fun searchList(page: Int, type: Int) = flow {
        emit(api.searchList(page, type))
    }.flowOn(scope).run { UserPageFlow(this) }
}
