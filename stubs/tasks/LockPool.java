// Compile-only stand-in for a library internal that TypedWrapper names: a pool of reusable write locks.
package tasks;

import java.util.ArrayDeque;
import locks.WriteLock;

public class LockPool {
    private final ArrayDeque<WriteLock> pool = new ArrayDeque<>();
    private final int maxSize;

    public LockPool(int maxSize) {
        this.maxSize = maxSize;
    }

    // A returned lock is kept for reuse while the pool has room.
    public void offer(WriteLock lock) {
        if (pool.size() < maxSize) {
            pool.offer(lock);
        }
    }
}
