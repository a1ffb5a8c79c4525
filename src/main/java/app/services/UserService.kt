/*
 * Retrofit suspend endpoints for the signed-in account and its profile. Most are form-encoded
 * POSTs with BaseResp replies. register and uploadImage instead take a MultipartBody that the
 * caller assembles whole, since Retrofit does not combine a @Body with form encoding. Profile
 * edits go as JSON strings in one field, and deleteAccount expects the digest that Md5Util.md5
 * produces.
 */
package app.services

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.BaseResp
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileItemVO
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.UploadImageRespVo
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.UserTokenBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Account and own-profile endpoints. ApiClient strips "buddy_" and ".do" from paths and field names. */
interface UserService {
    /**
     * A successful login yields a UserTokenBean as the payload.
     */
    @FormUrlEncoded
    @POST("buddy_user/buddy_login.do")
    suspend fun login(@Field("buddy_email") email: String, @Field("buddy_password") password: String): BaseResp<UserTokenBean>

    /** Multipart: jsonData ([{id,content}]), image, time, appId, token, sign. */
    @POST("buddy_user/buddy_register.do")
    suspend fun register(@Body body: MultipartBody): BaseResp<String>

    /**
     * Only the email goes up; the reply has no typed payload.
     */
    @FormUrlEncoded
    @POST("buddy_user/buddy_checkEmail.do")
    suspend fun checkEmail(@Field("buddy_email") email: String): BaseResp<Any>

    /**
     * Multipart like register; it answers with an UploadImageRespVo.
     */
    @POST("buddy_user/buddy_uploadImage.do")
    suspend fun uploadImage(@Body body: MultipartBody): BaseResp<UploadImageRespVo>

    /**
     * url is sent unchanged as a form field.
     */
    @FormUrlEncoded
    @POST("buddy_user/buddy_updateVerifyImage.do")
    suspend fun updateVerifyImage(@Field("buddy_url") url: String): BaseResp<Any>

    @FormUrlEncoded
    @POST("buddy_user/buddy_deletePhoto.do")
    suspend fun deletePhoto(@Field("buddy_id") id: Long): BaseResp<Any>

    /** password: md5 of the typed password. */
    @FormUrlEncoded
    @POST("buddy_user/buddy_deleteAccount.do")
    suspend fun deleteAccount(@Field("buddy_password") password: String): BaseResp<Any>

    /** json: [{sort,url,pid,uid}] in the new order. */
    @FormUrlEncoded
    @POST("buddy_user/buddy_editImage.do")
    suspend fun editImage(@Field("buddy_json") json: String): BaseResp<List<ImageData>>

    /** json: [{id,content}] of the changed fields. */
    @FormUrlEncoded
    @POST("buddy_user/buddy_editUserInfo.do")
    suspend fun editUserInfo(@Field("buddy_json") json: String): BaseResp<Any>

    /**
     * type picks which option set comes back as a list of ProfileItemVO.
     */
    @FormUrlEncoded
    @POST("buddy_user/buddy_profileOptions.do")
    suspend fun getProfileEditOptions(@Field("buddy_type") type: String): BaseResp<List<ProfileItemVO>>

    /**
     * Takes a uid and answers with that user as an XBuddyUser.
     */
    @FormUrlEncoded
    @POST("buddy_user/buddy_profile.do")
    suspend fun getUserProfile(@Field("buddy_uid") uid: Long): BaseResp<XBuddyUser>
}
