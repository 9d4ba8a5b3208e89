/*
 * Shows a privacy policy page in a WebView under a toolbar whose up button closes the screen.
 * onCreate sets the toolbar title from a string resource and enables the up arrow. It then sets
 * the shared AppStatus flag to "come" so the application's app-open ad logic may run, registers a
 * back-press callback, and loads a fixed address through a custom WebViewClient.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import common.AppStatus;

import androidx.appcompat.app.ActionBar;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.BackPressCallback;
import app.PrivacyWebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public WebView webView;

    /**
     * Created together with the activity and registered with the back-press dispatcher in
     * onCreate; its handling lives in BackPressCallback.
     */
    public final BackPressCallback onBackPressedCallback = new BackPressCallback(this, 7);


    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        Toolbar toolbar = (Toolbar) findViewById;
        this.toolbar = toolbar;
        toolbar.setTitle(getResources().getString(R.string.cPrivacyPolicy));
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        // The toolbar must become the support action bar before getSupportActionBar can return it,
        // so the up-arrow setup below depends on this order.
        setSupportActionBar(toolbar2);
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar actionBar2 = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar2);
            actionBar2.setDisplayShowHomeEnabled(true);
        }
        // Lets MyApplication.onStart show or load an app-open ad when the app comes back to the
        // foreground from this screen.
        AppStatus.status = "come";

        View findViewById2 = findViewById(R.id.webView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.webView = (WebView) findViewById2;

        getOnBackPressedDispatcher().addCallback(this, this.onBackPressedCallback);

        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // The client is set before loadUrl, so navigation goes through it from the first request.
        webView.setWebViewClient(new PrivacyWebViewClient());
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.loadUrl("https://policy.example/privcypolicy.html");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // android.R.id.home is the toolbar's up button, so this returns to the previous
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The superclass still receives every item, including home, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
