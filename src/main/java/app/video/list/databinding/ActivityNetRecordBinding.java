/*
 * Exposes the three views of activity_net_record, two text views and the record list, looked up by
 * id when the binding is built.
 */
package app.video.list.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lao.phone.cleaner.R;

/**
 * Binding of layout activity_net_record; the layout binds no variables.
 */
public class ActivityNetRecordBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final TextView ivDelete;
    /**
     * ConfirmListener sets this list to GONE once the saved records are removed, reaching it
     * through NetRecordActivity.getBinding.
     */
    public final RecyclerView rvRecord;

    public ActivityNetRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        ivDelete = root.findViewById(R.id.iv_delete);
        rvRecord = root.findViewById(R.id.rv_record);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables: any setVariable call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
