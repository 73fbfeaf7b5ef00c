/*
 * Finds JPEG and PNG images over 2 MB in shared storage, groups them by the day their file was
 * last modified, and lists the groups in a RecyclerView with a total size and count. initData does
 * the whole scan and builds photoGroups. The adapter shares that list, so onClick can flip
 * selection flags or drop entries in place and then only call notifyDataSetChanged. Deletion
 * removes both the MediaStore row and the file for each selected item, then discards any group
 * left empty.
 */
package stark.app.base.activity;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.resource.ids.activity.BaseBindingActivity;

import app.video.list.databinding.ActivityMohuPhotoBinding;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lao.phone.cleaner.R;

import stark.app.base.adapter.MohuPhotoAdapter;
import stark.app.base.bean.InitMohuPhotoBean;
import stark.app.base.bean.MohuPhotoBean;

public class MohuPhotoActivity extends BaseBindingActivity<ActivityMohuPhotoBinding> implements View.OnClickListener {

    /**
     * One entry per date header. Each entry holds the image entries for that date and is the same
     * list the adapter renders.
     */
    public List<MohuPhotoBean> photoGroups = new ArrayList<>();
    /**
     * Sum in bytes of the lengths of the listed files; initData adds to it without resetting it
     * first.
     */
    public long totalSize;
    public MohuPhotoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mohu_photo;
    }

    @Override
    public void initView() {
        binding.ivMohuPhotoBack.setOnClickListener(this);
        binding.tvMohuPhotoAll.setOnClickListener(this);
        binding.tvMohuPhotoDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        List<InitMohuPhotoBean> list = new ArrayList<>();
        // 检索字段
        String[] projection = {MediaStore.Images.Media.DATA, // 文件地址
                MediaStore.Images.Media.DISPLAY_NAME,// 文件名
                MediaStore.Images.Media.SIZE// 大小
        };
        // These three values bind to the three "=?" placeholders in selection, in order, so the
        // values and the placeholders must stay equal in number.
        String[] mimeType = {"image/jpeg", "image/png", "image/jpg"};
        String selection = MediaStore.Images.Media.MIME_TYPE + "=? or " +
                MediaStore.Images.Media.MIME_TYPE + "=? or " +
                MediaStore.Images.Media.MIME_TYPE + "=?";
        // 地址
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // 查询到 mCursor
        Cursor mCursor = this.getContentResolver().query(mImageUri, projection, selection, mimeType, MediaStore.Images.Media.DATE_MODIFIED + " desc ");
        // If the query returns null, no images are listed and the labels show "0.0B" and a count
        // of 0.
        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                InitMohuPhotoBean bean = new InitMohuPhotoBean();
                long size = mCursor.getLong(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                byte[] data = mCursor.getBlob(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // The DATA column is read as raw bytes, and the blob's last byte is dropped before
                // the path is built.
                String path = new String(data, 0, data.length - 1);
                File file = new File(path);
                // Only images whose SIZE exceeds 2 * 1024 * 1024 = 2,097,152 bytes are kept; an
                // image of exactly 2,097,152 bytes is skipped.
                if (size > 2 * 1024 * 1024) {
                    long lastModified = file.lastModified();
                    // The date comes from the file's own last-modified time, formatted in the
                    // default locale and time zone. The cursor's DATE_MODIFIED column only orders
                    // the rows. New entries start unselected.
                    bean.setImageTime(new SimpleDateFormat("yyyy-MM-dd").format(lastModified));
                    bean.setImageUrl(file.getAbsolutePath());
                    bean.setSelect(false);
                    list.add(bean);
                }
            }
            mCursor.close();//不用的时候关闭cursor，释放资源。
        }

        Log.e("VideoPhotoActivity", "allLocalVideos:" + list);
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i).getImageUrl());
            // totalSize uses File.length() on the resolved path rather than the cursor's SIZE
            // value, so a file that no longer exists adds 0.
            totalSize += file.length();
        }


        // A new group starts whenever an item's date differs from the previous item's; for
        // example, dates A, A, B give groups A and B. lastTime starts empty, so the first item
        // always opens a group.
        String lastTime = "";
        for (int i = 0; i < list.size(); i++) {
            MohuPhotoBean mohuPhotoBean;
            if (lastTime.equals("")) {
                mohuPhotoBean = new MohuPhotoBean();
                mohuPhotoBean.setImageTime(list.get(i).getImageTime());
                photoGroups.add(mohuPhotoBean);
            } else {
                if (!lastTime.equals(list.get(i).getImageTime())) {
                    mohuPhotoBean = new MohuPhotoBean();
                    mohuPhotoBean.setImageTime(list.get(i).getImageTime());
                    photoGroups.add(mohuPhotoBean);
                }
            }

            lastTime = list.get(i).getImageTime();
        }


        // Each group then collects every scanned item whose date equals its own, copying the path
        // and selection flag into a new entry.
        for (int i = 0; i < photoGroups.size(); i++) {
            List<MohuPhotoBean.ImageUrlBean> list1 = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                if (photoGroups.get(i).getImageTime().equals(list.get(j).getImageTime())) {
                    MohuPhotoBean.ImageUrlBean imageUrlBean = new MohuPhotoBean.ImageUrlBean();
                    imageUrlBean.setImageUrl(list.get(j).getImageUrl());
                    imageUrlBean.setSelect(list.get(j).getSelect());
                    list1.add(imageUrlBean);
                }
            }
            photoGroups.get(i).setImageUrlBean(list1);
        }


        Log.e("VideoPhotoActivity", "count:" + totalSize);
        String count;
        // The size is divided by 1024 at most three times. Each step is cut to two decimals with
        // ROUND_DOWN, and the next step works from that cut value. For example, 5,000,000 bytes
        // gives 4882.81 KB; that is at least 1024, so it becomes 4.76 MB.
        double scanImageSize = totalSize;
        if (scanImageSize < 1024) {
            count = String.valueOf(scanImageSize) + "B";
        } else {
            BigDecimal fileSizeBig = new BigDecimal(scanImageSize / 1024d);
            double fileSize = fileSizeBig.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
            if (fileSize < 1024) {
                count = String.valueOf(fileSize) + "KB";
            } else {
                fileSizeBig = new BigDecimal(fileSize / 1024d);
                fileSize = fileSizeBig.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                if (fileSize < 1024) {
                    count = String.valueOf(fileSize) + "MB";
                } else {
                    fileSizeBig = new BigDecimal(fileSize / 1024d);
                    fileSize = fileSizeBig.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                    count = String.valueOf(fileSize) + "GB";
                }
            }
        }

        binding.tvMohuPhotoSize.setText(count + " 空间可清理");
        binding.tvMohuPhotoTotal.setText("共计" + list.size() + "个");

        binding.rvMohuPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MohuPhotoAdapter(this, photoGroups);
        binding.rvMohuPhoto.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_mohu_photo_back:
                finish();
                break;
            case R.id.tv_mohu_photo_all:
                for (MohuPhotoBean photoBean : photoGroups) {
                    List<MohuPhotoBean.ImageUrlBean> imageUrlBeans = photoBean.getImageUrlBean();
                    for (MohuPhotoBean.ImageUrlBean imageUrlBean : imageUrlBeans) {
                        // Inverts each entry's flag on its own, so selected items become
                        // unselected and the rest become selected.
                        imageUrlBean.setSelect(!imageUrlBean.getSelect() ? true : false);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_mohu_photo_delete:
                // The toast appears before any deletion is attempted.
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                for (MohuPhotoBean mohuPhotoBean : photoGroups) {
                    // Iterator.remove lets entries be dropped from the list while it is being
                    // walked.
                    Iterator<MohuPhotoBean.ImageUrlBean> imageUrlBeans = mohuPhotoBean.getImageUrlBean().iterator();
                    while (imageUrlBeans.hasNext()) {
                        MohuPhotoBean.ImageUrlBean imageUrlBean = imageUrlBeans.next();
                        if (imageUrlBean.getSelect()) {
                            Log.e("iiii", "onClick: " + imageUrlBean.getImageUrl());
                            File file = new File(imageUrlBean.getImageUrl());
                            // Removes the MediaStore row whose path column equals the stored path,
                            // then deletes the file on disk, then drops the entry from its group.
                            getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA + "=?", new String[]{imageUrlBean.getImageUrl()});
                            file.delete();
                            imageUrlBeans.remove();
                        }
                    }
                }

                // Groups whose entry lists are now empty are removed, so no bare date header
                // remains.
                Iterator<MohuPhotoBean> mohuPhotoBeans = photoGroups.iterator();
                while (mohuPhotoBeans.hasNext()) {
                    MohuPhotoBean mohuPhotoBean = mohuPhotoBeans.next();
                    if (mohuPhotoBean.getImageUrlBean().size() == 0) {
                        mohuPhotoBeans.remove();
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }

    }
}
