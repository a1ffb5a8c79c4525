package app.util

import java.util.regex.Matcher
import java.util.regex.Pattern

object EmailValidator {
    private val EMAIL_PATTERN: Pattern = Pattern.compile(
        "^[A-Za-z0-9\\u4e00-\\u9fa5._+-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$"
    )

    fun isValidEmail(email: String?): Boolean {
        if (email == null) return false
        val matcher: Matcher = EMAIL_PATTERN.matcher(email)
        return matcher.matches()
    }
}
