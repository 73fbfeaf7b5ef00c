/*
 * Looks up a list row's player, title, subtitle and share button, and sizes the player to the full
 * screen width at a 16:9 ratio.
 */
package app.video.list;

import app.ui.ids.VideoPlayerController;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

import lao.phone.cleaner.R;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView subtitle;
    public NiceVideoPlayer player;
    public ImageView shareButton;
    public VideoPlayerController controller;

    public VideoViewHolder(View itemView) {
        super(itemView);

        // findViewById returns null when the row layout has no view with this id, and the player
        // is used on the next line, so the layout must contain it.
        player = itemView.findViewById(R.id.nice_video_player);
        player.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);// MediaPlayer

        title = itemView.findViewById(R.id.tv_video_title);
        subtitle = itemView.findViewById(R.id.tv_video_title2);
        shareButton = itemView.findViewById(R.id.iv_video_share);

        // 16:9，宽度占满屏幕
        ViewGroup.LayoutParams params = player.getLayoutParams();
        params.width = itemView.getResources().getDisplayMetrics().widthPixels;
        // For a 1080-pixel-wide screen the height is 1080 * 9 / 16 = 607.5, cut to 607 by the int
        // cast.
        params.height = (int) (params.width * 9f / 16f);
        // Setting the params back makes the player lay out again with the new size.
        player.setLayoutParams(params);
    }
}
