package app.ads;

import all.language.translator.hub.englishtosiciliantranslator.MainActivity;

import com.google.android.gms.ads.MobileAds;

public final class MainAdsInitializer extends d7.i_2 implements j7.p_2 {
    public final MainActivity activity;

    public MainAdsInitializer(MainActivity activity, b7.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final b7.d_2 create(Object obj, b7.d_2 continuation) {
        return new MainAdsInitializer(this.activity, continuation);
    }

    @Override // j7.p_2
    public final Object invoke(Object p0, Object p1) {
        return ((MainAdsInitializer) create((t7.y_2) p0, (b7.d_2) p1)).invokeSuspend(X6.v_2.a);
    }

    /**
     * Same body as AppAdsInitCoroutine but bound to the activity. Each run creates a separate
     * AdsInitListener and finishes in one step.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        X6.a_2.d($result);
        MobileAds.a(this.activity, new AdsInitListener());
        return X6.v_2.a;
    }
}
