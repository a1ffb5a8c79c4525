/*
 * Retrofit suspend endpoints about other users, all form-encoded POSTs with BaseResp replies.
 * Paged lists come as PageListBean holding XBuddyUser entries, while getMatchList returns a bare
 * list. A preference is read back as a SearchPreferenceVo but written as a JSON string.
 */
package app.services

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.BaseResp
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.SearchPreferenceVo
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.SelectResultVo
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.UserSelectType
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Other users: lists, likes/passes/blocks, search preference, reports. */
interface SearchService {
    /** type: the report reason ("feedback" title when uid is -1). */
    @FormUrlEncoded
    @POST("buddy_search/buddy_report.do")
    suspend fun report(
        @Field("buddy_type") type: String,
        @Field("buddy_content") content: String,
        @Field("buddy_uid") uid: Long
    ): BaseResp<Any>

    /** sortType: 0 best match, 1 most active, 2 new, 4 nearby, 5 hot, 6 verified (MoreActivity's titles). */
    @FormUrlEncoded
    @POST("buddy_search/buddy_list.do")
    suspend fun searchList(@Field("buddy_page") page: Int, @Field("buddy_sortType") sortType: Int): BaseResp<PageListBean<XBuddyUser>>

    /** action: 1 like, 2 pass, 3 block. */
    @FormUrlEncoded
    @POST("buddy_search/buddy_select.do")
    suspend fun select(@Field("buddy_action") action: Int, @Field("buddy_uid") uid: Long): BaseResp<SelectResultVo>

    /**
     * The whole preference travels as one JSON string in a single field; the reply carries no
     * typed payload, so a caller reads only BaseResp's own fields.
     */
    @FormUrlEncoded
    @POST("buddy_search/buddy_updatePreference.do")
    suspend fun updateSearchPreference(@Field("buddy_json") json: String): BaseResp<Any>

    /**
     * Takes the viewed user's uid and answers with a UserSelectType rather than a list.
     */
    @FormUrlEncoded
    @POST("buddy_search/buddy_viewed.do")
    suspend fun viewed(@Field("buddy_uid") uid: Long): BaseResp<UserSelectType>

    /**
     * uid names whose preference to fetch; it comes back typed as SearchPreferenceVo.
     */
    @FormUrlEncoded
    @POST("buddy_search/buddy_preference.do")
    suspend fun getSearchPreference(@Field("buddy_uid") uid: Long): BaseResp<SearchPreferenceVo>

    /** type: 1 liked me, 2 my likes, 3 visited me, 4 matched, 5 blocked. */
    @FormUrlEncoded
    @POST("buddy_search/buddy_userType.do")
    suspend fun getUserType(@Field("buddy_type") type: Int, @Field("buddy_page") page: Int): BaseResp<PageListBean<XBuddyUser>>

    /**
     * Unlike the other lists, this reply is a plain List with no total, so a caller cannot tell
     * from it whether more pages remain.
     */
    @FormUrlEncoded
    @POST("buddy_search/buddy_matchList.do")
    suspend fun getMatchList(@Field("buddy_page") page: Int): BaseResp<List<XBuddyUser>>
}
