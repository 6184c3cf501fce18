/*
 * Runs a blocking GET on the IO dispatcher through one shared OkHttp client; a non-2xx status
 * throws IOException before the body is read.
 */
package app.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

object HttpClient {
    private val client = OkHttpClient()

    /** The body of a GET of [url] as text; an HTTP error throws. */
    suspend fun get(url: String): String = withContext(Dispatchers.IO) {
        // use closes the response on both paths.
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            response.body!!.string()
        }
    }
}
