/*
 * Wraps the remote API in suspend functions that each return a Resource instead of throwing. Every
 * public method hands one service request to the private call helper. That helper unwraps the
 * BaseResp payload and turns failures into Resource.Failure. Two server error codes also end the
 * local session through quitLogin, which opens sign-in and posts a LogoutEvent. Uploads go through
 * buildMultipart, which adds the timestamp, app id and stored token to the form and signs the
 * fields with an MD5 over their encoded query string. The four service interfaces are built lazily
 * from one shared ApiClient.
 */
package app.net2

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.BaseResp
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileItemVO
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.RechargeItemVo
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.SearchPreferenceVo
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.SelectResultVo
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.UploadImageRespVo
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.UserSelectType
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.UserTokenBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.login.SignInActivity
import com.xbuddyfinder.bus.XBuddyEventBus
import app.data.flows.LogoutEvent
import app.data.flows.Resource
import app.network.NetworkException
import app.api.ApiException
import app.services.ChatService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import app.util.uriToRequestBody
import app.util.Md5Util
import app.util.PrefsUtils
import ui.binding.AppConstants
import java.io.IOException
import java.net.URLEncoder
import app.services.PayService
import app.services.SearchService
import app.services.UserService

class RemoteData {
    private val apiClient = ApiClient()

    /**
     * Created on first access, so a service that is never used is never built; all four share
     * apiClient.
     */
    private val userService: UserService by lazy {
        apiClient.create(UserService::class.java)
    }

    private val payService: PayService by lazy {
        apiClient.create(PayService::class.java)

    }

    private val searchService: SearchService by lazy {
        apiClient.create(SearchService::class.java)

    }
    private val chatService: ChatService by lazy {
        apiClient.create(ChatService::class.java)
    }

    /**
     * Returns the response's xb_data as Success. The catch order matters: ApiException comes first
     * so server errors keep their code, and IOException becomes a code -1 failure with the
     * localized no-internet message. CancellationException is rethrown before the catch-all
     * Exception, so cancelling the coroutine still propagates instead of turning into a Failure.
     */
    private suspend fun <T> call(call: suspend () -> BaseResp<T>): Resource<T> {
        return try {
            Resource.Success(call().xb_data)
        } catch (e: ApiException) {
            // Either of these server codes ends the session before the failure is returned to the
            // caller.
            if (e.code == 1003 || e.code == 1009) {
                quitLogin()
            }
            Resource.Failure(e)
        } catch (e: IOException) {
            e.printStackTrace()
            Resource.Failure(ApiException(-1, App.app.getString(R.string.no_internet)))
        } catch (e: NetworkException) {
            e.printStackTrace()
            // Callers get a Success whose data is null here, so result handlers must accept a null
            // payload.
            Resource.Success(null as T)  //NetworkException
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.Failure(e)
        }
    }

    private fun quitLogin() {
        // Calls answered together for one session end it once: the first finds the token, the rest find none.
        synchronized(RemoteData::class.java) {
            if (PrefsUtils.getString(App.app, "sp_key_token").isEmpty()) return
            CurrentUser.instance.clearPreferences()
        }
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context, and CLEAR_TASK removes every screen beneath sign-in.
        val intent = Intent(App.app, SignInActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        App.app.startActivity(intent)
        // Runs after the guarded block, so it fires only for the call that found a stored token.
        XBuddyEventBus.get(LogoutEvent::class.java).post(LogoutEvent())

    }

    /**
     * Builds an upload form: the image part under key, then every entry of mapParams as a plain
     * field, then a sign field. mapParams is changed in place. Its iteration order, which is
     * insertion order for mutableMapOf, decides the signed string, so reordering the puts changes
     * the signature.
     */
    private fun buildMultipart(
        key: String,
        filename: String,
        fileUri: Uri,
        mapParams: MutableMap<String, String>
    ): MultipartBody {

        val builder = MultipartBody.Builder()
        val imgBody = fileUri.uriToRequestBody(
            App.app.contentResolver,
            "image/jpg".toMediaType()
        )
        builder.addFormDataPart(key, filename, imgBody)
        // Seconds since the epoch, not milliseconds.
        mapParams["time"] = (System.currentTimeMillis() / 1000).toString()
        val appId = AppConstants.appId
        mapParams["appId"] = appId
        val token = PrefsUtils.getString(App.app, "sp_key_token")
        // When no token is stored the field is left out entirely, so uploads without a session are
        // signed without it.
        if (!TextUtils.isEmpty(token)) {
            mapParams["token"] = token
        }
        val salt = "SIGN_SALT_PLACEHOLDER"
        val postString = StringBuilder()
        // For register this yields jsonData=…&time=…&appId=…&token=…, with each key and value
        // URL-encoded as UTF-8, and the same pairs also become form fields.
        for ((key, value) in mapParams) {
            builder.addFormDataPart(key, value)
            postString
                .append(URLEncoder.encode(key, "utf-8"))
                .append("=")
                .append(URLEncoder.encode(value, "utf-8"))
                .append("&")
        }
        //去掉最后一个&字符
        postString.delete(postString.length - 1, postString.length)

        // The map always holds time and appId, so the string is never empty when the trailing & is
        // dropped. The salt is appended after encoding, so it is hashed as it stands.
        val allString = encodeForSign(postString.toString()) + salt
        val sign = Md5Util.md5(allString)
        builder.addFormDataPart("sign", sign)
        builder.setType(MultipartBody.FORM)

        return builder.build()
    }

    /*
     * 字符编码规范化
     */
    private fun encodeForSign(param: String): String {
        // Turns URLEncoder's form encoding into percent-encoding for the signature. For example, a
        // value "a b*~" encodes to "a+b*%7E" and then becomes "a%20b%2A~". A literal plus is
        // already %2B after URLEncoder, so the first replace only affects spaces.
        return param.replace("+", "%20")
            .replace("*", "%2A")
            .replace("%7E", "~")
    }

    suspend fun login(userName: String, password: String): Resource<UserTokenBean> = call {
        userService.login(userName, password)
    }

    suspend fun refreshChatToken(): Resource<String> = call {
        chatService.refreshChatToken(0)
    }

    /**
     * Sends the registration JSON as the jsonData field together with the profile image, signed
     * like any other upload.
     */
    suspend fun register(data: String, imageUri: Uri): Resource<String> = call {
        val mapParams = mutableMapOf<String, String>()
        mapParams["jsonData"] = data
        val multipartBody = buildMultipart(
            key = "image",
            filename = "userImage.png",
            fileUri = imageUri,
            mapParams
        )
        userService.register(multipartBody)
    }

    suspend fun getChatToken(): Resource<String> = call {
        chatService.getChatToken(0)
    }

    suspend fun report(type: String, content: String, otherUid: Long): Resource<Any> = call {
        searchService.report(type, content, otherUid)
    }

    suspend fun searchList(pageIndex: Int, pageSize: Int): Resource<PageListBean<XBuddyUser>> =
        call {
            searchService.searchList(pageIndex, pageSize)
        }

    suspend fun select(target: Int, otherUid: Long): Resource<SelectResultVo> = call {
        searchService.select(target, otherUid)
    }

    suspend fun updateSearchPreference(jsonStr: String): Resource<Any> = call {
        searchService.updateSearchPreference(jsonStr)
    }

    suspend fun updateVerifyImage(imgUrl: String): Resource<Any> = call {
        userService.updateVerifyImage(imgUrl)
    }

    suspend fun uploadImg(
        key: String,
        fileName: String,
        fileUri: Uri
    ): Resource<UploadImageRespVo> = call {
        // Starts empty, so only time, appId and the token if present are signed.
        val mapParams = mutableMapOf<String, String>()
        val multipartBody = buildMultipart(
            key = key,
            filename = fileName,
            fileUri = fileUri,
            mapParams
        )

        userService.uploadImage(multipartBody)
    }

    suspend fun viewed(otherUid: Long): Resource<UserSelectType> = call {
        searchService.viewed(otherUid)
    }

    suspend fun checkEmail(email: String): Resource<Any> = call {
        userService.checkEmail(email)
    }

    suspend fun createOrder(type: Int, amount: Double): Resource<Int> = call {
        payService.createOrder(type, amount)
    }

    suspend fun delPhoto(id: Long): Resource<Any> = call {
        userService.deletePhoto(id)
    }

    suspend fun deleteAccount(reason: String): Resource<Any> = call {
        userService.deleteAccount(reason)
    }

    suspend fun editImage(json: String): Resource<List<ImageData>> = call {
        userService.editImage(json)
    }

    suspend fun editUserInfo(json: String): Resource<Any> = call {
        userService.editUserInfo(json)
    }

    suspend fun getChatPermission(toUid: Int): Resource<Any> = call {
        chatService.getChatPermission(toUid)
    }

    suspend fun getProfileEditOptions(): Resource<List<ProfileItemVO>> = call {
        userService.getProfileEditOptions("1")
    }

    suspend fun getRechargeList(): Resource<List<RechargeItemVo>> = call {
        payService.getRechargeList(0)
    }

    /**
     * A null uid falls back to the uid stored under sp_key_uid.
     */
    suspend fun getSearchPreference(uid: Long?): Resource<SearchPreferenceVo> = call {
        searchService.getSearchPreference(uid ?: PrefsUtils.getLong(App.app, "sp_key_uid"))
    }

    suspend fun getUserProfile(otherUid: Long): Resource<XBuddyUser> = call {
        userService.getUserProfile(otherUid)
    }

    suspend fun getUserType(type: Int, pageIndex: Int): Resource<PageListBean<XBuddyUser>> = call {
        searchService.getUserType(type, pageIndex)
    }

    suspend fun matchList(): Resource<List<XBuddyUser>> = call {
        searchService.getMatchList(1)
    }

    suspend fun payFailed(orderId: Int, status: Int): Resource<Any> = call {
        payService.payFailed(orderId, status)
    }

    /**
     * The sign is passed through unchanged; unlike the upload signature, it is not computed here.
     */
    suspend fun paySuccess(orderId: Int, orderSn: String, sign: String): Resource<Any> = call {
        payService.paySuccess(orderId, orderSn, sign)
    }

}
