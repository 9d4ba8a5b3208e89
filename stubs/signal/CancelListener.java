// Compile-only stand-in for a library internal that TypedWrapper names: a cancellation listener.
package signal;

public interface CancelListener {
    void cancelAnimation();
}
