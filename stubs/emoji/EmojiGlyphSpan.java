// Compile-only stand-in for a library internal that TypedWrapper names: a span showing an emoji glyph.
package emoji;

public class EmojiGlyphSpan {
    public final EmojiGlyph glyph;

    public EmojiGlyphSpan(EmojiGlyph glyph) {
        this.glyph = glyph;
    }
}
