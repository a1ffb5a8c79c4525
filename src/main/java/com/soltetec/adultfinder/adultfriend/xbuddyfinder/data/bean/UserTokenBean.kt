/*
 * Immutable data holder for a numeric id, an expiry value and two token strings.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean

data class UserTokenBean(
    val xb_uid: Long,
    val xb_expire: Long,
    val xb_token: String,
    val xb_refreshToken: String
)
