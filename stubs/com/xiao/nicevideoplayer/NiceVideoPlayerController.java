// Stand-in for com.xiao.nicevideoplayer.NiceVideoPlayerController of the NiceVideoPlayer library,
// which no registry serves: the base of the view a NiceVideoPlayer lays over its picture. The player
// hands itself to its controller in setController, so the controller's buttons can drive it.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NiceVideoPlayerController extends FrameLayout {
    protected NiceVideoPlayer mNiceVideoPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }

    /** Back to the state before playing, once the player is released. */
    protected abstract void reset();
}
