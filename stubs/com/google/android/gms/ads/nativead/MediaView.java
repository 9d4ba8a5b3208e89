// Stand-in for the Google Mobile Ads native media view: an empty view that keeps the media
// content it was given.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public Object mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(Object mediaContent) {
        this.mediaContent = mediaContent;
    }
}
