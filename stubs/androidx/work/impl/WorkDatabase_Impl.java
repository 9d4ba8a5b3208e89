// Compile-only stand-in for a library internal that TypedWrapper names: WorkManager's generated database.
package androidx.work.impl;

public abstract class WorkDatabase_Impl extends WorkDatabase {
}
