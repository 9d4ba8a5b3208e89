package app.ads;

import all.language.translator.hub.englishtosiciliantranslator.MyApplication;

import com.google.android.gms.ads.MobileAds;

public final class AppAdsInitCoroutine extends d7.i_2 implements j7.p_2 {
    public final MyApplication application;

    public AppAdsInitCoroutine(MyApplication application, b7.d_2 continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final b7.d_2 create(Object obj, b7.d_2 continuation) {
        return new AppAdsInitCoroutine(this.application, continuation);
    }

    @Override // j7.p_2
    public final Object invoke(Object p0, Object p1) {
        return ((AppAdsInitCoroutine) create((t7.y_2) p0, (b7.d_2) p1)).invokeSuspend(X6.v_2.a);
    }

    /**
     * There are no suspension points, so this finishes in one step. Every run passes the
     * application and a new AdsInitListener to MobileAds.a.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        X6.a_2.d($result);
        MobileAds.a(this.application, new AdsInitListener());
        return X6.v_2.a;
    }
}
