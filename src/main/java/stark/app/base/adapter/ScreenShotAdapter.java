/*
 * Lists screenshots grouped by date. Each row shows the date and a nested 4-column grid built by
 * ImageAdapter over that group's image list. The nested adapter wraps the group's own list, so
 * selection taps in the grid change flags inside mScreenShotBeans.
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

import stark.app.base.activity.ScreenShotActivity;
import stark.app.base.bean.ScreenShotBean;

public class ScreenShotAdapter extends RecyclerView.Adapter {

    //声明一个Context类型的变量及按日期分组的截图数据
    public Context mContext;
    /**
     * One entry per date row. Stored as given, and null counts as empty.
     */
    public List<ScreenShotBean> mScreenShotBeans;

    public ScreenShotAdapter(ScreenShotActivity context, List<ScreenShotBean> screenShotBeans) {
        this.mContext = context;
        this.mScreenShotBeans = screenShotBeans;
    }

    @Override
    public int getItemCount() {
        return mScreenShotBeans != null ? mScreenShotBeans.size() : 0;
    }


    //RecyclerView的子类Item,不是原有布局的Item，这种排序都可以
    public class MyViewHolder extends RecyclerView.ViewHolder {
        //声明一个TextView类型的数据
        public TextView mTvScreenShotTime;
        public RecyclerView mRvImage;

        /**
         * Looks up the date text and the nested grid once per inflated row.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);//找到TextView的id
            mTvScreenShotTime = itemView.findViewById(R.id.tv_screen_shot_time);
            mRvImage = itemView.findViewById(R.id.rv_image);
        }
    }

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
        myViewHolder.mTvScreenShotTime.setText(mScreenShotBeans.get(position).getImageTime());

        // A new layout manager and adapter are made on every bind, so a recycled row never keeps
        // the previous group's grid.
        myViewHolder.mRvImage.setLayoutManager(new GridLayoutManager(mContext, 4));
        ImageAdapter imageAdapter = new ImageAdapter(mContext, mScreenShotBeans.get(position).getBean());
        imageAdapter.notifyDataSetChanged();
        myViewHolder.mRvImage.setAdapter(imageAdapter);

    }
}
