// Compile-only stand-in for a library internal that TypedWrapper names: a slot holding one disposable.
package observers;

import java.util.concurrent.atomic.AtomicReference;

public class DisposableSlot extends AtomicReference<disposables.AdCallback> {
}
