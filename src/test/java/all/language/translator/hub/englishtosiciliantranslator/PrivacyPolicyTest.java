/*
 * Builds PrivacyPolicyActivity, then checks through the WebView's shadow the last URL loaded and
 * the client attached. It then checks that the home menu item finishes the activity. RemoteConfig
 * and AdCounter.count are cleared first because both are static and shared with other tests.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import remoteconfig.RemoteConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.PrivacyWebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy policy loads in its WebView through PrivacyWebViewClient, and up closes it. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @Before
    public void reset() {
        RemoteConfig.getInstance().clearValues();
        common.AdCounter.count = 0;
    }

    @Test
    public void policyLoadsInTheWebViewAndUpReturns() {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView web = policy.findViewById(R.id.webView);
        assertEquals("https://policy.example/privcypolicy.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient() instanceof PrivacyWebViewClient);

        // android.R.id.home is the id the action bar gives its up button, so clicking it stands
        // for tapping up.
        shadowOf(policy).clickMenuItem(android.R.id.home);
        assertTrue(policy.isFinishing());
    }
}
