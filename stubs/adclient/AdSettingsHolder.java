// Stand-in for the Google Mobile Ads flag store: every flag reads false.
package adclient;

import com.google.android.gms.internal.ads.AdFlag;

public final class AdSettingsHolder {
    public static final AdSettingsHolder instance = new AdSettingsHolder();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Boolean get(AdFlag flag) {
            return Boolean.FALSE;
        }
    }
}
