package app.ui.ids;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * Keeps the one player that is playing, so starting another row or leaving the screen releases it.
 */
public class PlayerManager {

    private static PlayerManager sInstance;

    private NiceVideoPlayer mCurrentPlayer;

    public static synchronized PlayerManager instance() {
        if (sInstance == null) {
            sInstance = new PlayerManager();
        }
        return sInstance;
    }

    /** Makes player the current one, releasing the one before. */
    public void setCurrentPlayer(NiceVideoPlayer player) {
        if (mCurrentPlayer != player) {
            release();
            mCurrentPlayer = player;
        }
    }

    public void release() {
        if (mCurrentPlayer != null) {
            mCurrentPlayer.release();
            mCurrentPlayer = null;
        }
    }
}
