// Compile-only stand-in for a library internal that TypedWrapper names: an emoji glyph.
package emoji;

public class EmojiGlyph {
    public int flags;
}
