/*
 * Opens the system share chooser with a video's URL as plain text when clicked.
 */
package app.video.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import stark.app.base.bean.VideoBean;

public class ShareClickListener implements View.OnClickListener {

    public final VideoViewHolder holder;
    public final VideoBean video;

    public ShareClickListener(VideoViewHolder holder, VideoBean videoBean) {
        this.holder = holder;
        this.video = videoBean;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the holder's share button rather than from the clicked view v, so
        // shareButton must already be set on the holder.
        final Context context = holder.shareButton.getContext();
        context.startActivity(Intent.createChooser(
                new Intent()
                        .setAction(Intent.ACTION_SEND)
                        .putExtra(Intent.EXTRA_TEXT, video.getVideoUrl())
                        .setType("text/plain"), "分享到"));
    }
}
