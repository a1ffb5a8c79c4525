/*
 * Supplies question text for numbered profile fields, plus a helper that formats another user's
 * city relative to the current user's.
 */
@file:JvmName("ProfileQuestions")

package ui.binding

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser

/**
 * Keys are field numbers, not positions; mapOf keeps this insertion order, and looking up an
 * absent number gives null.
 */
val questions = mapOf(
    16 to "What's your new username?",
    22 to "What's your date of birth?",
    12 to "Do you do exercise?",
    13 to "Do you have kids?",
    14 to "Do you want kids?",
    17 to "Write something about yourself.",
    4 to "What's your status?",
    8 to "What's your education?",
    10 to "Do you smoke?",
    7 to "Do you identify with a religion?",
    11 to "Do you drink?",
    3 to "What body type do you have?",
    6 to "What languages do you speak?",
    24 to "What's your height?",
    1 to "What's your interests?",
    26 to "What's you job?",
    27 to "What's your income?",
)

/**
 * Takes the first part of the comma-split city, and the second and third parts only where they
 * are present and differ from the current user's; a missing part adds nothing.
 */
fun formatLocationDiff(userInfo: XBuddyUser): String {
    // If the city is null, every part is absent and the result is an empty string; parts are not
    // trimmed, so " Texas" and "Texas" differ.
    val otherLocationArray = userInfo.xb_city?.split(",")
    val currentLocationArray = CurrentUser.instance.userLiveData.value?.xb_city?.split(",")
    return StringBuffer().apply {
        append(otherLocationArray?.getOrNull(0).orEmpty())
        // A missing current city or part gives null, so equals is false and the part is added. For
        // example, "Austin,Texas,USA" against "Dallas,Texas,USA" gives "Austin", and against
        // "Paris,Ile,France" gives "Austin, Texas, USA".
        if (otherLocationArray?.getOrNull(1)?.equals(currentLocationArray?.getOrNull(1)) == false)
            // The separator is skipped while the buffer is empty, such as when the first part is
            // empty.
            append((if (this.isEmpty()) "" else ", ")).append(otherLocationArray.getOrNull(1))
        if (otherLocationArray?.getOrNull(2)?.equals(currentLocationArray?.getOrNull(2)) == false)
            append((if (this.isEmpty()) "" else ", ")).append(otherLocationArray.getOrNull(2))
    }.toString()
}
