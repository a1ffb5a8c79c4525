// Stand-in for the app's API backend (see ApiServer.kt): the in-memory state of accounts, sessions,
// profiles, photos, choices between users, preferences, reports, orders and chat tokens.
package standin.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class ApiError(val code: Int, message: String) : Exception(message)

/** The profile as the app reads it (XBuddyUser without the "xb_" prefix). */
class Profile(var uid: Long) {
    var alias = ""; var birthday: Long = 0; var gender = 0; var city = ""; var position_desc = ""
    var latitude = 0.0; var longitude = 0.0; var height = ""; var summary = ""
    var interests_ids = ""; var languages_ids = ""
    var bodytype_id = 0; var relationship_id = 0; var ethnicity_id = 0; var religion_id = 0
    var education_id = 0; var political_id = 0; var smoking_id = 0; var drinking_id = 0
    var exercise_id = 0; var haskids_id = 0; var wantskids_id = 0; var occupation_id = 0; var income_id = 0
    var verified = 0; var vip_expire_time: Long = 0; var enable = 1; var mark = 0; var passed = 0
    var create_time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()); var last_time = now().toInt()
    var imageArray = mutableListOf<Photo>()

    /** Applies one [{id,content}] entry, the ids XBuddyUser.setAttr knows plus height (24) and place (-3). */
    fun setAttr(id: Int, v: String) {
        val n = v.toIntOrNull() ?: 0
        when (id) {
            16 -> alias = v; 17 -> summary = v; 21 -> gender = n; 1 -> interests_ids = v; 6 -> languages_ids = v
            22 -> birthday = v.toLongOrNull() ?: 0; 24 -> height = v; 3 -> bodytype_id = n; 4 -> relationship_id = n
            5 -> ethnicity_id = n; 7 -> religion_id = n; 8 -> education_id = n; 9 -> political_id = n
            10 -> smoking_id = n; 11 -> drinking_id = n; 12 -> exercise_id = n; 13 -> haskids_id = n
            14 -> wantskids_id = n; 26 -> occupation_id = n; 27 -> income_id = n
            23 -> { city = v; position_desc = v }; -3 -> position_desc = v
            -1 -> latitude = v.toDoubleOrNull() ?: 0.0; -2 -> longitude = v.toDoubleOrNull() ?: 0.0
        }
    }

    fun age(): Int = ((now() - birthday) / (365.25 * 86400)).toInt()
    fun isVip() = vip_expire_time > now()
}

class Photo(val id: Long, val uid: Long, var url: String, var sort: Int, val desc: String = "")
class Account(val uid: Long, val email: String, val password: String, val profile: Profile) {
    var deleted = false
    var verifyImage = ""
    var chatToken = ""
}
class Session(val uid: Long, val token: String, val refreshToken: String, var expire: Long)
class Order(val id: Int, val uid: Long, val pid: Int, val price: Double) { var status = "created"; var purchaseToken = "" }
class Report(val from: Long, val about: Long, val type: String, val content: String, val time: Long)

fun now() = System.currentTimeMillis() / 1000

class Store {
    val gson = Gson()
    val accounts = LinkedHashMap<Long, Account>()
    val sessions = HashMap<String, Session>()
    /** choices[from][to] = 1 like, 2 pass, 3 block. */
    val choices = HashMap<Long, LinkedHashMap<Long, Int>>()
    /** visits[to] = visitors, latest last. */
    val visits = HashMap<Long, LinkedHashSet<Long>>()
    val preferences = HashMap<Long, MutableMap<String, Any?>>()
    val reports = mutableListOf<Report>()
    val orders = HashMap<Int, Order>()
    val images = HashMap<String, ByteArray>()
    val options: JsonArray = JsonParser.parseString(data("profile_options.json")).asJsonArray
    val plans: JsonArray = JsonParser.parseString(data("plans.json")).asJsonArray
    private var nextUid = 10001L
    private var nextId = 1L

    init {
        // Seed members: registered through the same path as the app's sign-ups.
        JsonParser.parseString(data("seed_users.json")).asJsonArray.forEach { e ->
            val o = e.asJsonObject
            val attrs = o.getAsJsonObject("attrs").entrySet().associate { it.key.toInt() to it.value.asString }
            val acc = register(o["email"].asString, Wire.md5(o["password"].asString), attrs, null)
            acc.profile.verified = o["verified"]?.asInt ?: 0
        }
    }

    fun newId() = nextId++

    fun register(email: String, md5Password: String, attrs: Map<Int, String>, avatar: ByteArray?): Account {
        val profile = Profile(nextUid++)
        attrs.forEach { (id, v) -> profile.setAttr(id, v) }
        val acc = Account(profile.uid, email.trim().lowercase(), md5Password.lowercase(), profile)
        accounts[acc.uid] = acc
        if (avatar != null) profile.imageArray.add(Photo(newId(), acc.uid, saveImage(avatar), 6))
        return acc
    }

    fun saveImage(bytes: ByteArray): String = (UUID.randomUUID().toString().replace("-", "") + ".jpg").also { images[it] = bytes }

    fun byEmail(email: String) = accounts.values.firstOrNull { !it.deleted && it.email == email.trim().lowercase() }

    fun user(uid: Long): Account = accounts[uid]?.takeIf { !it.deleted } ?: throw ApiError(1004, "User not found")

    fun choice(from: Long, to: Long) = choices[from]?.get(to) ?: 0

    fun blockedEither(a: Long, b: Long) = choice(a, b) == 3 || choice(b, a) == 3

    fun matched(a: Long, b: Long) = choice(a, b) == 1 && choice(b, a) == 1

    /** Every option of the edit options (items → optionList), by id. */
    fun option(id: Int) = options.flatMap { it.asJsonObject.getAsJsonArray("optionList") }
        .map { it.asJsonObject }.firstOrNull { it["id"].asInt == id }

    companion object {
        fun data(name: String): String =
            Store::class.java.getResourceAsStream(name)?.use { String(it.readBytes()) } ?: throw IllegalStateException("no $name")
    }
}
