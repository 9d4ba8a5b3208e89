// Compile-only stand-in for a library internal that TypedWrapper names: the one per-process id store.
package appset;

import android.content.Context;

public class IdStore {
    public static IdStore instance;

    public final Context context;

    public IdStore(Context context) {
        this.context = context;
    }
}
