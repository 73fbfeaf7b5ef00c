/*
 * Gives typed fields for six views of activity_clean_photo, each looked up once by id on the
 * inflated root in the constructor, so callers read fields instead of searching the view tree.
 */
package app.video.list.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lao.phone.cleaner.R;

/**
 * Binding of layout activity_clean_photo; the layout binds no variables.
 */
public class ActivityCleanPhotoBinding extends ViewDataBinding {
    public final TextView tvCleanPhotoCount;
    public final ImageView ivCleanPhotoBack;
    public final LinearLayout llCleanPhotoXiangshi;
    public final LinearLayout llCleanPhotoJietu;
    public final LinearLayout llCleanPhotoMohu;
    public final LinearLayout llCleanPhotoShiping;

    public ActivityCleanPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is ViewDataBinding's local field count: this binding observes no fields.
        super(bindingComponent, root, 0);
        tvCleanPhotoCount = root.findViewById(R.id.tv_clean_photo_count);
        ivCleanPhotoBack = root.findViewById(R.id.iv_clean_photo_back);
        llCleanPhotoXiangshi = root.findViewById(R.id.ll_clean_photo_xiangshi);
        llCleanPhotoJietu = root.findViewById(R.id.ll_clean_photo_jietu);
        llCleanPhotoMohu = root.findViewById(R.id.ll_clean_photo_mohu);
        llCleanPhotoShiping = root.findViewById(R.id.ll_clean_photo_shiping);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False marks every variable id as unknown, so setVariable on this binding changes
        // nothing.
        return false;
    }

    /**
     * executePendingBindings reaches this empty body, so it never touches the views.
     */
    @Override
    protected void executeBindings() {
    }
}
