// Compile-only stand-in for a library internal that TypedWrapper names: WorkManager's database.
package androidx.work.impl;

import android.database.Cursor;
import android.os.CancellationSignal;

public abstract class WorkDatabase {
    public abstract void b();

    public abstract Cursor m(sqlite.BoundQuery query, CancellationSignal signal);
}
