/*
 * Builds a list of same-day image groups from the device's MediaStore and lets the user select and
 * delete images in them. initData queries rows with one of three image MIME types and keeps files
 * under 5 MB. It dates each file by its modification day, groups the images by that date into
 * mXiangsiPhotoBeans and drops groups holding only one image. It then shows the total size and
 * count and attaches XiangsiPhotoAdapter. The activity and the adapter share mXiangsiPhotoBeans,
 * so onClick edits that list in place and then calls notifyDataSetChanged.
 */
package stark.app.base.activity;

import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.resource.ids.activity.BaseBindingActivity;

import app.video.list.databinding.ActivityXiangsiPhotoBinding;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lao.phone.cleaner.R;

import stark.app.base.adapter.XiangsiPhotoAdapter;
import stark.app.base.bean.InitXiangsiPhotoBean;
import stark.app.base.bean.XiangsiPhotoBean;

public class XiangsiPhotoActivity extends BaseBindingActivity<ActivityXiangsiPhotoBinding> implements View.OnClickListener {
    /**
     * The date groups built by initData. The same list object is handed to XiangsiPhotoAdapter, so
     * in-place changes here are what the list shows after notifyDataSetChanged.
     */
    public List<XiangsiPhotoBean> mXiangsiPhotoBeans = new ArrayList<>();
    /**
     * Created at the end of initData. onClick calls it to redraw after toggling or deleting.
     */
    public XiangsiPhotoAdapter adapter;
    public long count = 0; //文件总大小

    /**
     * Runs the whole load synchronously: query, filter, group, prune and display. count is a field
     * that is only added to here, so it starts from whatever value it holds when this runs.
     */
    @Override
    public void initData() {
        //所有图片
        List<InitXiangsiPhotoBean> allLocalImages = new ArrayList<>();
        String[] projection = new String[]{
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE
        };
        // Bound in order to the three "=?" placeholders joined with "or" below. Rows come back
        // newest DATE_MODIFIED first.
        String[] selectionArgs = {"image/jpeg", "image/png", "image/jpg"};
        Cursor cursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                selectionArgs,
                MediaStore.Images.Media.DATE_MODIFIED + " desc ");
        // query may return null. Then no images are gathered and the screen shows "0.0B" and a
        // count of 0.
        if (cursor != null) {
            while (cursor.moveToNext()) {

                InitXiangsiPhotoBean initXiangsiPhotoBean = new InitXiangsiPhotoBean();

                long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));

                // The path comes from the DATA column read as raw bytes, and the last byte of the
                // blob is left out of the string.
                byte[] urlBuffer = cursor.getBlob(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                String path = new String(urlBuffer, 0, urlBuffer.length - 1);
                File file = new File(path);

                // Only images smaller than 5 MB (5,242,880 bytes by the SIZE column) go on. Larger
                // ones count toward neither the size nor the number shown.
                if (fileSize < 1024 * 1024 * 5) {

                    //获取文件返回的是从1970年1月1日到文件最后修改的时间的毫秒值
                    long s = file.lastModified(); //获取修改时间的时间戳
                    // The pattern is applied in the device's default time zone, so two images
                    // share a group when their file modification times fall on the same local
                    // calendar day.
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd"); //格式化时间
                    String finalTime = sdf2.format(s);

                    initXiangsiPhotoBean.setImageTime(finalTime);//转换好的日期,yyyy-MM-dd
                    initXiangsiPhotoBean.setImageUrl(file.getAbsolutePath()); //照片路径
                    initXiangsiPhotoBean.setSelect(false); //默认关闭

                    allLocalImages.add(initXiangsiPhotoBean);
                }

            }
            cursor.close();
        }
        Log.e("VideoPhotoActivity", "allLocalVideos:" + allLocalImages);
        // Sums the on-disk lengths of every kept image before single-image groups are pruned, so
        // the size shown also covers images that end up in no group.
        for (int i = 0; i < allLocalImages.size(); i++) {
            File file = new File(allLocalImages.get(i).getImageUrl());
            count = count + file.length();
        }

        String str = "";
        // A new group starts each time an image's date differs from the previous image's date. str
        // is empty only at the first image, which always starts a group. For example, dates x, x,
        // y, y give groups x and y.
        for (int i = 0; i < allLocalImages.size(); i++) {
            if (str.equals("")) {
                //添加
                XiangsiPhotoBean xiangsiPhotoBean = new XiangsiPhotoBean();
                xiangsiPhotoBean.setImageTime(allLocalImages.get(i).getImageTime());
                mXiangsiPhotoBeans.add(xiangsiPhotoBean);
            } else {
                if (str.equals(allLocalImages.get(i).getImageTime())) {
                } else {
                    //添加
                    XiangsiPhotoBean xiangsiPhotoBean = new XiangsiPhotoBean();
                    xiangsiPhotoBean.setImageTime(allLocalImages.get(i).getImageTime());
                    mXiangsiPhotoBeans.add(xiangsiPhotoBean);
                }
            }
            str = allLocalImages.get(i).getImageTime();
        }

        // Each group is filled by scanning all kept images for its date, so the work grows as
        // groups × images. The select flag copied is the false value set above.
        for (int j = 0; j < mXiangsiPhotoBeans.size(); j++) {
            List<XiangsiPhotoBean.ImageUrlBean> imageUrlBeans = new ArrayList<>();

            for (int i = 0; i < allLocalImages.size(); i++) {
                if (mXiangsiPhotoBeans.get(j).getImageTime().equals(allLocalImages.get(i).getImageTime())) {
                    XiangsiPhotoBean.ImageUrlBean imageUrlBean = new XiangsiPhotoBean.ImageUrlBean();
                    imageUrlBean.setImageUrl(allLocalImages.get(i).getImageUrl());
                    imageUrlBean.setSelect(allLocalImages.get(i).getSelect());
                    imageUrlBeans.add(imageUrlBean);
                }
            }
            mXiangsiPhotoBeans.get(j).setImageUrlBean(imageUrlBeans);
        }

        // Groups holding exactly one image are dropped, leaving only dates with two or more
        // images. The i-- makes the next pass re-read the index that the following group has
        // shifted into.
        for (int i = 0; i < mXiangsiPhotoBeans.size(); i++) {
            if (mXiangsiPhotoBeans.get(i).getImageUrlBean().size() == 1) {
                mXiangsiPhotoBeans.remove(i);
                i--;
            }
        }

        //换算
        Log.e("VideoPhotoActivity", "count:" + count);
        // Scales bytes by powers of 1024, truncating to two decimals at each step before
        // comparing. For example, 3,500,000 bytes gives 3417.96875, cut to 3417.96 (still ≥ 1024),
        // then 3.3378…, cut to 3.33, shown as "3.33MB". Under 1024 bytes the raw double prints,
        // e.g. "512.0B".
        double len = count;

        String fileSizes = "";
        if (len < 1024) {
            fileSizes = String.valueOf(len) + "B";
        } else {
            len = len / 1024;
            len = new BigDecimal(len).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
            if (len < 1024) {
                fileSizes = String.valueOf(len) + "KB";
            } else {
                len = len / 1024;
                len = new BigDecimal(len).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                if (len < 1024) {
                    fileSizes = String.valueOf(len) + "MB";
                } else {
                    len = len / 1024;
                    len = new BigDecimal(len).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                    fileSizes = String.valueOf(len) + "GB";
                }
            }
        }

        binding.tvXiangsiPhotoSize.setText(fileSizes + " 空间可清理");
        // The number counts every kept image, not only the images left in groups.
        binding.tvXiangsiPhotoNumber.setText("共计" + allLocalImages.size() + "个");

        binding.rvXiangsiPhoto.setLayoutManager(new LinearLayoutManager(XiangsiPhotoActivity.this, LinearLayoutManager.VERTICAL, false));
        adapter = new XiangsiPhotoAdapter(XiangsiPhotoActivity.this, mXiangsiPhotoBeans);
        binding.rvXiangsiPhoto.setAdapter(adapter);
    }

    @Override
    public void initView() {
        binding.ivXiangsiPhotoBack.setOnClickListener(this);
        binding.tvXiangsiPhotoAll.setOnClickListener(this);
        binding.tvXiangsiPhotoDelete.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiangsi_photo;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id among the three listeners set in initView.
        switch (v.getId()) {
            case R.id.iv_xiangsi_photo_back:
                finish();
                break;
            case R.id.tv_xiangsi_photo_all:
                // Flips each image's flag on its own. A press selects everything only when nothing
                // was selected, and images that were already selected become unselected.
                for (XiangsiPhotoBean xiangsiPhotoBean : mXiangsiPhotoBeans) {
                    for (XiangsiPhotoBean.ImageUrlBean imageUrlBean : xiangsiPhotoBean.getImageUrlBean()) {
                        imageUrlBean.setSelect(!imageUrlBean.getSelect());
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_xiangsi_photo_delete:
                // The toast is shown before the loop, whether or not any image is selected.
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                for (XiangsiPhotoBean xiangsiPhotoBean : mXiangsiPhotoBeans) {
                    Iterator<XiangsiPhotoBean.ImageUrlBean> beanIterator = xiangsiPhotoBean.getImageUrlBean().iterator();
                    while (beanIterator.hasNext()) {
                        XiangsiPhotoBean.ImageUrlBean imageUrlBean = beanIterator.next();
                        if (imageUrlBean.getSelect()) {
                            Log.e("iiii", "onClick: " + imageUrlBean.getImageUrl());
                            File file = new File(imageUrlBean.getImageUrl());
                            // Deletes the MediaStore row whose DATA equals the path, then the file
                            // itself. Removing through the iterator keeps the loop over the
                            // group's list valid.
                            this.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{imageUrlBean.getImageUrl()});
                            file.delete();
                            beanIterator.remove();
                        }
                    }
                }
                // Groups emptied by the deletion are removed. Groups left with one image stay,
                // unlike the pruning in initData.
                Iterator<XiangsiPhotoBean> iterator = mXiangsiPhotoBeans.iterator();
                while (iterator.hasNext()) {
                    XiangsiPhotoBean xiangsiPhotoBean = iterator.next();
                    if (xiangsiPhotoBean.getImageUrlBean().size() == 0) {
                        iterator.remove();
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
