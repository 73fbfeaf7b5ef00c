/*
 * Lists images grouped by date. Each row shows the date and a nested 4-column grid of that date's
 * images through MohuPhotoDetailsAdapter. Each bind gives the nested RecyclerView a new
 * GridLayoutManager and a new adapter over the group's own ImageUrlBean list, so taps in the grid
 * change the flags inside mMohuPhotoBeans.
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

import stark.app.base.activity.MohuPhotoActivity;
import stark.app.base.bean.MohuPhotoBean;

public class MohuPhotoAdapter extends RecyclerView.Adapter {

    //声明一个Context类型的变量及按日期分组的图片数据
    public Context mContext;
    /**
     * One entry per date row. Stored as given, and null counts as empty.
     */
    public List<MohuPhotoBean> mMohuPhotoBeans;

    public MohuPhotoAdapter(MohuPhotoActivity context, List<MohuPhotoBean> mohuPhotoBeans) {
        this.mContext = context;
        this.mMohuPhotoBeans = mohuPhotoBeans;
    }

    @Override
    public int getItemCount() {
        return mMohuPhotoBeans != null ? mMohuPhotoBeans.size() : 0;
    }

    //RecyclerView的子类Item,不是原有布局的Item，这种排序都可以
    public class MyViewHolder extends RecyclerView.ViewHolder {
        //声明一个TextView类型的数据
        public TextView mTvScreenShotTime;
        public RecyclerView mRvImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);//找到TextView的id
            mTvScreenShotTime = itemView.findViewById(R.id.tv_screen_shot_time);
            mRvImage = itemView.findViewById(R.id.rv_image);
        }
    }

    /**
     * Rows use the item_screen_shot layout, which holds the date text and the nested list.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //声明一个View
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_screen_shot, parent, false);
        //返回一个MyViewHolder实例对象，并将View传递进去
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        //设置时间
        myViewHolder.mTvScreenShotTime.setText(mMohuPhotoBeans.get(position).getImageTime());

        // Replaced on every bind, so a recycled row never keeps the previous group's grid or
        // adapter.
        myViewHolder.mRvImage.setLayoutManager(new GridLayoutManager(mContext, 4));
        MohuPhotoDetailsAdapter mohuPhotoDetailsAdapter = new MohuPhotoDetailsAdapter(mContext, mMohuPhotoBeans.get(position).getImageUrlBean());
        mohuPhotoDetailsAdapter.notifyDataSetChanged();
        myViewHolder.mRvImage.setAdapter(mohuPhotoDetailsAdapter);

    }
}
