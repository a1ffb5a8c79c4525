/*
 * Generic response envelope pairing a code and message with typed data.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean

import androidx.annotation.Keep

@Keep
data class BaseResp<T>(
    val xb_code: Int, val xb_msg: String, val xb_data: T
)
