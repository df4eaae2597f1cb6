/*
 * Shows a list of fans as RecyclerView rows: avatar, name, published and in-progress counts, a
 * level badge, and a follow button whose text and background reflect the fan's follow flag. A tap
 * on the follow button does not change anything here. It reports the fan's current follow flag and
 * user id to OnFansClickListener, which must be set before the first tap. The row changes only
 * once the caller updates the list and notifies the adapter.
 */
package com.fenrebex.daydayhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.bean.FansListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class FansAdapter extends RecyclerView.Adapter{

    Context mContext;
    /**
     * Kept by reference; getItemCount follows its size.
     */
    List<FansListBean.DataBean> data;
    private OnFansClickListener listener;

    public FansAdapter(Context mContext, List<FansListBean.DataBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A fresh item_fans view per holder; RecyclerView attaches it to the list itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fans, null);
        return new FansViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FansViewHolder h= (FansViewHolder) holder;
        Glide.with(mContext)
                .load(data.get(position).getHeadPortraitPath())
                .apply(new RequestOptions().circleCrop())
                .into(h.mFansHead);
        h.mFansName.setText(data.get(position).getWeixinName());
        h.mFansFabu.setText("已发布:"+data.get(position).getPublishedCount());
        h.mFansWorking.setText("正在做:"+data.get(position).getDoingCount());
        // Both branches set the text and the background together, so a reused holder never keeps
        // the other state's style: false gives 关注 on fans_btn_bg, and true gives 互相关注 on
        // guanzhu_bg2.
        if (data.get(position).isFollow()==false){
            h.mFansGuanzhu.setText("关注");
            h.mFansGuanzhu.setBackgroundResource(R.drawable.fans_btn_bg);
        }else{
            h.mFansGuanzhu.setText("互相关注");
            h.mFansGuanzhu.setBackgroundResource(R.drawable.guanzhu_bg2);
        }
        // The badge frame is shown first, as the layout has it, so a holder reused from an
        // unranked fan shows a ranked fan's badge; case 1 hides it.
        h.mFansF2.setVisibility(View.VISIBLE);
        // 1 hides the badge frame, and 2, 3 and 4 set the black, gold or blue drill image. Any
        // other value keeps the frame visible with whatever image the holder last had.
        switch (data.get(position).getPartnersId()){
            case 1://无等级标识
                h.mFansF2.setVisibility(View.GONE);
                break;
            case 2://黑钻
                h.mFansLevel.setImageResource(R.drawable.black_drill);
                break;
            case 3://金钻
                h.mFansLevel.setImageResource(R.drawable.gold_drill);
                break;
            case 4://蓝钻
                h.mFansLevel.setImageResource(R.drawable.blue_drill);
                break;
        }
        h.mFansGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and id are read at tap time for the position captured at bind, so the
                // listener gets the list's current values.
                listener.getData(data.get(position).isFollow(),
                        data.get(position).getUserId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the views of item_fans once per holder for reuse across binds.
     */
    class FansViewHolder extends RecyclerView.ViewHolder {
        private ImageView mFansHead;
        private FrameLayout mFansF;
        private ImageView mFansLevel;
        private FrameLayout mFansF2;
        private TextView mFansName;
        private TextView mFansFabu;
        private View mFansV;
        private TextView mFansWorking;
        private TextView mFansGuanzhu;

        public FansViewHolder(View itemView) {
            super(itemView);
            mFansHead = (ImageView) itemView.findViewById(R.id.fans_head);
            mFansF = (FrameLayout) itemView.findViewById(R.id.fans_f);
            mFansLevel = (ImageView) itemView.findViewById(R.id.fans_level);
            mFansF2 = (FrameLayout) itemView.findViewById(R.id.fans_f2);
            mFansName = (TextView) itemView.findViewById(R.id.fans_name);
            mFansFabu = (TextView) itemView.findViewById(R.id.fans_fabu);
            mFansV = itemView.findViewById(R.id.fans_v);
            mFansWorking = (TextView) itemView.findViewById(R.id.fans_working);
            mFansGuanzhu = (TextView) itemView.findViewById(R.id.fans_guanzhu);
        }
    }

    /**
     * follow is the state before the tap, so the listener decides whether to follow or unfollow.
     */
    public interface OnFansClickListener {
        void getData(boolean follow,int userId);
    }
    /**
     * Must be called before any follow button is tapped, since the click handler calls the
     * listener directly.
     */
    public void setFansClickListener(OnFansClickListener listener){
        this.listener=listener;
    }
}
