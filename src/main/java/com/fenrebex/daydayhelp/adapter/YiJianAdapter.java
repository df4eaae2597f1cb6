/*
 * Shows the images picked for a feedback entry and reports taps on them to a registered
 * OnImageClickListener. Each row loads its image path with Glide when one is set. A tap forwards
 * the row's position unless the list already holds more than nine entries. getList hands the host
 * the same list the adapter reads, so the host can edit it and then notify the adapter.
 */
package com.fenrebex.daydayhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.bean.YiJianUpLoadBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 功能描述:意见适配器
 */
public class YiJianAdapter extends RecyclerView.Adapter{

    Context mContext;
    List<YiJianUpLoadBean> list;


    public YiJianAdapter(Context mContext, List<YiJianUpLoadBean> list) {
        this.mContext=mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_yijian, null);
        return new YiJianViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        YiJianViewHolder yiJianHolder = (YiJianViewHolder) holder;

        if (list.get(position).getImagePath()!=null){
            Glide.with(mContext)
                    .load(list.get(position).getImagePath())
                    .into(yiJianHolder.item_yijianimg);
        }

        yiJianHolder.item_yijianimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit checks the size of the whole list, not the row. With 10 entries every
                // tap shows the toast, and with 9 every tap reaches the listener.
                if (list.size()>9){
                    Toast.makeText(mContext, "只能添加9张图片", Toast.LENGTH_SHORT).show();
                }else {
                    // Passes the position captured when the row was bound. The listener has no
                    // null check, so setOnImageClickListener must be called before any tap.
                    listener.getData(position);
                }
            }
        });
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<YiJianUpLoadBean> getList(){
        return list;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class YiJianViewHolder extends RecyclerView.ViewHolder {
        private final ImageView item_yijianimg;

        public YiJianViewHolder(View view) {
            super(view);
            item_yijianimg = view.findViewById(R.id.item_yijianimg);
        }
    }
    private OnImageClickListener listener;

    public interface OnImageClickListener {
        void getData(int position);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }
}
