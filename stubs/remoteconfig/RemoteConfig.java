// Stand-in for Firebase Remote Config with no server: every value comes from the app's
// defaults file (res/xml), unless a test has set one of its own.
package remoteconfig;

import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfig {
    private static final RemoteConfig instance = new RemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> values = new HashMap<>();
    private int defaultsResId;

    public static RemoteConfig getInstance() {
        return instance;
    }

    /**
     * Reads a defaults file of the form
     * {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}.
     * Each screen calls this, so a file already read is not read again.
     */
    public void setDefaults(int xmlResId) {
        if (xmlResId == defaultsResId) {
            return;
        }
        Map<String, String> read = new HashMap<>();
        XmlResourceParser parser = FirebaseApp.getInstance().context.getResources().getXml(xmlResId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if (tag.equals("entry")) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    // An empty <value/> leaves the value unset, which reads as "".
                    if (parser.getName().equals("entry") && key != null) {
                        read.put(key, value == null ? "" : value);
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseRemoteConfig", "Could not read the defaults file.", e);
            return;
        } finally {
            parser.close();
        }
        defaults.clear();
        defaults.putAll(read);
        defaultsResId = xmlResId;
    }

    /** The value as a number; 0 when the key is missing or its value is not a whole number. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The value as text; "" when the key is missing. A value set by a test wins over the default. */
    public String getString(String key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    /** For tests: sets a value in place of the default. */
    public void setValue(String key, String value) {
        values.put(key, value);
    }

    /** For tests: drops every value set, so the defaults apply again. */
    public void clearValues() {
        values.clear();
    }
}
