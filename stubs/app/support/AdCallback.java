// Compile-only stand-in for a library internal that TypedWrapper names: a helper bound to the work database.
package app.support;

import androidx.work.impl.WorkDatabase_Impl;

public class AdCallback {
    public final WorkDatabase_Impl database;
    public final int kind;

    public AdCallback(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
