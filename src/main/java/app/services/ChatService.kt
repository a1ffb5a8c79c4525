/*
 * Retrofit suspend endpoints for chat, each a form-encoded POST whose reply comes wrapped in
 * BaseResp: fetch a token, refresh it, or check one user before writing.
 */
package app.services

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.BaseResp
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Chat (IM) token and the right to write to a user. */
interface ChatService {
    /**
     * The token arrives as the String payload of BaseResp.
     */
    @FormUrlEncoded
    @POST("buddy_chat/buddy_token.do")
    suspend fun getChatToken(@Field("buddy_refresh") refresh: Int): BaseResp<String>

    @FormUrlEncoded
    @POST("buddy_chat/buddy_refreshToken.do")
    suspend fun refreshChatToken(@Field("buddy_refresh") refresh: Int): BaseResp<String>

    @FormUrlEncoded
    @POST("buddy_chat/buddy_permission.do")
    suspend fun getChatPermission(@Field("buddy_uid") toUid: Int): BaseResp<Any>
}
