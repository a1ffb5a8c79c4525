/*
 * JUnit runs startServer once per subclass, before its first test, and the running ApiServer stays
 * in the companion's server field for every test of that class.
 */
package testsupport

import org.junit.BeforeClass
import standin.server.ApiServer

/** Base of tests against the stand-in server: it starts once per class, before Robolectric creates the app (which reads its address). */
abstract class OnServer {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.start()
        }
    }
}
