// Stand-in for the rating-dialog library's text provider: holds the text the dialog shows.
package ratingtext;

public final class TextProvider {
    public final String text;

    public TextProvider(String text) {
        this.text = text;
    }
}
