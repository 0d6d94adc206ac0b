/*
 * Sends the app's JSON POST requests and a plain GET through one shared OkHttp client.
 * defaultParam gathers device, locale and version fields into an ApiParam. request serialises any
 * parameter with Gson, POSTs it on the IO dispatcher to the configured base URL joined with a
 * path, and yields the body only for 2xx answers. Every failure, HTTP or thrown, is logged and
 * becomes null, so callers need only a null check. The device id is ANDROID_ID, or else a random
 * UUID kept in shared preferences so it stays the same across launches.
 */
package com.calvefen.desivdo

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.calvefen.desivdo.model.ApiParam
import com.evizo.vpn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/** ApiHelper is the other name the code gives the API client. */
typealias ApiHelper = MyApi

/**
 * The app's API client: POSTs a JSON body to R.string.api_base_url + path with OkHttp and returns
 * the answer's body, or null when the request fails.
 */
object MyApi {
    private const val TAG = "MyApi"
    private val JSON = MediaType.parse("application/json; charset=utf-8")

    val client = Client()

    /** Process start, sent as openTime. */
    private val openTime = System.currentTimeMillis()

    class Client {
        // @Volatile lets every thread see the latest client, and the private setter means only
        // Client can replace it.
        @Volatile
        var http: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
            private set

        val session = Session()

        inner class Session {
            /** Drops pooled connections so the next request opens a fresh one. */
            fun refresh() {
                // evictAll closes idle pooled connections, while calls already in flight keep
                // theirs.
                http.connectionPool().evictAll()
            }
        }
    }

    /** The common request fields (times is stamped when the param is built). */
    fun defaultParam(): ApiParam {
        val app = Utils.getApp()
        val locale = Locale.getDefault()
        // countryCode prefers the country from the profile lookup and falls back to the locale's,
        // while publicLand is always the locale's; adNum is always null here.
        return ApiParam(
            app_name = app.packageName,
            verCode = versionCode(app),
            device_num = deviceId(app),
            adNum = null,
            qtSdk = Build.VERSION.SDK_INT,
            softLang = locale.language,
            countryCode = AdSdkState.profileConfig?.countryCode ?: locale.country,
            times = System.currentTimeMillis(),
            publicLand = locale.country,
            simCountryIos = simCountry(app),
            openTime = openTime
        )
    }

    /**
     * Same as defaultParam: each call builds a new ApiParam with a fresh times stamp.
     */
    fun getCommonParams(): ApiParam = defaultParam()

    /** POSTs param as JSON to base + path; the body of a 2xx answer, otherwise null. */
    suspend fun request(param: Any, path: String): String? = withContext(Dispatchers.IO) {
        try {
            // trimEnd('/') drops trailing slashes from the base, so the path must bring its own
            // leading slash; a base ending in '/' and a path starting with '/' meet with one
            // slash.
            val url = Utils.getApp().getString(R.string.api_base_url).trimEnd('/') + path
            val body = RequestBody.create(JSON, GsonUtils.toJson(param))
            // use closes the response and its body on every path, even when string() throws; a 2xx
            // answer without a body also gives null.
            client.http.newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
                if (response.isSuccessful) response.body()?.string() else {
                    Log.w(TAG, "$path answered HTTP ${response.code()}")
                    null
                }
            }
        } catch (e: Exception) {
            // Exception covers timeouts, malformed URLs and Gson serialisation errors, since all
            // of them happen inside the try.
            Log.w(TAG, "$path failed: $e")
            null
        }
    }

    /**
     * Uploads take the same POST path unchanged.
     */
    suspend fun upload(param: Any, path: String): String? = request(param, path)

    /** A GET of an absolute URL (the location lookup); the body, or null. */
    suspend fun get(url: String): String? = withContext(Dispatchers.IO) {
        try {
            // Unlike request, a non-2xx answer is not logged; only a thrown failure is.
            client.http.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                if (response.isSuccessful) response.body()?.string() else null
            }
        } catch (e: Exception) {
            Log.w(TAG, "GET $url failed: $e")
            null
        }
    }

    /**
     * Falls back to 0 when the package info can't be read.
     */
    private fun versionCode(context: Context): Int = try {
        @Suppress("DEPRECATION")
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    } catch (e: Exception) {
        0
    }

    @SuppressLint("HardwareIds")
    private fun deviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // ANDROID_ID wins whenever it is present; the saved UUID is used only when it is null or
        // blank.
        if (!androidId.isNullOrBlank()) return androidId
        val prefs = SPUtils.getInstance()
        // The first blank read creates a UUID and saves it under device_num, so later calls return
        // that same id.
        return prefs.getString("device_num", "").ifBlank {
            UUID.randomUUID().toString().also { prefs.put("device_num", it) }
        }
    }

    /**
     * A missing telephony service gives null, and so does any exception.
     */
    private fun simCountry(context: Context): String? = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.simCountryIso
    } catch (e: Exception) {
        null
    }
}
