/*
 * Exposes the back image and the RecyclerView of activity_video, found by id once in the
 * constructor; nothing is observed and no variables are accepted.
 */
package app.video.list.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lao.phone.cleaner.R;

/**
 * Binding of layout activity_video; the layout binds no variables.
 */
public class ActivityVideoBinding extends ViewDataBinding {
    public final ImageView ivVideoBack;
    /**
     * The adapter and rows come from the screen that owns this binding.
     */
    public final RecyclerView rvVideo;

    public ActivityVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivVideoBack = root.findViewById(R.id.iv_video_back);
        rvVideo = root.findViewById(R.id.rv_video);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Refuses every variable id.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
