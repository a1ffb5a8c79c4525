/*
 * Holds one user's profile as a mutable data class and turns its numeric option ids into display
 * text through AppDatabase's page DAO. setAttr writes one field from a string keyed by an
 * attribute id, and configIdMap, configIdsMap and getIdsByOptionId read the same fields back under
 * the same ids, so the numbering must stay aligned across them. The display builders query the DAO
 * on the calling thread, skip null or zero ids and join the rest with ", ". getCompletePercent
 * scores how much of the profile is filled, and equality rests on xb_uid alone.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean

import android.text.TextUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database.AppDatabase
import com.xbuddyfinder.bus.core.LiveEvent
import ui.binding.AppConstants
import java.util.Calendar
import java.util.Date

/**
 * Every constructor field is nullable with a zero or empty default except xb_alias and xb_uid, so
 * a user can be built from partial data; zero means unset throughout the display and scoring code.
 */
data class XBuddyUser(
    var xb_alias: String = "",
    //生日
    var xb_birthday: Long? = 0L,
    //身材
    var xb_bodytype_id: Int? = 0,

    var xb_city: String? = "",
    var xb_create_time: String? = "",
    //喝酒
    var xb_drinking_id: Int? = 0,
    //教育程度
    var xb_education_id: Int? = 0,
    var xb_enable: Int? = 0,
    //种族
    var xb_ethnicity_id: Int? = 0,
    //锻炼习惯
    var xb_exercise_id: Int? = 0,
    var xb_gender: Int? = 0,
    //是否有小孩
    var xb_haskids_id: Int? = 0,
    var xb_height: String? = "",

    var xb_imageArray: MutableList<ImageData>? = mutableListOf(),
    //感兴趣select id
    var xb_interests_ids: String? = "",

    var xb_languages_ids: String? = "",
    var xb_last_time: Int? = 0,
    var xb_latitude: Double? = 0.0,
    var xb_longitude: Double? = 0.0,
    var xb_mark: Int? = 0,
    var xb_passed: Int? = 0,
    //政治倾向
    var xb_political_id: Int? = 0,
    var xb_position_desc: String? = "",
    //情感状态
    var xb_relationship_id: Int? = 0,
    //宗教信仰
    var xb_religion_id: Int? = 0,
    //吸烟id
    var xb_smoking_id: Int? = 0,
    var xb_summary: String? = "",
    //用户id，唯一
    var xb_uid: Long = 0L,
    var xb_vip_expire_time: Long? = 0L,
    //是否想要孩子
    var xb_wantskids_id: Int? = 0,
    var xb_verified: Int? = 0,
    var xb_occupation_id: Int? = 0,
    var xb_income_id: Int? = 0
) : LiveEvent {

    /**
     * update_time and faceImageUrl sit in the class body, so they are left out of copy(),
     * toString() and the component functions that the data class generates from the constructor.
     */
    var update_time: Long? = 0L

    var faceImageUrl: String? = null

    /**
     * Returns the constant 1 whatever the user's state.
     */
    fun getItemType(): Int {
        return 1
    }

    /**
     * Ids with no branch are ignored. Numeric branches use the OrNull parsers, so "abc" for id 3
     * sets xb_bodytype_id to null, which the display and scoring methods then treat as unset.
     */
    fun setAttr(attrId: Int, value: String) {
        when (attrId) {
            16 -> xb_alias = value
            17 -> xb_summary = value
            21 -> xb_gender = value.toIntOrNull()
            1 -> xb_interests_ids = value
            6 -> xb_languages_ids = value
            // The value is stored as given; getAge multiplies it by 1000, so it must be a count of
            // seconds.
            22 -> xb_birthday = value.toLongOrNull()
            24 -> xb_height = value
            3 -> xb_bodytype_id = value.toIntOrNull()
            4 -> xb_relationship_id = value.toIntOrNull()
            5 -> xb_ethnicity_id = value.toIntOrNull()
            7 -> xb_religion_id = value.toIntOrNull()
            8 -> xb_education_id = value.toIntOrNull()
            9 -> xb_political_id = value.toIntOrNull()
            10 -> xb_smoking_id = value.toIntOrNull()
            11 -> xb_drinking_id = value.toIntOrNull()
            12 -> xb_exercise_id = value.toIntOrNull()
            13 -> xb_haskids_id = value.toIntOrNull()
            14 -> xb_wantskids_id = value.toIntOrNull()
            // Attribute 23 fills both the city and the position description with the same text.
            23 -> {
                xb_city = value
                xb_position_desc = value
            }
            26 -> xb_occupation_id = value.toIntOrNull()
            27 -> xb_income_id = value.toIntOrNull()

            -1 -> xb_latitude = value.toDoubleOrNull()
            -2 -> xb_longitude = value.toDoubleOrNull()
        }
    }

    /**
     * Only a status of 2 counts here, while getCompletePercent also awards points for 1.
     */
    fun isVerified() = (xb_verified != null && xb_verified == 2)

    //完整度
    fun getCompletePercent(): Int {
        // A null, zero or blank field counts as unset, so a user built with the defaults scores
        // only the 9 for the blank alias.
        var completeness = 0

        // TextUtils.isEmpty is true only for null or "", so an alias of spaces still earns the 14.
        if (!TextUtils.isEmpty(xb_alias)) {
            completeness += 14
        } else {
            completeness += 9
        }

        //Gender	5
        if ((xb_gender ?: 0) != 0) {
            completeness += 5
        }

        //Birthday	5
        if ((xb_birthday ?: 0L) != 0L) {
            completeness += 5
        }

        //Location city	5
        if (!xb_city.isNullOrEmpty()) {
            completeness += 5
        }

        if (xb_verified == 1) {
            completeness += 5
        } else if (xb_verified == 2) {
            completeness += 5
        }

        //Height	5
        if (!xb_height.isNullOrEmpty()) {
            completeness += 5
        }

        //Interests (any)	5
        if (!xb_interests_ids.isNullOrEmpty()) {
            completeness += 5
        }

        //Location XY co-ordinates	5
        if ((xb_latitude ?: 0.0) != 0.0 && (xb_longitude ?: 0.0) != 0.0) {
            completeness += 5
        }

        //Profile photo	10
        if (!xb_imageArray.isNullOrEmpty()) {
            completeness += 10
        }

        //Profile text	10
        if (!xb_summary.isNullOrEmpty()) {
            completeness += 10
        }

        //Appearance	3
        if ((xb_bodytype_id ?: 0) != 0) {
            completeness += 3
        }

        // xb_wantskids_id and xb_languages_ids add nothing to the score.
        if ((xb_drinking_id ?: 0) != 0) {
            completeness += 3
        }

        if ((xb_education_id ?: 0) != 0) {
            completeness += 3
        }

        if ((xb_ethnicity_id ?: 0) != 0) {
            completeness += 3
        }

        if ((xb_exercise_id ?: 0) != 0) {
            completeness += 3
        }

        if ((xb_haskids_id ?: 0) != 0) {
            completeness += 3
        }

        if ((xb_political_id ?: 0) != 0) {
            completeness += 3
        }

        if ((xb_relationship_id ?: 0) != 0) {
            completeness += 3
        }

        if ((xb_religion_id ?: 0) != 0) {
            completeness += 3
        }

        if ((xb_smoking_id ?: 0) != 0) {
            completeness += 3
        }

        if ((xb_occupation_id ?: 0) != 0) {
            completeness += 3
        }

        if ((xb_income_id ?: 0) != 0) {
            completeness += 3
        }

        return completeness
    }

    //性别·关系
    fun getDesc(): String {
        // A null gender or relationship id is looked up as 0.
        val genderStr =
            AppDatabase.instance.getPageDao().loadViewContentById(xb_gender ?: 0)
        val relationshipStr =
            AppDatabase.instance.getPageDao().loadViewContentById(xb_relationship_id ?: 0)

        val desc = StringBuffer()
        if (!TextUtils.isEmpty(genderStr)) {
            // TextUtils.isEmpty returned false, so genderStr is non-null here.
            desc.append(genderStr!!)
        }
        // The " · " separator is added whenever the relationship text exists, so with no gender
        // text the result begins with " · ".
        if (!TextUtils.isEmpty(relationshipStr)) {
            desc.append(" · $relationshipStr")
        }
        return desc.toString()
    }

    //关于
    fun getBackgroundDisplay(): String {
        // Order is relationship, ethnicity, languages, religion, education, political; a ", " goes
        // in only once the buffer already holds text. Example: relationship set, ethnicity 0 and
        // two languages gives "R, Speak A/B" style output.
        val backgroundDisplay = StringBuffer()
        if (xb_relationship_id != null && xb_relationship_id != 0) {
            if (backgroundDisplay.isNotEmpty()) backgroundDisplay.append(", ")
            backgroundDisplay.append(getSingleValueText(xb_relationship_id!!))
        }

        if (xb_ethnicity_id != null && xb_ethnicity_id != 0) {
            if (backgroundDisplay.isNotEmpty()) backgroundDisplay.append(", ")
            backgroundDisplay.append(getSingleValueText(xb_ethnicity_id!!))
        }

        // Only null and "" are skipped here, so any other string goes to getMultiValuesText.
        if (xb_languages_ids != null) {
            if (xb_languages_ids!!.isNotEmpty()) {
                if (backgroundDisplay.isNotEmpty()) backgroundDisplay.append(", ")
                backgroundDisplay.append("Speak ")
                backgroundDisplay.append(getMultiValuesText(xb_languages_ids!!))
            }
        }

        if (xb_religion_id != null && xb_religion_id != 0) {
            if (backgroundDisplay.isNotEmpty()) backgroundDisplay.append(", ")
            backgroundDisplay.append(getSingleValueText(xb_religion_id!!))
        }

        if (xb_education_id != null && xb_education_id != 0) {
            if (backgroundDisplay.isNotEmpty()) backgroundDisplay.append(", ")
            backgroundDisplay.append(getSingleValueText(xb_education_id!!))
        }

        if (xb_political_id != null && xb_political_id != 0) {
            if (backgroundDisplay.isNotEmpty()) backgroundDisplay.append(", ")
            backgroundDisplay.append(getSingleValueText(xb_political_id!!))
        }

        return backgroundDisplay.toString()
    }

    //身材
    fun getAppearanceDisplay(): String {
        val appearanceDisplay = StringBuffer()
        // getHeightDisplay returns "" when no height is stored, so appending it adds nothing and
        // the body-type text then gets no leading separator.
        if (getHeightDisplay() != null) {
            appearanceDisplay.append(getHeightDisplay())
        }

        if (xb_bodytype_id != null && xb_bodytype_id != 0) {
            if (appearanceDisplay.isNotEmpty()) appearanceDisplay.append(", ")
            appearanceDisplay.append(getSingleValueText(xb_bodytype_id!!))
        }

        return appearanceDisplay.toString()
    }

    //生活方式
    fun getLifeStyleDisplay(): String {
        val lifeStyleDisplay = StringBuffer()
        // Order is smoking, drinking, exercise, has-kids, wants-kids, with the same separator rule
        // as getBackgroundDisplay.
        if (xb_smoking_id != null && xb_smoking_id != 0) {
            lifeStyleDisplay.append(getSingleValueText(xb_smoking_id!!))
        }

        if (xb_drinking_id != null && xb_drinking_id != 0) {
            if (lifeStyleDisplay.isNotEmpty()) lifeStyleDisplay.append(", ")
            lifeStyleDisplay.append(getSingleValueText(xb_drinking_id!!))
        }

        if (xb_exercise_id != null && xb_exercise_id != 0) {
            if (lifeStyleDisplay.isNotEmpty()) lifeStyleDisplay.append(", ")
            lifeStyleDisplay.append(getSingleValueText(xb_exercise_id!!))
        }

        if (xb_haskids_id != null && xb_haskids_id != 0) {
            if (lifeStyleDisplay.isNotEmpty()) lifeStyleDisplay.append(", ")
            lifeStyleDisplay.append(getSingleValueText(xb_haskids_id!!))
        }

        if (xb_wantskids_id != null && xb_wantskids_id != 0) {
            if (lifeStyleDisplay.isNotEmpty()) lifeStyleDisplay.append(", ")
            lifeStyleDisplay.append(getSingleValueText(xb_wantskids_id!!))
        }

        return lifeStyleDisplay.toString()
    }

    //头像地址
    fun getHeadImageUrl(): String? {
        // Takes the first image only; returns null when the list is null or empty, otherwise the
        // image base URL joined directly to its xb_url.
        xb_imageArray?.let {
            val first = it.firstOrNull()
            if (first != null) {
                return AppConstants.imageBaseUrl + first.xb_url
            }
        }

        return null
    }

    //用于显示的身高格式处理：英尺和英寸
    fun getHeightDisplay(): String {
        val height = xb_height

        // Example: "5,10" becomes "5′10″", since the "$" pattern matches once at the end of the
        // string and appends the inch mark there.
        return if (!height.isNullOrEmpty()) {
            //逗号换成英尺符号，末尾加英寸符号
            height.replace(",", "′").replace(Regex("$"), "″")
        } else ""
    }

    fun getGenderText(): String {
        // Only gender id 157 gives "FEMALE"; any other value, including null or 0, gives "MALE".
        val isFemale = (xb_gender != null && xb_gender == 157)

        return if (isFemale) {
            "FEMALE"
        } else "MALE"
    }

    fun getImageCount(): Int {
        return xb_imageArray?.size ?: 0
    }

    fun isVip(): Boolean {
        // The expiry is held in seconds and scaled to milliseconds before comparing with the
        // clock; the comparison is strict, so an expiry equal to the current time is not VIP.
        return (xb_vip_expire_time != null && xb_vip_expire_time!! * 1000 > System.currentTimeMillis())
    }

    //获取兴趣
    fun getInterests(): String? {
        // Returns null when no interest ids are stored, otherwise the joined text from
        // getMultiValuesText.
        return xb_interests_ids?.let {
            return getMultiValuesText(it)
        }
    }

    /**
     * Recognises the same two multi-value attribute ids as configIdsMap and returns null for any
     * other.
     */
    fun getIdsByOptionId(optionId: Int): String? {
        return when (optionId) {
            1 -> xb_interests_ids
            6 -> xb_languages_ids
            else -> null
        }
    }

    //单值获取
    private fun getSingleValueText(id: Int): String? {
        // Returns whatever the DAO yields for the id, which may be null.
        return AppDatabase.instance.getPageDao().loadViewContentById(id)
    }

    //多值获取
    private fun getMultiValuesText(ids: String): String {
        // Splits the comma-separated ids and passes the pieces to the DAO in one lookup.
        val texts = AppDatabase.instance.getPageDao().loadViewContentsByIds("$ids".split(","))
            .toString()
        // Removes square brackets from the result's string form and turns each comma into "/"; for
        // text rendered as [A, B] the output is "A/ B", because the space after each comma stays.
        return texts.replace(Regex("[\\[\\]]"), "").replace(Regex("[,]"), "/")
    }

    //返回当前年龄
    fun getAge(): Int {
        val curr = Calendar.getInstance()
        val birth = Calendar.getInstance()
        // The stored seconds are scaled to milliseconds, and Calendar reads year, month and day in
        // the device's default time zone.
        birth.time = Date((xb_birthday?.times(1000L)) ?: 0L)

        // A birthday still ahead this year takes one year off. A null birthday falls back to the
        // epoch at time zero.
        val years = curr[Calendar.YEAR] - birth[Calendar.YEAR]
        // Example: born 15 June 1990, checked on 10 June 2024, gives years 34; same month and 10 <
        // 15 make ahead true, so the age is 33.
        val ahead = curr[Calendar.MONTH] < birth[Calendar.MONTH] ||
            curr[Calendar.MONTH] == birth[Calendar.MONTH] && curr[Calendar.DAY_OF_MONTH] < birth[Calendar.DAY_OF_MONTH]
        return if (ahead) years - 1 else years
    }

    /**
     * Two users are equal whenever their xb_uid matches, even if every other field differs; any
     * other type falls back to identity. hashCode follows xb_uid alone to match.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is XBuddyUser) {
            other.xb_uid == xb_uid
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int = xb_uid.hashCode()


    //配置用户信息需要显示的Map
    //key值是attrid
    fun configIdMap(): MutableMap<Int, Int?> {
        // Keys follow the setAttr attribute ids. Values are read when the call is made, so putting
        // into the returned map does not change the user.
        return mutableMapOf(
            3 to xb_bodytype_id,
            11 to xb_drinking_id,
            8 to xb_education_id,
            5 to xb_ethnicity_id,
            12 to xb_exercise_id,
            21 to xb_gender,
            13 to xb_haskids_id,
            9 to xb_political_id,
            4 to xb_relationship_id,
            7 to xb_religion_id,
            10 to xb_smoking_id,
            14 to xb_wantskids_id,
            26 to xb_occupation_id,
            27 to xb_income_id
        )
    }

    //配置用户信息需要显示的Map
    //key值是attrid
    fun configIdsMap(): MutableMap<Int, String?> {
        // Both values are comma-separated id strings, keyed by the same attribute ids that setAttr
        // uses for them.
        return mutableMapOf(
            6 to xb_languages_ids,
            1 to xb_interests_ids
        )
    }
}
