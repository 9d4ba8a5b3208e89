// Stand-in for on-device text recognition (ML Kit is not served here): it reads the text that an
// image carries in its pixels. Each pixel of the first row holds one character in its red channel,
// with green and blue at zero, read from the left until a pixel that holds no printable character,
// so a blank or plain photo has no text.
package textrecognition;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class TextRecognizer {
    /** The text found in the bitmap, trimmed; empty when it carries none. */
    public static String recognize(Bitmap bitmap) {
        StringBuilder text = new StringBuilder();
        for (int x = 0; x < bitmap.getWidth(); x++) {
            int pixel = bitmap.getPixel(x, 0);
            int character = Color.red(pixel);
            if (character < 32 || character > 126 || (pixel & 0xFFFF) != 0) {
                break;
            }
            text.append((char) character);
        }
        return text.toString().trim();
    }
}
