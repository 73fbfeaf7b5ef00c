/*
 * Collects the six views of activity_mohu_photo (a back image, four text views and a
 * RecyclerView), found by id in the constructor and exposed as final fields for the screen to fill
 * and listen to.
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
 * Binding of layout activity_mohu_photo; the layout binds no variables.
 */
public class ActivityMohuPhotoBinding extends ViewDataBinding {
    public final ImageView ivMohuPhotoBack;
    public final TextView tvMohuPhotoAll;
    public final TextView tvMohuPhotoDelete;
    public final TextView tvMohuPhotoSize;
    public final TextView tvMohuPhotoTotal;
    /**
     * Holds no adapter of its own; whatever screen uses it supplies the rows.
     */
    public final RecyclerView rvMohuPhoto;

    public ActivityMohuPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivMohuPhotoBack = root.findViewById(R.id.iv_mohu_photo_back);
        tvMohuPhotoAll = root.findViewById(R.id.tv_mohu_photo_all);
        tvMohuPhotoDelete = root.findViewById(R.id.tv_mohu_photo_delete);
        tvMohuPhotoSize = root.findViewById(R.id.tv_mohu_photo_size);
        tvMohuPhotoTotal = root.findViewById(R.id.tv_mohu_photo_total);
        rvMohuPhoto = root.findViewById(R.id.rv_mohu_photo);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false means data binding variables cannot be set here.
        return false;
    }

    /**
     * Empty, so a rebind leaves the texts the screen set.
     */
    @Override
    protected void executeBindings() {
    }
}
