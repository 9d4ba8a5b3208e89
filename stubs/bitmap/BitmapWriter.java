// Compile-only stand-in for a library internal that TypedWrapper names: a writer of bitmaps to files.
package bitmap;

import encode.EncodeOptions;
import java.io.File;

public interface BitmapWriter {
    boolean encode(PooledBitmap bitmap, File file, EncodeOptions options);
}
