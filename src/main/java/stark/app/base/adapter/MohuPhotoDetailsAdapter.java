/*
 * Shows the images of one date group as grid cells, loading each path with Glide and toggling the
 * image's select flag on tap. The list passed in is the group's own MohuPhotoBean.ImageUrlBean
 * list, stored as given, so flags changed here are the ones the owning group holds. Each bind also
 * sets the selector view from the stored flag. A recycled cell therefore reflects the image it now
 * shows and not the image it showed before.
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

import stark.app.base.bean.MohuPhotoBean;

public class MohuPhotoDetailsAdapter extends RecyclerView.Adapter {

    //声明一个Context类型的变量及图片数据
    public Context mContext;
    /**
     * Stored as given; null gives an item count of 0.
     */
    public List<MohuPhotoBean.ImageUrlBean> mImageUrlBeans;

    public MohuPhotoDetailsAdapter(Context context, List<MohuPhotoBean.ImageUrlBean> imageUrlBeans) {
        this.mContext = context;
        this.mImageUrlBeans = imageUrlBeans;
    }

    @Override
    public int getItemCount() {
        return mImageUrlBeans != null ? mImageUrlBeans.size() : 0;
    }


    //RecyclerView的子类Item,不是原有布局的Item，这种排序都可以
    public class MyViewHolder extends RecyclerView.ViewHolder {
        //声明一个ImageView类型的数据
        public ImageView mIvScreenShotIamge;
        public ImageView mIvScreenShotSelect;
        public FrameLayout mFlImage;

        /**
         * Looks up the image, the selector icon and the tappable frame once per inflated cell.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvScreenShotIamge = itemView.findViewById(R.id.iv_screen_shot_iamge);
            mIvScreenShotSelect = itemView.findViewById(R.id.iv_screen_shot_select);
            mFlImage = itemView.findViewById(R.id.fl_image);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same item_image cell layout as ImageAdapter.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false);
        //返回一个MyViewHolder实例对象，并将View传递进去
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        //利用Glide显示图片
        Glide.with(mContext).load(mImageUrlBeans.get(position).getImageUrl()).into(myViewHolder.mIvScreenShotIamge);

        // The tap flips the data flag and the selector view together, so they match without a
        // rebind.
        myViewHolder.mFlImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Reapplied on every bind because a recycled holder keeps the selected state of the image
        // it showed before.
        myViewHolder.mIvScreenShotSelect.setSelected(mImageUrlBeans.get(position).getSelect());

    }
}
