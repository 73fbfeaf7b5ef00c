/*
 * Holds the NetRecordActivity it was built with and, on any click, dismisses that activity's
 * deleteDialog without touching saved preferences.
 */
package app.tools.listener;

import android.view.View;

import stark.app.base.activity.NetRecordActivity;

/**
 * Closes the delete dialog and keeps the records.
 */
public class CancelListener implements View.OnClickListener {

    public NetRecordActivity activity;

    public CancelListener(NetRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteDialog.dismiss();
    }
}
