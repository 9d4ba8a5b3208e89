// Compile-only stand-in for a library internal that TypedWrapper names: WorkManager's database.
package androidx.work.impl;

import android.database.Cursor;
import android.os.CancellationSignal;

public abstract class WorkDatabase {
    public abstract void assertNotSuspendingTransaction();

    public abstract Cursor query(sqlite.BoundQuery query, CancellationSignal signal);
}
