package all.language.translator.hub.englishtosiciliantranslator;

import X2.z4_2;

import Y2.x0_2;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.BackPressedCallback;
import app.PrivacyWebViewClient;

import j.j_2;

import k7.h_2;

/**
 * Shows the privacy policy page in a WebView, under a toolbar with an up button.
 */
public final class PrivacyPolicyActivity extends j_2 {
    public Toolbar toolbar;
    public WebView webView;

    public final BackPressedCallback onBackPressedCallback = new BackPressedCallback(this, 7);


    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        View findViewById = findViewById(R.id.toolbar);
        h_2.d("findViewById(...)", findViewById);
        Toolbar toolbar = (Toolbar) findViewById;
        this.toolbar = toolbar;
        toolbar.setTitle(getResources().getString(R.string.cPrivacyPolicy));
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            h_2.j("toolbar");
            throw null;
        }
        F(toolbar2);
        if (w() != null) {
            x0_2 w = w();
            h_2.b(w);
            w.m(true);
            x0_2 w2 = w();
            h_2.b(w2);
            w2.n();
        }
        // Lets the app-open ad show again when the app comes back to the foreground.
        z4_2.a = "come";

        View findViewById2 = findViewById(R.id.webView);
        h_2.d("findViewById(...)", findViewById2);
        this.webView = (WebView) findViewById2;

        // The back-press callback is bound to this activity's lifecycle, so it is removed when the
        // activity is destroyed.
        t().a(this, this.onBackPressedCallback);

        WebView webView = this.webView;
        if (webView == null) {
            h_2.j("webView");
            throw null;
        }
        // The client is set before loadUrl so that the first page load already goes through it.
        webView.setWebViewClient(new PrivacyWebViewClient());
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.loadUrl("https://policy.example/privcypolicy.html");
        } else {
            h_2.j("webView");
            throw null;
        }
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        h_2.e("item", item);
        // 16908332 is android.R.id.home, the toolbar's up button, so this returns to the previous
        // screen.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
