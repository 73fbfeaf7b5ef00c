/*
 * Shows one group's images, one per grid cell, each with a selection mark the user can toggle. The
 * selected flag is stored on the ImageUrlBean. Each bind loads the image with Glide, installs a
 * click listener that flips the bean flag and the mark view's selected state together, and then
 * copies the bean flag onto the mark. Because the beans are shared with the caller's list, choices
 * made here remain visible to whatever reads that list afterwards.
 */
package stark.app.base.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lao.phone.cleaner.R;

import stark.app.base.bean.XiangsiPhotoBean;

public class XiangsiPhotoDetailsAdapter extends RecyclerView.Adapter {

    public Context mContext;
    public List<XiangsiPhotoBean.ImageUrlBean> mImageUrlBeans;

    public XiangsiPhotoDetailsAdapter(Context context, List<XiangsiPhotoBean.ImageUrlBean> imageUrlBeans) {

        mContext = context;
        mImageUrlBeans = imageUrlBeans;

    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero cells.
        return mImageUrlBeans != null ? mImageUrlBeans.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The image is loaded from the item's image URL into the cell's image view.
        Glide.with(mContext).load(mImageUrlBeans.get(position).getImageUrl()).into(myViewHolder.mIvScreenShotIamge);


        // A fresh listener replaces the one from the previous item on each bind. Bean and view are
        // updated in the same branch, so they stay in step without a rebind.
        myViewHolder.mFlImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Plain toggle: one tap marks the image as selected, and a second tap on the same
                // cell leaves it unselected.
                if (mImageUrlBeans.get(position).getSelect()) {

                    mImageUrlBeans.get(position).setSelect(false);
                    myViewHolder.mIvScreenShotSelect.setSelected(false);

                } else {
                    mImageUrlBeans.get(position).setSelect(true);
                    myViewHolder.mIvScreenShotSelect.setSelected(true);
                }
            }
        });

        mImageUrlBeans.get(position).setSelect(mImageUrlBeans.get(position).getSelect());
        // Syncing the mark from the bean on every bind clears any selected state a recycled cell
        // carried over from another item.
        myViewHolder.mIvScreenShotSelect.setSelected(mImageUrlBeans.get(position).getSelect());


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false);
        return new MyViewHolder(inflate);
    }

    /**
     * Holds the image view, the selection mark view and the frame layout that receives clicks.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvScreenShotIamge;
        public ImageView mIvScreenShotSelect;
        public FrameLayout mFlImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mIvScreenShotIamge = itemView.findViewById(R.id.iv_screen_shot_iamge);
            mIvScreenShotSelect = itemView.findViewById(R.id.iv_screen_shot_select);
            mFlImage = itemView.findViewById(R.id.fl_image);
        }
    }
}
