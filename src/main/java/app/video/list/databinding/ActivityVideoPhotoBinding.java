/*
 * Gives typed access to the six views of activity_video_photo, looked up by id on the root in the
 * constructor and kept in final fields for the screen's own code to fill.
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
 * Binding of layout activity_video_photo; the layout binds no variables.
 */
public class ActivityVideoPhotoBinding extends ViewDataBinding {
    public final ImageView ivVideoPhotoBack;
    public final TextView tvVideoPhotoAll;
    public final TextView tvVideoPhotoDelete;
    public final TextView tvVideoPhotoSize;
    public final TextView tvVideoPhotoTotal;
    public final RecyclerView rvVideoPhoto;

    public ActivityVideoPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // Local field count 0: no observable field drives these views.
        super(bindingComponent, root, 0);
        ivVideoPhotoBack = root.findViewById(R.id.iv_video_photo_back);
        tvVideoPhotoAll = root.findViewById(R.id.tv_video_photo_all);
        tvVideoPhotoDelete = root.findViewById(R.id.tv_video_photo_delete);
        tvVideoPhotoSize = root.findViewById(R.id.tv_video_photo_size);
        tvVideoPhotoTotal = root.findViewById(R.id.tv_video_photo_total);
        rvVideoPhoto = root.findViewById(R.id.rv_video_photo);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always false, because there are no variables to set.
        return false;
    }

    /**
     * Nothing is bound, so this body stays empty and the views show only what code sets.
     */
    @Override
    protected void executeBindings() {
    }
}
