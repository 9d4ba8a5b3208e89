package all.language.translator.hub.englishtosiciliantranslator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.BackPressCallback;
import app.RemoteConfigFactory;
import app.TranslateTask;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.AdCounter;
import common.AppStatus;

import java.io.IOException;
import java.io.InputStream;

import remoteconfig.RemoteConfig;

/**
 * The text of an image picked from the device is recognised, shown, translated into Sicilian
 * and saved to the history; an image without text shows a message instead.
 */
public final class ImageTranslateActivity extends AppCompatActivity {
    public static final int PICK_REQUEST = 1;

    public FirebaseAnalytics firebaseAnalytics;
    public TextView inputText;
    public TextView outputText;

    public final RemoteConfig remoteConfig = RemoteConfigFactory.getRemoteConfig();

    /**
     * The siblings' pacing, with no interstitial of its own: at ads_count the counter resets, at
     * in_app_ads_count an analytics event is logged when inapp_ads is "on"; the counter otherwise
     * advances by count_increment (load_ads_count included, with nothing to load).
     */
    public final void handleAdCounter() {
        int count = AdCounter.count;
        // ads_count is checked first, so it wins when it also equals load_ads_count or
        // in_app_ads_count.
        if (count == (int) remoteConfig.getLong("ads_count")) {
            AdCounter.count = (int) remoteConfig.getLong("count_reset");
            return;
        }
        AdCounter.count += (int) remoteConfig.getLong("count_increment");
        // count is the value before the increment. The event also needs in_app_ads_count to differ
        // from load_ads_count.
        if (count != (int) remoteConfig.getLong("load_ads_count")
                && count == (int) remoteConfig.getLong("in_app_ads_count")
                && remoteConfig.getString("inapp_ads").equalsIgnoreCase("on")) {
            firebaseAnalytics.logEvent(new Bundle());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_translate);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(R.string.card_imagetranslate);
        AppStatus.status = "come";
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        inputText = findViewById(R.id.inputText);
        outputText = findViewById(R.id.outputText);
        findViewById(R.id.pickButton).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Any image MIME type may be picked.
            intent.setType("image/*");
            startActivityForResult(intent, PICK_REQUEST);
        });
        // Index 3 selects this screen's handling in BackPressCallback.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 3));
    }

    // The picked image is decoded from its Uri; one that cannot be read counts as an image without text.
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or missing data leaves both text views unchanged.
        if (requestCode != PICK_REQUEST || resultCode != RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getData();
        // The bitmap stays null when the result carries no Uri.
        Bitmap bitmap = null;
        if (uri != null) {
            // Try-with-resources closes the stream. A missing file surfaces as
            // FileNotFoundException, which the IOException catch below covers.
            try (InputStream stream = getContentResolver().openInputStream(uri)) {
                // decodeStream returns null for data it cannot decode, which goes on like a failed
                // read.
                bitmap = BitmapFactory.decodeStream(stream);
            } catch (IOException e) {
                bitmap = null;
            }
        }
        // This is called for every OK result, including one with a null bitmap.
        TranslateTask.startFromImage(this, bitmap, inputText, outputText);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up returns to an existing Home (CLEAR_TOP), then advances the ad counter.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            handleAdCounter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
