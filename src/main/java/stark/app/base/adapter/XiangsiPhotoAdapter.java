/*
 * Shows XiangsiPhotoBean groups as rows, each with a time label and a nested four-column grid of
 * the group's images. On every bind, a row's inner RecyclerView gets a new GridLayoutManager and a
 * new XiangsiPhotoDetailsAdapter over the group's ImageUrlBean list. Per-image selection is
 * therefore held in those beans, not in either adapter. Rows reuse the item_screen_shot layout,
 * and MyViewHolder looks up its two views once per holder.
 */
package stark.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lao.phone.cleaner.R;

import stark.app.base.activity.XiangsiPhotoActivity;
import stark.app.base.bean.XiangsiPhotoBean;

public class XiangsiPhotoAdapter extends RecyclerView.Adapter {

    public Context mContext;
    public List<XiangsiPhotoBean> mXiangsiPhotoBeans;

    public XiangsiPhotoAdapter(XiangsiPhotoActivity xiangsiPhotoActivity, List<XiangsiPhotoBean> xiangsiPhotoBeans) {
        mContext = xiangsiPhotoActivity;
        mXiangsiPhotoBeans = xiangsiPhotoBeans;
    }




    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return mXiangsiPhotoBeans != null ? mXiangsiPhotoBeans.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        myViewHolder.mTvScreenShotTime.setText(mXiangsiPhotoBeans.get(position).getImageTime());
        // Four spans per grid row: a group of 6 images is laid out as one row of 4 and one of 2.
        myViewHolder.mRvImage.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The group's bean list is passed by reference, so selection toggles in the inner grid
        // change this group's beans directly.
        XiangsiPhotoDetailsAdapter xiangsiPhotoDetailsAdapter = new XiangsiPhotoDetailsAdapter(mContext, mXiangsiPhotoBeans.get(position).getImageUrlBean());
        xiangsiPhotoDetailsAdapter.notifyDataSetChanged();
        myViewHolder.mRvImage.setAdapter(xiangsiPhotoDetailsAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_screen_shot, parent, false);
        return new MyViewHolder(inflate);
    }


    /**
     * Caches the time label and the nested grid so each bind skips the view lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvScreenShotTime;
        public RecyclerView mRvImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvScreenShotTime = itemView.findViewById(R.id.tv_screen_shot_time);
            mRvImage = itemView.findViewById(R.id.rv_image);
        }
    }
}
