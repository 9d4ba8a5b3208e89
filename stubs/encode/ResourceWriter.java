// Compile-only stand-in for a library internal that TypedWrapper names: a writer of resources to files.
package encode;

import java.io.File;

public interface ResourceWriter {
    boolean encodeResource(Object resource, File file, EncodeOptions options);

    int getEncodeStrategy(EncodeOptions options);
}
