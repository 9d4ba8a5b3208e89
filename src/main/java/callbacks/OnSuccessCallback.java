/*
 * Adapts a Kotlin one-argument function to Play's OnSuccessListener, so a successful task's result
 * reaches that function unchanged.
 */
package callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands a Play task's result on to a callback. */
public final class OnSuccessCallback implements OnSuccessListener {
    public final int index;
    public final Function1 callback;

    public OnSuccessCallback(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        // The function's return value is dropped; only its effects matter.
        callback.invoke(result);
    }
}
