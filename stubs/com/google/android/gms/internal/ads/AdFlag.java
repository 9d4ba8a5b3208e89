// Stand-in for a Google Mobile Ads feature flag key.
package com.google.android.gms.internal.ads;

public final class AdFlag {
}
