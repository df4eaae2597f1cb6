/*
 * Lists followed users in a RecyclerView and forwards taps to two callbacks supplied by the
 * caller. Each row binds a FollowListBean.DataBean to a circular head image, name, published and
 * in-progress counts, a follow label and a level badge. The list is the caller's own object, held
 * by reference, so the caller changes it and notifies the adapter itself. Tapping the follow label
 * reports the followed user's id through OnFollowClickListener. Tapping elsewhere on the row
 * reports id, head path, name and level through ShopOnClickListener. Both listeners must be
 * registered through their setters before the first tap.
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
import com.fenrebex.daydayhelp.bean.FollowListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class GuanZhuAdapter extends RecyclerView.Adapter {

    Context mContext;
    /**
     * Not copied: the adapter reads the caller's list directly, so the size and positions follow
     * whatever the caller puts in it.
     */
    List<FollowListBean.DataBean> data;
    private OnFollowClickListener listener;
    private ShopOnClickListener shopListener;

    public GuanZhuAdapter(Context mContext, List<FollowListBean.DataBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_guanzhu, null);
        return new GuanZhuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GuanZhuViewHolder viewHolder = (GuanZhuViewHolder) holder;
        Glide.with(mContext)
                .load(data.get(position).getHeadPortraitPath())
                .apply(new RequestOptions().circleCrop())
                .into(viewHolder.mGuanzhuHead);
        viewHolder.mGuanzhuName.setText(data.get(position).getWeixinName());
        viewHolder.mGuanzhuFabu.setText("已发布:" + data.get(position).getPublishedCount());
        viewHolder.mGuanzhuWorking.setText("正在做:" + data.get(position).getDoingCount());
        // When isFollow is false the label reads 已关注, and when it is true it reads 互相关注.
        if (data.get(position).isFollow() != true) {
            viewHolder.mGuanzhuTv.setText("已关注");
        } else {
            viewHolder.mGuanzhuTv.setText("互相关注");
        }
        // Same level mapping as the other adapters: the badge frame is shown first, as the layout
        // has it; 1 hides it, 2 to 4 choose the badge image, and other values change nothing more.
        viewHolder.mGuanzhuF2.setVisibility(View.VISIBLE);
        switch (data.get(position).getPartnersId()) {
            case 1:
                viewHolder.mGuanzhuF2.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.mGuanzhuLevel.setImageResource(R.drawable.black_drill);
                break;
            case 3:
                viewHolder.mGuanzhuLevel.setImageResource(R.drawable.gold_drill);
                break;
            case 4:
                viewHolder.mGuanzhuLevel.setImageResource(R.drawable.blue_drill);
                break;
        }
        // Listeners are set again on every bind, so a recycled row reports the item bound to it
        // last, not the one it showed before.
        viewHolder.mGuanzhuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.getData(data.get(position).getFollowUserId());
            }
        });
        // Sends the fields that the shop callback takes; the partnersId passed as level is the
        // same value that chose the badge above.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shopListener.getData(data.get(position).getFollowUserId(),
                        data.get(position).getHeadPortraitPath(),
                        data.get(position).getWeixinName(),
                        data.get(position).getPartnersId()
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class GuanZhuViewHolder extends RecyclerView.ViewHolder {

        private ImageView mGuanzhuHead;
        private ImageView mGuanzhuLevel;
        private FrameLayout mGuanzhuF2;
        private TextView mGuanzhuName;
        private TextView mGuanzhuFabu;
        private TextView mGuanzhuWorking;
        private TextView mGuanzhuTv;

        public GuanZhuViewHolder(View view) {
            super(view);
            mGuanzhuHead = (ImageView) view.findViewById(R.id.guanzhu_head);
            mGuanzhuLevel = (ImageView) view.findViewById(R.id.guanzhu_level);
            mGuanzhuF2 = (FrameLayout) view.findViewById(R.id.guanzhu_f2);
            mGuanzhuName = (TextView) view.findViewById(R.id.guanzhu_name);
            mGuanzhuFabu = (TextView) view.findViewById(R.id.guanzhu_fabu);
            mGuanzhuWorking = (TextView) view.findViewById(R.id.guanzhu_working);
            mGuanzhuTv = (TextView) view.findViewById(R.id.guanzhu_tv);
        }
    }

    //关注取关回调
    public interface OnFollowClickListener {
        /**
         * Receives the followUserId of the row whose label was tapped; the adapter leaves the
         * label text unchanged.
         */
        void getData(int followUserId);
    }

    /**
     * Only one follow listener is kept; a later call replaces the earlier one.
     */
    public void setOnFollowClickListener(OnFollowClickListener listener) {
        this.listener = listener;
    }
    //店铺跳转回调
    public interface ShopOnClickListener {
        /**
         * level carries the row's partnersId, the value that picks the badge image.
         */
        void getData(int followUserId,String head,String name,int level);
    }

    public void ShopSetOnClickListener(ShopOnClickListener shopListener) {
        this.shopListener = shopListener;
    }
}
