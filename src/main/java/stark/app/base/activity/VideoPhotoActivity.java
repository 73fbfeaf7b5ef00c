/*
 * Lists local videos from the MediaStore, grouped by the day each file was last modified, and lets
 * the user flip selections and delete files. initData queries nine MIME types newest first, skips
 * files of 600 MiB or more and builds InitVideoPhotoBean items. It then groups these into
 * VideoPhotoBean day groups for the adapter and shows their summed size and count. onClick toggles
 * or removes the VideoUrlBean copies inside dateGroups, deletes the matching media rows and files,
 * drops emptied groups and refreshes the adapter.
 */
package stark.app.base.activity;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.resource.ids.base.BaseActivity;
import app.video.list.databinding.ActivityVideoPhotoBinding;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import lao.phone.cleaner.R;

import stark.app.base.adapter.VideoPhotoAdapter;
import stark.app.base.bean.InitVideoPhotoBean;
import stark.app.base.bean.VideoPhotoBean;

public class VideoPhotoActivity extends BaseActivity<ActivityVideoPhotoBinding> implements View.OnClickListener{

    /**
     * Day groups in first-seen order; the adapter and onClick share this list, and each group
     * holds its own VideoUrlBean copies.
     */
    public List<VideoPhotoBean> dateGroups = new ArrayList<>(); //用来存放日期
    public VideoPhotoAdapter adapter;

    /**
     * Sum in bytes of File.length for the kept videos, read from the file system rather than from
     * the SIZE column.
     */
    public long totalSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_photo;
    }


    @Override
    public void initData() {
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};
        // Nine OR-joined MIME conditions, one per entry of selectionArgs below; the two must keep
        // the same count and order.
        String selection = MediaStore.Video.Media.MIME_TYPE + "=? or " + MediaStore.Video.Media.MIME_TYPE + "=? or " + MediaStore.Video.Media.MIME_TYPE + "=? or " + MediaStore.Video.Media.MIME_TYPE + "=? or " + MediaStore.Video.Media.MIME_TYPE + "=? or " + MediaStore.Video.Media.MIME_TYPE + "=? or " + MediaStore.Video.Media.MIME_TYPE + "=? or " + MediaStore.Video.Media.MIME_TYPE + "=? or " + MediaStore.Video.Media.MIME_TYPE + "=?";
        String[] selectionArgs = {"video/mp4", "video/3gp", "video/aiv", "video/rmvb", "video/vob", "video/flv", "video/mkv", "video/mov", "video/mpg"};
        List<InitVideoPhotoBean> allLocalVideos = new ArrayList<>();// 全部视频数据
        // Rows come newest-modified first, as day keys come from the file's modification time, so
        // each day's videos stand together.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, MediaStore.Video.Media.DATE_MODIFIED + " DESC ");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                    // DATA is read as a blob and its last byte is dropped when it is turned into a
                    // path. An empty blob makes the length -1, which throws and, through the catch
                    // below, stops reading all remaining rows.
                    byte[] buffer = cursor.getBlob(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    String str = new String(buffer, 0, buffer.length - 1);// 截取前几个字符
                    File file = new File(str);
                    // SIZE comes from the media row; 600 * 1024 * 1024 = 629,145,600 bytes still
                    // fits in an int, and rows at or above it are left out.
                    if (size < 600 * 1024 * 1024) {
                        InitVideoPhotoBean initVideoPhotoBean = new InitVideoPhotoBean();
                        // The day key comes from the file's own modification time in the default
                        // time zone, not from any queried column.
                        initVideoPhotoBean.setVideoTime(new SimpleDateFormat("yyyy-MM-dd").format(new Date(file.lastModified())));
                        initVideoPhotoBean.setVideoUrl(file.getAbsolutePath());
                        initVideoPhotoBean.setSelect(false);
                        allLocalVideos.add(initVideoPhotoBean);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closed in finally, so the cursor is released even when a row throws.
                cursor.close();
            }
        }
        Log.e("VideoPhotoActivity","allLocalVideos:" + allLocalVideos);

        // Files missing on disk add 0, since File.length returns 0 for them.
        for (int i = 0; i < allLocalVideos.size(); i++) {
            File file2 = new File(allLocalVideos.get(i).getVideoUrl());
            totalSize = totalSize + file2.length();
        }
        // Same consecutive-run grouping as for screenshots: a new group starts whenever the day
        // key differs from the previous item's. Keys A, A, B give groups A and B, but keys that
        // are not adjacent, such as A, B, A, give a second group for A.
        String time = "";
        for (int i = 0; i < allLocalVideos.size(); i++) {
            //与list中的其他对象时间进行比较,判断哪些相同
            if (time.equals("")) {
                VideoPhotoBean dateGroupBean = new VideoPhotoBean();
                dateGroupBean.setVideoTime(allLocalVideos.get(i).getVideoTime());
                dateGroups.add(dateGroupBean);
            } else if (!time.equals(allLocalVideos.get(i).getVideoTime())) {
                //对比现在时间和上一个时间不同则为新的日期组，否则日期重复
                VideoPhotoBean dateGroupBean = new VideoPhotoBean();
                dateGroupBean.setVideoTime(allLocalVideos.get(i).getVideoTime());
                dateGroups.add(dateGroupBean);
            }
            //时间传递；
            time = allLocalVideos.get(i).getVideoTime();
        }

        for (int i = 0; i < dateGroups.size(); i++) {
            // Copies each matching item's path and flag into a new VideoUrlBean, making groups
            // times videos comparisons in all.
            ArrayList<VideoPhotoBean.VideoUrlBean> same = new ArrayList<>();
            //根据日期分组集合中的对象,与bean中的所有数据通过相同时间进行匹配，相同的加入同一个集合，以此类推
            for (int j = 0; j < allLocalVideos.size(); j++) {
                if (dateGroups.get(i).getVideoTime().equals(allLocalVideos.get(j).getVideoTime())) {
                    VideoPhotoBean.VideoUrlBean bean = new VideoPhotoBean.VideoUrlBean();
                    bean.setVideoUrl(allLocalVideos.get(j).getVideoUrl());
                    bean.setSelect(allLocalVideos.get(j).getSelect());
                    same.add(bean);
                }
            }
            dateGroups.get(i).setVideoUrlBean(same);
        }

        Log.e("VideoPhotoActivity","count:" + totalSize);
        // Truncating unit steps as in the screenshot screen: 3,145,728 bytes gives 3072.0 KB,
        // which is not below 1024, so 3072 / 1024 shows as 3.0 MB.
        double count = totalSize;
        if (count < 1024) {
            binding.tvVideoPhotoSize.setText(String.valueOf(count) + "B" + " 空间可清理");
        } else {
            BigDecimal bigDecimal = new BigDecimal(count / 1024);
            BigDecimal decimal = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
            double p = decimal.doubleValue();
            if (p < 1024) {
                binding.tvVideoPhotoSize.setText(String.valueOf(p) + "KB" + " 空间可清理");
            } else {
                //大于1024kb,GB
                BigDecimal bigDecimal2 = new BigDecimal(p / 1024);
                BigDecimal decimal2 = bigDecimal2.setScale(2, BigDecimal.ROUND_DOWN);
                double m = decimal2.doubleValue();
                if (m < 1024) {
                    binding.tvVideoPhotoSize.setText(String.valueOf(m) + "MB" + " 空间可清理");
                } else {
                    BigDecimal bigDecimal3 = new BigDecimal(m / 1024);
                    BigDecimal decimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_DOWN);
                    double g = decimal3.doubleValue();
                    binding.tvVideoPhotoSize.setText(String.valueOf(g) + "GB" + " 空间可清理");
                }
            }
        }

        // Counts the kept videos, after the 600 MiB filter.
        binding.tvVideoPhotoTotal.setText("共计" + allLocalVideos.size() + "个");

        binding.rvVideoPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //初始化适配器中的数据与RecyclerView进行绑定
        adapter = new VideoPhotoAdapter(this, dateGroups);
        binding.rvVideoPhoto.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.ivVideoPhotoBack.setOnClickListener(this);
        binding.tvVideoPhotoAll.setOnClickListener(this);
        binding.tvVideoPhotoDelete.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Back and unknown ids return before the adapter refresh at the end.
        switch (v.getId()) {
            case R.id.iv_video_photo_back:
                finish();
                return;
            case R.id.tv_video_photo_all:
                for (VideoPhotoBean bean : dateGroups) {
                    List<VideoPhotoBean.VideoUrlBean> same = bean.getVideoUrlBean();
                    for (VideoPhotoBean.VideoUrlBean bean2 : same) {
                        // Inverts each item's flag on its own, so a mixed selection becomes its
                        // opposite.
                        bean2.setSelect(bean2.getSelect() ? false : true);
                    }
                }
                break;
            case R.id.tv_video_photo_delete:
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                // For each selected video, the row whose DATA path matches is removed from the
                // video table, then the file, then the item via the iterator, so the list can
                // shrink while it is being walked.
                for (VideoPhotoBean bean : dateGroups) {
                    Iterator<VideoPhotoBean.VideoUrlBean> iterator = bean.getVideoUrlBean().iterator();
                    while (iterator.hasNext()) {
                        VideoPhotoBean.VideoUrlBean bean2 = iterator.next();
                        if (bean2.getSelect()) {
                            Log.e("iiii", "onClick: " + bean2.getVideoUrl());
                            File pic2Del = new File(bean2.getVideoUrl());
                            String where = MediaStore.Images.ImageColumns.DATA + "=?";
                            String[] selectionArgs = {bean2.getVideoUrl()};
                            ContentResolver cr = getContentResolver();
                            cr.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, where, selectionArgs);
                            pic2Del.delete();
                            iterator.remove();
                        }
                    }
                }

                // Removes groups emptied by the delete pass, so none reach the adapter with zero
                // items.
                Iterator<VideoPhotoBean> iterator = dateGroups.iterator();
                while (iterator.hasNext()) {
                    VideoPhotoBean bean = iterator.next();
                    int size = bean.getVideoUrlBean().size();
                    if (size == 0) {
                        iterator.remove();
                    }
                }
                break;
            default:
                return;
        }
        // One refresh serves both the toggle and the delete branches.
        adapter.notifyDataSetChanged();
    }
}
