// Stand-in for the app's API backend (see ApiServer.kt): the search/* paths of app.services.SearchService —
// other members, likes/passes/blocks and matches, lists by type, search preference, reports.
package standin.server

import com.google.gson.JsonParser
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object SearchApi {
    const val PAGE_SIZE = 20
    const val ANYWHERE = 500000
    private val PREF_KEYS = listOf("age_floor", "age_upper", "distance", "height_floor", "height_upper", "latitude", "longitude",
        "seek_gender", "show_city", "bodytype_ids", "ethnicity_ids", "drinking_ids", "exercise_ids", "smoking_ids", "religion_ids")

    fun routes(r: MutableMap<String, (Call) -> Any?>) {
        r["search/select"] = ::select
        r["search/viewed"] = { c ->
            val other = c.store.user(c.long("uid")).uid
            if (other != c.me.uid) c.store.visits.getOrPut(other) { LinkedHashSet() }.apply { remove(c.me.uid); add(c.me.uid) }
            mapOf("type" to c.store.choice(c.me.uid, other))
        }
        r["search/userType"] = ::userType
        r["search/list"] = ::list
        r["search/matchList"] = { c -> candidates(c).filter { c.store.choice(c.me.uid, it.uid) == 0 && fits(c, it) }.take(PAGE_SIZE) }
        r["search/preference"] = { c -> preference(c, c.store.user(c.long("uid"))) }
        r["search/updatePreference"] = { c ->
            val o = JsonParser.parseString(c.str("json")).asJsonObject
            val pref = preference(c, c.me)
            PREF_KEYS.filter { o.has(it) }.forEach { k -> pref[k] = o[k].takeIf { !it.isJsonNull }?.asJsonPrimitive?.let { if (it.isNumber) it.asDouble.let { d -> if (d % 1.0 == 0.0) d.toLong() else d } else it.asString } }
            c.store.preferences[c.me.uid] = pref
            null
        }
        r["search/report"] = { c ->
            val type = c.str("type").trim()
            val about = c.long("uid")
            if (type.isEmpty()) throw ApiError(1004, "Please choose a reason")
            if (about != -1L) c.store.user(about)
            c.store.reports.add(Report(c.me.uid, about, type, c.str("content"), now()))
            null
        }
    }

    /** action 1 like, 2 pass (also lifts a block), 3 block. A like answered by a like is a match. */
    private fun select(c: Call): Any {
        val action = c.int("action")
        val other = c.store.user(c.long("uid")).uid
        if (action !in 1..3 || other == c.me.uid) throw ApiError(1002, "Bad action")
        c.store.choices.getOrPut(c.me.uid) { LinkedHashMap() }.apply { remove(other); put(other, action) }
        return mapOf("matched" to if (c.store.matched(c.me.uid, other)) 1 else 0, "action" to action)
    }

    /** 1 liked me, 2 my likes, 3 visited me, 4 matched, 5 blocked by me; latest first. */
    private fun userType(c: Call): Any {
        val s = c.store
        val me = c.me.uid
        val uids: List<Long> = when (c.int("type")) {
            1 -> s.choices.filter { it.value[me] == 1 }.keys.toList()
            2 -> s.choices[me]?.filter { it.value == 1 }?.keys?.toList().orEmpty()
            3 -> s.visits[me]?.toList().orEmpty()
            4 -> s.choices[me]?.filter { it.value == 1 && s.choice(it.key, me) == 1 }?.keys?.toList().orEmpty()
            5 -> s.choices[me]?.filter { it.value == 3 }?.keys?.toList().orEmpty()
            else -> throw ApiError(1002, "Bad type")
        }.reversed()
        val users = uids.mapNotNull { s.accounts[it]?.takeIf { a -> !a.deleted } }
            .filter { c.int("type") == 5 || !s.blockedEither(me, it.uid) }.map { it.profile }
        return page(users, c.int("page"))
    }

    /** sortType 0 best match (preference applied), 1 most active, 2 new, 4 nearby, 5 hot, 6 verified. */
    private fun list(c: Call): Any {
        val all = candidates(c)
        val users = when (c.int("sortType")) {
            0 -> all.filter { fits(c, it) }.sortedBy { distance(c.me.profile, it) }
            1 -> all.sortedByDescending { it.last_time }
            2 -> all.sortedByDescending { it.uid }
            4 -> all.sortedBy { distance(c.me.profile, it) }
            5 -> all.sortedByDescending { u -> c.store.choices.values.count { it[u.uid] == 1 } }
            6 -> all.filter { it.verified == 2 }
            else -> all
        }
        return page(users, c.int("page"))
    }

    private fun page(users: List<Profile>, page: Int): Any {
        val from = ((page.coerceAtLeast(1) - 1) * PAGE_SIZE).coerceAtMost(users.size)
        return mapOf("list" to users.subList(from, (from + PAGE_SIZE).coerceAtMost(users.size)),
            "page" to page, "pageSize" to PAGE_SIZE, "total" to users.size)
    }

    /** Every other live member, without blocks either way. */
    private fun candidates(c: Call) = c.store.accounts.values
        .filter { !it.deleted && it.uid != c.me.uid && !c.store.blockedEither(c.me.uid, it.uid) }.map { it.profile }

    /** The signed-in member's search preference: gender, age, distance, height and the multi-choice ids. */
    private fun fits(c: Call, u: Profile): Boolean {
        val p = preference(c, c.me)
        fun ids(k: String) = (p[k] as? String).orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
        fun num(k: String) = (p[k] as? Number)?.toDouble() ?: (p[k] as? String)?.toDoubleOrNull()
        if (ids("seek_gender").isNotEmpty() && u.gender.toString() !in ids("seek_gender")) return false
        if (u.birthday != 0L && (u.age() < (num("age_floor") ?: 0.0) || u.age() > (num("age_upper") ?: 200.0))) return false
        val dist = num("distance") ?: ANYWHERE.toDouble()
        if (dist < ANYWHERE && distance(c.me.profile, u) > dist) return false
        val h = u.height.takeWhile { it.isDigit() }.toDoubleOrNull()
        if (h != null && (h < (num("height_floor") ?: 0.0) || h > (num("height_upper") ?: 1000.0))) return false
        return listOf("bodytype_ids" to u.bodytype_id, "ethnicity_ids" to u.ethnicity_id, "drinking_ids" to u.drinking_id,
            "exercise_ids" to u.exercise_id, "smoking_ids" to u.smoking_id, "religion_ids" to u.religion_id)
            .all { (k, v) -> ids(k).isEmpty() || v.toString() in ids(k) }
    }

    private fun preference(c: Call, a: Account): MutableMap<String, Any?> = c.store.preferences[a.uid]?.toMutableMap() ?: linkedMapOf(
        "age_floor" to 18, "age_upper" to 99, "distance" to ANYWHERE, "height_floor" to "", "height_upper" to "",
        "latitude" to a.profile.latitude, "longitude" to a.profile.longitude,
        "seek_gender" to (if (a.profile.gender == 157) "156" else "157"), "show_city" to a.profile.city,
        "bodytype_ids" to "", "ethnicity_ids" to "", "drinking_ids" to "", "exercise_ids" to "", "smoking_ids" to "", "religion_ids" to "")

    /** Great-circle distance in km. */
    fun distance(a: Profile, b: Profile): Double {
        val r = Math.PI / 180
        val h = sin((b.latitude - a.latitude) * r / 2).pow(2) +
            cos(a.latitude * r) * cos(b.latitude * r) * sin((b.longitude - a.longitude) * r / 2).pow(2)
        return 2 * 6371 * asin(sqrt(h))
    }
}
