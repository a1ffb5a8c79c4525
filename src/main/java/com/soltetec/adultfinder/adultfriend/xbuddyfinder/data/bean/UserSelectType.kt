/*
 * Wraps one mutable, nullable integer type that defaults to one.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean

data class UserSelectType(
    var xb_type: Int? = 1,
)
