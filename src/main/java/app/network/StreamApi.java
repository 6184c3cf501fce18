/*
 * Retrofit GET to a full URL given on each call, sending the caller's headers. Streaming leaves
 * the body unread, so the caller must read and close it.
 */
package app.network;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface StreamApi {

    @GET
    @Streaming
    public abstract Object fetchStream(@Url String url, @HeaderMap Map<String, String> headers, Continuation<? super Response<ResponseBody>> continuation);
}
