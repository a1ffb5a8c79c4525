// Stand-in for the app's API backend (see ApiServer.kt): request bodies as app/net2/ApiClient and
// RemoteData.buildMultipart send them, and the request signature they compute.
package standin.server

import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.TreeMap

/** One request: text fields in arrival order, uploaded files by field name. */
class Wire(val fields: LinkedHashMap<String, String>, val files: Map<String, ByteArray>, val multipart: Boolean) {

    /** Form bodies are signed over the sorted fields, multipart bodies in the order the parts came. */
    fun signOk(salt: String): Boolean {
        val sign = fields["sign"] ?: return false
        val pairs = (if (multipart) fields else TreeMap(fields)).filterKeys { it != "sign" }
        val s = pairs.entries.joinToString("&") { enc(it.key) + "=" + enc(it.value) }
            .replace("+", "%20").replace("*", "%2A").replace("%7E", "~")
        return md5(s + salt).equals(sign, ignoreCase = true)
    }

    companion object {
        private fun enc(s: String) = URLEncoder.encode(s, "utf-8")

        fun md5(s: String): String =
            MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

        fun parse(contentType: String?, body: ByteArray): Wire {
            val boundary = contentType?.takeIf { it.startsWith("multipart/", true) }
                ?.split(";")?.map { it.trim() }?.firstOrNull { it.startsWith("boundary=") }
                ?.removePrefix("boundary=")?.trim('"')
            if (boundary == null) {
                val fields = LinkedHashMap<String, String>()
                String(body).split("&").filter { it.isNotEmpty() }.forEach {
                    val i = it.indexOf('=')
                    val k = if (i < 0) it else it.substring(0, i)
                    fields[URLDecoder.decode(k, "utf-8")] = if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "utf-8")
                }
                return Wire(fields, emptyMap(), false)
            }
            val fields = LinkedHashMap<String, String>()
            val files = HashMap<String, ByteArray>()
            val text = String(body, Charsets.ISO_8859_1) // one char per byte, so indexes are byte offsets
            val delimiter = "--$boundary"
            var pos = text.indexOf(delimiter)
            while (pos >= 0) {
                val start = pos + delimiter.length
                if (text.startsWith("--", start)) break
                val headEnd = text.indexOf("\r\n\r\n", start)
                val next = text.indexOf("\r\n$delimiter", headEnd)
                if (headEnd < 0 || next < 0) break
                val head = text.substring(start, headEnd)
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                val content = body.copyOfRange(headEnd + 4, next)
                if (name != null) {
                    if (head.contains("filename=")) files[name] = content else fields[name] = String(content, Charsets.UTF_8)
                }
                pos = next + 2
            }
            return Wire(fields, files, true)
        }
    }
}
