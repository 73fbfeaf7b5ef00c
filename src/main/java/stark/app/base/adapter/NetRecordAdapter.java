package stark.app.base.adapter;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import app.resource.ids.adapter.BaseAdapter;
import app.video.list.databinding.ItemNetRecordBinding;

import lao.phone.cleaner.R;

public class NetRecordAdapter extends BaseAdapter {
    public NetRecordAdapter() {
        //布局及数据绑定变量id
        super(R.layout.item_net_record, ItemNetRecordBinding.VARIABLE_ITEM);
    }

    @BindingAdapter(value = "setDelay")
    public static void setDelay(TextView textView, String delay) {
        // The text is split on "m" and the unit is put on a new line, e.g. "35ms" → "35" and "ms".
        // Text without an "m", such as "--" when no ping reply came, is shown as it is. Only the
        // second split part is appended, so text after a later "m" is dropped.
        String[] split = delay.split("m");
        textView.setText(split.length < 2 ? delay : split[0] + "\n" + "m" + split[1]);
    }

    @BindingAdapter(value = "setUploadSpeed")
    public static void setUploadSpeed(TextView textView, String speed) {
        // With "12.5MB/s" this shows "12.5" over "MB/s". Text without an "M" is shown as it is.
        String[] split = speed.split("M");
        textView.setText(split.length < 2 ? speed : split[0] + "\n" + "M" + split[1]);
    }

    @BindingAdapter(value = "setDownloadSpeed")
    public static void setDownloadSpeed(TextView textView, String speed) {
        String[] split = speed.split("M");
        textView.setText(split.length < 2 ? speed : split[0] + "\n" + "M" + split[1]);
    }
}
