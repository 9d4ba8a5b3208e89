// Compile-only stand-in for a library internal that TypedWrapper names: an item with an adapter position.
package recycler;

public class SplashExitAnimationListener {
    public int position;
}
