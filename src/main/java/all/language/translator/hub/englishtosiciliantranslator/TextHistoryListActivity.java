/*
 * Shows the saved translation history in a list and surrounds it with advertising. onCreate binds
 * the toolbar and views, sets up analytics and in-app messaging, reads every row of the translator
 * table newest first into AdCounter.items and a HistoryRecyclerAdapter, then uses remote-config
 * tags to decide whether the top and bottom banner containers are shown, and starts an
 * interstitial load. loadHistory runs again on restart and on resume, and the banner ads are
 * paused, resumed and destroyed with the activity. Menu actions either open a dialog that can
 * request a native ad, or return to MainActivity while advancing the shared interstitial counter
 * in countAndShowAd; populateNativeAd fills a NativeAdView from a loaded NativeAd.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import adclient.AdClientHolder;
import adclient.AdLoaderBuilder;
import adclient.AdLoaderClient;
import adclient.AdLoaderSettings;
import adclient.AdRequestFactory;
import adclient.AdSettingsHolder;
import adclient.AdsFactory;
import adclient.IAdLoader;
import adclient.TestAdRequest;
import adclient.TestRequestBuilder;

import adloading.AdRunnable;

import adrequest.AdRequestBuilder;

import adsdk.AdRequest;
import adsdk.BannerAd;
import adsdk.NativeAdLoader;

import adutil.AdExecutors;
import adutil.AdLog;

import data.HistoryAdapter;

import common.AdCounter;
import common.AppStatus;

import androidx.appcompat.app.ActionBar;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdPlacer;
import common.BannerAdTask;
import app.HistoryDatabaseHelper;
import app.RemoteConfigFactory;
import common.HistoryRecyclerAdapter;
import app.ads.AdSlotBinder;
import common.TranslationItem;
import app.ads.AdListenerAdapter;
import common.DialogButtonListener;
import app.BackPressCallback;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdImage;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.AdSwitches;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import interstitial.InterstitialAdLoader;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import messaging.InAppMessaging;

import remoteconfig.RemoteConfig;

/**
 * Most view and service fields below start null and are assigned in onCreate. Reads of them check
 * for null and throw an uninitialized-property exception, so methods that use them must run after
 * onCreate.
 */
public final class TextHistoryListActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public RecyclerView historyList;
    public HistoryAdapter adapter;
    public TextView historyEmptyText;
    public FrameLayout bottomAdContainer;
    public FrameLayout topAdContainer;
    /**
     * The two banner fields are created only when the matching remote-config tag is not "come", so
     * either can stay null; onPause, onResume and onDestroy test each one before use.
     */
    public BannerAd bottomBannerAd;
    public BannerAd topBannerAd;
    /**
     * Stays null until some other code assigns it; while it is null, countAndShowAd loads an
     * interstitial instead of showing one.
     */
    public InterstitialAdLoader interstitialAd;
    public FirebaseAnalytics analytics;
    public InAppMessaging inAppMessaging;

    /**
     * Read once when the activity is constructed; every threshold and tag used below comes from
     * this instance.
     */
    public final RemoteConfig remoteConfig = RemoteConfigFactory.getRemoteConfig();
    /**
     * Registered with the back-press dispatcher in onCreate, tied to this activity's lifecycle.
     */
    public final BackPressCallback backPressedCallback = new BackPressCallback(this, 12);

    /**
     * Looks up each asset view in the ad layout by id and registers it on the NativeAdView, then
     * fills it. Headline and media are set unconditionally. Each optional asset is hidden when the
     * ad lacks it and shown and filled when present. The icon is hidden with GONE, while the other
     * optional views use INVISIBLE and keep their layout space. setNativeAd is called last, after
     * every view holds its content.
     */
    public static void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline and MediaContent are guaranteed to be in every NativeAd.
        TextView headlineView = (TextView) adView.getHeadlineView();
        // checkNotNull throws a NullPointerException if the layout has no view with that id, so
        // the layout must contain every id registered above.
        Intrinsics.checkNotNull(headlineView);
        headlineView.setText(nativeAd.getHeadline());
        MediaView mediaView = adView.getMediaView();
        Intrinsics.checkNotNull(mediaView);
        mediaView.setMediaContent(nativeAd.getMediaContent());

        // These assets aren't present in every ad. Here, the ad has been checked for their existence
        // and the views are or aren't displayed accordingly before being populated.
        if (nativeAd.getBody() == null) {
            View bodyView = adView.getBodyView();
            Intrinsics.checkNotNull(bodyView);
            // INVISIBLE rather than GONE, so the body's space stays and the rest of the layout
            // does not shift.
            bodyView.setVisibility(View.INVISIBLE);
        } else {
            View bodyView2 = adView.getBodyView();
            Intrinsics.checkNotNull(bodyView2);
            bodyView2.setVisibility(View.VISIBLE);
            View bodyView3 = adView.getBodyView();
            Intrinsics.checkNotNull(bodyView3);
            ((TextView) bodyView3).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            View callToActionView = adView.getCallToActionView();
            Intrinsics.checkNotNull(callToActionView);
            callToActionView.setVisibility(View.INVISIBLE);
        } else {
            View callToActionView2 = adView.getCallToActionView();
            Intrinsics.checkNotNull(callToActionView2);
            callToActionView2.setVisibility(View.VISIBLE);
            View callToActionView3 = adView.getCallToActionView();
            Intrinsics.checkNotNull(callToActionView3);
            ((Button) callToActionView3).setText(nativeAd.getCallToAction());
        }

        // Read as a field, not a getter; a null icon selects the GONE branch.
        NativeAdImage icon = nativeAd.icon;
        if (icon == null) {
            View iconView = adView.getIconView();
            Intrinsics.checkNotNull(iconView);
            // GONE removes the icon's space entirely, unlike the INVISIBLE used for the other
            // optional assets.
            iconView.setVisibility(View.GONE);
        } else {
            View iconView2 = adView.getIconView();
            Intrinsics.checkNotNull(iconView2);
            ((ImageView) iconView2).setImageDrawable((Drawable) icon.drawable);
            View iconView3 = adView.getIconView();
            Intrinsics.checkNotNull(iconView3);
            iconView3.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            View priceView = adView.getPriceView();
            Intrinsics.checkNotNull(priceView);
            priceView.setVisibility(View.INVISIBLE);
        } else {
            View priceView2 = adView.getPriceView();
            Intrinsics.checkNotNull(priceView2);
            priceView2.setVisibility(View.VISIBLE);
            View priceView3 = adView.getPriceView();
            Intrinsics.checkNotNull(priceView3);
            ((TextView) priceView3).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            View storeView = adView.getStoreView();
            Intrinsics.checkNotNull(storeView);
            storeView.setVisibility(View.INVISIBLE);
        } else {
            View storeView2 = adView.getStoreView();
            Intrinsics.checkNotNull(storeView2);
            storeView2.setVisibility(View.VISIBLE);
            View storeView3 = adView.getStoreView();
            Intrinsics.checkNotNull(storeView3);
            ((TextView) storeView3).setText(nativeAd.getStore());
        }

        // A present rating is a Double narrowed to float for the RatingBar; for example, 4.5
        // becomes 4.5f.
        if (nativeAd.getStarRating() == null) {
            View starRatingView = adView.getStarRatingView();
            Intrinsics.checkNotNull(starRatingView);
            starRatingView.setVisibility(View.INVISIBLE);
        } else {
            RatingBar ratingBar = (RatingBar) adView.getStarRatingView();
            if (ratingBar != null) {
                Double rating = nativeAd.getStarRating();
                Intrinsics.checkNotNull(rating);
                ratingBar.setRating((float) rating.doubleValue());
            }
            View starRatingView3 = adView.getStarRatingView();
            Intrinsics.checkNotNull(starRatingView3);
            starRatingView3.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            View advertiserView = adView.getAdvertiserView();
            Intrinsics.checkNotNull(advertiserView);
            advertiserView.setVisibility(View.INVISIBLE);
        } else {
            View advertiserView2 = adView.getAdvertiserView();
            Intrinsics.checkNotNull(advertiserView2);
            ((TextView) advertiserView2).setText(nativeAd.getAdvertiser());
            View advertiserView3 = adView.getAdvertiserView();
            Intrinsics.checkNotNull(advertiserView3);
            advertiserView3.setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Drives interstitial timing from the static AdCounter.count, which is shared by any code
     * using AdCounter. The count is compared against three remote-config thresholds in order:
     * ads_count, load_ads_count, then in_app_ads_count. The first match wins, and a count matching
     * none simply advances. Example with ads_count=4, load_ads_count=3, count_increment=1 and
     * count_reset=0: at count 3 the ad is loaded and the count becomes 4; on the next call count 4
     * matches ads_count, so the count resets to 0 and the ad is shown if one is loaded.
     */
    public final void countAndShowAd() {
        if (AdCounter.count == ((int) remoteConfig.getLong("ads_count"))) {

            // The reset happens before the null test, so the count restarts even when no ad is
            // ready and only a load is started.
            AdCounter.count = (int) remoteConfig.getLong("count_reset");

            if (interstitialAd == null) {
                loadInterstitialAd();
            } else {
                InterstitialAdLoader interstitial = interstitialAd;
                if (interstitial != null) {
                    // The full-screen callback is attached before show so that it receives that
                    // show's events.
                    interstitial.setFullScreenContentCallback(new AdListenerAdapter(this, 10));
                }

                InterstitialAdLoader interstitial2 = interstitialAd;
                if (interstitial2 != null) {
                    interstitial2.show(this);
                }
            }

        } else if (AdCounter.count == ((int) remoteConfig.getLong("load_ads_count"))) {

            // Preloads the interstitial one or more steps before the show threshold, so an ad can
            // be ready when ads_count is reached.
            AdCounter.count = AdCounter.count + ((int) remoteConfig.getLong("count_increment"));
            loadInterstitialAd();

        } else if (AdCounter.count == ((int) remoteConfig.getLong("in_app_ads_count"))) {

            AdCounter.count = AdCounter.count + ((int) remoteConfig.getLong("count_increment"));

            // Compared ignoring case, so "ON" and "On" also match.
            String inAppAds = remoteConfig.getString("inapp_ads");

            if (inAppAds.equalsIgnoreCase("on")) {

                FirebaseAnalytics firebaseAnalytics = analytics;

                // The event is logged with an empty Bundle.
                Bundle bundle = new Bundle();

                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(bundle);

                } else {
                    // Reached only when analytics is still null, meaning this method was called
                    // before onCreate assigned it.
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                    throw null;
                }
            }

        } else {
            // Any count that matches no threshold just advances by count_increment.
            AdCounter.count = AdCounter.count + ((int) remoteConfig.getLong("count_increment"));
        }
    }

    /**
     * Rebuilds the whole history list from the database on each call. It re-binds the list and
     * empty-text views, opens the database through a helper built on the adapter's context, reads
     * all rows newest first into TranslationItem objects, and shows either the list or the empty
     * text. It then installs a new HistoryRecyclerAdapter over the result. adapter must already be
     * set, which onCreate does before its first call; otherwise this throws.
     */
    public final void loadHistory() {
        View listHistoryView = findViewById(R.id.historylist);
        Intrinsics.checkNotNullExpressionValue(listHistoryView, "findViewById(...)");
        historyList = (RecyclerView) listHistoryView;

        View textHistoryView = findViewById(R.id.tvHistory);
        Intrinsics.checkNotNullExpressionValue(textHistoryView, "findViewById(...)");

        historyEmptyText = (TextView) textHistoryView;
        // Cleared first and replaced only at the end, so if anything below throws, AdCounter.items
        // is left as an empty list.
        AdCounter.items = new ArrayList<>();

        ArrayList arrayList = new ArrayList<>();

        HistoryAdapter historyAdapter = adapter;

        if (historyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adp");
            throw null;
        }

        // The adapter's context is cast to AppCompatActivity, so a HistoryAdapter built on any
        // other kind of Context fails with ClassCastException here.
        AppCompatActivity activity = (AppCompatActivity) historyAdapter.context;
        // A new helper and readable database are opened on every call and stored on the adapter,
        // passing version 2; both branches below close it once the rows are read.
        SQLiteOpenHelper helper = new HistoryDatabaseHelper(activity, "MY_DATABASE", null, 2);
        historyAdapter.dbHelper = helper;
        historyAdapter.database = helper.getReadableDatabase();

        HistoryAdapter historyAdapter2 = adapter;

        if (historyAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adp");
            throw null;
        }

        SQLiteDatabase database = historyAdapter2.database;
        Intrinsics.checkNotNull(database);
        // All columns of every row, ordered by created_at descending so the newest entries come
        // first.
        Cursor cursor = database.rawQuery("select * from translator ORDER BY created_at DESC", null);
        Intrinsics.checkNotNullExpressionValue(cursor, "rawQuery(...)");
        // On an empty result this returns false, but the count test below routes that case to the
        // empty-text branch without reading any rows.
        cursor.moveToFirst();

        // A non-empty table shows the list and hides the empty message; otherwise the reverse
        // happens.
        if (cursor.getCount() > 0) {
            TextView textHistoryView2 = historyEmptyText;
            if (textHistoryView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHistory");
                throw null;
            }

            textHistoryView2.setVisibility(View.GONE);
            RecyclerView listHistoryView2 = historyList;

            if (listHistoryView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historylist");
                throw null;
            }

            listHistoryView2.setVisibility(View.VISIBLE);

            // The loop is bounded by this row count, so moveToNext's return value is never needed.
            int count = cursor.getCount();

            // Every column value is trimmed of leading and trailing whitespace.
            for (int i = 0; i < count; i++) {
                TranslationItem item = new TranslationItem();
                // getString returns null for a NULL column, and the check then throws
                // NullPointerException. That aborts the whole load, and the callers catch the
                // exception and print it.
                String idRaw = cursor.getString(cursor.getColumnIndex("_id"));
                Intrinsics.checkNotNullExpressionValue(idRaw, "getString(...)");
                int idEnd = idRaw.length() - 1;
                boolean idStarted = false;
                int idStart = 0;

                // The scan first moves idStart past characters at or below code 32, then moves
                // idEnd back past them. For example, "  12 " (length 5) gives idStart=2 and
                // idEnd=3, so the result is "12". An all-blank string exits with idStart=length,
                // which yields "".
                while (idStart <= idEnd) {
                    boolean idBlank = Intrinsics.compare(idRaw.charAt(!idStarted ? idStart : idEnd), 32) <= 0;

                    if (!idStarted) {
                        if (!idBlank) {
                            idStarted = true;
                        } else {
                            idStart++;
                        }
                    } else if (!idBlank) {
                        break;
                    } else {
                        idEnd--;
                    }
                }

                // The end bound is idEnd + 1 because subSequence's end is exclusive.
                String id = idRaw.subSequence(idStart, idEnd + 1).toString();
                // The first language text; it gets the same trim loop as _id.
                String text1Raw = cursor.getString(cursor.getColumnIndex("strlang1"));
                Intrinsics.checkNotNullExpressionValue(text1Raw, "getString(...)");
                int text1End = text1Raw.length() - 1;
                boolean text1Started = false;
                int text1Start = 0;

                while (text1Start <= text1End) {
                    boolean text1Blank = Intrinsics.compare(text1Raw.charAt(!text1Started ? text1Start : text1End), 32) <= 0;

                    if (!text1Started) {
                        if (!text1Blank) {
                            text1Started = true;
                        } else {
                            text1Start++;
                        }
                    } else if (!text1Blank) {
                        break;
                    } else {
                        text1End--;
                    }
                }

                String strLang1 = text1Raw.subSequence(text1Start, text1End + 1).toString();
                String text2Raw = cursor.getString(cursor.getColumnIndex("strlang2"));
                Intrinsics.checkNotNullExpressionValue(text2Raw, "getString(...)");
                int text2End = text2Raw.length() - 1;
                boolean text2Started = false;
                int text2Start = 0;

                while (text2Start <= text2End) {
                    boolean text2Blank = Intrinsics.compare(text2Raw.charAt(!text2Started ? text2Start : text2End), 32) <= 0;

                    if (!text2Started) {
                        if (!text2Blank) {
                            text2Started = true;
                        } else {
                            text2Start++;
                        }
                    } else if (!text2Blank) {
                        break;
                    } else {
                        text2End--;
                    }
                }

                String strLang2 = text2Raw.subSequence(text2Start, text2End + 1).toString();
                // The language tag values for both sides, trimmed the same way.
                String tag1Raw = cursor.getString(cursor.getColumnIndex("taglang1"));
                Intrinsics.checkNotNullExpressionValue(tag1Raw, "getString(...)");
                int tag1End = tag1Raw.length() - 1;
                boolean tag1Started = false;
                int tag1Start = 0;

                while (tag1Start <= tag1End) {
                    boolean tag1Blank = Intrinsics.compare(tag1Raw.charAt(!tag1Started ? tag1Start : tag1End), 32) <= 0;

                    if (!tag1Started) {
                        if (!tag1Blank) {
                            tag1Started = true;
                        } else {
                            tag1Start++;
                        }
                    } else if (!tag1Blank) {
                        break;
                    } else {
                        tag1End--;
                    }
                }

                String tagLang1 = tag1Raw.subSequence(tag1Start, tag1End + 1).toString();
                String tag2Raw = cursor.getString(cursor.getColumnIndex("taglang2"));
                Intrinsics.checkNotNullExpressionValue(tag2Raw, "getString(...)");
                int tag2End = tag2Raw.length() - 1;
                boolean tag2Started = false;
                int tag2Start = 0;

                while (tag2Start <= tag2End) {
                    boolean tag2Blank = Intrinsics.compare(tag2Raw.charAt(!tag2Started ? tag2Start : tag2End), 32) <= 0;

                    if (!tag2Started) {
                        if (!tag2Blank) {
                            tag2Started = true;
                        } else {
                            tag2Start++;
                        }
                    } else if (!tag2Blank) {
                        break;
                    } else {
                        tag2End--;
                    }
                }

                String tagLang2 = tag2Raw.subSequence(tag2Start, tag2End + 1).toString();
                // The speech-related language values for both sides, trimmed the same way.
                String speak1Raw = cursor.getString(cursor.getColumnIndex("speaklang1"));
                Intrinsics.checkNotNullExpressionValue(speak1Raw, "getString(...)");
                int speak1End = speak1Raw.length() - 1;
                boolean speak1Started = false;
                int speak1Start = 0;

                while (speak1Start <= speak1End) {
                    boolean speak1Blank = Intrinsics.compare(speak1Raw.charAt(!speak1Started ? speak1Start : speak1End), 32) <= 0;

                    if (!speak1Started) {
                        if (!speak1Blank) {
                            speak1Started = true;
                        } else {
                            speak1Start++;
                        }
                    } else if (!speak1Blank) {
                        break;
                    } else {
                        speak1End--;
                    }
                }

                String speakLang1 = speak1Raw.subSequence(speak1Start, speak1End + 1).toString();
                String speak2Raw = cursor.getString(cursor.getColumnIndex("speaklang2"));
                Intrinsics.checkNotNullExpressionValue(speak2Raw, "getString(...)");
                int speak2End = speak2Raw.length() - 1;
                boolean speak2Started = false;
                int speak2Start = 0;

                while (speak2Start <= speak2End) {
                    boolean speak2Blank = Intrinsics.compare(speak2Raw.charAt(!speak2Started ? speak2Start : speak2End), 32) <= 0;

                    if (!speak2Started) {
                        if (!speak2Blank) {
                            speak2Started = true;
                        } else {
                            speak2Start++;
                        }
                    } else if (!speak2Blank) {
                        break;
                    } else {
                        speak2End--;
                    }
                }

                String speakLang2 = speak2Raw.subSequence(speak2Start, speak2End + 1).toString();
                // Timestamp column, which is also the sort key of the query above.
                String createdRaw = cursor.getString(cursor.getColumnIndex("created_at"));
                Intrinsics.checkNotNullExpressionValue(createdRaw, "getString(...)");
                int createdEnd = createdRaw.length() - 1;
                boolean createdStarted = false;
                int createdStart = 0;

                while (createdStart <= createdEnd) {
                    boolean createdBlank = Intrinsics.compare(createdRaw.charAt(!createdStarted ? createdStart : createdEnd), 32) <= 0;

                    if (!createdStarted) {
                        if (!createdBlank) {
                            createdStarted = true;
                        } else {
                            createdStart++;
                        }
                    } else if (!createdBlank) {
                        break;
                    } else {
                        createdEnd--;
                    }
                }

                String createdAt = createdRaw.subSequence(createdStart, createdEnd + 1).toString();
                String favRaw = cursor.getString(cursor.getColumnIndex("fav"));
                Intrinsics.checkNotNullExpressionValue(favRaw, "getString(...)");
                int favEnd = favRaw.length() - 1;
                boolean favStarted = false;
                int favStart = 0;

                while (favStart <= favEnd) {
                    boolean favBlank = Intrinsics.compare(favRaw.charAt(!favStarted ? favStart : favEnd), 32) <= 0;

                    if (!favStarted) {
                        if (!favBlank) {
                            favStarted = true;
                        } else {
                            favStart++;
                        }
                    } else if (!favBlank) {
                        break;
                    } else {
                        favEnd--;
                    }
                }

                favRaw.subSequence(favStart, favEnd + 1).toString();
                // Only these eight values are copied into the item.
                item.createdAt = createdAt;
                item.id = id;
                item.strLang1 = strLang1;
                item.strLang2 = strLang2;
                item.tagLang1 = tagLang1;
                item.tagLang2 = tagLang2;
                item.speakLang1 = speakLang1;
                item.speakLang2 = speakLang2;
                arrayList.add(item);
                // Advances to the next row in created_at-descending order for the next iteration.
                cursor.moveToNext();
            }
            // The cursor is closed before the helper, so no open cursor remains when the database
            // is released.
            cursor.close();

            HistoryAdapter historyAdapter3 = adapter;
            if (historyAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adp");
                throw null;
            }

            SQLiteOpenHelper openHelper = historyAdapter3.dbHelper;
            Intrinsics.checkNotNull(openHelper);
            // This closes the helper stored on the adapter at the start of this call, which also
            // closes the readable database taken from it.
            openHelper.close();

        } else {
            TextView textHistoryView3 = historyEmptyText;
            if (textHistoryView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHistory");
                throw null;
            }

            textHistoryView3.setVisibility(View.VISIBLE);
            RecyclerView listHistoryView3 = historyList;

            if (listHistoryView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historylist");
                throw null;
            }

            listHistoryView3.setVisibility(View.GONE);
            cursor.close();
            // The same helper object that was stored on the adapter, closed directly through the
            // local reference.
            helper.close();
        }

        // Publishes the built list, possibly empty, through the static field, where other code can
        // reach it.
        AdCounter.items = arrayList;

        // A default LinearLayoutManager gives a vertical, single-column list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        RecyclerView listHistoryView4 = historyList;

        if (listHistoryView4 != null) {
            listHistoryView4.setLayoutManager(linearLayoutManager);

            ArrayList historyItems = AdCounter.items;

            Intrinsics.checkNotNull(historyItems);
            // A fresh adapter is built on every load, receiving the list plus this activity as
            // both context and listener.
            HistoryRecyclerAdapter recyclerViewAdapter = new HistoryRecyclerAdapter();
            recyclerViewAdapter.items = historyItems;
            recyclerViewAdapter.context = this;
            recyclerViewAdapter.listener = this;

            RecyclerView listHistoryView5 = historyList;
            if (listHistoryView5 != null) {
                listHistoryView5.setAdapter(recyclerViewAdapter);

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("historylist");
                throw null;
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("historylist");
            throw null;
        }
    }


    /**
     * Builds a new ad request and asks InterstitialAdLoader to load an ad for the inter_ad_unit
     * string resource; the result is delivered to the AdSlotBinder created for this activity.
     */
    public final void loadInterstitialAd() {
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(27);
        AdRequest adRequestNew = new AdRequest(adRequestBuilder);

        String interstitialAdUnit = getResources().getString(R.string.inter_ad_unit);

        InterstitialAdLoader.load(this, interstitialAdUnit, adRequestNew, new AdSlotBinder(this, 10));
    }

    /**
     * The order matters. adapter and the list views must exist before loadHistory runs, the
     * containers must be bound before the banner branches touch them, and the interstitial load is
     * started last.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.history_list);
        View toolbarView = findViewById(R.id.toolbar);

        Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(...)");
        toolbar = (Toolbar) toolbarView;

        String title = getResources().getString(R.string.act_history);
        // The title comes from the act_history string resource.
        toolbar.setTitle(title);

        Toolbar toolbar3 = toolbar;

        if (toolbar3 != null) {
            setSupportActionBar(toolbar3);

            if (getSupportActionBar() != null) {
                ActionBar actionBar = getSupportActionBar();
                Intrinsics.checkNotNull(actionBar);
                actionBar.setDisplayHomeAsUpEnabled(true);
                ActionBar actionBar2 = getSupportActionBar();
                Intrinsics.checkNotNull(actionBar2);
                actionBar2.setDisplayShowHomeEnabled(true);
            }

            // Sets a static status flag shared through AppStatus.
            AppStatus.status = "come";

            // Must come before loadHistory, which throws if adapter is still null.
            adapter = new HistoryAdapter(this);

            View listHistoryView = findViewById(R.id.historylist);
            Intrinsics.checkNotNullExpressionValue(listHistoryView, "findViewById(...)");

            historyList = (RecyclerView) listHistoryView;
            View textHistoryView = findViewById(R.id.tvHistory);
            Intrinsics.checkNotNullExpressionValue(textHistoryView, "findViewById(...)");
            historyEmptyText = (TextView) textHistoryView;
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
            this.analytics = firebaseAnalytics;

            InAppMessaging messaging = InAppMessaging.getInstance();

            Intrinsics.checkNotNullExpressionValue(messaging, "getInstance(...)");
            this.inAppMessaging = messaging;

            // Initialized, then messages are explicitly unsuppressed, so in-app messages may
            // appear on this screen.
            messaging.initialize();

            InAppMessaging mInAppMessaging2 = this.inAppMessaging;
            if (mInAppMessaging2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mInAppMessaging");
                throw null;
            }

            mInAppMessaging2.messagesSuppressed = false;
            View topContainerView = findViewById(R.id.adtopviewcontainerH);
            Intrinsics.checkNotNullExpressionValue(topContainerView, "findViewById(...)");
            topAdContainer = (FrameLayout) topContainerView;
            View bottomContainerView = findViewById(R.id.adbottomviewcontainerH);
            Intrinsics.checkNotNullExpressionValue(bottomContainerView, "findViewById(...)");
            bottomAdContainer = (FrameLayout) bottomContainerView;

            // Because the callback is tied to this activity as lifecycle owner, androidx removes
            // it when the activity is destroyed.
            getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
            // A failing load, such as a NULL column, is only printed, so setup continues and the
            // ads below are still configured.
            try {
                loadHistory();

            } catch (Exception e) {
                e.printStackTrace();
            }

            String appTopBannerTag = remoteConfig.getString("app_topbanner_tag");

            // Compared ignoring case; the dialog's dialog_native test below is case-sensitive.
            if (appTopBannerTag.equalsIgnoreCase("come")) {
                FrameLayout adtopviewcontainer = topAdContainer;

                if (adtopviewcontainer != null) {
                    adtopviewcontainer.setVisibility(View.VISIBLE);
                    // From onCreate this already runs on the main thread, so runOnUiThread runs
                    // the task immediately rather than posting it.
                    runOnUiThread(new BannerAdTask(this, 0));

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }

            } else {
                // When the tag is not "come", a banner is created with the banner_ad_unit id, but
                // its container is hidden.
                topBannerAd = new BannerAd(this);
                BannerAd topBannerAd2 = topBannerAd;
                if (topBannerAd2 != null) {

                    String adUnitId = getResources().getString(R.string.banner_ad_unit);
                    topBannerAd2.setAdUnitId(adUnitId);
                }
                FrameLayout adtopviewcontainer2 = topAdContainer;

                if (adtopviewcontainer2 != null) {
                    adtopviewcontainer2.setVisibility(View.GONE);

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
            }

            String appBottomBannerTag = remoteConfig.getString("app_bottombanner_tag");

            if (appBottomBannerTag.equalsIgnoreCase("come")) {
                FrameLayout adbottomviewcontainer = bottomAdContainer;

                if (adbottomviewcontainer != null) {
                    adbottomviewcontainer.setVisibility(View.VISIBLE);

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                    throw null;
                }

                // Same pattern as the top banner, with task variant 1 for the bottom container.
                runOnUiThread(new BannerAdTask(this, 1));

            } else {
                bottomBannerAd = new BannerAd(this);
                BannerAd bottomBannerAd2 = bottomBannerAd;

                if (bottomBannerAd2 != null) {
                    String adUnitId = getResources().getString(R.string.banner_ad_unit);
                    bottomBannerAd2.setAdUnitId(adUnitId);
                }

                FrameLayout adbottomviewcontainer2 = bottomAdContainer;

                if (adbottomviewcontainer2 != null) {
                    adbottomviewcontainer2.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                    throw null;
                }
            }
            // Started on every creation, so an ad may already be loaded when countAndShowAd needs
            // one.
            loadInterstitialAd();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        throw null;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu_history menu visible.
        getMenuInflater().inflate(R.menu.menu_history, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // Both banners are destroyed before super.onDestroy(); each one is skipped if it was never
        // created.
        BannerAd bannerAd = bottomBannerAd;
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        BannerAd bannerAd2 = topBannerAd;

        if (bannerAd2 != null) {
            bannerAd2.destroy();
        }

        super.onDestroy();
    }

    /**
     * Handles two items, the remove-ads entry and the toolbar home arrow. For every item, the
     * returned value comes from onContextItemSelected.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");

        // Builds a non-cancelable dialog, so it can be dismissed only through its buttons, not
        // with back or an outside touch. Both banner containers are hidden before the dialog
        // opens.
        if (menuItem.getItemId() == R.id.menu_remove_ads) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.RatingDialog);
            String title = getResources().getString(R.string.remove_add_string);
            dialogBuilder.setTitle(title);
            dialogBuilder.setIcon(R.drawable.ic_no_ads);
            LayoutInflater layoutInflater = getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");

            View dialogView = layoutInflater.inflate(R.layout.dialog_ad_native_contaner, null);
            dialogBuilder.setView(dialogView);
            dialogBuilder.setCancelable(false);

            FrameLayout adtopviewcontainer = topAdContainer;
            if (adtopviewcontainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;

            }

            adtopviewcontainer.setVisibility(View.GONE);
            FrameLayout adviewcontainer = bottomAdContainer;
            if (adviewcontainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                throw null;
            }

            adviewcontainer.setVisibility(View.GONE);

            // Exact, case-sensitive match; any other value shows the dialog without requesting a
            // native ad.
            String dialogNative = remoteConfig.getString("dialog_native");

            // The label lets the background-load branch jump out of this block, skipping the
            // direct load while still building and showing the dialog.
            loadNativeAd:
            if (dialogNative.equals("come")) {
                String nativeAdUnit = getResources().getString(R.string.native_ad_unit);
                AdClientHolder clientApi = AdClientHolder.instance;

                AdsFactory clientFactory = clientApi.adsFactory;
                AdapterCreator adapterCreator = new AdapterCreator();
                clientFactory.getClass();

                // Builds the native loader from the shared AdClientHolder factory for the
                // native_ad_unit id; the result is cast to IAdLoader.
                AdLoaderBuilder builderTask = new AdLoaderBuilder(clientFactory, this, nativeAdUnit, adapterCreator);

                Object builderResult = builderTask.build(this, false);

                IAdLoader loaderBuilder = (IAdLoader) builderResult;

                // The listener is given the dialog's inflated view, so a loaded ad is delivered to
                // that dialog.
                NativeAdPlacer dialogNativeAdListener = new NativeAdPlacer(dialogView, this, 1);
                try {
                    // If registering the listener fails, the failure is logged and loading still
                    // proceeds, just without that listener.
                    loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(1, dialogNativeAdListener));
                } catch (RemoteException e) {
                    AdLog.warn("Failed to add google native ad listener", e);
                }

                NativeAdLoader adLoader;
                try {
                    adLoader = new NativeAdLoader(this, loaderBuilder.createLoader());

                } catch (RemoteException e) {
                    AdLog.error("Failed to build AdLoader.", e);
                    AdLoaderSettings noOpSettings = new AdLoaderSettings();
                    AdLoaderClient noOpLoader = new AdLoaderClient(noOpSettings);
                    adLoader = new NativeAdLoader(this, noOpLoader);
                }

                TestRequestBuilder requestBuilder = new TestRequestBuilder();
                // The request marks one fixed device id as a test device.
                requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                TestAdRequest adRequest = new TestAdRequest(requestBuilder);

                Context context = adLoader.context;
                // The flags are initialized with the loader's context before either flag below is
                // read.
                AdFlags.initialize(context);

                // When both flags are on, the ad is loaded on a background executor instead.
                if (AdSwitches.backgroundLoading.get().booleanValue()) {
                    AdFlag backgroundLoadFlag = AdFlags.backgroundNativeLoad;
                    AdSettingsHolder adSettings = AdSettingsHolder.instance;

                    if (adSettings.flags.get(backgroundLoadFlag).booleanValue()) {
                        // Hands the loader and request to the background executor, then leaves the
                        // labelled block.
                        AdExecutors.background.execute(new AdRunnable(adLoader, 2, adRequest));
                        break loadNativeAd;
                    }
                }
                try {
                    // Otherwise the request is converted with the loader's context and loaded
                    // directly on this thread.
                    adLoader.loader.loadAd(AdRequestFactory.create(context, adRequest));

                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                }
            }

            String okText = getResources().getString(R.string.alert_ok);
            // The positive and negative buttons get listener variants 1 and 2 on this activity.
            dialogBuilder.setPositiveButton(okText, new DialogButtonListener(this, 1));
            String cancelText = getResources().getString(R.string.cancel);
            dialogBuilder.setNegativeButton(cancelText, new DialogButtonListener(this, 2));

            dialogBuilder.create().show();

        } else if (menuItem.getItemId() == android.R.id.home) {
            // Goes back to MainActivity and then calls countAndShowAd, so the counter advances on
            // every home press and an interstitial may be shown from this activity.
            Intent intent = new Intent(this, MainActivity.class);
            // An existing MainActivity is brought forward and the activities above it are finished.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);
            countAndShowAd();
        }
        return onContextItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        // Both banners are paused before super.onPause(); each one is skipped if it was never
        // created.
        BannerAd bannerAd = bottomBannerAd;

        if (bannerAd != null) {
            bannerAd.pause();
        }

        BannerAd bannerAd2 = topBannerAd;

        if (bannerAd2 != null) {
            bannerAd2.pause();
        }

        super.onPause();
    }

    /**
     * Reloads the history when the activity returns from the stopped state. onResume follows and
     * reloads again, so a restart reads the table twice.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        try {
            loadHistory();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onResume() {
        // Reloads the history first, then resumes whichever banners exist; a load failure is
        // printed and does not stop the banners from resuming.
        super.onResume();
        try {
            loadHistory();

        } catch (Exception e) {
            e.printStackTrace();
        }

        BannerAd bannerAd = bottomBannerAd;
        if (bannerAd != null) {
            bannerAd.resume();
        }

        BannerAd bannerAd2 = topBannerAd;
        if (bannerAd2 != null) {
            bannerAd2.resume();
        }
    }
}
