/*
 * Mutable image record whose string form is only its numeric id.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean

class ImageData(
    var xb_desc: String = "",
    var xb_id: Long = 0,
    var xb_sort: Int = 0,
    var xb_uid: Long = 0,
    var xb_url: String = ""
) {
    /**
     * Copied from xb_id once at construction, so later changes to xb_id leave it unchanged.
     */
    var xb_pid: Long = xb_id

    override fun toString(): String {
        return xb_id.toString()
    }
}
