/*
 * Mutable profile item grouping an ordered, initially empty list of option entries.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean

class ProfileItemVO {
    public var xb_id: Int = 0
    public var xb_sort: Int = 0
    public var xb_optionList = mutableListOf<ProfileOpVo>()
    public var xb_subName: String? = ""
}
