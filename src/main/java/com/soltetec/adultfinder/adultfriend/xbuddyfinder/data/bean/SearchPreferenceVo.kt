/*
 * Holds a user's search filters and builds a comma-separated summary from them. Ids for gender,
 * body type and ethnicity are turned into stored texts through the page DAO. Because of this, each
 * read of displayName queries the database.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database.AppDatabase

data class SearchPreferenceVo(
    var xb_age_floor: Int? = null,
    var xb_age_upper: Int? = null,
    var xb_distance: Int? = null,
    var xb_height_floor: String? = "",
    var xb_height_upper: String? = "",
    var xb_latitude: Double? = 0.0,
    var xb_longitude: Double? = 0.0,
    var xb_seek_gender: String? = "",
    var xb_show_city: String? = "",
    var xb_bodytype_ids: String? = "",
    var xb_ethnicity_ids: String? = "",
    var xb_drinking_ids: String? = "",
    var xb_exercise_ids: String? = "",
    var xb_smoking_ids: String? = "",
    var xb_religion_ids: String? = "",
) {
    /**
     * Loads the texts for comma-separated ids and strips the list's brackets, then turns each
     * comma into "/". For example, texts [A, B] become "A/ B".
     */
    private fun getMultiValuesText(ids: String): String {
        val texts = AppDatabase.instance.getPageDao().loadViewContentsByIds(ids.split(","))
        return texts.toString().replace("[\\[\\]]".toRegex(), "").replace("[,]".toRegex(), "/")
    }

    val displayName: CharSequence
        get() {
            val buff = StringBuffer()
            // Gender is appended first, so it never gets a leading ", ". The "" defaults are not
            // null, so they still pass every ?.let.
            xb_seek_gender?.let { buff.append(getMultiValuesText(it)) }
            xb_age_floor?.let {
                if (buff.isNotEmpty()) buff.append(", ")
                buff.append("$xb_age_floor - $xb_age_upper")
            }
            xb_distance?.let {
                if (buff.isNotEmpty()) buff.append(", ")
                // A distance of 500000 is shown as "Anywhere". Any other value is shown as a
                // figure, so 50 becomes "50KM".
                buff.append(if (it == 500000) "Anywhere" else "${it}KM")
            }
            xb_bodytype_ids?.let {
                if (buff.isNotEmpty()) buff.append(", ")
                buff.append(getMultiValuesText(it))
            }
            xb_ethnicity_ids?.let {
                if (buff.isNotEmpty()) buff.append(", ")
                buff.append(getMultiValuesText(it))
            }
            return buff.toString()
        }
}
