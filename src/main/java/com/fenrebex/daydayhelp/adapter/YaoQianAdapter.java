/*
 * Binds a list of cash-cow entries into image rows, each showing a red-packet image or an avatar
 * depending on the entry's upgrade count and claim status. The host passes the list at
 * construction and registers a YaoQianOnclickListener. A tap on an unclaimed entry hands that
 * entry's id to the listener, and other statuses only show a toast. The list is read on every bind
 * and tap, so it must stay non-null, and the adapter must be notified after it changes.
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
import com.fenrebex.daydayhelp.bean.YaoInfoBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 功能描述:摇钱页适配器
 */
public class YaoQianAdapter extends RecyclerView.Adapter{

    Context mContext;
    List<YaoInfoBean.DataBean.CashCowEntitiesBean> cashCowEntities;

    /**
     * Keeps the caller's list itself, not a copy, so the caller's later changes show up on the
     * next bind.
     */
    public YaoQianAdapter(Context mContext, List<YaoInfoBean.DataBean.CashCowEntitiesBean> cashCowEntities) {
        this.mContext=mContext;
        this.cashCowEntities=cashCowEntities;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_yaoqian,null);
        return new YaoQianViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        YaoQianViewHolder yaoHolder = (YaoQianViewHolder) holder;
        // Items upgraded 5 or more times show the red-packet image with the avatar in the small
        // view; below 5 the avatar goes into the main view instead and the small view is hidden.
        // The main view starts shown, as the layout has it, since holders are recycled.
        yaoHolder.mYaoHeadHongbao.setVisibility(View.VISIBLE);
        // Threshold example: an upgrade count of 5 takes this branch and shows the red packet,
        // while 4 takes the else branch and shows the avatar alone.
        if (cashCowEntities.get(position).getUpgradeNum()>=5){
            // An avatar load still running for the row this holder showed before would cover it.
            Glide.with(mContext).clear(yaoHolder.mYaoHeadHongbao);
            yaoHolder.mYaoHeadHongbao.setImageResource(R.drawable.yaoqianhongbao);
            // Re-enabled because the else branch may have disabled this recycled holder, and a
            // disabled view does not run its click listener.
            yaoHolder.mYaoHeadHongbao.setEnabled(true);
            yaoHolder.mYaoMinihead.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(cashCowEntities.get(position).getHeadPortraitPath())
                    .apply(new RequestOptions().circleCrop())
                    .into(yaoHolder.mYaoMinihead);
        }else {
            Glide.with(mContext)
                    .load(cashCowEntities.get(position).getHeadPortraitPath())
                    .apply(new RequestOptions().circleCrop())
                    .into(yaoHolder.mYaoHeadHongbao);
            // Disabling the view means taps on a bare avatar never reach the click listener below,
            // so only red-packet rows respond to taps.
            yaoHolder.mYaoHeadHongbao.setEnabled(false);
            yaoHolder.mYaoMinihead.setVisibility(View.GONE);
        }
        //判断是否领取
        if (cashCowEntities.get(position).getStatus()!=0){
            yaoHolder.mYaoHeadHongbao.setVisibility(View.GONE);
            yaoHolder.mYaoMinihead.setVisibility(View.GONE);
        }

        yaoHolder.mYaoHeadHongbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The status is read from the list when the tap happens, at the position captured
                // when the row was bound.
                switch (cashCowEntities.get(position).getStatus()){
                    case 0:
                        // Passes the entry's id, not its position. The listener is called without
                        // a null check, so YaoQianSetOnclickListener must be called before a
                        // status-0 row is tapped.
                        listener.getData(cashCowEntities.get(position).getId());
                        break;
                    case 1:
                        Toast.makeText(mContext, "已领取", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(mContext, "已过期", Toast.LENGTH_SHORT).show();
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cashCowEntities.size();
    }

    class YaoQianViewHolder extends RecyclerView.ViewHolder {
        private ImageView mYaoHeadHongbao;
        private ImageView mYaoMinihead;

        public YaoQianViewHolder(View view) {
            super(view);
            mYaoHeadHongbao = view.findViewById(R.id.yao_head_hongbao);
            mYaoMinihead = view.findViewById(R.id.yao_minihead);
        }
    }
    //抢红包点击事件
    private YaoQianOnclickListener listener;

    public interface YaoQianOnclickListener {
        void getData(int id);
    }

    public void YaoQianSetOnclickListener(YaoQianOnclickListener listener) {
        this.listener = listener;
    }

}
