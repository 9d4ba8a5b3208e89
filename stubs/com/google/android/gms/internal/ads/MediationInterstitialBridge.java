// Stand-in for the Google Mobile Ads mediation listener; adapterListener is the
// MediationAdapterListener that open and close are forwarded to.
package com.google.android.gms.internal.ads;

import adsdk.MediationInterstitialListener;

public final class MediationInterstitialBridge implements MediationInterstitialListener {
    public Object adapterListener;
}
