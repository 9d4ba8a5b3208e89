// Compile-only stand-in for a library internal that TypedWrapper names: a font request's result.
package fonts;

import android.graphics.Typeface;

public class TypefaceResult {
    public int status;
    public Typeface typeface;
}
