/*
 * Shows one date group's screenshots as image cells, loading each path with Glide and letting a
 * tap toggle that image's select flag. The constructor stores the caller's
 * ScreenShotBean.ImageUrlBean list as given, so a flag set by a tap lands in that same list. On
 * each bind the selector view's selected state is reset from the flag, so a recycled cell shows
 * the state of the image it now holds.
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

import stark.app.base.bean.ScreenShotBean;

public class ImageAdapter extends RecyclerView.Adapter {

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

    //声明一个Context类型的变量及图片数据
    public Context mContext;
    /**
     * Stored as given; null counts as an empty list in getItemCount.
     */
    public List<ScreenShotBean.ImageUrlBean> mImageUrlBeans;

    public ImageAdapter(Context context, List<ScreenShotBean.ImageUrlBean> ImageUrlBeans) {
        this.mContext = context;
        this.mImageUrlBeans = ImageUrlBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false);
        //返回一个MyViewHolder实例对象，并将View传递进去
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        //利用Glide显示图片
        Glide.with(mContext).load(mImageUrlBeans.get(position).getImageUrl()).into(myViewHolder.mIvScreenShotIamge);

        // A tap changes the data flag and the selector view together, keeping them in step without
        // a rebind.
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
        // Reapplied on every bind because a recycled holder still carries the previous image's
        // selected state.
        myViewHolder.mIvScreenShotSelect.setSelected(mImageUrlBeans.get(position).getSelect());


    }

    @Override
    public int getItemCount() {
        return mImageUrlBeans != null ? mImageUrlBeans.size() : 0;
    }
}
