// Compile-only stand-in for a library internal that TypedWrapper names: a spannable text that takes spans.
package emoji;

import android.text.Spannable;

public class EditableSpannable {
    public final Spannable text;

    public EditableSpannable(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }
}
