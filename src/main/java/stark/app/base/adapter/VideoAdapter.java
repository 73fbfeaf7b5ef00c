/*
 * Binds a list of VideoBean items to RecyclerView rows, each holding an embedded NiceVideoPlayer.
 * A VideoPlayerController is created once per view holder and attached to that holder's player.
 * Each bind then reuses holder.controller to clear its title and load the cover with Glide, and
 * points the player at the item's video URL. The list is kept by reference, so getItemCount and
 * binding read whatever the caller's list holds at that moment.
 */
package stark.app.base.adapter;

import app.ui.ids.VideoPlayerController;
import app.video.list.ShareClickListener;
import app.video.list.VideoViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.List;

import lao.phone.cleaner.R;

import stark.app.base.activity.VideoActivity;
import stark.app.base.bean.VideoBean;

public class VideoAdapter extends RecyclerView.Adapter<VideoViewHolder> {
    public List<VideoBean> mVideoBeanList;
    public Context mContext;

    public VideoAdapter(VideoActivity context, List<VideoBean> videoBeans) {
        mContext = context;
        mVideoBeanList = videoBeans;
    }


    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false);
        VideoViewHolder holder = new VideoViewHolder(view);
        // The controller is made per recycled row rather than per item; binding only changes what
        // it shows, so the player and controller stay paired for the holder's whole life.
        holder.controller = new VideoPlayerController(mContext);
        holder.player.setController(holder.controller);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {

        VideoBean videoBean = mVideoBeanList.get(position);
        // The controller title is blanked on every bind so a recycled row shows no title from an
        // earlier item. The item title goes into holder.title and holder.subtitle instead.
        holder.controller.setTitle("");
        holder.title.setText(videoBean.getTitle());
        Glide.with(holder.itemView.getContext())
                .load(videoBean.getImageUrl())
                .into(holder.controller.mCover);

        NiceVideoPlayer player = holder.player;
        // set the player's video source directly
        player.mUrl = videoBean.getVideoUrl();
        // Headers are reset to null on each bind so a recycled player carries none from the item
        // it showed before.
        player.mHeaders = null;
        holder.subtitle.setText(videoBean.getTitle());
        // A new ShareClickListener is made on each bind, replacing the one left by the row's
        // previous item.
        holder.shareButton.setOnClickListener(new ShareClickListener(holder, mVideoBeanList.get(position)));
    }

    @Override
    public int getItemCount() {
        return mVideoBeanList.size();
    }

}
