/*
 * Exposes eight text views of activity_net_result as final fields, each found by id on the root in
 * the constructor; nothing is bound, so the screen's own code must set every text.
 */
package app.video.list.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lao.phone.cleaner.R;

/**
 * Binding of layout activity_net_result; the layout binds no variables.
 */
public class ActivityNetResultBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final TextView tvDelay;
    public final TextView tvDownloadSpeed;
    public final TextView tvUploadSpeed;
    public final TextView tvNetworkType;
    public final TextView tvDeviceInfo;
    public final TextView tvNetworkInfo;
    public final TextView tvTestTime;

    /**
     * The root must be the inflated activity_net_result layout; under another layout the lookups
     * leave the fields null.
     */
    public ActivityNetResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        tvDelay = root.findViewById(R.id.tv_delay);
        tvDownloadSpeed = root.findViewById(R.id.tv_download_speed);
        tvUploadSpeed = root.findViewById(R.id.tv_upload_speed);
        tvNetworkType = root.findViewById(R.id.tv_network_type);
        tvDeviceInfo = root.findViewById(R.id.tv_device_info);
        tvNetworkInfo = root.findViewById(R.id.tv_network_info);
        tvTestTime = root.findViewById(R.id.tv_test_time);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False for all ids, since the layout declares no variables.
        return false;
    }

    /**
     * Empty: executePendingBindings changes none of the texts.
     */
    @Override
    protected void executeBindings() {
    }
}
