/*
 * Shows saved network speed test records, read from the "url" preferences under the key
 * "netRecordBean", and offers a delete dialog. initView loads the records and sets up the list
 * only when records exist. In that same case, initData passes netResults to the adapter again each
 * time the GalleryViewModel's message LiveData changes. The delete dialog is built once, reused,
 * and dismissed in onDestroy.
 */
package stark.app.base.activity;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.resource.ids.activity.BaseViewModelActivity;

import app.resource.ids.viewmodel.BaseViewModel;

import app.video.list.databinding.ActivityNetRecordBinding;
import app.tools.dialog.DeleteDialog;
import app.tools.listener.CancelListener;
import app.tools.listener.ConfirmListener;
import app.tools.util.AppUtil;
import app.tools.vm.GalleryViewModel;

import java.util.List;

import lao.phone.cleaner.R;

import stark.app.base.adapter.NetRecordAdapter;
import stark.app.base.bean.NetResultBean;

public class NetRecordActivity extends BaseViewModelActivity {

    /**
     * Loaded once in initView; the adapter receives this same list on each message change.
     */
    public List<NetResultBean> netResults;
    public NetRecordAdapter adapter;
    /**
     * Created on the first showDeleteDialog call and kept for later calls.
     */
    public DeleteDialog deleteDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_record;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Obtained through ViewModelProvider, so it is scoped to this activity.
        return new ViewModelProvider(this).get(GalleryViewModel.class);
    }

    @Override
    public void initView() {
        ((ActivityNetRecordBinding) binding).ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((ActivityNetRecordBinding) binding).ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });

        // The preferences file "url" is put into AppUtil.preferences before any AppUtil.getRecords
        // call in this class. NetResultActivity does the same before writing the "netRecordBean"
        // key.
        AppUtil.preferences = getSharedPreferences("url", Context.MODE_PRIVATE);
        netResults = AppUtil.getRecords("netRecordBean");
        // With no stored records the list is hidden and adapter stays null. initData makes the
        // same null check, so it never reaches the null adapter.
        if (null != AppUtil.getRecords("netRecordBean")) {
            ((ActivityNetRecordBinding) binding).rvRecord.setVisibility(View.VISIBLE);
            ((ActivityNetRecordBinding) binding).rvRecord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new NetRecordAdapter();
            ((ActivityNetRecordBinding) binding).rvRecord.setAdapter(adapter);
        } else {
            ((ActivityNetRecordBinding) binding).rvRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Observes only when records exist, which is also the only case where initView created the
        // adapter.
        if (null != AppUtil.getRecords("netRecordBean")) {
            ((GalleryViewModel) viewModel).message.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    adapter.setNewData(netResults);
                }
            });
        }
    }

    @Override
    public void onEvent(Object message) {

    }

    // Exposes the binding to classes outside this activity
    public static ViewDataBinding getBinding(NetRecordActivity activity) {
        return activity.binding;
    }

    private void showDeleteDialog() {
        // A fresh layout is inflated on every call and set as the dialog's content, so the cancel
        // and confirm listeners are attached to the views actually shown.
        View view = View.inflate(NetRecordActivity.this, R.layout.dialog_delete, null);
        if (deleteDialog == null) {
            deleteDialog = new DeleteDialog(NetRecordActivity.this, view, R.style.dialog);
        }
        TextView cancel = view.findViewById(R.id.tv_delete_cancel);
        TextView confirm = view.findViewById(R.id.tv_delete_confirm);
        cancel.setOnClickListener(new CancelListener(this));
        confirm.setOnClickListener(new ConfirmListener(this));
        deleteDialog.setContentView(view);
        deleteDialog.setCanceledOnTouchOutside(true);
        Window deletedialogWindow = deleteDialog.getWindow();
        DisplayMetrics d = NetRecordActivity.this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = deletedialogWindow.getAttributes();
        // The dialog width is 75% of the screen width, truncated to an int; for example, 1080 px
        // gives 810 px. The height keeps whatever value the attributes already had.
        params.width = (int) (d.widthPixels * 0.75);
        deletedialogWindow.setAttributes(params);
        deleteDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if one was ever created, so a showing dialog is not left attached
        // to the destroyed window.
        if (null != deleteDialog) {
            deleteDialog.dismiss();
        }
    }
}
