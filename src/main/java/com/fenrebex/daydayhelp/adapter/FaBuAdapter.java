/*
 * Binds a list of published tasks into RecyclerView rows, all drawn for one user whose avatar and
 * level badge repeat on every row. Each bind first fills the shared figures (title, price,
 * quantities, times). It then resets the action buttons and shows a set picked from the task's
 * status flags. Taps do no work here: each action button calls OnFaBuClickListener.getData with
 * the bound position and a numeric type code, and a tap on the row passes the release id to
 * DetailsOnClickListener. Both listeners must be set before the first tap, since the click
 * handlers call them directly.
 */
package com.fenrebex.daydayhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.bean.FaBuBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class FaBuAdapter extends RecyclerView.Adapter {

    /**
     * Used both to inflate rows and as the Glide context for avatar loads.
     */
    Context mContext;
    /**
     * Kept by reference from the constructor, so getList hands back this same list and
     * getItemCount follows its size.
     */
    List<FaBuBean.DataBean.TasksBean> tasks;
    /**
     * One user for every row; its avatar and partnersId badge are drawn on each item, and it is
     * passed back on edit and align taps.
     */
    FaBuBean.DataBean.UserBean user;
    /**
     * Receives every action-button tap; set through setOnFaBuClickListener.
     */
    private OnFaBuClickListener listener;
    /**
     * Receives row taps; set through DetailsSetOnClickListener.
     */
    private DetailsOnClickListener detailsListener;


    public FaBuAdapter(Context mContext, List<FaBuBean.DataBean.TasksBean> tasks, FaBuBean.DataBean.UserBean user) {
        this.mContext = mContext;
        this.tasks = tasks;
        this.user = user;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own inflated item_fabu view; with a null root it is not attached
        // here, and RecyclerView adds it to the list itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fabu, null);
        return new FaBuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final FaBuViewHolder h= (FaBuViewHolder) holder;
        // The same user image loads into every row, cropped to a circle.
        Glide.with(mContext)
                .load(user.getHeadPortraitPath())
                .apply(new RequestOptions().circleCrop())
                .into(h.mItemFabuhead);
        // partnersId picks the badge: 1 hides the badge frame, and 2, 3 and 4 set the black, gold
        // or blue drill image. Any other value leaves the holder's badge views untouched.
        switch (user.getPartnersId()){
            case 1://无等级标识
                h.mFabuF2.setVisibility(View.GONE);
                break;
            case 2://黑钻
                h.mItemFabulevel.setImageResource(R.drawable.black_drill);
                break;
            case 3://金钻
                h.mItemFabulevel.setImageResource(R.drawable.gold_drill);
                break;
            case 4://蓝钻
                h.mItemFabulevel.setImageResource(R.drawable.blue_drill);
                break;
        }
        h.mItemFabutitle.setText(tasks.get(position).getTitle());
       // A top value of 0 hides the top label and its expiry with INVISIBLE, so the row keeps
       // their space. Any other value shows both, with the expiry text prefixed by 置顶到期时间.
       if (tasks.get(position).getTop()==0){
           h.mItemFabutop.setVisibility(View.INVISIBLE);
           h.mItemToptime.setVisibility(View.INVISIBLE);
       }else{
           h.mItemFabutop.setVisibility(View.VISIBLE);
           h.mItemToptime.setVisibility(View.VISIBLE);
           h.mItemToptime.setText("置顶到期时间"+tasks.get(position).getTopDueTime());
       }
        // Same rule as the top flag: recommended 0 hides the label and expiry, and any other value
        // shows them with the expiry prefixed by 推荐到期时间.
        if (tasks.get(position).getRecommended()==0){
            h.mItemFaburecommend.setVisibility(View.INVISIBLE);
            h.mItemTuijiantime.setVisibility(View.INVISIBLE);
        }else{
            h.mItemFaburecommend.setVisibility(View.VISIBLE);
            h.mItemTuijiantime.setVisibility(View.VISIBLE);
            h.mItemTuijiantime.setText("推荐到期时间"+tasks.get(position).getRecommendedDueTime());
        }
        h.mItemFabujiage.setText("￥"+tasks.get(position).getUnitPrice());
        // The counts are concatenated with an empty string because TextView.setText with a plain
        // int would look the number up as a string resource id.
        h.mItemFabuall.setText(tasks.get(position).getTotalReleaseQuantity()+"");
        h.mItemFabujinxing.setText(tasks.get(position).getQuantityProgress()+"");
        h.mItemFabushengyu.setText(tasks.get(position).getLeftAmount()+"");
        h.mItemFabufinish.setText(tasks.get(position).getCompletedTask()+"");
        h.mItemFabushenhe.setText(tasks.get(position).getPendingTask()+"");
        h.mItemFabutime.setText("发布时间:"+tasks.get(position).getReleaseTime());
        // The unit of the limit depends on the type: a limit of 3 reads 接单限时:3天 for type 11 and
        // 接单限时:3小时 for every other type.
        if (tasks.get(position).getTypeId()==11){//此类型按天计时
            h.mItemJiedanxianshi.setText("接单限时:"+tasks.get(position).getReceiveorderlimittime()+"天");
        }else{
            h.mItemJiedanxianshi.setText("接单限时:"+tasks.get(position).getReceiveorderlimittime()+"小时");
        }
        //以上为公共数据展示部分
        //以下为不同状态展示
        // A recycled holder starts as the layout has it: every action button and the more panel
        // hidden, the status text shown and empty; the branch below then shows what the task's
        // state offers.
        for (int i = 0; i < h.mItemGongnengl.getChildCount(); i++) {
            h.mItemGongnengl.getChildAt(i).setVisibility(View.GONE);
        }
        h.mItemFabumore.setVisibility(View.GONE);
        h.mFabuView.setVisibility(View.GONE);
        h.mItemMoreL.setVisibility(View.GONE);
        h.check=false;
        h.mItemFabuzhuangtai.setVisibility(View.VISIBLE);
        h.mItemFabuzhuangtai.setText("");
        // The checks run in priority order, and the first match wins. An ended task gets delete
        // and align whatever its other flags are. stopStatus is read only when the audit status is
        // not 0, 2 or 3. For example, audit 1 with stopStatus 1 gives the paused set, while audit
        // 1 with stopStatus 0 falls to the default set.
        if (tasks.get(position).getOutStockFlag()==1){//已结束
            h.mItemDelete.setVisibility(View.VISIBLE);
            h.mItemAlign.setVisibility(View.VISIBLE);
            h.mItemFabuzhuangtai.setText("已结束");
        }else if(tasks.get(position).getTaskStatus()==0){//编辑,删除,发布
            h.mItemUpdata.setVisibility(View.VISIBLE);
            h.mItemDelete.setVisibility(View.VISIBLE);
            h.mItemFaBu.setVisibility(View.VISIBLE);
        }else if (tasks.get(position).getBackgroundCheckStatus()==0){//待审核
            h.mItemDelete.setVisibility(View.VISIBLE);
            h.mItemFabuzhuangtai.setText("待审核");
        }else if (tasks.get(position).getBackgroundCheckStatus()==2){//未通过,删除,编辑,原因
            h.mItemDelete.setVisibility(View.VISIBLE);
            h.mItemUpdata.setVisibility(View.VISIBLE);
            h.mItemYuanyin.setVisibility(View.VISIBLE);
            h.mItemFabuzhuangtai.setText("未通过");
        }else if (tasks.get(position).getBackgroundCheckStatus()==3){//删除,上架
            h.mItemDelete.setVisibility(View.VISIBLE);
            h.mItemUp.setVisibility(View.VISIBLE);
            // For status 3 and the default branch the status text is hidden; the other branches
            // show the text they set.
            h.mItemFabuzhuangtai.setVisibility(View.GONE);
        }else if (tasks.get(position).getStopStatus()==1){//审核，追加，下架，开启
            h.mItemShenhe.setVisibility(View.VISIBLE);
            h.mItemZhuijia.setVisibility(View.VISIBLE);
            h.mItemXia.setVisibility(View.VISIBLE);
            h.mItemOpen.setVisibility(View.VISIBLE);
            h.mItemFabuzhuangtai.setText("暂停中");
        }else {//追加，刷新，推荐，置顶，审核，更多，分红
            h.mItemZhuijia.setVisibility(View.VISIBLE);
            h.mItemShuaxin.setVisibility(View.VISIBLE);
            h.mItemTuijian.setVisibility(View.VISIBLE);
            h.mItemZhiding.setVisibility(View.VISIBLE);
            h.mItemShenhe.setVisibility(View.VISIBLE);
            h.mItemFabumore.setVisibility(View.VISIBLE);
            h.mItemFenhong.setVisibility(View.VISIBLE);
            h.mItemFabuzhuangtai.setVisibility(View.GONE);
        }

        // Toggles the "more" panel for this holder using the holder's own check flag.
        h.mItemFabumore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // check is reset to false on every bind, so the first tap after a bind
                        // always opens the panel and the next one closes it.
                        if (!h.check){
                            h.mFabuView.setVisibility(View.VISIBLE);
                            h.mItemMoreL.setVisibility(View.VISIBLE);
                            h.check=true;
                        }else{
                            h.mFabuView.setVisibility(View.GONE);
                            h.mItemMoreL.setVisibility(View.GONE);
                            h.check=false;
                        }
                    }
                });
        // A tap anywhere on the row outside the buttons opens details for that task.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The release id is read at tap time from the task at the position captured when
                // the row was bound.
                int releaseId=tasks.get(position).getReleaseId();
                detailsListener.getDetails(releaseId);
            }
        });
        //发布
        h.mItemFaBu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getData(position,0,tasks.get(position).getReleaseId(),null,null,0,null);
            }
        });
        //追加
        h.mItemZhuijia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getData(position,1,tasks.get(position).getReleaseId(),null,null,0,null);
            }
        });
        //刷新
        h.mItemShuaxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getData(position,2,tasks.get(position).getReleaseId(),null,null,0,null);
            }
        });
        //推荐
        h.mItemTuijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getData(position,3,tasks.get(position).getReleaseId(),null,null,0,null);
            }
        });
        //置顶
        h.mItemZhiding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getData(position,4,tasks.get(position).getReleaseId(),null,null,0,null);
            }
        });
        //审核
        h.mItemShenhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getData(position,5,tasks.get(position).getReleaseId(),null,null,0,null);
            }
        });
        //编辑
        h.mItemUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit is one of two taps that send releaseId 0 and hand over the whole task and
                // the user instead.
                listener.getData(position,6,0,tasks.get(position),user,0,null);
            }
        });
        //原因
        h.mItemYuanyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getData(position,7,tasks.get(position).getReleaseId(),null,null,0,null);
            }
        });
        //删除
        h.mItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getData(position,8,tasks.get(position).getReleaseId(),null,null, 0,null);
            }
        });
        //对齐
        h.mItemAlign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Align, like edit, sends the task and user with releaseId 0, and it is the only
                // tap that fills times, with the republish count.
                listener.getData(position,9,0,tasks.get(position),user,tasks.get(position).getRepublishtimes(),null);
            }
        });
        //下架
        h.mItemXia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getData(position,10,tasks.get(position).getReleaseId(),null,null,0,null);
            }
        });
        //开启
        h.mItemOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getData(position,11,tasks.get(position).getReleaseId(),null,null,0,null);
            }
        });
        //上架
        h.mItemUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Up-shelf is the only tap that sends a transaction fee; every other tap passes
                // null for it.
                listener.getData(position,12,tasks.get(position).getReleaseId(),null,null,0, tasks.get(position).getTransactionFee());
            }
        });
        //暂停
        h.mItemZanting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getData(position,13,tasks.get(position).getReleaseId(),null,null,0,null);
            }
        });
        //下架
        h.mItemXiajia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares code 10 with mItemXia, so both take-down buttons reach the same case in
                // the listener.
                listener.getData(position,10,tasks.get(position).getReleaseId(),null,null,0,null);
            }
        });
        //分红
        h.mItemFenhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getData(position,14,tasks.get(position).getReleaseId(),null,null,0,null);
            }
        });


    }

    @Override
    public int getItemCount() {
        // One row per task in the list.
        return tasks.size();
    }

    /**
     * Looks up every view of item_fabu once per holder, so each bind only sets content, visibility
     * and click handlers.
     */
    class FaBuViewHolder extends RecyclerView.ViewHolder {
        /**
         * Whether this row's "more" panel is open; each row keeps its own.
         */
        boolean check=false;
        private ImageView mItemFabuhead;
        private FrameLayout mFabuF;
        private FrameLayout mFabuF2;
        private ImageView mItemFabulevel;
        private TextView mItemFabutitle;
        private TextView mItemFabutop;
        private TextView mItemFaburecommend;
        private LinearLayout mItemFabul;
        private TextView mItemFabujiage;
        private ImageView mItemFabumore;
        private TextView mItemFabuall;
        private RelativeLayout mItemR1;
        private TextView mItemFabujinxing;
        private RelativeLayout mItemR2;
        private TextView mItemFabushengyu;
        private RelativeLayout mItemR3;
        private TextView mItemFabufinish;
        private RelativeLayout mItemR4;
        private TextView mItemFabushenhe;
        private RelativeLayout mItemR5;
        private TextView mItemFabuzhuangtai;
        private TextView mItemZhuijia;
        private TextView mItemShuaxin;
        private TextView mItemTuijian;
        private TextView mItemZhiding;
        private TextView mItemShenhe;
        private TextView mItemUpdata;
        private TextView mItemFenhong;
        private TextView mItemXia;
        private TextView mItemOpen;
        private TextView mItemUp;
        private TextView mItemFaBu;
        private TextView mItemYuanyin;
        private TextView mItemDelete;
        private TextView mItemAlign;
        private LinearLayout mItemGongnengl;
        private TextView mItemFabutime;
        private TextView mItemJiedanxianshi;
        private TextView mItemTuijiantime;
        private TextView mItemToptime;
        private View mFabuView;
        private TextView mItemZanting;
        private TextView mItemXiajia;
        private LinearLayout mItemMoreL;

        public FaBuViewHolder(View itemView) {
            super(itemView);
            mItemFabuhead = (ImageView) itemView.findViewById(R.id.item_fabuhead);
            mFabuF = (FrameLayout) itemView.findViewById(R.id.fabu_f);
            mFabuF2 = (FrameLayout) itemView.findViewById(R.id.fabu_f2);
            mItemFabulevel = (ImageView) itemView.findViewById(R.id.item_fabulevel);
            mItemFabutitle = (TextView) itemView.findViewById(R.id.item_fabutitle);
            mItemFabutop = (TextView) itemView.findViewById(R.id.item_fabutop);
            mItemFaburecommend = (TextView) itemView.findViewById(R.id.item_faburecommend);
            mItemFabul = (LinearLayout) itemView.findViewById(R.id.item_fabul);
            mItemFabujiage = (TextView) itemView.findViewById(R.id.item_fabujiage);
            mItemFabumore = (ImageView) itemView.findViewById(R.id.item_fabumore);
            mItemFabuall = (TextView) itemView.findViewById(R.id.item_fabuall);
            mItemR1 = (RelativeLayout) itemView.findViewById(R.id.item_r1);
            mItemFabujinxing = (TextView) itemView.findViewById(R.id.item_fabujinxing);
            mItemR2 = (RelativeLayout) itemView.findViewById(R.id.item_r2);
            mItemFabushengyu = (TextView) itemView.findViewById(R.id.item_fabushengyu);
            mItemR3 = (RelativeLayout) itemView.findViewById(R.id.item_r3);
            mItemFabufinish = (TextView) itemView.findViewById(R.id.item_fabufinish);
            mItemR4 = (RelativeLayout) itemView.findViewById(R.id.item_r4);
            mItemFabushenhe = (TextView) itemView.findViewById(R.id.item_fabushenhe);
            mItemR5 = (RelativeLayout) itemView.findViewById(R.id.item_r5);
            mItemFabuzhuangtai = (TextView) itemView.findViewById(R.id.item_fabuzhuangtai);
            mItemZhuijia = (TextView) itemView.findViewById(R.id.item_zhuijia);
            mItemShuaxin = (TextView) itemView.findViewById(R.id.item_shuaxin);
            mItemTuijian = (TextView) itemView.findViewById(R.id.item_tuijian);
            mItemZhiding = (TextView) itemView.findViewById(R.id.item_zhiding);
            mItemShenhe = (TextView) itemView.findViewById(R.id.item_shenhe);
            mItemUpdata = (TextView) itemView.findViewById(R.id.item_updata);
            mItemFenhong = (TextView) itemView.findViewById(R.id.item_fenhong);
            mItemXia = (TextView) itemView.findViewById(R.id.item_xia);
            mItemOpen = (TextView) itemView.findViewById(R.id.item_open);
            mItemUp = (TextView) itemView.findViewById(R.id.item_up);
            mItemFaBu = (TextView) itemView.findViewById(R.id.item_fabu);
            mItemYuanyin = (TextView) itemView.findViewById(R.id.item_yuanyin);
            mItemDelete = (TextView) itemView.findViewById(R.id.item_delete);
            mItemAlign = (TextView) itemView.findViewById(R.id.item_align);
            mItemGongnengl = (LinearLayout) itemView.findViewById(R.id.item_gongnengl);
            mItemFabutime = (TextView) itemView.findViewById(R.id.item_fabutime);
            mItemJiedanxianshi = (TextView) itemView.findViewById(R.id.item_jiedanxianshi);
            mItemTuijiantime = (TextView) itemView.findViewById(R.id.item_tuijiantime);
            mItemToptime = (TextView) itemView.findViewById(R.id.item_toptime);
            mFabuView = itemView.findViewById(R.id.fabu_view);
            mItemZanting = (TextView) itemView.findViewById(R.id.item_zanting);
            mItemXiajia = (TextView) itemView.findViewById(R.id.item_xiajia);
            mItemMoreL = (LinearLayout) itemView.findViewById(R.id.item_more_l);
        }
    }
    /**
     * Returns the list the adapter draws from. Edits made through it show on screen only after the
     * adapter is notified.
     */
    public List<FaBuBean.DataBean.TasksBean> getList(){
        return tasks;
    }
    /**
     * Arguments a type does not use arrive as 0 or null. position is the adapter position at bind
     * time.
     */
    public interface OnFaBuClickListener {
        //type:0发布，1追加，2刷新，3推荐，4置顶，5审核，6修改，7原因，8删除，9对齐,10下架，11开启,12上架，13暂停，14分红
        void getData(int position,int type,int releaseId,FaBuBean.DataBean.TasksBean itemData, FaBuBean.DataBean.UserBean user,int times,String TransactionFee);
    }
    /**
     * Must be called before any action button is tapped.
     */
    public void setOnFaBuClickListener(OnFaBuClickListener listener) {
        this.listener = listener;
    }
    public interface DetailsOnClickListener{
        //详情
        void getDetails(int releaseId);
    }
    /**
     * Must be called before any row is tapped.
     */
    public void DetailsSetOnClickListener(DetailsOnClickListener detailsListener){
        this.detailsListener=detailsListener;
    }
}
