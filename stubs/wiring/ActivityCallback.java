// Compile-only stand-in for a library internal that TypedWrapper names: a callback given an activity and its state.
package wiring;

import all.language.translator.hub.englishtosiciliantranslator.MainActivity;
import app.ads.ActivityState;

public interface ActivityCallback {
    void onActivity(MainActivity activity, ActivityState state);
}
