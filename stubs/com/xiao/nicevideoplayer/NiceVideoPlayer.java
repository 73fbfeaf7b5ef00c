// Stand-in for com.xiao.nicevideoplayer.NiceVideoPlayer of the NiceVideoPlayer library, which no
// registry serves: a view that plays the address mUrl (with the request headers mHeaders) through
// Android's MediaPlayer on its own surface, under the controller it was given. Only player type 222
// (MediaPlayer) is served.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {
    public static final int TYPE_NATIVE = 222;

    /** The video address. */
    public String mUrl;
    /** The request headers, or null. */
    public Map<String, String> mHeaders;

    private int mPlayerType = TYPE_NATIVE;
    private NiceVideoPlayerController mController;
    private MediaPlayer mMediaPlayer;
    /** The picture's surface while it exists, else null. */
    private SurfaceHolder mSurfaceHolder;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayerType(int playerType) {
        mPlayerType = playerType;
    }

    /** Lays the controller over the player, in place of the one before. */
    public void setController(NiceVideoPlayerController controller) {
        removeView(mController);
        mController = controller;
        mController.setNiceVideoPlayer(this);
        addView(mController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Plays mUrl from the start, once MediaPlayer has prepared it. */
    public void start() {
        release();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(MediaPlayer::start);
        if (mSurfaceHolder != null) {
            mMediaPlayer.setDisplay(mSurfaceHolder);
        }
        try {
            mMediaPlayer.setDataSource(getContext(), Uri.parse(mUrl), mHeaders);
        } catch (IOException e) {
            Log.e("NiceVideoPlayer", "cannot open " + mUrl, e);
            release();
            return;
        }
        mMediaPlayer.prepareAsync();
    }

    /** Stops and frees the MediaPlayer; the controller shows its cover again. */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mController.reset();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceHolder = null;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(null);
        }
    }
}
