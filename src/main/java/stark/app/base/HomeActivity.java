/*
 * Builds the home screen. initView sends five clickable views to one onClick handler. initData
 * fills in storage figures, memory use, the battery level and a fixed usage-time label, then
 * counts device images once storage permission is available. The image paths from queryImagePaths
 * are kept in photoPaths, and their count is later passed to the cleaning screen. The clean button
 * calls startProgress, which kills the background processes of other packages and animates the
 * circular progress to the re-read memory percentage.
 */
package stark.app.base;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import app.tools.util.AppUtil;

import app.video.list.databinding.ActivityHomeBinding;
import app.video.list.permission.PermissionFragment;
import app.video.list.permission.PermissionResultCallback;
import app.resource.ids.activity.BaseBindingActivity;

import app.video.list.ProgressUpdateListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lao.phone.cleaner.R;

import stark.app.base.activity.CleanPhotoActivity;
import stark.app.base.activity.NetTestActivity;
import stark.app.base.activity.VideoActivity;
import stark.app.base.adapter.ElectricityQuantityAdapter;
import stark.app.base.view.CircularProgressView;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * 首页
 * Home page
 */

public class HomeActivity extends BaseBindingActivity<ActivityHomeBinding> implements View.OnClickListener {

    /**
     * Empty until onPermissionGranted runs. The clean-confirm click reads its size.
     */
    public List<String> photoPaths = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // This must be the layout that the mapper turns into ActivityHomeBinding, the type this
        // activity is bound with.
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // All five views share this activity as their listener, and onClick tells them apart by
        // view id.
        binding.tvHomeNetTest.setOnClickListener(this);
        binding.tvHomeVideo.setOnClickListener(this);
        binding.rlHomeClean.setOnClickListener(this);
        binding.tvHomeCleanConfirm.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
    }

    @Override
    public void initData() {
        //储存空间
        //数据目录
        String dataPath = Environment.getDataDirectory().getPath();
        Log.e("SystemMemory", "root path is " + dataPath);
        // StatFs reads block counts for the internal data directory.
        StatFs dataStat = new StatFs(dataPath);
        long dataBlockSize = dataStat.getBlockSize();
        // Used bytes are (total blocks − free blocks) × block size, computed in long. With
        // 1,000,000 blocks, 400,000 free and 4096-byte blocks, that is 600,000 × 4096 =
        // 2,457,600,000, which is beyond the int range. The cast on getBlockCount keeps the
        // subtraction and the product in long.
        binding.tvHomeUsedStorage.setText("储存空间已用\n"+Formatter.formatFileSize(this,
                ((long) dataStat.getBlockCount() - dataStat.getAvailableBlocks()) * dataBlockSize));
        //SD卡 存储空间
        File pathFile = Environment.getExternalStorageDirectory();
        // This shows the free space on external storage, unlike the block above, which shows the
        // used space of the data directory.
        StatFs stat = new StatFs(pathFile.getPath());
        //获取单个数据块的大小(byte)
        long blockSize = stat.getBlockSize();
        //空闲的数据块的数量
        long availableBlocks = stat.getAvailableBlocks();
        //SD卡可用空间大小
        long totalSize = blockSize * availableBlocks;

        binding.tvHomeAvailableStorage.setText("储存空间可用\n" + Formatter.formatFileSize(this, totalSize));

        // The percent string must be a plain integer, because the same value goes through
        // Integer.parseInt on the next lines.
        String percent = AppUtil.getUsedPercent(AppUtil.getTotalMemory(this), AppUtil.getAvailableMemory(this));
        binding.tvHomeMemoryPercent.setText(percent + "%");
        binding.circularProgress.setProgress(Integer.parseInt(percent));
        // Colours are passed as R.color resource ids.
        binding.circularProgress.setProgColor(R.color.color_white);
        binding.circularProgress.setProgWidth(20);
        binding.circularProgress.setBackColor(R.color.main_progressbar_color);
        binding.circularProgress.setBackWidth(30);


        BatteryManager batteryManager = (BatteryManager) getSystemService(BATTERY_SERVICE);
        // The capacity is read as a percentage from BatteryManager.
        int battery = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        binding.tvHomeElectricity.setText(battery + "%");
        // The chain picks a fixed label by battery bracket, checked from the top down. For
        // example, 87 fails the >95 and 90–95 tests and lands in 80–89, which shows 19 hours 55
        // minutes. Any value below 5 falls through to the final 10-minute label.
        if (battery > 95) {
            binding.tvHomeUseTime.setText("使用时间：22小时36分钟");
        } else if (battery >= 90 && battery <= 95) {
            binding.tvHomeUseTime.setText("使用时间：21小时48分钟");
        } else if (battery >= 80 && battery < 90) {
            binding.tvHomeUseTime.setText("使用时间：19小时55分钟");
        } else if (battery >= 70 && battery < 80) {
            binding.tvHomeUseTime.setText("使用时间：18小时55分钟");
        } else if (battery >= 60 && battery < 70) {
            binding.tvHomeUseTime.setText("使用时间：15小时22分钟");
        } else if (battery >= 50 && battery < 60) {
            binding.tvHomeUseTime.setText("使用时间：12小时15分钟");
        } else if (battery >= 40 && battery < 50) {
            binding.tvHomeUseTime.setText("使用时间：10小时32分钟");
        } else if (battery >= 30 && battery < 40) {
            binding.tvHomeUseTime.setText("使用时间：6小时28分钟");
        } else if (battery >= 25 && battery < 30) {
            binding.tvHomeUseTime.setText("使用时间：5小时10分钟");
        } else if (battery >= 20 && battery < 25) {
            binding.tvHomeUseTime.setText("使用时间：3小时58分钟");
        } else if (battery >= 15 && battery < 20) {
            binding.tvHomeUseTime.setText("使用时间：1小时52分钟");
        } else if (battery >= 10 && battery < 15) {
            binding.tvHomeUseTime.setText("使用时间：1小时03分钟");
        } else if (battery >= 5 && battery < 10) {
            binding.tvHomeUseTime.setText("使用时间：32分钟");
        } else {
            binding.tvHomeUseTime.setText("使用时间：10分钟");
        }

        binding.rvHomeBattery.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
        // The adapter receives the same battery value that is shown in the text above.
        ElectricityQuantityAdapter electricityQuantityAdapter = new ElectricityQuantityAdapter(HomeActivity.this, battery);
        binding.rvHomeBattery.setAdapter(electricityQuantityAdapter);
        //获取图片路径
        PermissionFragment permissionFragment = (PermissionFragment) getFragmentManager().findFragmentByTag("XPermission");
        boolean newInstance = false;
        if (permissionFragment == null) {
            newInstance = true;
        }

        if (newInstance) {
            permissionFragment = new PermissionFragment();
            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.beginTransaction().add(permissionFragment, "XPermission").commitAllowingStateLoss();
            // executePendingTransactions attaches the fragment now, before requestPermissions is
            // called on it below.
            fragmentManager.executePendingTransactions();
        }
        String[] permissions = new String[2];
        permissions[0] = WRITE_EXTERNAL_STORAGE;
        permissions[1] = READ_EXTERNAL_STORAGE;
        // On grant, photoPaths is replaced with a fresh query and its size is shown as the photo
        // count.
        PermissionResultCallback permissionResultCallback = new PermissionResultCallback() {
            @Override
            public void onPermissionGranted() {
                photoPaths = queryImagePaths(HomeActivity.this);
                Log.e("HomeActivity", "数量:" + photoPaths.size());
                binding.tvHomePhotoNum.setText(photoPaths.size() + "张");
            }
        };
        // The callback is set before any request is made, so the fragment can pass the grant
        // result to it.
        permissionFragment.permissionResultCallback = permissionResultCallback;
        boolean havePermission = true;
        // Below M no runtime request is made here, and the callback runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only permissions that are still denied are requested. If none are missing,
            // havePermission stays true and the callback runs directly below.
            List<String> requestPermissions = AppUtil.getDeniedPermissions(this, permissions);
            if (requestPermissions.size() > 0) {
                havePermission = false;
                // The fragment is given this activity before the request is made.
                permissionFragment.activity = this;
                permissionFragment.requestPermissions(requestPermissions.toArray(new String[requestPermissions.size()]), 66);
            }
        }

        if (havePermission) {
            permissionResultCallback.onPermissionGranted();
        }


    }

    @Override
    public void onClick(View v) {
        // Only the clean-confirm branch assigns and uses this intent.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_privacy://隐私协议
                BaseWebviewActivity.start(this, "https://docs.example/privacy-policy");
                break;
            case R.id.rl_home_clean:
                // Progress is reset to 0 because the animation in startProgress starts from
                // progressView.progress, so the ring grows from zero up to the new percentage.
                binding.circularProgress.setProgress(0);
                startProgress();
                break;
            case R.id.tv_home_net_test://网络测试页面
                startActivity(new Intent(HomeActivity.this, NetTestActivity.class));
                break;
            case R.id.tv_home_clean_confirm://清理页面
                intent = new Intent(HomeActivity.this, CleanPhotoActivity.class);
                // The value is 0 if the permission callback has not run yet, because photoPaths
                // starts out empty.
                intent.putExtra("allPhotoNum", photoPaths.size());
                startActivity(intent);
                break;
            case R.id.tv_home_video://视频页面
                startActivity(new Intent(HomeActivity.this, VideoActivity.class));
                break;
        }

    }

    private void startProgress() {
        //通过杀死进程来结束后台程序
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // The list can be null, which is why it is checked. Each entry can carry several package
        // names.
        List<ActivityManager.RunningAppProcessInfo> runProcesslist = activityManager.getRunningAppProcesses();
        int count = 0;
        if (runProcesslist != null) {
            for (int i = 0; i < runProcesslist.size(); i++) {
                //得到进程信息
                ActivityManager.RunningAppProcessInfo appProcessInfo = runProcesslist.get(i);
                // Only a process named exactly "stark.app.base" is skipped. Every package listed
                // by any other process is passed to killBackgroundProcesses.
                if (appProcessInfo.processName.equals("stark.app.base")) {
                    continue;//排除当前APP
                }
                String[] packlist = appProcessInfo.pkgList;
                for (int j = 0; j < packlist.length; j++) {
                    Log.e(HomeActivity.class.getSimpleName(), "It will be killed, package name : ----------" + packlist[j]);
                    activityManager.killBackgroundProcesses(packlist[j]);
                    // count tallies package names passed to killBackgroundProcesses, not
                    // processes, and it is only logged.
                    count++;
                    Log.e(HomeActivity.class.getSimpleName(), "count : ----------" + count);
                }
            }
        }

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        //运用activityManager对象来获取可以使用的空间大小
        activityManager.getMemoryInfo(memoryInfo);
        long availableMem = memoryInfo.availMem / 1024 / 1024;//单位是MB
        // The memory percentage is read again after the kills, using the same helper as initData.
        String process = AppUtil.getUsedPercent(AppUtil.getTotalMemory(this), AppUtil.getAvailableMemory(this));
        binding.tvHomeMemoryPercent.setText(process + "%");
        Log.e("MainActivityNew", "数据：" + process);
        CircularProgressView progressView = binding.circularProgress;
        int target = Integer.parseInt(process);
        // The value animates from the current progress (0 after the clean click reset it) to the
        // new percentage over 1000 ms. OvershootInterpolator briefly passes the target before
        // settling on it, and each value goes to ProgressUpdateListener, which holds the view.
        ValueAnimator animator = ValueAnimator.ofInt(progressView.progress, target);
        animator.addUpdateListener(new ProgressUpdateListener(progressView));
        animator.setInterpolator(new OvershootInterpolator());
        animator.setDuration(1000L);
        animator.start();
        // The toast is shown whatever the number of packages killed, including none.
        Toast.makeText(this, "清理完毕", Toast.LENGTH_SHORT).show();
    }

    /**
     * 查询本地图片
     */
    public static List<String> queryImagePaths(Context context) {
        List<String> mPhotoPaths = new ArrayList<>();
        // A null projection, selection and sort order return all columns of every external image
        // row, in the provider's default order.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws if the DATA column is missing.
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                File file = new File(path);
                // Rows whose file no longer exists on disk are dropped, so the list can be shorter
                // than the cursor's row count.
                if (file.exists()) {
                    mPhotoPaths.add(path);
                }
            }
        }
        // The cursor is closed whether or not any rows were read. A null or empty cursor gives an
        // empty list.
        if (cursor != null) {
            cursor.close();
        }
        return mPhotoPaths;
    }
}
