// Compile-only stand-in for a library internal that TypedWrapper names: the state handed along with an activity.
package app.ads;

public class ActivityState {
}
