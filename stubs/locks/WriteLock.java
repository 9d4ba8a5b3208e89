// Compile-only stand-in for a library internal that TypedWrapper names: a write lock with its count of interested threads.
package locks;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WriteLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
