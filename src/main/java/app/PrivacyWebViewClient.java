package app;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the privacy policy's own links inside the WebView; a link to another site opens in the
 * browser.
 */
public final class PrivacyWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        Uri current = Uri.parse(String.valueOf(view.getUrl()));
        if (url.getHost() != null && url.getHost().equals(current.getHost())) {
            view.loadUrl(url.toString());
        } else {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, url));
        }
        return true;
    }
}
