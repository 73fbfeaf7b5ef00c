/*
 * Holds the six views of activity_xiangsi_photo (a back image, four text views and the
 * RecyclerView), each looked up by id in the constructor so the screen reaches them through final
 * fields.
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
 * Binding of layout activity_xiangsi_photo; the layout binds no variables.
 */
public class ActivityXiangsiPhotoBinding extends ViewDataBinding {
    public final ImageView ivXiangsiPhotoBack;
    public final TextView tvXiangsiPhotoAll;
    public final TextView tvXiangsiPhotoDelete;
    public final TextView tvXiangsiPhotoSize;
    public final TextView tvXiangsiPhotoNumber;
    /**
     * The list needs an adapter set by the screen before it shows rows.
     */
    public final RecyclerView rvXiangsiPhoto;

    public ActivityXiangsiPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // With 0 local fields, nothing here registers for change notifications.
        super(bindingComponent, root, 0);
        ivXiangsiPhotoBack = root.findViewById(R.id.iv_xiangsi_photo_back);
        tvXiangsiPhotoAll = root.findViewById(R.id.tv_xiangsi_photo_all);
        tvXiangsiPhotoDelete = root.findViewById(R.id.tv_xiangsi_photo_delete);
        tvXiangsiPhotoSize = root.findViewById(R.id.tv_xiangsi_photo_size);
        tvXiangsiPhotoNumber = root.findViewById(R.id.tv_xiangsi_photo_number);
        rvXiangsiPhoto = root.findViewById(R.id.rv_xiangsi_photo);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any id, since no variables are declared.
        return false;
    }

    /**
     * Empty, so executePendingBindings has no effect on these views.
     */
    @Override
    protected void executeBindings() {
    }
}
