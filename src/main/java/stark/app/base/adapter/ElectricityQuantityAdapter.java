/*
 * Draws a fixed strip of 22 cells as a level gauge for the number mNum passed in from
 * HomeActivity. Each bind gives a cell the selected background only when its position is below the
 * lit count for mNum's band. Cells at or past that count return early with their background
 * untouched. mNum is read on every bind and is set only in the constructor here.
 */
package stark.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lao.phone.cleaner.R;

import stark.app.base.HomeActivity;

public class ElectricityQuantityAdapter extends RecyclerView.Adapter {

    //RecyclerView的子类Item,不是原有布局的Item，这种排序都可以
    public class MyViewHolder extends RecyclerView.ViewHolder {

        //声明一个TextView类型的数据
        public TextView mTvElectricityQuantity;


        /**
         * Looks up the cell's TextView once per inflated cell, so binding does not search for it
         * again.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            //找到TextView的id
            mTvElectricityQuantity = itemView.findViewById(R.id.tv_electricity_quantity);

        }
    }

    //声明一个Context类型的变量及mNum变量
    public Context mContext;
    /**
     * The level the gauge shows. Above 95 lights all cells, and below 5, negatives included,
     * lights one.
     */
    public int mNum;
    //编写一个构造方法,我们在这里添加一个参数
    public ElectricityQuantityAdapter(HomeActivity context, int mNum) {
        //将参数赋值给我们声明的变量
        this.mContext = context;
        this.mNum = mNum;
    }

    //创建ViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //声明一个View
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_electricity_quantity, parent, false);
        //返回一个MyViewHolder实例对象，并将View传递进去
        return new MyViewHolder(inflate);
    }

    //传递数据,电量范围内的格子显示为选中背景
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // From 96 up all 22 cells light. 90–95 light 21, 80–89 light 20, 70–79 light 18, and so on
        // down to 5–9, which light 2. Below 5 one cell lights.
        if (mNum <= 95) {
            if (mNum >= 90 && mNum <= 95) {
                if (position >= 21) {
                    return;
                }
            } else if (mNum >= 80 && mNum < 90) {
                if (position >= 20) {
                    return;
                }
            } else if (mNum >= 70 && mNum < 80) {
                if (position >= 18) {
                    return;
                }
            } else if (mNum >= 60 && mNum < 70) {
                if (position >= 16) {
                    return;
                }
            } else if (mNum >= 50 && mNum < 60) {
                if (position >= 14) {
                    return;
                }
            } else if (mNum >= 40 && mNum < 50) {
                if (position >= 12) {
                    return;
                }
            } else if (mNum >= 30 && mNum < 40) {
                if (position >= 10) {
                    return;
                }
            } else if (mNum >= 25 && mNum < 30) {
                if (position >= 9) {
                    return;
                }
            } else if (mNum >= 20 && mNum < 25) {
                if (position >= 8) {
                    return;
                }
            } else if (mNum >= 15 && mNum < 20) {
                if (position >= 6) {
                    return;
                }
            } else if (mNum >= 10 && mNum < 15) {
                if (position >= 4) {
                    return;
                }
            } else if (mNum >= 5 && mNum < 10) {
                if (position >= 2) {
                    return;
                }
            } else {
                // Anything under 5, negatives included, lights only position 0.
                if (position >= 1) {
                    return;
                }
            }
        }
        // Reached only for cells inside the lit count. The drawable is set here and never cleared.
        myViewHolder.mTvElectricityQuantity.setBackgroundResource(R.drawable.electricity_quantity_selected_bg);

    }

    //获取Item的总数,固定为22个
    @Override
    public int getItemCount() {
        // 22 fits the band table: the 90–95 band lights 21 cells, and only values above 95 light
        // every position from 0 to 21.
        return 22;
    }
}
