/*
 * Runs the app's RemoteData client against the server that OnServer provides. It covers sign-in
 * and a profile read with the session, error codes from the server, the forced logout when a
 * session expires, multipart registration and HTTP errors. Every test starts from a reset server
 * and no stored token, and signing in goes through SignedIn.
 */
package app.net2

import android.net.Uri
import android.provider.Settings
import app.api.ApiException
import app.data.flows.LogoutEvent
import app.data.flows.Resource
import app.util.Md5Util
import app.util.PrefsUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.xbuddyfinder.bus.XBuddyEventBus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.io.File
import testsupport.OnServer
import testsupport.SignedIn

/** The app's own client (signed form/multipart, baseparam, encrypted answers, xb_ keys) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ApiProtocolTest : OnServer() {
    private val remote = RemoteData()

    /**
     * This Retrofit endpoint is not served by the server, so calling it gets a 404 reply.
     */
    interface Unserved {
        @FormUrlEncoded
        @POST("buddy_nothing/buddy_here.do")
        suspend fun call(@Field("buddy_x") x: Int): Any
    }

    @Before
    fun fresh() {
        server.reset()
        // Removing the stored token makes each test start signed out.
        PrefsUtils.remove(App.app, "sp_key_token")
        // A device has an ANDROID_ID (the client sends it in baseparam); Robolectric's settings start without one.
        Settings.Secure.putString(App.app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    }

    private fun signIn(email: String, password: String): Long = SignedIn.as_(email, password)

    /**
     * This throws ClassCastException unless the result is a Failure carrying an ApiException.
     */
    private fun code(r: Resource<*>) = ((r as Resource.Failure).error as ApiException).code

    @Test
    fun signedLoginThenProfileWithTheSession() = runBlocking {
        val uid = signIn("emma@example.com", "secret0")
        val me = (remote.getUserProfile(uid) as Resource.Success).data!!
        assertEquals("Emma", me.xb_alias)
        assertEquals(157, me.xb_gender)
    }

    @Test
    fun wrongPasswordGivesTheServersMessage() = runBlocking {
        // login takes the password already hashed with Md5Util, as register does below.
        val r = remote.login("emma@example.com", Md5Util.md5("nope"))
        assertEquals(1004, code(r))
        assertEquals("Incorrect email or password", (r as Resource.Failure).error?.message)
    }

    @Test
    fun expiredOrUnknownSessionEndsTheLoginOnce() = runBlocking {
        val uid = signIn("emma@example.com", "secret0")
        var logouts = 0
        XBuddyEventBus.get(LogoutEvent::class.java).observeForever { logouts++ }
        // Setting every session's expiry to 0 makes the next call use an expired session.
        server.store.sessions.values.forEach { it.expire = 0 }
        // The 1009 reply clears the stored token and posts exactly one LogoutEvent.
        assertEquals(1009, code(remote.getUserProfile(uid)))
        assertEquals("", PrefsUtils.getString(App.app, "sp_key_token"))
        assertEquals(1, logouts)
        assertEquals(1003, code(remote.getUserProfile(uid))) // no token left
        signIn("emma@example.com", "secret0")
        assertTrue(remote.getUserProfile(uid) is Resource.Success)
    }

    @Test
    fun multipartRegisterCreatesTheTypedAccount() = runBlocking {
        val avatar = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, 13, 10, 45, 45, -1, -39)) }
        // Each item pairs a field id with its content. The negative ids carry the email and the
        // hashed password that signIn uses below, and id 16 holds the alias checked at the end.
        val json = """[{"id":-100,"content":"neo@example.com"},{"id":-101,"content":"${Md5Util.md5("pw1")}"},""" +
            """{"id":16,"content":"Neo"},{"id":21,"content":"156"},{"id":22,"content":946684800},{"id":23,"content":"Austin"}]"""
        assertTrue(remote.register(json, Uri.fromFile(avatar)) is Resource.Success)
        // After registering, checkEmail for the same address fails with 1004.
        assertEquals(1004, code(remote.checkEmail("neo@example.com")))
        val uid = signIn("neo@example.com", "pw1")
        val me = (remote.getUserProfile(uid) as Resource.Success).data!!
        assertEquals("Neo", me.xb_alias)
        // The avatar sent as a multipart file becomes the account's only image.
        assertEquals(1, me.xb_imageArray!!.size)
    }

    @Test
    fun httpErrorStatusIsAnApiException() = runBlocking {
        // This calls ApiClient directly, not through RemoteData, so the 404 is thrown as an
        // ApiException instead of being wrapped in a Resource.
        val e = runCatching { ApiClient().create(Unserved::class.java).call(1) }.exceptionOrNull()
        assertEquals(404, (e as ApiException).code)
    }
}
