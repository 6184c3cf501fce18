/*
 * Owns at most one WebView and releases it through destroy, which always leaves the field null.
 */
package app.webview;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.telriro.anime.application.AnimeApplication;

import runtime.NullChecks;

public final class WebViewHolder {
    public WebView webView;

    // Creates a fresh WebView, clears its state and releases it again.
    public final void recreate()
    {
        // Releases any previous WebView before a new one replaces the field.
        destroy();
        AnimeApplication app = AnimeApplication.instance;
        if(app == null)
        {
            NullChecks.throwUninitialized("_instance");
            // throw null raises a NullPointerException if throwUninitialized returns normally.
            throw null;
        }
        webView = new WebView(app);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        WebView webView = this.webView;
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        webView.clearMatches();
        // The new view is destroyed too, so webView is null when recreate returns.
        destroy();
    }

    public final void destroy()
    {
        WebView webView = this.webView;
        if(webView != null)
        {
            webView.destroy();
        }
        this.webView = null;
    }
}
