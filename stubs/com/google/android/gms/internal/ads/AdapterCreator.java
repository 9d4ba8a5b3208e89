// Stand-in for the Google Mobile Ads mediation adapter creator passed to a native loader.
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
