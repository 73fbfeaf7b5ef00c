/*
 * Gives typed fields for thirteen views of activity_home (text views, a relative layout, a
 * RecyclerView and a CircularProgressView), all found by id once in the constructor from the
 * inflated root; nothing is observed and no variables are accepted.
 */
package app.video.list.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lao.phone.cleaner.R;

import stark.app.base.view.CircularProgressView;

/**
 * Binding of layout activity_home; the layout binds no variables.
 */
public class ActivityHomeBinding extends ViewDataBinding {
    public final TextView tvHomeNetTest;
    public final TextView tvHomeVideo;
    public final RelativeLayout rlHomeClean;
    public final TextView tvHomeCleanConfirm;
    public final TextView tvPrivacy;
    public final TextView tvHomeUsedStorage;
    public final TextView tvHomeAvailableStorage;
    public final TextView tvHomeMemoryPercent;
    /**
     * Typed as CircularProgressView, so the layout's view with id circular_progress must be of
     * that class, or the assignment fails with a ClassCastException.
     */
    public final CircularProgressView circularProgress;
    public final TextView tvHomeElectricity;
    public final TextView tvHomeUseTime;
    /**
     * Only the list view is found here; no adapter is set, so it shows no rows until the owning
     * screen attaches one.
     */
    public final RecyclerView rvHomeBattery;
    public final TextView tvHomePhotoNum;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Passes a local field count of 0, since nothing here is observed.
        super(bindingComponent, root, 0);
        tvHomeNetTest = root.findViewById(R.id.tv_home_net_test);
        tvHomeVideo = root.findViewById(R.id.tv_home_video);
        rlHomeClean = root.findViewById(R.id.rl_home_clean);
        tvHomeCleanConfirm = root.findViewById(R.id.tv_home_clean_confirm);
        tvPrivacy = root.findViewById(R.id.tv_privacy);
        tvHomeUsedStorage = root.findViewById(R.id.tv_home_used_storage);
        tvHomeAvailableStorage = root.findViewById(R.id.tv_home_available_storage);
        tvHomeMemoryPercent = root.findViewById(R.id.tv_home_memory_percent);
        circularProgress = root.findViewById(R.id.circular_progress);
        tvHomeElectricity = root.findViewById(R.id.tv_home_electricity);
        tvHomeUseTime = root.findViewById(R.id.tv_home_use_time);
        rvHomeBattery = root.findViewById(R.id.rv_home_battery);
        tvHomePhotoNum = root.findViewById(R.id.tv_home_photo_num);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
