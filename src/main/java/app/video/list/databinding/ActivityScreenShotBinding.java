/*
 * Exposes six views of activity_screen_shot as final fields (a back image, four text views and a
 * RecyclerView), each found by id once when the binding is built from the inflated root.
 */
package app.video.list.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lao.phone.cleaner.R;

/**
 * Binding of layout activity_screen_shot; the layout binds no variables.
 */
public class ActivityScreenShotBinding extends ViewDataBinding {
    public final ImageView ivScreenShotBack;
    public final TextView tvScreenShotAll;
    public final TextView tvScreenShotDelete;
    public final TextView tvScreenShotSize;
    public final TextView tvScreenShotTotal;
    /**
     * Gets no adapter from this class; rows appear only once the screen sets one.
     */
    public final RecyclerView rvScreenShot;

    public ActivityScreenShotBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivScreenShotBack = root.findViewById(R.id.iv_screen_shot_back);
        tvScreenShotAll = root.findViewById(R.id.tv_screen_shot_all);
        tvScreenShotDelete = root.findViewById(R.id.tv_screen_shot_delete);
        tvScreenShotSize = root.findViewById(R.id.tv_screen_shot_size);
        tvScreenShotTotal = root.findViewById(R.id.tv_screen_shot_total);
        rvScreenShot = root.findViewById(R.id.rv_screen_shot);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ids are accepted; every call returns false.
        return false;
    }

    /**
     * Left empty, so pending bindings never overwrite the screen's texts.
     */
    @Override
    protected void executeBindings() {
    }
}
