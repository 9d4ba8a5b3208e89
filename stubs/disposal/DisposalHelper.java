// Compile-only stand-in for a library internal that TypedWrapper names: the helper that stores a disposable.
package disposal;

public final class DisposalHelper {
    // Stores the disposable only if the slot is still empty.
    public static boolean setOnce(observers.DisposableSlot slot, disposables.AdCallback disposable) {
        return slot.compareAndSet(null, disposable);
    }
}
