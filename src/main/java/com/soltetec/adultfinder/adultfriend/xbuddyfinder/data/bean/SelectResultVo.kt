/*
 * Holds two nullable integer result fields, both defaulting to zero.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean

data class SelectResultVo(
    var xb_matched: Int? = 0,
    var xb_action: Int? = 0,
)
