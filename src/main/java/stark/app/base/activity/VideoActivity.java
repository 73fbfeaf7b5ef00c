/*
 * Shows a vertical list of fifteen short videos built from three hard-coded parallel lists of
 * titles, cover image URLs and video URLs. initListener fills the lists and sets the layout
 * manager, and initData zips them by index into VideoBean objects and hands them to VideoAdapter.
 * initData only builds beans if the lists are already filled when it runs. Each time the activity
 * stops, it calls release on the PlayerManager instance.
 */
package stark.app.base.activity;

import app.ui.ids.PlayerManager;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.base.BaseActivity;
import app.video.list.databinding.ActivityVideoBinding;

import java.util.ArrayList;
import java.util.List;

import lao.phone.cleaner.R;

import stark.app.base.adapter.VideoAdapter;
import stark.app.base.bean.VideoBean;

public class VideoActivity extends BaseActivity<ActivityVideoBinding> implements View.OnClickListener{

    /**
     * Beans given to the adapter; they are appended and never cleared, so each initData run adds
     * another full set.
     */
    public List<VideoBean> mVideoBeans = new ArrayList<>();

    /**
     * Parallel lists: entry i of titles, imageUrls and videoUrls describes the same video, so all
     * three must keep the same order.
     */
    public List<String> titles = new ArrayList<String>();
    public List<String> imageUrls = new ArrayList<String>();
    public List<String> videoUrls = new ArrayList<String>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initData() {
        // The loop is bounded by videoUrls, so titles and imageUrls need at least as many entries
        // or get throws IndexOutOfBoundsException; once filled, each list holds 15, giving 15
        // beans.
        for (int i = 0; i < videoUrls.size(); i++) {
            VideoBean bean = new VideoBean();
            bean.setTitle(titles.get(i));
            bean.setImageUrl(imageUrls.get(i));
            bean.setVideoUrl(videoUrls.get(i));
            mVideoBeans.add(bean);
        }
        Log.e("VideoActivity", mVideoBeans.toString());
        Log.e("VideoActivity","mVideoBeans.size():" + mVideoBeans.size());
        VideoAdapter adapter = new VideoAdapter(this, mVideoBeans);
        binding.rvVideo.setAdapter(adapter);

        // Registers a recycle listener that does nothing, so no per-row cleanup happens when rows
        // are recycled; the only player call in this class is in onStop.
        binding.rvVideo.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
                // 回收时无需处理
            }
        });
    }

    @Override
    public void initListener() {
        binding.ivVideoBack.setOnClickListener(this);
        // Titles, covers and videos are appended in matching order so index i lines up across the
        // three lists; reordering or extending one list alone pairs titles with the wrong cover or
        // clip.
        titles.add("豆瓣8.6分，被誉为21世纪最好的华语电影，没看过就是遗憾！");
        titles.add("豆瓣8.6分，这种战争片太罕见了，每一秒都是提心吊胆！");
        titles.add("豆瓣8.7分，要不是我会挖宝，你就跟这部好电影无缘了");
        titles.add("豆瓣8.6分，这部火爆全网的国产老电影，击中了中国人的痛处！");
        titles.add("豆瓣8.8分，日本鬼才之作，此片只应天上有！");
        titles.add("豆瓣8.7分，这部关于女性“割礼”的电影，不建议你看第二遍！比恐怖片还要恐怖《沙漠之花》");
        titles.add("豆瓣8.8分，这部主角豁出性命拍的电影，不该这么被遗忘！");
        titles.add("豆瓣8.8分，曾经红遍中国的催泪神片，原来这么有深度！");
        titles.add("豆瓣8.9分，史上第一部零下40度拍摄的电影，美的让人敬畏！");
        titles.add("豆瓣8.9分，这部30年前的华语电影，看了使人发冷！");
        titles.add("一口气看完13集《最后的棒棒》：中国最接地气的纪录片");
        titles.add("豆瓣9.7分，国产片之光，这才是真正的劳动人民！一口气看完《最后的棒棒｜上集》");
        titles.add("这才叫灾难大片，致命流感肆虐韩国，46万人被隔离观察！深度解读《流感》");
        titles.add("韩国版《隐秘的角落》：你真的了解孩子的世界吗？");
        titles.add("陈凯歌还拍过这种片子？差点被埋没！");

        imageUrls.add("https://cdn.example/shortVideo/jHB6FroYq-4.jpg");
        imageUrls.add("https://cdn.example/shortVideo/65bMLM0WE5w.jpg");
        imageUrls.add("https://cdn.example/shortVideo/SiFyJKp9scA.jpg");
        imageUrls.add("https://cdn.example/shortVideo/IMHjbT1jEho.jpg");
        imageUrls.add("https://cdn.example/shortVideo/jdlMTeC1RBA.jpg");

        imageUrls.add("https://cdn.example/shortVideo/HBQKE2Te1sQ.jpg");
        imageUrls.add("https://cdn.example/shortVideo/vLwRlR5vjRU.jpg");
        imageUrls.add("https://cdn.example/shortVideo/tkq3DOTzDY8.jpg");
        imageUrls.add("https://cdn.example/shortVideo/Stc8dUG8V5U.jpg");
        imageUrls.add("https://cdn.example/shortVideo/96kHOvwQZa0.jpg");

        imageUrls.add("https://cdn.example/shortVideo/iwuuRyJIck8.jpg");
        imageUrls.add("https://cdn.example/shortVideo/AcQSN1t_h9o.jpg");
        imageUrls.add("https://cdn.example/shortVideo/_m7CQGPnl8E.jpg");
        imageUrls.add("https://cdn.example/shortVideo/iBsUaiBU8EQ.jpg");
        imageUrls.add("https://cdn.example/shortVideo/BPIAo7TiAR8.jpg");

        videoUrls.add("https://cdn.example/shortVideo/jHB6FroYq-4.mp4");
        videoUrls.add("https://cdn.example/shortVideo/65bMLM0WE5w.mp4");
        videoUrls.add("https://cdn.example/shortVideo/SiFyJKp9scA.mp4");
        videoUrls.add("https://cdn.example/shortVideo/IMHjbT1jEho.mp4");
        videoUrls.add("https://cdn.example/shortVideo/jdlMTeC1RBA.mp4");

        videoUrls.add("https://cdn.example/shortVideo/HBQKE2Te1sQ.mp4");
        videoUrls.add("https://cdn.example/shortVideo/vLwRlR5vjRU.mp4");
        videoUrls.add("https://cdn.example/shortVideo/tkq3DOTzDY8.mp4");
        videoUrls.add("https://cdn.example/shortVideo/Stc8dUG8V5U.mp4");
        videoUrls.add("https://cdn.example/shortVideo/96kHOvwQZa0.mp4");

        videoUrls.add("https://cdn.example/shortVideo/iwuuRyJIck8.mp4");
        videoUrls.add("https://cdn.example/shortVideo/AcQSN1t_h9o.mp4");
        videoUrls.add("https://cdn.example/shortVideo/_m7CQGPnl8E.mp4");
        videoUrls.add("https://cdn.example/shortVideo/iBsUaiBU8EQ.mp4");
        videoUrls.add("https://cdn.example/shortVideo/BPIAo7TiAR8.mp4");

        // The layout manager is attached here rather than in initData, where the adapter is set.
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Only the back button is handled; any other id falls through the switch with no
            // effect.
            case R.id.iv_video_back:
                finish();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, including when the screen is only covered, not just when it closes.
        PlayerManager.instance().release();
    }
}
