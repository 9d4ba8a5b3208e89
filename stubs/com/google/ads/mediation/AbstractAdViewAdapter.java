// Stand-in for the Google Mobile Ads mediation adapter type; only named by AdListenerAdapter.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
