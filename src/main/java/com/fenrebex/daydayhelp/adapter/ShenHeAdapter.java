/*
 * Shows a list of review entries as rows with a circular head image, a name and a tappable view.
 * onBindViewHolder fills each row from the entry at its position. A tap reports that entry's
 * orderId through the listener registered with setShenHeDetailsClickListener. The click handler
 * reads the listener field at tap time, so registering it any time before the first tap is enough.
 */
package com.fenrebex.daydayhelp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.bean.ShenHeBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ShenHeAdapter extends RecyclerView.Adapter {
    Context mContext;
    List<ShenHeBean.DataBean> data;
    public ShenHeAdapter(Context context,List<ShenHeBean.DataBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shenhe,null);
        return new ShenHeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ShenHeViewHolder viewHolder = (ShenHeViewHolder) holder;
        // Glide loads the head image cropped to a circle. Calling into on a recycled view replaces
        // any earlier request for it.
        Glide.with(mContext).load(data.get(position).getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(viewHolder.shenhe_head);
        // A null name leaves the name view's current text unchanged.
        if(data.get(position).getWeixinName()!=null){
            viewHolder.shenhe_name.setText(data.get(position).getWeixinName());
        }
        // Each bind installs a new click handler, replacing the one a recycled view carried. The
        // handler uses the position captured at bind time.
        viewHolder.shenhe_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getData(data.get(position).getOrderId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ShenHeViewHolder extends RecyclerView.ViewHolder {

        private final TextView shenhe_name;
        private final ImageView shenhe_head;
        private final TextView shenhe_tv;

        public ShenHeViewHolder( View itemView) {
            super(itemView);
            shenhe_name = itemView.findViewById(R.id.shenhe_name);
            shenhe_head = itemView.findViewById(R.id.shenhe_head);
            shenhe_tv = itemView.findViewById(R.id.shenhe_tv);
        }
    }

    /**
     * Callback for a tap on a row's details view; it receives that row's orderId.
     */
    public interface OnShenHeDetailsClickListener{
        public void getData(int orderId);
    }
    private OnShenHeDetailsClickListener listener;
    public void setShenHeDetailsClickListener(OnShenHeDetailsClickListener listener){
        this.listener = listener;
    }
}
