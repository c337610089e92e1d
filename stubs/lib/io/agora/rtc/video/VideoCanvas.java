// Stand-in for the Agora RTC SDK's VideoCanvas (a media SDK no registry serves): where a user's
// video is shown.
package io.agora.rtc.video;

import android.view.View;

/**
 * A view to show the video of user uid in (0: this side), with a render mode.
 */
public class VideoCanvas {
    /** Fills the view, cropping the video. */
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view) {
        this(view, RENDER_MODE_HIDDEN, 0);
    }

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
