/*
 * Displays the result of a speed test passed in by intent extras, then appends it to the stored
 * history. initView reads the three extras, points AppUtil.preferences at the "url" file and
 * copies any saved records into resultList. initData relies on both: it adds the new record,
 * stamped with the current time, and writes the whole list back as JSON under "netRecordBean".
 * Leaving by the back icon or the back key broadcasts "dana.broadcast.finish", so the test screen
 * can reset its button.
 */
package stark.app.base.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import app.resource.ids.activity.BaseBindingActivity;

import app.video.list.databinding.ActivityNetResultBinding;
import app.tools.util.AppUtil;
import app.tools.util.NetworkUtil;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lao.phone.cleaner.R;

import stark.app.base.bean.NetResultBean;

public class NetResultActivity extends BaseBindingActivity<ActivityNetResultBinding> {

    public String delay;
    public String downloadSpeed;
    public String uploadSpeed;
    /**
     * Holds the earlier records followed by this run's record; its full contents replace the
     * stored JSON.
     */
    public List<NetResultBean> resultList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_result;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Extras missing from the intent come back null and are shown and stored as such.
        delay = intent.getStringExtra("delay");
        downloadSpeed = intent.getStringExtra("downloadSpeed");
        uploadSpeed = intent.getStringExtra("uploadSpeed");
        Log.e("NetResultActivity", "delay：" + delay);
        Log.e("NetResultActivity", "downloadSpeed：" + downloadSpeed);
        Log.e("NetResultActivity", "uploadSpeed：" + uploadSpeed);
        AppUtil.preferences = getSharedPreferences("url", Context.MODE_PRIVATE);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NetTestActivity listens for this action and resets its start button text when it
                // arrives.
                Intent intent = new Intent("dana.broadcast.finish");
                intent.putExtra("finish", "1");
                sendBroadcast(intent);
                finish();
            }
        });
        binding.tvDelay.setText(delay);
        binding.tvDownloadSpeed.setText(downloadSpeed);
        binding.tvUploadSpeed.setText(uploadSpeed);

        List<NetResultBean> list = AppUtil.getRecords("netRecordBean");
        if (null != AppUtil.getRecords("netRecordBean")) {
            // Copies each saved record field by field, so resultList holds new objects, not the
            // ones returned by AppUtil.getRecords.
            for (int i = 0; i < list.size(); i++) {
                NetResultBean resultBean = new NetResultBean();
                resultBean.setDelay(list.get(i).getDelay());
                resultBean.setDownloadSpeed(list.get(i).getDownloadSpeed());
                resultBean.setUploadSpeed(list.get(i).getUploadSpeed());
                resultBean.setResultTime(list.get(i).getResultTime());
                resultBean.setType(list.get(i).getType());
                resultList.add(resultBean);
            }
        }
    }

    @Override
    public void initData() {
        binding.tvNetworkType.setText(NetworkUtil.getNetworkType(context));
        binding.tvDeviceInfo.setText(NetworkUtil.getDeviceInfo());
        binding.tvNetworkInfo.setText(NetworkUtil.getNetworkInfo(context,0));

        // The first format is for the on-screen test date; the second, month-day plus hours and
        // minutes, is stored with the record.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        binding.tvTestTime.setText(sdf1.format(curDate));

        NetResultBean resultBean = new NetResultBean();
        resultBean.setDelay(delay);
        resultBean.setDownloadSpeed(downloadSpeed);
        resultBean.setUploadSpeed(uploadSpeed);
        resultBean.setResultTime(sdf2.format(curDate));
        // The network type is queried again here, at save time, rather than reused from the label
        // above.
        resultBean.setType(NetworkUtil.getNetworkType(context));
        resultList.add(resultBean);

        if (resultList != null && resultList.size() > 0) {
            Gson gson = new Gson();
            // A new editor is taken from the preferences that initView set.
            AppUtil.editor = AppUtil.preferences.edit();
            StringWriter stringWriter = new StringWriter();
            try {
                JsonWriter jsonWriter = gson.newJsonWriter(stringWriter);
                // The list is serialized using its runtime class, and an IOException from the
                // writer is rethrown as Gson's unchecked JsonIOException.
                gson.toJson(resultList, resultList.getClass(), jsonWriter);
            }
            catch (IOException e) {
                throw new JsonIOException(e);
            }
            String json = stringWriter.toString();
            AppUtil.editor.putString("netRecordBean", json);
            // commit writes synchronously, so the stored list already includes this result when
            // the method returns.
            AppUtil.editor.commit();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent("dana.broadcast.finish");
            intent.putExtra("finish", "1");
            sendBroadcast(intent);
            finish();
        }
        // Returns false for every key, including back after the broadcast and finish.
        return false;
    }
}
