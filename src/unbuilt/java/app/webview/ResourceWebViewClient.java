/*
 * A WebViewClient that watches the page's resource traffic without changing it. Intercepted
 * requests get the default WebViewClient result, but a URL that matches one of the media or image
 * extensions also posts a SelectorRunnable to the view. Each loaded resource whose URL matches
 * none of the patterns starts a ResourceLoadTask on the background dispatcher within scope, unless
 * settings.value is true. The task carries the URL, base URL, header function, holder, settings
 * and resolver. SSL errors cancel the load.
 */
package app.webview;

import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import runnables.SelectorRunnable;

import text.Encodings;
import text.StringMatcher;

import async.CompletableJobHandle;
import async.JobHandle;
import async.TaskDispatchers;
import async.TaskScope;

import java.io.ByteArrayInputStream;

import functions.TwoArgFunction;

import refs.BooleanHolder;

import runtime.TaskLauncher;

public final class ResourceWebViewClient extends WebViewClient {
    public static final int DEFAULT_FLAG = 0;
    /**
     * While value is true, onLoadResource starts nothing; the same holder is handed to every
     * ResourceLoadTask.
     */
    public final BooleanHolder settings;
    public final TaskScope scope;
    public final String baseUrl;
    public final JobHandle resolver;
    /**
     * Checked in this order against each intercepted URL with StringMatcher.matches; the first
     * match ends the scan, so at most one runnable is posted per request.
     */
    public final String[] extensions = new String[]{".css",".mp4", ".ts", ".mp3", ".m4a", ".gif" ,".jpg", ".png", ".webp"};
    public final WebViewHolder webViewHolder;
    public final TwoArgFunction requestHeaders;
    public final String[] patterns;

    public ResourceWebViewClient(BooleanHolder settings, WebViewHolder webViewHolder, String[] patterns, TaskScope scope, String baseUrl, TwoArgFunction requestHeaders, CompletableJobHandle resolver)
    {
        this.settings = settings;
        this.webViewHolder = webViewHolder;
        this.patterns = patterns;
        this.scope = scope;
        this.baseUrl = baseUrl;
        this.requestHeaders = requestHeaders;
        this.resolver = resolver;
        // An empty HTML response is built here but not kept.
        byte[] bytes = "".getBytes(Encodings.DEFAULT);
        new WebResourceResponse("text/html", "utf-8", new ByteArrayInputStream(bytes));
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return interceptRequest(view, request);
    }

    @Override
    public final void onLoadResource(WebView view, String requestUrl)
    {
        if(settings.value) return;
        // URLs matching one of the patterns are not loaded.
        for (String pattern : this.patterns)
        {
            if (StringMatcher.matches(requestUrl, pattern))
            {
                return;
            }
        }
        // The load runs on the background dispatcher, off the WebView callback thread.
        TaskLauncher.launch(
                this.scope,
                TaskDispatchers.background,
                0,
                new ResourceLoadTask(
                        requestUrl,
                        baseUrl,
                        requestHeaders,
                        webViewHolder,
                        settings,
                        resolver,
                        null
                ),
                2
        );
    }

    @Override
    public final void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        handleSslError(view, handler, error);
    }

    public final WebResourceResponse interceptRequest(WebView view, WebResourceRequest request) {
        String url;
        // Requests with no URL fall straight through to the default handling.
        if (request == null) {
            return super.shouldInterceptRequest(view, request);
        } else {
            Uri uri = request.getUrl();
            if (uri == null) {
                return super.shouldInterceptRequest(view, request);
            } else {
                url = uri.toString();
                if (url == null) {
                    return super.shouldInterceptRequest(view, request);
                } else {
                    int index = 0;
                    String[] extensions = this.extensions;
                    int count = extensions.length;

                    while(index < count) {
                        String ext = extensions[index];
                        if (StringMatcher.matches(url, ext)) {
                            // shouldInterceptRequest is called off the UI thread, so the runnable
                            // is posted to run on the view's own thread.
                            view.post(new SelectorRunnable(view, 20, url));
                            break;
                        }
                        ++index;
                    }

                    // Reached whether or not an extension matched, so interception never
                    // substitutes a response.
                    return super.shouldInterceptRequest(view, request);
                }
            }
        }
    }
    public final void handleSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        // Cancelling stops the page from proceeding past a certificate error; a null handler is
        // ignored.
        if(handler != null) {
            handler.cancel();
        }
    }
}
