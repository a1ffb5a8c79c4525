// Stand-in for the app's API backend (outside server, not here): speaks the protocol of
// app/net2/ApiClient on a loopback port. POST /<service>/<method> with a signed form or multipart body
// and the `baseparam` header; answers HTTP 200 with CryptoUtil.encrypt({"code","msg","data"}) (keys
// without the "xb_" the client adds). Codes: 200 ok, 1001 bad sign, 1002 bad request, 1003 not
// signed in / unknown token, 1004 refused (message says why), 1009 session expired.
// GET /img/<name> serves uploaded photos. State lives in Store; handlers in UserApi, SearchApi,
// PayApi, ChatApi.
package standin.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import ui.binding.CryptoUtil
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/** What a handler gets: the request's fields and files, and the signed-in account (null on open paths). */
class Call(val store: Store, val wire: Wire, val account: Account?) {
    fun str(name: String): String = wire.fields[name] ?: throw ApiError(1002, "Missing $name")
    fun long(name: String): Long = str(name).toLongOrNull() ?: throw ApiError(1002, "Bad $name")
    fun int(name: String): Int = str(name).toIntOrNull() ?: throw ApiError(1002, "Bad $name")
    val me: Account get() = account ?: throw ApiError(1003, "Please sign in")
}

class ApiServer private constructor() {
    @Volatile var store = Store()
        private set
    private val routes = HashMap<String, (Call) -> Any?>()
    private val open = setOf("user/login", "user/register", "user/checkEmail", "user/profileOptions")
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    init {
        UserApi.routes(routes); SearchApi.routes(routes); PayApi.routes(routes); ChatApi.routes(routes)
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "api-server").apply { isDaemon = true } }
        http.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        http.start()
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/')
        if (ex.requestMethod == "GET" && path.startsWith("img/")) {
            val bytes = synchronized(store) { store.images[path.removePrefix("img/")] }
            return if (bytes == null) reply(ex, 404, ByteArray(0)) else reply(ex, 200, bytes, "image/jpeg")
        }
        val route = routes[path]
        if (route == null || ex.requestMethod != "POST") return reply(ex, 404, "Not Found".toByteArray())
        val wire = Wire.parse(ex.requestHeaders.getFirst("Content-Type"), ex.requestBody.readBytes())
        val envelope = JsonObject()
        val store = store
        try {
            val data = synchronized(store) { store.gson.toJsonTree(route(Call(store, wire, checkRequest(ex, store, wire, path)))) }
            envelope.addProperty("code", 200)
            envelope.addProperty("msg", "")
            envelope.add("data", data)
        } catch (e: ApiError) {
            envelope.addProperty("code", e.code)
            envelope.addProperty("msg", e.message)
        }
        reply(ex, 200, CryptoUtil.encrypt(envelope.toString(), KEY).toByteArray(), "text/plain")
    }

    /** baseparam, appId, time, sign; then the session named by `token`, required off the open paths. */
    private fun checkRequest(ex: HttpExchange, store: Store, wire: Wire, path: String): Account? {
        val base = ex.requestHeaders.getFirst("baseparam")?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
        if (base == null || listOf("clientVersion", "deviceId", "platform").any { base[it]?.asString.isNullOrEmpty() })
            throw ApiError(1002, "Missing baseparam")
        if (wire.fields["appId"].isNullOrEmpty()) throw ApiError(1002, "Missing appId")
        val time = wire.fields["time"]?.toLongOrNull() ?: throw ApiError(1002, "Missing time")
        if (Math.abs(now() - time) > 600) throw ApiError(1002, "Request time out of range")
        if (!wire.signOk(SALT)) throw ApiError(1001, "Bad sign")
        val token = wire.fields["token"]
        val session = token?.let { store.sessions[it] }
        if (path in open) return session?.let { store.accounts[it.uid] }
        if (session == null) throw ApiError(1003, "Please sign in")
        if (session.expire <= now()) throw ApiError(1009, "Session expired, please sign in again")
        val account = store.accounts[session.uid]?.takeIf { !it.deleted } ?: throw ApiError(1003, "Please sign in")
        account.profile.last_time = now().toInt()
        return account
    }

    private fun reply(ex: HttpExchange, status: Int, body: ByteArray, type: String? = null) {
        type?.let { ex.responseHeaders.set("Content-Type", it) }
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.write(body)
    }

    /** Forgets everything but the seed members (a test's fresh start). */
    fun reset() { store = Store() }

    companion object {
        /** The key and salt app/net2/ApiClient and RemoteData pass. */
        const val KEY = "DECRYPT_KEY_HERE"
        const val SALT = "SIGN_SALT_PLACEHOLDER"
        private var running: ApiServer? = null

        /**
         * Starts the server once (per class loader) and points the app at it: the system properties
         * xbuddy.baseUrl (API) and xbuddy.imageUrl (photo prefix) that AppConstants reads.
         */
        @JvmStatic
        @Synchronized
        fun start(): ApiServer = (running ?: ApiServer().also { running = it }).also {
            System.setProperty("xbuddy.baseUrl", it.baseUrl)
            System.setProperty("xbuddy.imageUrl", it.baseUrl + "img/")
        }
    }
}
