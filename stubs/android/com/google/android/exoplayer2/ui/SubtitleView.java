// Stand-in for ExoPlayer's SubtitleView (com.google.android.exoplayer2.ui, 2.9-era API): keeps the
// caption style; the stand-in player has no subtitles to show.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.text.CaptionStyleCompat;

public final class SubtitleView extends View {
    private CaptionStyleCompat style;

    public SubtitleView(Context context) {
        super(context);
    }

    public void setStyle(CaptionStyleCompat style) {
        this.style = style;
        invalidate();
    }
}
