// Stand-in for the app's API backend (see ApiServer.kt): the user/* paths of app.services.UserService —
// accounts, sign-in, own profile and photos.
package standin.server

import com.google.gson.JsonParser

object UserApi {
    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    fun routes(r: MutableMap<String, (Call) -> Any?>) {
        r["user/checkEmail"] = { c -> checkEmail(c, c.str("email")); null }
        r["user/register"] = ::register
        r["user/login"] = ::login
        r["user/profile"] = { c -> c.me; c.store.user(c.long("uid")).profile }
        r["user/profileOptions"] = { c -> c.store.options }
        r["user/editUserInfo"] = { c -> editUserInfo(c, c.me.profile, c.str("json")); null }
        r["user/uploadImage"] = { c -> c.me; mapOf("image" to c.store.saveImage(c.wire.files["image"] ?: throw ApiError(1002, "Missing image"))) }
        r["user/editImage"] = ::editImage
        r["user/deletePhoto"] = { c ->
            val photos = c.me.profile.imageArray
            if (!photos.removeIf { it.id == c.long("id") }) throw ApiError(1004, "Photo not found")
            null
        }
        r["user/updateVerifyImage"] = { c ->
            val url = c.str("url")
            if (!c.store.images.containsKey(url)) throw ApiError(1004, "Upload the photo first")
            c.me.verifyImage = url
            c.me.profile.verified = 1 // waiting for review
            null
        }
        r["user/deleteAccount"] = { c ->
            if (!c.me.password.equals(c.str("password"), true)) throw ApiError(1004, "Wrong password")
            c.me.deleted = true
            c.store.sessions.values.removeIf { it.uid == c.me.uid }
            null
        }
    }

    private fun checkEmail(c: Call, email: String) {
        if (!EMAIL.matches(email.trim())) throw ApiError(1004, "Please enter a valid email")
        if (c.store.byEmail(email) != null) throw ApiError(1004, "This email is already registered")
    }

    /** Multipart: jsonData = [{id,content}] (-100 email, -101 md5 password, 16 name, 21 gender, 22 birthday, ...), image = avatar. */
    private fun register(c: Call): Any {
        val attrs = LinkedHashMap<Int, String>()
        JsonParser.parseString(c.str("jsonData")).asJsonArray.forEach {
            val o = it.asJsonObject
            attrs[o["id"].asInt] = if (o["content"].isJsonNull) "" else o["content"].asString
        }
        val email = attrs.remove(-100).orEmpty()
        val password = attrs.remove(-101).orEmpty()
        checkEmail(c, email)
        if (password.length != 32) throw ApiError(1002, "Bad password")
        if (attrs[16].isNullOrBlank()) throw ApiError(1004, "Please enter your name")
        if ((attrs[22]?.toLongOrNull() ?: 0) == 0L) throw ApiError(1004, "Please enter your birthday")
        val avatar = c.wire.files["image"] ?: throw ApiError(1004, "Please add a photo")
        return c.store.register(email, password, attrs, avatar).uid.toString()
    }

    private fun login(c: Call): Any {
        val acc = c.store.byEmail(c.str("email"))
        if (acc == null || !acc.password.equals(c.str("password"), true)) throw ApiError(1004, "Incorrect email or password")
        val s = Session(acc.uid, Wire.md5("t" + c.store.newId() + System.nanoTime()), Wire.md5("r" + System.nanoTime()), now() + 30 * 86400)
        c.store.sessions[s.token] = s
        return mapOf("uid" to s.uid, "token" to s.token, "refreshToken" to s.refreshToken, "expire" to s.expire)
    }

    /** [{id,content}]: option answers must be config ids of that option (comma-separated for multi choice). */
    fun editUserInfo(c: Call, p: Profile, json: String) {
        JsonParser.parseString(json).asJsonArray.forEach {
            val o = it.asJsonObject
            val id = o["id"].asInt
            val content = if (o["content"].isJsonNull) "" else o["content"].asString
            val configs = c.store.option(id)?.getAsJsonArray("configList")?.map { cf -> cf.asJsonObject["id"].asString }
            if (!configs.isNullOrEmpty() && content.isNotEmpty() &&
                !content.split(",").map { v -> v.trim() }.all { v -> v in configs }) throw ApiError(1004, "Invalid answer for $id")
            p.setAttr(id, content)
        }
    }

    /** json = the whole photo list [{sort,url,pid,uid}]; pid <= 0 adds an uploaded image. Higher sort comes first. */
    private fun editImage(c: Call): Any {
        val p = c.me.profile
        val items = JsonParser.parseString(c.str("json")).asJsonArray.map { it.asJsonObject }.reversed()
        val photos = items.map { o ->
            val pid = o["pid"]?.asLong ?: 0
            val sort = o["sort"]?.asInt ?: 0
            if (pid > 0) (p.imageArray.firstOrNull { it.id == pid } ?: throw ApiError(1004, "Photo not found")).also { it.sort = sort }
            else {
                val url = o["url"].asString
                if (!c.store.images.containsKey(url)) throw ApiError(1004, "Upload the photo first")
                Photo(c.store.newId(), p.uid, url, sort)
            }
        }
        if (photos.size > 6) throw ApiError(1004, "At most 6 photos")
        p.imageArray = photos.withIndex().sortedWith(compareBy({ -it.value.sort }, { it.index })).map { it.value }.toMutableList()
        return p.imageArray
    }
}
