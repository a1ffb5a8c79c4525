/*
 * Selectable configuration option that a picker shows by its xb_content text.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean

import ob.PickerViewData

class ProfileConfigVo : PickerViewData {
    var xb_id: Int = 0
    var xb_parentId: Int = 0
    var xb_sort: Int = 0
    var xb_view_content: String? = null
    var xb_content: String = ""

    /**
     * The picker shows xb_content, never xb_view_content.
     */
    override fun getPickerViewText(): String {
        return xb_content
    }
}
