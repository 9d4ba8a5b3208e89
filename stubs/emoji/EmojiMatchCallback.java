// Compile-only stand-in for a library internal that TypedWrapper names: a callback for matched emoji.
package emoji;

public interface EmojiMatchCallback {
    Object getPrimary();

    boolean applyInputSpan(CharSequence text, int startIndex, int endIndex, EmojiGlyph glyph);
}
