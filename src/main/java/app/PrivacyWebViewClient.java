package app;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the privacy policy's links inside the WebView instead of handing them to a browser. */
public final class PrivacyWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(request.getUrl().toString());
        // Returning true marks the load as handled here, so together with loadUrl the page stays
        // in this view.
        return true;
    }
}
