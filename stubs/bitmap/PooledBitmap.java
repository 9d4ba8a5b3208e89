// Compile-only stand-in for a library internal that TypedWrapper names: a bitmap returned to a pool when done.
package bitmap;

import android.graphics.Bitmap;
import pool.BitmapRecycler;

public class PooledBitmap {
    public final Bitmap bitmap;
    public final BitmapRecycler recycler;

    public PooledBitmap(Bitmap bitmap, BitmapRecycler recycler) {
        this.bitmap = bitmap;
        this.recycler = recycler;
    }
}
