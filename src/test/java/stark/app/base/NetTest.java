/*
 * Robolectric tests of the network speed-test screens: starting a run, the result page that saves
 * a record, and the record list with its delete dialog. setUp opens the preferences file that
 * holds records and makes a connected Wi-Fi network the default; tests switch networks through
 * setNetwork. A run is finished by the host. The ping reply arrives on another thread and is
 * polled for. The download is ended by completeDownload, which sets the status of the newest
 * download-manager request and broadcasts completion. Saved records are one JSON list under a
 * single key, seeded from TWO_RECORDS.
 */
package stark.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.tools.vm.NetTestViewModel;
import app.video.list.databinding.ActivityNetRecordBinding;
import app.video.list.databinding.ActivityNetResultBinding;
import app.video.list.databinding.ActivityNetTestBinding;

import app.tools.util.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import lao.phone.cleaner.R;

import stark.app.base.activity.NetRecordActivity;
import stark.app.base.activity.NetResultActivity;
import stark.app.base.activity.NetTestActivity;
import stark.app.base.bean.NetResultBean;

@RunWith(RobolectricTestRunner.class)
public class NetTest {

    /**
     * Two saved records in their stored JSON form: a full 4G result, and a Wi-Fi result whose
     * figures are all stored as "--".
     */
    private static final String TWO_RECORDS = "[{\"delay\":\"30.2ms\",\"downloadSpeed\":\"1.5MB/s\","
            + "\"uploadSpeed\":\"0.4MB/s\",\"type\":\"4G\",\"resultTime\":\"05-01 10:00\"},"
            + "{\"delay\":\"--\",\"downloadSpeed\":\"--\",\"uploadSpeed\":\"--\",\"type\":\"WIFI\","
            + "\"resultTime\":\"05-02 11:00\"}]";

    private Application app;
    private SharedPreferences records;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Records are read from this file under the netRecordBean key.
        records = app.getSharedPreferences("url", Context.MODE_PRIVATE);
        // Connected Wi-Fi by default, which the result page shows as the network type unless a
        // test changes it.
        setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private void setNetwork(NetworkInfo info) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Sets the host's status of the latest download and broadcasts its completion. */
    private void completeDownload(int status) {
        DownloadManager manager = app.getSystemService(DownloadManager.class);
        Cursor cursor = manager.query(new DownloadManager.Query());
        // Keeps the id of the last row the query returns, the newest request; it stays -1 when
        // nothing was enqueued.
        long id = -1;
        while (cursor.moveToNext()) {
            id = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
        }
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
        // Checks that the app downloaded the configured test file before its end is faked.
        assertEquals(app.getString(R.string.net_test_file_url), request.getUri().toString());
        request.setStatus(status);
        // The app hears of the end only through this broadcast. Idling the main looper runs its
        // receiver before the caller asserts.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The time formatted as the app formats it, taken before the app ran or now. */
    private static void assertTime(String pattern, Date before, String shown) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Accepts either the time from just before launch or the current time, so crossing a
        // minute or day boundary during the run cannot fail it.
        assertTrue(shown, shown.equals(format.format(before)) || shown.equals(format.format(new Date())));
    }

    @Test
    public void speedTestNeedsNetworkThenShowsFiguresAndOpensResult() throws Exception {
        NetTestActivity activity = Robolectric.buildActivity(NetTestActivity.class).setup().get();
        ActivityNetTestBinding binding = (ActivityNetTestBinding) activity.binding;
        assertEquals("开始测速", text(binding.tvStartTest));

        // With no active network, a click must only show a toast and leave the download manager
        // with zero requests.
        setNetwork(null);
        binding.tvStartTest.performClick();
        assertEquals("请先连接网络", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf(app.getSystemService(DownloadManager.class)).getRequestCount());

        // Mobile with subtype 0; the result page later shows this as 3G.
        setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        binding.tvStartTest.performClick();
        // The ping stand-in in src/test/bin answers on its own thread.
        for (int i = 0; i < 200 && text(binding.tvDelay).equals("--"); i++) {
            // Polls up to 200 times, 25 ms apart (5 seconds), stopping once the delay leaves "--".
            // Each pass idles the main looper so a reply posted from the other thread gets
            // applied.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only formats are checked, because the exact values depend on timing: the delay has one
        // decimal, as in 21.5ms, and each speed has decimals and MB/s.
        assertTrue(text(binding.tvDelay), text(binding.tvDelay).matches("\\d+\\.\\dms"));
        assertTrue(text(binding.tvDownloadSpeed).matches("-?\\d+\\.\\d+MB/s"));
        assertTrue(text(binding.tvUploadSpeed).matches("-?\\d+\\.\\d+MB/s"));

        // A running status keeps the label at its in-progress text. A failed one restores the
        // start label and opens no result page.
        completeDownload(DownloadManager.STATUS_RUNNING);
        assertEquals("测速中……", text(binding.tvStartTest));
        completeDownload(DownloadManager.STATUS_FAILED);
        assertEquals("开始测速", text(binding.tvStartTest));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A second run ends successfully. The figures on screen at that moment must reach the
        // result page unchanged.
        binding.tvStartTest.performClick();
        completeDownload(DownloadManager.STATUS_SUCCESSFUL);
        String delay = text(binding.tvDelay);
        String download = text(binding.tvDownloadSpeed);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetResultActivity.class.getName(), next.getComponent().getClassName());
        ActivityNetResultBinding result =
                Robolectric.buildActivity(NetResultActivity.class, next).setup().get().binding;
        assertEquals(delay, text(result.tvDelay));
        assertEquals(download, text(result.tvDownloadSpeed));
        assertEquals(text(binding.tvUploadSpeed), text(result.tvUploadSpeed));
        assertEquals("3G", text(result.tvNetworkType));
    }

    /** The host's count of bytes this app received, moved by the test. */
    @Implements(TrafficStats.class)
    public static class ShadowReceivedBytes extends ShadowTrafficStats {
        /**
         * Static, so the test can set it before and after the click. The shadow returns it for
         * every uid and is active only where a test lists it in Config shadows.
         */
        static long received;

        @Implementation
        protected static long getUidRxBytes(int uid) {
            return received;
        }
    }

    @Test
    @Config(shadows = ShadowReceivedBytes.class)
    public void downloadSpeedIsReceivedMiBPerSecond() throws Exception {
        NetTestActivity activity = Robolectric.buildActivity(NetTestActivity.class).setup().get();
        ActivityNetTestBinding binding = (ActivityNetTestBinding) activity.binding;
        ShadowReceivedBytes.received = 5000;
        binding.tvStartTest.performClick();
        // The count grows by exactly 1 MiB between the click and the later read.
        ShadowReceivedBytes.received = 5000 + 1024 * 1024;
        // Gives the measurement time to end before the main looper is idled to apply its result.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        NetTestViewModel test = (NetTestViewModel) activity.viewModel;
        // 1 MiB received over the milliseconds the app measured
        float perSecond = 1000f / (test.endTime - test.startTime);
        assertEquals(Math.round(perSecond * 100) / 100f + "MB/s", text(binding.tvDownloadSpeed));
    }

    @Test
    public void resultPageShowsFiguresAppendsRecordAndBackResetsStart() {
        NetTestActivity test = Robolectric.buildActivity(NetTestActivity.class).setup().get();
        TextView start = ((ActivityNetTestBinding) test.binding).tvStartTest;
        // Puts the start label into its in-progress text, so the reset on leaving the result page
        // is visible.
        start.setText("测速中……");
        // commit writes synchronously, so the result page reads both records.
        records.edit().putString("netRecordBean", TWO_RECORDS).commit();

        // The figures come only from these extras. The network type comes from the active network,
        // Wi-Fi from setUp.
        Intent intent = new Intent(app, NetResultActivity.class).putExtra("delay", "21.5ms")
                .putExtra("downloadSpeed", "3.25MB/s").putExtra("uploadSpeed", "0.9MB/s");
        Date before = new Date();
        NetResultActivity activity = Robolectric.buildActivity(NetResultActivity.class, intent).setup().get();
        ActivityNetResultBinding binding = activity.binding;
        assertEquals("21.5ms", text(binding.tvDelay));
        assertEquals("3.25MB/s", text(binding.tvDownloadSpeed));
        assertEquals("0.9MB/s", text(binding.tvUploadSpeed));
        assertEquals("WIFI", text(binding.tvNetworkType));
        assertTrue(text(binding.tvDeviceInfo).contains(Build.MODEL));
        assertTime("yyyy年MM月dd日", before, text(binding.tvTestTime));

        // The new record is appended after the two existing ones, whose order is kept.
        List<NetResultBean> saved = AppUtil.getRecords("netRecordBean");
        assertEquals(3, saved.size());
        assertEquals("30.2ms", saved.get(0).getDelay());
        assertEquals("--", saved.get(1).getDelay());
        NetResultBean added = saved.get(2);
        assertEquals("21.5ms 3.25MB/s 0.9MB/s WIFI", added.getDelay() + " " + added.getDownloadSpeed()
                + " " + added.getUploadSpeed() + " " + added.getType());
        assertTime("MM-dd HH:mm", before, added.getResultTime());

        // The back arrow and a back key-up each restore the test page's start label once the main
        // looper is idled; the arrow also finishes the page.
        binding.ivBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("开始测速", text(start));

        start.setText("测速中……");
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("开始测速", text(start));
    }

    @Test
    public void recordsListedCancelKeepsThemConfirmDeletesThem() {
        records.edit().putString("netRecordBean", TWO_RECORDS).commit();
        NetRecordActivity activity = Robolectric.buildActivity(NetRecordActivity.class).setup().get();
        ActivityNetRecordBinding binding = (ActivityNetRecordBinding) activity.binding;
        RecyclerView list = binding.rvRecord;
        // Measured and laid out at 1080 by 1920 so the RecyclerView creates its item views; both
        // records fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("05-01 10:00", text(first.findViewById(R.id.tv_time)));
        assertEquals("4G", text(first.findViewById(R.id.tv_type)));
        // Each figure is split by a newline before its unit, so 30.2ms shows as 30.2 above ms.
        assertEquals("30.2\nms", text(first.findViewById(R.id.tv_delay)));
        assertEquals("1.5\nMB/s", text(first.findViewById(R.id.tv_download_speed)));
        assertEquals("0.4\nMB/s", text(first.findViewById(R.id.tv_upload_speed)));
        // A test with no ping reply saved "--": shown as it is.
        assertEquals("--", text(list.getChildAt(1).findViewById(R.id.tv_delay)));

        // Cancel closes the dialog and leaves the stored JSON string exactly as seeded, with the
        // list still visible.
        binding.ivDelete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_delete_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(TWO_RECORDS, records.getString("netRecordBean", null));
        assertEquals(View.VISIBLE, list.getVisibility());

        // Confirm removes the key itself instead of saving an empty list, then empties the adapter
        // and hides the list.
        binding.ivDelete.performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_delete_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertNull(records.getString("netRecordBean", null));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getVisibility());
    }
}
