package app.ui.ids;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiao.nicevideoplayer.NiceVideoPlayerController;

import lao.phone.cleaner.R;

/**
 * A row's player controller: the cover image, the title over it and a start button that plays the
 * row's video as the one current player.
 */
public class VideoPlayerController extends NiceVideoPlayerController implements View.OnClickListener {

    public ImageView mCover;
    public TextView mTitle;
    public TextView mStart;

    public VideoPlayerController(Context context) {
        super(context);
        mCover = new ImageView(context);
        mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStart = new TextView(context);
        mStart.setId(R.id.video_start);
        mStart.setText(R.string.video_start);
        mStart.setTextColor(Color.WHITE);
        mStart.setBackgroundResource(R.drawable.video_start_bg);
        mStart.setGravity(Gravity.CENTER);
        mStart.setOnClickListener(this);
        addView(mStart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        PlayerManager.instance().setCurrentPlayer(mNiceVideoPlayer);
        mNiceVideoPlayer.start();
        // The picture plays under the controller, so the cover and the button give way.
        mCover.setVisibility(GONE);
        mStart.setVisibility(GONE);
    }

    @Override
    protected void reset() {
        mCover.setVisibility(VISIBLE);
        mStart.setVisibility(VISIBLE);
    }
}
