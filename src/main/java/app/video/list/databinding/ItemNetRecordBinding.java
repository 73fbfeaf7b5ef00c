/*
 * Fills one row of the speed test record list from a NetResultBean: an adapter passes the bean
 * through setVariable with id 5, and executeBindings writes time and type directly and hands
 * delay, download and upload speed to NetRecordAdapter's static setters.
 */
package app.video.list.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lao.phone.cleaner.R;

import stark.app.base.adapter.NetRecordAdapter;
import stark.app.base.bean.NetResultBean;

/**
 * Binding of layout item_net_record; variable 5 is the row's NetResultBean. Delay and speeds go
 * through NetRecordAdapter's binding adapters.
 */
public class ItemNetRecordBinding extends ViewDataBinding {
    public static final int VARIABLE_ITEM = 5;

    public final TextView tvTime;
    public final TextView tvType;
    public final TextView tvDelay;
    public final TextView tvDownloadSpeed;
    public final TextView tvUploadSpeed;

    private NetResultBean mItem;

    public ItemNetRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvTime = root.findViewById(R.id.tv_time);
        tvType = root.findViewById(R.id.tv_type);
        tvDelay = root.findViewById(R.id.tv_delay);
        tvDownloadSpeed = root.findViewById(R.id.tv_download_speed);
        tvUploadSpeed = root.findViewById(R.id.tv_upload_speed);
    }

    /**
     * Only stores the bean; the views change at the next executeBindings, which
     * BaseAdapter.convert forces with executePendingBindings right after setVariable.
     */
    public void setItem(NetResultBean item) {
        mItem = item;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false, and the stored item stays as it was.
        if (variableId == VARIABLE_ITEM) {
            setItem((NetResultBean) value);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        NetResultBean item = mItem;
        // A null item skips all five views, so they keep their earlier texts.
        if (item != null) {
            tvTime.setText(item.getResultTime());
            tvType.setText(item.getType());
            NetRecordAdapter.setDelay(tvDelay, item.getDelay());
            NetRecordAdapter.setDownloadSpeed(tvDownloadSpeed, item.getDownloadSpeed());
            NetRecordAdapter.setUploadSpeed(tvUploadSpeed, item.getUploadSpeed());
        }
    }
}
