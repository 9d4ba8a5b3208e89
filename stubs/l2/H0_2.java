// Stand-in for the Google Mobile Ads native loader settings: the ad unit and the listeners that
// get the loaded ads. A new one has no unit and no listeners.
package l2;

import com.google.android.gms.internal.ads.a9;

import java.util.ArrayList;

public final class H0_2 {
    public String adUnitId = "";
    public final ArrayList<a9> listeners = new ArrayList<>();
}
