/*
 * Builds a Retrofit client whose OkHttp chain rewrites, signs, checks and decrypts calls. Outgoing
 * requests first lose "buddy_" and ".do" from the URL and "buddy_" from form field names, and gain
 * a JSON baseparam header. Form bodies are then re-sorted and extended with appId, time, the
 * stored token and an MD5 sign. Responses come back through the interceptors in reverse order:
 * decryptInterceptor decrypts the body and prefixes every key, and logInterceptor then turns
 * non-200 HTTP codes, unparsable JSON and non-200 xb_code values into ApiException. Callers get
 * service proxies through create.
 */
package app.net2

import android.annotation.SuppressLint
import android.provider.Settings
import android.text.TextUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import app.api.ApiException
import app.util.Md5Util
import app.util.PrefsUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ui.binding.AppConstants
import ui.binding.CryptoUtil
import java.net.URLEncoder
import java.util.TreeMap
import java.util.concurrent.TimeUnit

class ApiClient {
    private val clientBuilder: OkHttpClient.Builder

    @SuppressLint("HardwareIds")
    private val headerInterceptor =
        Interceptor { chain: Interceptor.Chain ->
            val request = chain.request()

            // baseParam is rebuilt for each request, so the ANDROID_ID device id is read on every
            // call and travels in a header rather than in the body.
            val baseParam = JSONObject()
            baseParam.put("clientVersion", "1.1.3")
            baseParam.put(
                "deviceId", Settings.Secure.getString(
                    App.app.contentResolver,
                    Settings.Secure.ANDROID_ID
                ).toString()
            )
            baseParam.put("platform", "android")

            var newUrl = request.url.toString()
            // These are plain substring replacements, so "/buddy_user/login.do" becomes
            // "/user/login", and the same text is also removed from the host or query.
            newUrl = newUrl.replace("buddy_", "")
            newUrl = newUrl.replace(".do", "")

            val oldBody = request.body
            val newRequest: Request
            // Only form bodies get their field names rewritten; any other body, or none, keeps its
            // content and only gets the new URL and headers.
            if (oldBody is FormBody) {
                val urlencodedBuilder = FormBody.Builder()
                for (i in 0 until oldBody.size) {
                    urlencodedBuilder.add(
                        oldBody.name(
                            i
                        ).replace("buddy_", ""), oldBody.value(i)
                    )
                }
                // header replaces an existing Content-Type while addHeader appends, so a baseparam
                // header already on the request would be sent twice.
                newRequest = request.newBuilder()
                    .url(newUrl)
                    .header("Content-Type", "application/json")
                    .addHeader("baseparam", baseParam.toString())
                    .method(request.method, urlencodedBuilder.build())
                    .build()
            } else {
                newRequest = request.newBuilder()
                    .url(newUrl)
                    .header("Content-Type", "application/json")
                    .addHeader("baseparam", baseParam.toString())
                    .method(request.method, oldBody)
                    .build()
            }
            chain.proceed(newRequest)
        }
    private val signInterceptor: Interceptor = Interceptor { chain: Interceptor.Chain ->
        val request = chain.request()
        val newRequest: Request
        val oldBody = request.body
        // Requests without a form body are not signed and carry no appId, time, token or sign.
        if (oldBody is FormBody) {
            newRequest =
                request.newBuilder().post(signBody(oldBody)).build()
            return@Interceptor chain.proceed(
                newRequest
            )
        }
        chain.proceed(request)
    }
    private val logInterceptor: Interceptor = Interceptor { chain: Interceptor.Chain ->
        val logging: HttpLoggingInterceptor.Logger = HttpLoggingInterceptor.Logger.DEFAULT
        val originResponse = chain.proceed(chain.request())
        val httpCode = originResponse.code
        if (httpCode != 200) {
            throw ApiException(
                httpCode,
                originResponse.message
            )
        }
        // source.request(Long.MAX_VALUE) buffers the whole body, and reading a clone leaves the
        // original buffer unread, so the response returned below can still be consumed by
        // Retrofit.
        val source = originResponse.body!!.source()
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer.clone()
        val responseBodyString = buffer.use { it.readUtf8() }
        val originJson: JSONObject = try {
            JSONObject(responseBodyString)
        } catch (e: JSONException) {
            throw ApiException(-1, e.message.toString())
        }
        // These keys are looked up after reformJson has prefixed every key with
        // AppConstants.keyPrefix, so the names must match that prefixed form.
        val apiCode = originJson.getInt("xb_code")
        val apiMsg = originJson.getString("xb_msg")
        // The thrown ApiException carries the server's own code and message rather than the HTTP
        // status.
        if (apiCode != 200) {
            logging.log(responseBodyString)
            throw ApiException(apiCode, apiMsg)
        }
        originResponse
    }
    private val decryptInterceptor: Interceptor = Interceptor { chain: Interceptor.Chain ->
        val oldResponse = chain.proceed(chain.request())
        val code = oldResponse.code
        var newResponse = oldResponse
        // Non-200 responses pass through undecrypted, and logInterceptor further out turns them
        // into ApiException using the HTTP code.
        if (code == 200) {
            val source = oldResponse.body!!.source()
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer.clone()
            val bodyString = buffer.use { it.readUtf8() }
            // The decrypted text must be a single JSON object; a JSONException here propagates out
            // of the chain instead of becoming an ApiException.
            val decryptStr = CryptoUtil.decrypt(bodyString, "DECRYPT_KEY_HERE")
            val jsonStr = reformJson(
                JSONObject(
                    decryptStr
                )
            ).toString()
            // The null media type drops the original Content-Type of the response.
            val newResponseBody = jsonStr.toResponseBody(null)
            newResponse = oldResponse.newBuilder().body(newResponseBody).build()
        }
        newResponse
    }
    private val retrofit: Retrofit

    private fun signBody(oldBody: FormBody): RequestBody {
        // A TreeMap sorts the fields by name in case-sensitive order, keeps only the last value of
        // a repeated name, and lets the appId, time and token below overwrite incoming fields of
        // the same name.
        val treeMap = TreeMap<String, String>()
        for (i in 0 until oldBody.size) {
            treeMap[oldBody.name(i)] = oldBody.value(i)
        }
        treeMap["appId"] = AppConstants.appId
        // The time is in Unix seconds.
        treeMap["time"] = (System.currentTimeMillis() / 1000).toString()
        val token = PrefsUtils.getString(
            App.app,
            "sp_key_token"
        )
        // A token is added, and so signed, only when a non-empty one is saved under sp_key_token.
        if (!TextUtils.isEmpty(token)) {
            treeMap["token"] = token
        }

        // For example, the fields b=2 and "a"="x y" with appId 7 build "a=x+y&appId=7&b=2&time=…",
        // before encodeForSign turns the plus into %20.
        val stringBuilder = StringBuilder()
        for ((key, value) in treeMap) {
            stringBuilder.append(URLEncoder.encode(key, "utf-8"))
                .append("=")
                .append(URLEncoder.encode(value, "utf-8"))
                .append("&")
        }
        // This drops the trailing "&". The map always holds appId and time, so the string is never
        // empty here.
        stringBuilder.delete(stringBuilder.length - 1, stringBuilder.length)
        val sign = Md5Util.md5(
            encodeForSign(stringBuilder.toString()) + "SIGN_SALT_PLACEHOLDER"
        )
        // The body is sent in sorted order with raw values, and sign is appended last, outside the
        // string that was hashed.
        val newBody: RequestBody = FormBody.Builder().apply {
            treeMap.forEach {
                add(it.key, it.value)
            }
            add("sign", sign)
        }.build()
        return newBody
    }

    private fun createLogger(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor()
    }

    /**
     * Elements keep their index. Nested objects and arrays are recursed into, so keys at every
     * depth get the prefix, while scalars and JSONObject.NULL are copied as they are.
     */
    private fun reformArray(originArray: JSONArray): JSONArray {
        val result = JSONArray()
        for (i in 0 until originArray.length()) {
            val obj = originArray[i]
            if (obj is JSONObject) {
                result.put(i, reformJson(obj))
            }
            if (obj is JSONArray) {
                result.put(i, reformArray(obj))
            }
            if (obj !is JSONObject && obj !is JSONArray) {
                result.put(i, obj)
            }
        }
        return result
    }

    // Prefixes every key, recursing into nested objects and arrays.
    private fun reformJson(originJson: JSONObject): JSONObject {
        val result = JSONObject()
        for (key in originJson.keys()) {
            var obj = originJson[key]
            if (obj is JSONArray) {
                obj = reformArray(obj)
            }
            if (obj is JSONObject) {
                obj = reformJson(obj)
            }
            // With a keyPrefix of "xb_", {"code":200,"data":{"id":1}} becomes
            // {"xb_code":200,"xb_data":{"xb_id":1}}.
            result.put(AppConstants.keyPrefix + key, obj)
        }
        return result
    }

    // Turns URLEncoder output into RFC 3986 style encoding before signing.
    private fun encodeForSign(source: String): String {
        // URLEncoder writes a space as + and leaves * unescaped while escaping ~, so "a b*~",
        // encoded as "a+b*%7E", becomes "a%20b%2A~". A literal + was already encoded as %2B and is
        // not affected.
        return source.replace("+", "%20")
            .replace("*", "%2A")
            .replace("%7E", "~")
    }

    /**
     * Each call returns a new proxy backed by the single OkHttpClient built in init.
     */
    fun <S> create(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }

    init {
        clientBuilder = OkHttpClient.Builder()

        // Application interceptors run in the order they are added for requests and in reverse for
        // responses. This puts name stripping before signing and decryption before the code
        // checks; swapping the last two would make logInterceptor parse ciphertext.
        clientBuilder.addInterceptor(headerInterceptor)
        clientBuilder.addInterceptor(signInterceptor)
        // The HttpLoggingInterceptor is left at its default level, which logs nothing.
        clientBuilder.addInterceptor(createLogger())
        clientBuilder.addInterceptor(logInterceptor)
        clientBuilder.addInterceptor(decryptInterceptor)
        clientBuilder.connectTimeout(30, TimeUnit.SECONDS)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)

        val okHttpClient = clientBuilder.build()

        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(AppConstants.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
        retrofit = retrofitBuilder.build()
    }
}
