/*
 * Mutable profile option carrying its own initially empty list of picker configuration choices.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean

class ProfileOpVo {
    var xb_id: Int = 0
    var xb_parentId: Int = 0
    var xb_answer_type: Int = 0
    var xb_sort: Int = 0
    var xb_configList = mutableListOf<ProfileConfigVo>()
    var xb_name: String? = ""
    var xb_placeholder: String? = ""
}
