/*
 * A purchase runs through these calls in order: getRechargeList offers plans, createOrder opens an
 * order for the chosen plan and price, and the order id it returns then goes to payFailed or
 * paySuccess once the store answers.
 */
package app.services

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.BaseResp
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.RechargeItemVo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Plans and orders; the store's purchase is confirmed to the server by paySuccess. */
interface PayService {
    /**
     * type selects which plan list the server returns; the plans come back as RechargeItemVo
     * entries.
     */
    @FormUrlEncoded
    @POST("buddy_pay/buddy_planList.do")
    suspend fun getRechargeList(@Field("buddy_type") type: Int): BaseResp<List<RechargeItemVo>>

    /** Returns the new order id. */
    @FormUrlEncoded
    @POST("buddy_pay/buddy_createOrder.do")
    suspend fun createOrder(@Field("buddy_pid") pid: Int, @Field("buddy_price") price: Double): BaseResp<Int>

    /**
     * orderId must be an id createOrder returned; code goes along as a plain Int.
     */
    @FormUrlEncoded
    @POST("buddy_pay/buddy_payFailed.do")
    suspend fun payFailed(@Field("buddy_orderId") orderId: Int, @Field("buddy_code") code: Int): BaseResp<Any>

    /** purchaseToken and originalJson come from the store's purchase. */
    @FormUrlEncoded
    @POST("buddy_pay/buddy_paySuccess.do")
    suspend fun paySuccess(
        @Field("buddy_orderId") orderId: Int,
        @Field("buddy_purchaseToken") purchaseToken: String,
        @Field("buddy_originalJson") originalJson: String
    ): BaseResp<Any>
}
