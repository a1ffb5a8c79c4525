/*
 * Tests XBuddyUser's profile rules. Members with the same xb_uid are equal and hash alike even
 * when their other fields differ. getAge counts whole years from a birthday held in epoch seconds.
 * getBackgroundDisplay shows the languages line whenever languages are set, and getCompletePercent
 * scores filled fields.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The profile rules the cards, the detail screen and the completion bar read. */
@RunWith(RobolectricTestRunner::class)
class XBuddyUserTest {

    @Test
    fun sameMemberIsOneKeyWhateverItsFields() {
        val users = hashSetOf(XBuddyUser(xb_uid = 7, xb_alias = "Ana"), XBuddyUser(xb_uid = 7, xb_alias = "Ana M"))
        assertEquals(1, users.size)
        assertTrue(XBuddyUser(xb_uid = 7, xb_city = "Lyon") in users)
    }

    @Test
    fun ageCountsOnlyBirthdaysAlreadyPassed() {
        // Thirty years ago plus two days has not come round yet this year, so the age is 29; minus
        // two days has passed, so it is 30. The division by 1000 turns milliseconds into the
        // seconds xb_birthday holds.
        val later = Calendar.getInstance().apply { add(Calendar.YEAR, -30); add(Calendar.DAY_OF_MONTH, 2) }
        val earlier = Calendar.getInstance().apply { add(Calendar.YEAR, -30); add(Calendar.DAY_OF_MONTH, -2) }
        assertEquals(29, XBuddyUser(xb_birthday = later.timeInMillis / 1000).getAge())
        assertEquals(30, XBuddyUser(xb_birthday = earlier.timeInMillis / 1000).getAge())
    }

    @Test
    fun languagesShowWhenSetWhateverTheBodyType() {
        // A body type of 0 doesn't hide set languages, and an empty languages string hides the
        // line even when a body type is set.
        assertTrue(XBuddyUser(xb_languages_ids = "601", xb_bodytype_id = 0).getBackgroundDisplay().contains("Speak"))
        assertFalse(XBuddyUser(xb_languages_ids = "", xb_bodytype_id = 301).getBackgroundDisplay().contains("Speak"))
    }

    @Test
    fun emptyProfileIsFarFromComplete() {
        assertEquals(9, XBuddyUser().getCompletePercent())
        // An empty profile still scores 9, and setting xb_gender and xb_bodytype_id lifts it by 5
        // + 3 to 17.
        assertEquals(9 + 5 + 3, XBuddyUser(xb_gender = 157, xb_bodytype_id = 301).getCompletePercent())
    }
}
