/*
 * Runs a network speed test and publishes its figures through the single NetTestBean held in
 * netTest. Starting a test launches a thread that reads ping output for round-trip times, enqueues
 * a download with the system DownloadManager, and schedules speedTask, which every 500 ms turns
 * the app's received-byte count into an average download speed and a derived upload figure. A
 * receiver for the download-complete broadcast looks up the download's status; on success or
 * failure it stops speedTask, clears testing and resets the start text, and on success it opens
 * NetResultActivity with the delay and both speeds. Ping results and speed ticks reach the bean
 * through the shared handler.
 */
package app.tools.vm;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.resource.ids.viewmodel.BaseViewModel;
import app.video.list.databinding.ActivityNetTestBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Random;

import lao.phone.cleaner.R;

import stark.app.base.activity.NetResultActivity;
import stark.app.base.bean.NetTestBean;

/**
 * onCreate sets context and downloadManager; strartTest sets downloadId, startBytes and startTime
 * before speedTask first runs.
 */
public class NetTestViewModel extends BaseViewModel {

    public MutableLiveData<NetTestBean> netTest;

    public NetTestViewModel() {
        netTest = new MutableLiveData<>();
        netTest.setValue(new NetTestBean("--", "--", "0", "--", "开始测速"));
    }

    public Context context;
    /**
     * new Handler() binds to the looper of the thread that constructs this model; PingThread posts
     * its results through it, so the bean is changed on that thread rather than on the ping
     * thread.
     */
    public Handler handler = new Handler();
    public Random random = new Random();

    // 延迟测速线程
    public class PingThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                Process process = Runtime.getRuntime().exec("ping www.baidu.com");
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line = "";
                // readLine blocks before testing is checked, so once testing turns false the loop
                // ends only when ping prints one more line or its output closes.
                while ((line = reader.readLine()) != null && testing) {
                    // For a line ending in time=23.4 ms, begIdx skips the five characters of time=
                    // and endIdx stops at the space before ms, so delay is 23.4 and the bean shows
                    // 23.4ms; delay is final so the posted Runnable can capture it.
                    if (line.contains("time=")) {
                        int startIdx = line.indexOf("time=");
                        int begIdx = startIdx + 5;
                        int endIdx = line.indexOf(" ms");
                        final String delay = line.substring(begIdx, endIdx);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // getValue returns the one bean instance, which is changed in
                                // place; setValue is not called here, so observers learn of the
                                // change only through the bean's own notifyChange.
                                netTest.getValue().setDelay(delay+"ms");
                                netTest.getValue().notifyChange();
                            }
                        });
                    }
                }
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    // 速度测试任务，每500ms执行一次
    public Runnable speedTask = new Runnable() {
        @Override
        public void run() {
            // 流量统计针对当前应用，用当前值减去起始值
            endTime = System.currentTimeMillis();
            // The counter is cumulative for the app's UID, which is why startBytes taken in
            // strartTest is subtracted.
            long endBytes = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid);

            // This is an average since startTime, because startBytes and startTime are not moved
            // here. For example, 1048576 bytes received over 1000 ms gives
            // 1048576 * 1000 / 1024 / 1024 / 1000 = 1 MB/s. With no elapsed time the float
            // division yields Infinity or NaN instead of throwing.
            float speed = (endBytes - startBytes) * 1000f / 1024 / 1024 / (endTime - startTime);
            // Rounding keeps two decimals: a speed of 1.2345 becomes Math.round(123.45) = 123,
            // then 123 / 100f = 1.23, shown as 1.23MB/s.
            netTest.getValue().setDownloadSpeed(Math.round(speed*100)/(float)100+"MB/s");
            netTest.getValue().setDownloadSpeed2(Math.round(speed*100)/(float)100+"");
            // The upload figure is derived from the download speed: nextInt(11) gives 0 to 10, so
            // the factor is 50 to 60 over 200, 25% to 30%; at 2 MB/s with a draw of 5 it is 2 * 55
            // / 200 = 0.55.
            float uploadSpeed = speed * (random.nextInt(11) + 50) / 200f;
            netTest.getValue().setUploadSpeed(Math.round(uploadSpeed*100)/(float)100+"MB/s");
            netTest.getValue().notifyChange();
            // The task reschedules itself, so it keeps running until removeCallbacks runs on
            // download success, failure or onCleared.
            handler.postDelayed(speedTask, 500);
        }
    };

    /**
     * Set true by strartTest and false on download success or failure; PingThread stops reading
     * ping output once it sees false.
     */
    public boolean testing;
    // 广播接收
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("NetTestViewModel", "广播");
            checkDownloadStatus();
        }
    };

    private void checkDownloadStatus() {
        Log.e("NetTestViewModel", "进来了吗");
        //检查下载状态
        DownloadManager.Query downloadQuery = new DownloadManager.Query();
        //设置查询参数
        downloadQuery.setFilterById(downloadId);
        // The query is filtered to the latest downloadId only, and the cursor is closed once the
        // row has been read.
        Cursor c = downloadManager.query(downloadQuery);
        Log.e("NetTestViewModel", "c:" + c);
        // Only the first row is read; an id with no row leaves the bean as it is.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            Log.e("NetTestViewModel", "status:" + status);
            switch (status) {

                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_RUNNING:
                    Log.e("NetTestViewModel", "开始了");
                    Log.e("NetTestViewModel", ">>>正在下载");
                    netTest.getValue().setStartTest("测速中……");
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    //下载完成，打开结果页
                    Log.e("NetTestViewModel", ">>>下载完成");
                    // Stopping the 500 ms updates first means the figures passed to the result
                    // page are the last ones shown; the page receives them as the extras delay,
                    // downloadSpeed and uploadSpeed.
                    handler.removeCallbacks(speedTask);
                    testing = false;
                    netTest.getValue().setStartTest("开始测速");

                    Intent intent = new Intent(context, NetResultActivity.class);
                    intent.putExtra("delay", netTest.getValue().getDelay());
                    intent.putExtra("downloadSpeed", netTest.getValue().getDownloadSpeed());
                    intent.putExtra("uploadSpeed", netTest.getValue().getUploadSpeed());
                    context.startActivity(intent);
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_FAILED:
                    Log.e("NetTestViewModel", ">>>下载失败");
                    // Failure gets the same cleanup as success but opens no result page.
                    handler.removeCallbacks(speedTask);
                    testing = false;
                    netTest.getValue().setStartTest("开始测速");
                    break;
            }
            // notifyChange runs for every status found, paused and pending included, even though
            // those cases change nothing.
            netTest.getValue().notifyChange();
        }
        c.close();
    }

    /**
     * The receiver is registered on the context passed here, and onCleared unregisters it through
     * the same stored field, so onCleared relies on this method having run.
     */
    public void onCreate(Context context, ActivityNetTestBinding binding) {
        this.context = context;
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        context.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Each call starts another ping thread, enqueues a fresh download and resets the speed
     * baseline; downloadId is overwritten, so the receiver checks only the latest download, and
     * handler.post runs the first speed tick almost at once, over nearly zero elapsed time.
     */
    public void strartTest() {
        testing = true;
        new PingThread().start();
        downloadRequest = new DownloadManager.Request(Uri.parse(context.getString(R.string.net_test_file_url)));
        downloadId = downloadManager.enqueue(downloadRequest);
        startBytes = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid);
        startTime = System.currentTimeMillis();
        handler.post(speedTask);
    }

    public DownloadManager downloadManager;
    public DownloadManager.Request downloadRequest;
    public long downloadId;
    public long startBytes;
    public long startTime, endTime;

    @Override
    public void onCleared() {
        super.onCleared();
        context.unregisterReceiver(downloadReceiver);
        handler.removeCallbacks(speedTask);
    }


}
