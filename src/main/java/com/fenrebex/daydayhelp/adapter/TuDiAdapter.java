/*
 * Shows a list of users with a round avatar, a name, a user id and a follow button. The button's
 * label and background come from the user's followStatus. A tap on the button sends the status,
 * the position and the user id to a callback registered through setTuDiSetOnclickListener. The
 * host has to set this callback before the button can be tapped.
 */
package com.fenrebex.daydayhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.bean.TuDiBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class TuDiAdapter extends RecyclerView.Adapter {
    Context mContext;
    List<TuDiBean.DataBean> data;

    public TuDiAdapter(Context mContext, List<TuDiBean.DataBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tudi, null);
        return new TuDiViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TuDiViewHolder holder = (TuDiViewHolder) viewHolder;
        // circleCrop makes Glide draw the avatar cropped to a circle.
        Glide.with(mContext).load(data.get(position).getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(holder.tudi_head);
        holder.tudi_name.setText(data.get(position).getWeixinName());
        // The id is an int, so appending "" turns it into text, for example 42 becomes "42".
        holder.tudi_id.setText(data.get(position).getUserId()+"");
        // Status -1 and 0 share the first label and the fans_btn_bg background. Status 1 and 2
        // each get their own label but share guanzhu_bg2. Any other value leaves whatever label
        // and background the reused holder had.
        switch (data.get(position).getFollowStatus()){
            case -1:
                holder.tudi_guanzhu.setText("关注他");
                holder.tudi_guanzhu.setBackgroundResource(R.drawable.fans_btn_bg);
                break;
            case 0:
                holder.tudi_guanzhu.setText("关注他");
                holder.tudi_guanzhu.setBackgroundResource(R.drawable.fans_btn_bg);
                break;
            case 1:
                holder.tudi_guanzhu.setText("已关注");
                holder.tudi_guanzhu.setBackgroundResource(R.drawable.guanzhu_bg2);
                break;
            case 2:
                holder.tudi_guanzhu.setText("相互关注");
                holder.tudi_guanzhu.setBackgroundResource(R.drawable.guanzhu_bg2);
                break;
        }

        holder.tudi_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the status as it was at tap time together with the position and id, so the
                // receiver knows which row to change and can refresh it.
                listener.getData(data.get(position).getFollowStatus(),position,data.get(position).getUserId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class TuDiViewHolder extends RecyclerView.ViewHolder{
        private final ImageView tudi_head;
        private final TextView tudi_name;
        private final TextView tudi_id;
        private final TextView tudi_guanzhu;

        public TuDiViewHolder(View inflate) {
            super(inflate);

            tudi_head = (ImageView)inflate. findViewById(R.id.tudi_head);
            tudi_name = (TextView)inflate. findViewById(R.id.tudi_name);
            tudi_id = (TextView)inflate. findViewById(R.id.tudi_id);
            tudi_guanzhu = (TextView)inflate. findViewById(R.id.tudi_guanzhu);
        }
    }

    /**
     * Set through setTuDiSetOnclickListener. The click handler calls it directly.
     */
    private TuDiOnclickListener listener;

    public interface TuDiOnclickListener{
        void getData(int followStatus, int position, int userId);
    }

    public void setTuDiSetOnclickListener(TuDiOnclickListener listener){
        this.listener = listener;
    }
}
