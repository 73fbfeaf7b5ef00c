/*
 * Lists screenshot images from one fixed folder, grouped by the day each file was last modified,
 * and lets the user flip selections and delete files. initData reads the folder and keeps files
 * with image extensions. It builds one ScreenShotBean2 per file, then folds them into
 * ScreenShotBean day groups that back the RecyclerView adapter, and shows the summed byte size and
 * the file count. onClick works only on dateGroups: it toggles or removes the ImageUrlBean items
 * there, deletes the matching media rows and files, drops emptied groups and refreshes the
 * adapter.
 */
package stark.app.base.activity;

import android.content.ContentResolver;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.resource.ids.base.BaseActivity;
import app.video.list.databinding.ActivityScreenShotBinding;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import lao.phone.cleaner.R;

import stark.app.base.adapter.ScreenShotAdapter;
import stark.app.base.bean.ScreenShotBean;
import stark.app.base.bean.ScreenShotBean2;

public class ScreenShotActivity extends BaseActivity<ActivityScreenShotBinding> implements View.OnClickListener {

    /**
     * One bean per image that opened, in the newest-first order of the sorted listing; both
     * grouping passes below read it in that order.
     */
    public List<ScreenShotBean2> imageBeans = new ArrayList<>();// 全部图片数据
    /**
     * Day groups in first-seen order; each holds its own ImageUrlBean copies, and the adapter and
     * onClick read and change these, not imageBeans.
     */
    public List<ScreenShotBean> dateGroups = new ArrayList<>(); //用来存放日期
    public ScreenShotAdapter adapter;

    /**
     * Sum of File.length over every kept path, in bytes; it is only ever added to, so each
     * initData run adds to the previous total.
     */
    public long totalSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_screen_shot;
    }

    @Override
    public void initData() {
        List<String> localImgs = new ArrayList<>();
        File file = new File("/storage/emulated/0/Pictures/ScreenShots");
        // listFiles gives null when the path is missing, is not a folder or cannot be read; the
        // check below then leaves localImgs empty, and the screen shows 0 items and 0.0B.
        File[] imgFiles = file.listFiles();
        // 当传入的对象是一个文件夹的时候，才能调用此方法，因为这个方法返回的是一个路径下的列表。
        if (imgFiles != null) {
            // Newest first, as the other tools sort, so each day's files stand together.
            Arrays.sort(imgFiles, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (int i = 0; i < imgFiles.length; i++) {
                // 可以根据文件的后缀名将图片筛选出来
                String fileName = imgFiles[i].getPath();
                // Takes the text after the last dot and lowercases it, so a file named A.PNG
                // yields png; a name with no dot yields the whole lowercased path, which matches
                // none of the five extensions.
                String img = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
                boolean isImg = img.equals("jpg") || img.equals("png") || img.equals("gif") || img.equals("jpeg") || img.equals("bmp");
                if (isImg) {
                    localImgs.add(imgFiles[i].getPath());
                }
            }
        }

        for (int i = 0; i < localImgs.size(); i++) {
            File file2 = new File(localImgs.get(i));
            totalSize = totalSize + file2.length();
            if (file2.exists()) {
                // The stream is only opened and then closed by try-with-resources; a file that
                // cannot be opened throws here, is logged and gets no bean.
                try (FileInputStream fis = new FileInputStream(file2)) {
                    // Day key in the device's default time zone; files modified on the same
                    // calendar day share the same string.
                    String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date(file2.lastModified()));
                    ScreenShotBean2 imageBean = new ScreenShotBean2();
                    imageBean.setImageUrl(file2.getAbsolutePath());
                    imageBean.setSelect(false);
                    imageBean.setImageTime(time);
                    imageBeans.add(imageBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Starts a new group whenever the day key differs from the previous bean's; the empty
        // string only marks the first pass. Because the listing is sorted newest first, equal keys
        // are adjacent, so keys A, A, B give two groups, A then B; unsorted keys A, B, A would
        // give three.
        String time = "";
        for (int i = 0; i < imageBeans.size(); i++) {
            //与list中的其他对象时间进行比较,判断哪些相同
            if (time.equals("")) {
                ScreenShotBean dateGroupBean = new ScreenShotBean();
                dateGroupBean.setImageTime(imageBeans.get(i).getImageTime());
                dateGroups.add(dateGroupBean);
            } else if (!time.equals(imageBeans.get(i).getImageTime())) {
                //对比现在时间和上一个时间不同则为新的日期组，否则日期重复
                ScreenShotBean dateGroupBean = new ScreenShotBean();
                dateGroupBean.setImageTime(imageBeans.get(i).getImageTime());
                dateGroups.add(dateGroupBean);
            }
            //时间传递；
            time = imageBeans.get(i).getImageTime();
        }

        for (int i = 0; i < dateGroups.size(); i++) {
            // Second pass, groups times images comparisons: every bean whose key equals the
            // group's key is copied into a new ImageUrlBean, so selection flags from here on live
            // only in these copies.
            ArrayList<ScreenShotBean.ImageUrlBean> same = new ArrayList<>();
            //根据日期分组集合中的对象,与bean中的所有数据通过相同时间进行匹配，相同的加入同一个集合，以此类推
            for (int j = 0; j < imageBeans.size(); j++) {
                if (dateGroups.get(i).getImageTime().equals(imageBeans.get(j).getImageTime())) {
                    ScreenShotBean.ImageUrlBean bean = new ScreenShotBean.ImageUrlBean();
                    bean.setImageUrl(imageBeans.get(j).getImageUrl());
                    bean.setSelect(imageBeans.get(j).getSelect());
                    same.add(bean);
                }
            }
            dateGroups.get(i).setBean(same);
        }

        // Each unit step divides by 1024 and truncates to two decimals rather than rounding. For
        // example, 1,536,000 bytes gives 1500.0 KB, which is not below 1024, so 1500 / 1024 =
        // 1.46484375 becomes 1.46 MB. Below 1024 the byte count shows with .0 because it is a
        // double.
        double count = totalSize;
        if (count < 1024) {
            binding.tvScreenShotSize.setText(String.valueOf(count) + "B" + " 空间可清理");
        } else {
            BigDecimal bigDecimal = new BigDecimal(count / 1024);
            BigDecimal decimal = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
            double p = decimal.doubleValue();
            if (p < 1024) {
                binding.tvScreenShotSize.setText(String.valueOf(p) + "KB" + " 空间可清理");
            } else {
                //大于1024kb,GB
                BigDecimal bigDecimal2 = new BigDecimal(p / 1024);
                BigDecimal decimal2 = bigDecimal2.setScale(2, BigDecimal.ROUND_DOWN);
                double m = decimal2.doubleValue();
                if (m < 1024) {
                    binding.tvScreenShotSize.setText(String.valueOf(m) + "MB" + " 空间可清理");
                } else {
                    BigDecimal bigDecimal3 = new BigDecimal(m / 1024);
                    BigDecimal decimal3 = bigDecimal3.setScale(2, BigDecimal.ROUND_DOWN);
                    double g = decimal3.doubleValue();
                    binding.tvScreenShotSize.setText(String.valueOf(g) + "GB" + " 空间可清理");
                }
            }
        }

        // Counts the filtered paths in localImgs, which can exceed the number of beans when a file
        // fails to open.
        binding.tvScreenShotTotal.setText("共计" + localImgs.size() + "张");

        binding.rvScreenShot.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //初始化适配器中的数据与RecyclerView进行绑定
        adapter = new ScreenShotAdapter(this, dateGroups);
        binding.rvScreenShot.setAdapter(adapter);
    }


    @Override
    public void initListener() {
        binding.ivScreenShotBack.setOnClickListener(this);
        binding.tvScreenShotAll.setOnClickListener(this);
        binding.tvScreenShotDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back and unknown views return early, so only the toggle and delete branches reach the
        // adapter refresh at the end.
        switch (v.getId()) {
            case R.id.iv_screen_shot_back:
                finish();
                return;
            case R.id.tv_screen_shot_all:
                // Flips every item's flag on its own: unselected items become selected and
                // selected ones unselected, so pressing it with a partial selection inverts that
                // selection.
                for (ScreenShotBean bean : dateGroups) {
                    List<ScreenShotBean.ImageUrlBean> same = bean.getBean();
                    for (ScreenShotBean.ImageUrlBean bean2 : same) {
                        bean2.setSelect(bean2.getSelect() ? false : true);
                    }
                }
                break;
            case R.id.tv_screen_shot_delete:
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                // For each selected item, this removes the MediaStore image row whose DATA column
                // equals the path, then the file, then the item. Removal goes through the iterator
                // so the list can shrink while it is being walked without a
                // ConcurrentModificationException.
                for (ScreenShotBean bean : dateGroups) {
                    Iterator<ScreenShotBean.ImageUrlBean> iterator = bean.getBean().iterator();
                    while (iterator.hasNext()) {
                        ScreenShotBean.ImageUrlBean bean2 = iterator.next();
                        if (bean2.getSelect()) {
                            Log.e("iiii", "onClick: " + bean2.getImageUrl());
                            File pic2Del = new File(bean2.getImageUrl());
                            String where = MediaStore.Images.ImageColumns.DATA + "=?";
                            String[] selectionArgs = {bean2.getImageUrl()};
                            ContentResolver cr = getContentResolver();
                            cr.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where, selectionArgs);
                            pic2Del.delete();
                            iterator.remove();
                        }
                    }
                }

                // Groups left with no items are dropped afterwards, so no empty group reaches the
                // adapter.
                Iterator<ScreenShotBean> iterator = dateGroups.iterator();
                while (iterator.hasNext()) {
                    ScreenShotBean bean = iterator.next();
                    int size = bean.getBean().size();
                    if (size == 0) {
                        iterator.remove();
                    }
                }

                break;
            default:
                return;
        }
        // One full refresh after either the toggle pass or the delete pass.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears only the flat list; dateGroups and totalSize keep their contents.
        imageBeans.clear();
    }
}
