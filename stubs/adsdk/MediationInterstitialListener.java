// Stand-in for the Google Mobile Ads mediation listener type; only named by AdListenerAdapter.
package adsdk;

public interface MediationInterstitialListener {
}
