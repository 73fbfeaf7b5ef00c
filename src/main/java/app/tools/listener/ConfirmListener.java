package app.tools.listener;

import android.view.View;

import app.video.list.databinding.ActivityNetRecordBinding;

import app.tools.util.AppUtil;

import java.util.ArrayList;

import stark.app.base.activity.NetRecordActivity;

/**
 * Deletes the records saved under "netRecordBean", empties and hides the list and closes the
 * dialog.
 */
public class ConfirmListener implements View.OnClickListener {

    public NetRecordActivity activity;

    public ConfirmListener(NetRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtil.editor = AppUtil.preferences.edit();
        AppUtil.editor.remove("netRecordBean");
        AppUtil.editor.commit();
        // With no records saved when the screen opened, no adapter was made.
        if (activity.adapter != null) {
            activity.adapter.setNewData(new ArrayList<>());
        }
        ((ActivityNetRecordBinding) NetRecordActivity.getBinding(activity)).rvRecord.setVisibility(View.GONE);
        activity.deleteDialog.dismiss();
    }
}
