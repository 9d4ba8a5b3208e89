/*
 * Checks the translation history screens, with rows written straight through
 * HistoryDatabaseHelper.saveTranslation before the list activity is built. openList builds
 * TextHistoryListActivity and idles the main looper so work posted during creation has run before
 * the list, empty text or ad container is inspected. The static RemoteConfig values and
 * AdCounter.count are reset first because the counter and dialog checks read them.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import remoteconfig.RemoteConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.HistoryDatabaseHelper;
import com.google.android.gms.ads.nativead.NativeAdView;
import common.AdCounter;
import common.HistoryRecyclerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The history: saved translations newest first, the empty text, a row's translation, the remove-ads dialog. */
@RunWith(RobolectricTestRunner.class)
public class TextHistoryTest {
    @Before
    public void reset() {
        RemoteConfig.getInstance().clearValues();
        AdCounter.count = 0;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static TextHistoryListActivity openList() {
        TextHistoryListActivity list = Robolectric.buildActivity(TextHistoryListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void savedRowsListNewestFirstTrimmedAndOpenTheirTranslation() throws Exception {
        // Both texts are saved with outer spaces, and both the list and the detail screen must
        // show them trimmed.
        HistoryDatabaseHelper.saveTranslation(RuntimeEnvironment.getApplication(), "  good morning ", " bonu matina  ");
        // The short pause separates the two saves before the newest-first order is checked.
        Thread.sleep(5);
        HistoryDatabaseHelper.saveTranslation(RuntimeEnvironment.getApplication(), "water", "acqua");
        TextHistoryListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.historylist);
        assertEquals(View.GONE, list.findViewById(R.id.tvHistory).getVisibility());
        assertEquals(2, ((HistoryRecyclerAdapter) rows.getAdapter()).getItemCount());
        assertEquals("water", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.historySource));
        View older = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("good morning", text(older, R.id.historySource));

        // Tapping the older row must open the detail screen with both of that row's texts.
        older.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        TextHistoryActivity shown = Robolectric.buildActivity(TextHistoryActivity.class, open).setup().get();
        assertEquals("good morning", text(shown.getWindow().getDecorView(), R.id.historySourceText));
        assertEquals("bonu matina", text(shown.getWindow().getDecorView(), R.id.historyTranslationText));

        // Back returns to the list and advances the counter.
        shown.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(TextHistoryListActivity.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, AdCounter.count);
    }

    @Test
    public void noRowsShowsTheEmptyText() {
        TextHistoryListActivity list = openList();
        // Robolectric gives each test its own application data, so rows saved in another test are
        // not seen here.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvHistory).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.historylist).getVisibility());
    }

    @Test
    public void removeAdsOpensTheDialogWithTheNativeAd() {
        TextHistoryListActivity list = openList();
        shadowOf(list).clickMenuItem(R.id.menu_remove_ads);
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        // While the dialog is open the top banner is hidden. After idling, ad_container's first
        // child must be a NativeAdView, and only the start of its headline is checked.
        assertEquals(View.GONE, list.topAdContainer.getVisibility());
        ViewGroup slot = dialog.findViewById(R.id.ad_container);
        NativeAdView ad = (NativeAdView) slot.getChildAt(0);
        assertTrue(text(ad, R.id.ad_headline).startsWith("Ad "));

        // OK closes it, shows the banners again and opens the store page.
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        assertEquals(View.VISIBLE, list.topAdContainer.getVisibility());
        assertEquals("market://details?id=" + list.getPackageName(), shadowOf(list).getNextStartedActivity().getDataString());
    }
}
