/*
 * Builds an OkHttp request body that streams a content URI's bytes through a ContentResolver, and
 * adds small string and iteration helpers. The body's length comes from the resolver's size
 * column, and its bytes are read from a freshly opened stream on each write.
 */
package app.util

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

fun Uri.uriToRequestBody(
    contentResolver: ContentResolver,
    mediaType: MediaType?
): RequestBody {
    return object : RequestBody() {
        override fun contentType(): MediaType? = mediaType

        /**
         * Queries the resolver on every call; a null cursor or a missing size column gives -1,
         * which OkHttp treats as an unknown length.
         */
        override fun contentLength(): Long {
            val cursor = contentResolver.query(this@uriToRequestBody, null, null, null, null)
            cursor?.moveToFirst()
            val index = cursor?.getColumnIndex(OpenableColumns.SIZE) ?: -1
            if (index < 0) {
                cursor?.close()
                return -1
            }
            val size = cursor?.getLong(index)
            cursor?.close()
            return size ?: -1
        }

        override fun writeTo(sink: BufferedSink) {
            // Each call opens a new stream, and use closes it after copying; a null stream throws
            // here.
            contentResolver.openInputStream(this@uriToRequestBody)!!.source()
                .use { source -> sink.writeAll(source) }
        }
    }
}


fun String.splitCommaSeparated(): List<String> {
    return try {
        // limit 0 means no limit, so "a, b ,,c" gives ["a", "b", "", "c"] and "" gives [""].
        split(",", limit = 0).map { it.trim() }
    } catch (e: Exception) {
        mutableListOf()
    }

}

inline fun <T> MutableIterable<T>.removeIf(test: (T) -> Boolean) {
    val iterator = iterator()
    while (iterator.hasNext()) {
        // Removes matches in a single pass through the iterator's own remove.
        if (test(iterator.next())) iterator.remove()
    }
}
