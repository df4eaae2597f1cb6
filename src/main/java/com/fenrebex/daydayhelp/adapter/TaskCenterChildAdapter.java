/*
 * Binds task rows in a RecyclerView from one of two lists, chosen by alignType. With 0, each row
 * comes from the TaskListBean list, and tapping the row opens TaskDetailsActivity. With any other
 * value, each row comes from the MyTaskMoreBean list and shows order-state text and buttons.
 * onCreateViewHolder inflates item_taskcenterchild, the nested holder looks up its views once, and
 * onBindViewHolder fills them per position after resetting views an earlier row may have changed.
 * Status-button taps go out through OnZhuangTaiClickListener, which the caller registers with
 * setZhuangTaiClickListtener before the list can be tapped.
 */
package com.fenrebex.daydayhelp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.activity.TaskDetailsActivity;
import com.fenrebex.daydayhelp.bean.MyTaskMoreBean;
import com.fenrebex.daydayhelp.bean.TaskListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Keeps the two lists exactly as passed to the constructor, with no copy made here, so later
 * changes the caller makes to them appear at the next bind once the adapter is notified.
 */
public class TaskCenterChildAdapter extends RecyclerView.Adapter {
    Context mContext;
    /**
     * Rows for mode 0; read by onBindViewHolder, by the row click handler at tap time and by
     * getItemCount.
     */
    List<TaskListBean.DataBean> data;
    /**
     * Rows for every mode other than 0; the status-button handlers read releaseId or orderId from
     * it when tapped, not when bound.
     */
    List<MyTaskMoreBean.DataBean> moreDataList;
    /**
     * Mode switch: onBindViewHolder binds from data only for 0 and from moreDataList for anything
     * else, while getItemCount counts moreDataList only for 1.
     */
    int alignType;
    /**
     * Null until setZhuangTaiClickListtener is called; only the mode-nonzero buttons use it.
     */
    private OnZhuangTaiClickListener listener;
    /**
     * The list the chosen mode reads must be non-null, since getItemCount calls size on it; the
     * other list may go unused.
     */
    public TaskCenterChildAdapter(Context mContext, List<TaskListBean.DataBean> data, List<MyTaskMoreBean.DataBean> moreDataList, int alignType) {
        this.mContext = mContext;
        this.data = data;
        this.moreDataList = moreDataList;
        this.alignType = alignType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent and not attached; RecyclerView attaches the returned view
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_taskcenterchild, null);
        return new TaskCenterChildAdapter.TaskCenterChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates TaskCenterChildViewHolder.
        TaskCenterChildViewHolder itemHolder = (TaskCenterChildViewHolder) holder;
        // The level frame and icon start shown, as the layout has them, since holders are
        // recycled; partnersId 1 hides them below in either mode.
        itemHolder.task_center_f2.setVisibility(View.VISIBLE);
        itemHolder.task_center_level.setVisibility(View.VISIBLE);
        // Mode 0 hides the status row, status text, submit time and credit icon, and fills the
        // remaining views from data at this position.
        if (alignType == 0){
            itemHolder.mTaskCenterZhuangtai.setVisibility(View.GONE);
            itemHolder.mZhuangtaiL.setVisibility(View.GONE);
            itemHolder.mSubmitTime.setVisibility(View.GONE);
            // circleCrop makes the head image round; the load is tied to mContext through
            // Glide.with.
            Glide.with(mContext).load(data.get(position).getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(itemHolder.task_center_head);
            itemHolder.task_center_credit.setVisibility(View.GONE);
            itemHolder.task_center_title.setText(data.get(position).getTitle());
            // Each label is a fixed prefix joined to the value's string form, so a leftAmount of 3
            // shows as 剩余:3件.
            itemHolder.task_center_bianhao.setText("编号:" + data.get(position).getReleaseId());
            itemHolder.task_center_type.setText("类型:" + data.get(position).getTypeName());
            itemHolder.task_center_shengyu.setText("剩余:" + data.get(position).getLeftAmount() + "件");
            itemHolder.task_center_jiage.setText("￥" + data.get(position).getUnitPrice());
            // Top and recommended tags hide for 0 and show for any other value; the dividend tag
            // below shows only for exactly 1, so a dividendStatus of 2 hides it.
            if (data.get(position).getTop() == 0) {
                itemHolder.task_center_top.setVisibility(View.GONE);
            } else {
                itemHolder.task_center_top.setVisibility(View.VISIBLE);
            }
            if (data.get(position).getRecommended() == 0) {
                itemHolder.task_center_recommend.setVisibility(View.GONE);
            } else {
                itemHolder.task_center_recommend.setVisibility(View.VISIBLE);
            }
            if (data.get(position).getDividendStatus() == 1) {
                itemHolder.task_center_fenhong.setVisibility(View.VISIBLE);
            } else {
                itemHolder.task_center_fenhong.setVisibility(View.GONE);
            }
            // Case 1 hides task_center_f2 and task_center_level, shown above; 2 to 4 pick the
            // icon. Any other value leaves the previous row's icon in place.
            switch (data.get(position).getPartnersId()) {
                case 1:
                    itemHolder.task_center_f2.setVisibility(View.GONE);
                    itemHolder.task_center_level.setVisibility(View.GONE);
                    break;
                case 2:
                    itemHolder.task_center_level.setImageResource(R.drawable.black_drill);
                    break;
                case 3:
                    itemHolder.task_center_level.setImageResource(R.drawable.gold_drill);
                    break;
                case 4:
                    itemHolder.task_center_level.setImageResource(R.drawable.blue_drill);
                    break;
            }
            // Each bind replaces the previous listener on the recycled row; the handler captures
            // this bind's position and reads data at that index when tapped.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, TaskDetailsActivity.class);
                    // isshow is 1 only when dividendMoney and dividendStartTime are both non-null;
                    // if either is null it is 0. The id extra carries the releaseId.
                    if (data.get(position).getDividendMoney() != null && data.get(position).getDividendStartTime() != null) {
                        intent.putExtra("isshow", 1);
                    } else {
                        intent.putExtra("isshow", 0);
                    }
                    intent.putExtra("id", data.get(position).getReleaseId());
                    mContext.startActivity(intent);
                }
            });
        }else {
            // Fills the same header views from moreDataList and loads the user group's icon into
            // task_center_credit; this branch never sets task_center_fenhong.
            Glide.with(mContext).load(moreDataList.get(position).getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(itemHolder.task_center_head);
            Glide.with(mContext).load(moreDataList.get(position).getUserGroup().getIcon()).into(itemHolder.task_center_credit);
            itemHolder.task_center_title.setText(moreDataList.get(position).getTitle());
            itemHolder.task_center_bianhao.setText("编号:" + moreDataList.get(position).getReleaseId());
            itemHolder.task_center_type.setText("类型:" + moreDataList.get(position).getTypeName());
            itemHolder.task_center_shengyu.setText("剩余:" + moreDataList.get(position).getLeftAmount() + "件");
            itemHolder.task_center_jiage.setText("￥" + moreDataList.get(position).getUnitPrice());
            // Same rule as mode 0: top and recommended hide for 0 and show otherwise.
            if (moreDataList.get(position).getTop() == 0) {
                itemHolder.task_center_top.setVisibility(View.GONE);
            } else {
                itemHolder.task_center_top.setVisibility(View.VISIBLE);
            }
            if (moreDataList.get(position).getRecommended() == 0) {
                itemHolder.task_center_recommend.setVisibility(View.GONE);
            } else {
                itemHolder.task_center_recommend.setVisibility(View.VISIBLE);
            }
            // Same partnersId mapping as mode 0, relying on the reset at the top of the method to
            // undo an earlier case 1.
            switch (moreDataList.get(position).getPartnersId()) {
                case 1:
                    itemHolder.task_center_f2.setVisibility(View.GONE);
                    itemHolder.task_center_level.setVisibility(View.GONE);
                    break;
                case 2:
                    itemHolder.task_center_level.setImageResource(R.drawable.black_drill);
                    break;
                case 3:
                    itemHolder.task_center_level.setImageResource(R.drawable.gold_drill);
                    break;
                case 4:
                    itemHolder.task_center_level.setImageResource(R.drawable.blue_drill);
                    break;
            }
            // A recycled holder first goes back to the layout's look: status row, status text and
            // submit time hidden, every button of the row shown. Each case then changes only some
            // views; states 6 and anything above 8 change nothing and show that look.
            itemHolder.mZhuangtaiL.setVisibility(View.GONE);
            itemHolder.mTaskCenterZhuangtai.setVisibility(View.GONE);
            itemHolder.mSubmitTime.setVisibility(View.GONE);
            // Resets every child of the status row by index instead of by name, so any view the
            // layout places in zhuangtai_l is made visible again before the state switch.
            for (int i = 0; i < itemHolder.mZhuangtaiL.getChildCount(); i++) {
                itemHolder.mZhuangtaiL.getChildAt(i).setVisibility(View.VISIBLE);
            }
            // Of the named buttons, state 0 hides all but zhuangtai_qiang and zhuangtai_delete,
            // state 1 hides all but mZhuangtaiShangchuan, state 4 hides all but mZhuangtaiAlign,
            // mZhuangtaiYuanyin and mZhuangtaiShensu, and state 8 hides all but
            // mZhuangtaiZhuankuan.
            switch (moreDataList.get(position).getOrderState()) {
                case 0:
                    itemHolder.mZhuangtaiL.setVisibility(View.VISIBLE);
                    itemHolder.mZhuangtaiShangchuan.setVisibility(View.GONE);
                    itemHolder.mZhuangtaiAlign.setVisibility(View.GONE);
                    itemHolder.mZhuangtaiShensu.setVisibility(View.GONE);
                    itemHolder.mZhuangtaiYuanyin.setVisibility(View.GONE);
                    itemHolder.mZhuangtaiZhuankuan.setVisibility(View.GONE);
                    // State 0 shows the status text and the row together, unlike states 1 and 8,
                    // which show only the row.
                    itemHolder.mTaskCenterZhuangtai.setVisibility(View.VISIBLE);
                    itemHolder.mTaskCenterZhuangtai.setText("已超时");
                    break;
                case 1:
                    itemHolder.mZhuangtaiL.setVisibility(View.VISIBLE);
                    itemHolder.mZhuangtaiAlign.setVisibility(View.GONE);
                    itemHolder.mZhuangtaiShensu.setVisibility(View.GONE);
                    itemHolder.mZhuangtaiYuanyin.setVisibility(View.GONE);
                    itemHolder.mZhuangtaiZhuankuan.setVisibility(View.GONE);
                    itemHolder.zhuangtai_qiang.setVisibility(View.GONE);
                    itemHolder.zhuangtai_delete.setVisibility(View.GONE);
                    itemHolder.mSubmitTime.setVisibility(View.VISIBLE);
                    // Only state 1 sets and shows the submit time. Other states keep it hidden.
                    itemHolder.mSubmitTime.setText("提交时间:" + moreDataList.get(position).getOrderTime());
                    break;
                case 2:
                    // States 2, 3, 5 and 7 only set and show the status text; the row stays hidden
                    // from the reset, so none of its buttons appear.
                    itemHolder.mTaskCenterZhuangtai.setVisibility(View.VISIBLE);
                    itemHolder.mTaskCenterZhuangtai.setText("待审核");
                    break;
                case 3:
                    itemHolder.mTaskCenterZhuangtai.setVisibility(View.VISIBLE);
                    itemHolder.mTaskCenterZhuangtai.setText("已完成");
                    break;
                case 4:
                    // State 4 shows the status row, the status text and mZhuangtaiShensu together.
                    itemHolder.mZhuangtaiL.setVisibility(View.VISIBLE);
                    itemHolder.mTaskCenterZhuangtai.setVisibility(View.VISIBLE);
                    itemHolder.mZhuangtaiShangchuan.setVisibility(View.GONE);
                    itemHolder.mZhuangtaiZhuankuan.setVisibility(View.GONE);
                    itemHolder.zhuangtai_qiang.setVisibility(View.GONE);
                    itemHolder.zhuangtai_delete.setVisibility(View.GONE);
                    itemHolder.mZhuangtaiShensu.setVisibility(View.VISIBLE);
                    itemHolder.mTaskCenterZhuangtai.setText("不合格");
                    break;
                case 5:
                    itemHolder.mTaskCenterZhuangtai.setVisibility(View.VISIBLE);
                    itemHolder.mTaskCenterZhuangtai.setText("申诉中");
                    break;
                case 7:
                    itemHolder.mTaskCenterZhuangtai.setVisibility(View.VISIBLE);
                    itemHolder.mTaskCenterZhuangtai.setText("申诉失败");
                    break;
                case 8:
                    // State 8 shows the row without status text, leaving mZhuangtaiZhuankuan as
                    // the only named button not hidden.
                    itemHolder.mZhuangtaiL.setVisibility(View.VISIBLE);
                    itemHolder.mZhuangtaiAlign.setVisibility(View.GONE);
                    itemHolder.mZhuangtaiShensu.setVisibility(View.GONE);
                    itemHolder.mZhuangtaiYuanyin.setVisibility(View.GONE);
                    itemHolder.zhuangtai_qiang.setVisibility(View.GONE);
                    itemHolder.zhuangtai_delete.setVisibility(View.GONE);
                    itemHolder.mZhuangtaiShangchuan.setVisibility(View.GONE);
                    break;
            }
            //抢  上传
            itemHolder.zhuangtai_qiang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requires setZhuangTaiClickListtener to have been called before this tap,
                    // since listener is read from the field here.
                    listener.getData(0, moreDataList.get(position).getReleaseId(), 0);
                }
            });
            itemHolder.mZhuangtaiShangchuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.getData(1, moreDataList.get(position).getReleaseId(), 0);
                }
            });
            itemHolder.mZhuangtaiAlign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.getData(2, moreDataList.get(position).getReleaseId(), 0);
                }
            });
            // Types 3 to 5 send the orderId and pass 0 for releaseId, so the receiver must use
            // type to know which id applies.
            itemHolder.mZhuangtaiYuanyin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.getData(3, 0, moreDataList.get(position).getOrderId());
                }
            });
            itemHolder.mZhuangtaiShensu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.getData(4, 0, moreDataList.get(position).getOrderId());
                }
            });

            itemHolder.mZhuangtaiZhuankuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.getData(5, 0, moreDataList.get(position).getOrderId());
                }
            });
            //删除
            itemHolder.zhuangtai_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 6 likewise sends only the orderId, with releaseId passed as 0.
                    listener.getData(6, 0, moreDataList.get(position).getOrderId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (alignType == 1){
            return moreDataList.size();
        }else {
            return data.size();
        }
    }

    /**
     * Replaces any earlier listener; because the handlers read the field at tap time, a listener
     * set after rows are bound still gets their taps.
     */
    public void setZhuangTaiClickListtener(OnZhuangTaiClickListener listener){
        this.listener = listener;
    }

    /**
     * Looks each row view up once per inflated layout, so later binds reuse the references instead
     * of searching the view tree.
     */
    class TaskCenterChildViewHolder extends RecyclerView.ViewHolder {

        private final ImageView task_center_head;
        private final TextView task_center_title;
        private final FrameLayout task_center_f2;
        private final ImageView task_center_level;
        private final TextView task_center_top;
        private final TextView task_center_recommend;
        private final TextView task_center_fenhong;
        private final ImageView task_center_credit;
        private final TextView task_center_jiage;
        private final TextView task_center_bianhao;
        private final TextView task_center_type;
        private final TextView task_center_shengyu;
        /**
         * TextViews used as tap targets or status text in every mode other than 0; they are not
         * final but are assigned only in the constructor.
         */
        private TextView mTaskCenterZhuangtai,mZhuangtaiShangchuan,mZhuangtaiShensu
                ,mZhuangtaiAlign,mZhuangtaiYuanyin,mZhuangtaiZhuankuan,zhuangtai_qiang,zhuangtai_delete;
        private LinearLayout mZhuangtaiL;
        private TextView mSubmitTime;

        public TaskCenterChildViewHolder(View view) {
            super(view);
            task_center_head = ((ImageView) view.findViewById(R.id.task_center_head));
            task_center_title = ((TextView) view.findViewById(R.id.task_center_title));
            task_center_f2 = ((FrameLayout) view.findViewById(R.id.task_center_f2));
            task_center_level = ((ImageView) view.findViewById(R.id.task_center_level));
            task_center_top = ((TextView) view.findViewById(R.id.task_center_top));
            task_center_recommend = ((TextView) view.findViewById(R.id.task_center_recommend));
            task_center_fenhong = ((TextView) view.findViewById(R.id.task_center_fenhong));
            task_center_credit = ((ImageView) view.findViewById(R.id.task_center_credit));
            task_center_jiage = ((TextView) view.findViewById(R.id.task_center_jiage));
            task_center_bianhao = ((TextView) view.findViewById(R.id.task_center_bianhao));
            task_center_type = ((TextView) view.findViewById(R.id.task_center_type));
            task_center_shengyu = ((TextView) view.findViewById(R.id.task_center_shengyu));
            // These rely on the generic findViewById return type instead of a cast; the effect
            // matches the explicit casts above.
            mTaskCenterZhuangtai = view.findViewById(R.id.task_center_zhuangtai);
            mZhuangtaiShangchuan = view.findViewById(R.id.zhuangtai_shangchuan);
            mZhuangtaiShensu = view.findViewById(R.id.zhuangtai_shensu);
            mZhuangtaiAlign = view.findViewById(R.id.zhuangtai_align);
            mZhuangtaiYuanyin = view.findViewById(R.id.zhuangtai_yuanyin);
            mZhuangtaiZhuankuan = view.findViewById(R.id.zhuangtai_zhuankuan);
            zhuangtai_qiang = view.findViewById(R.id.zhuangtai_qiang);
            zhuangtai_delete = view.findViewById(R.id.zhuangtai_delete);
            mZhuangtaiL = view.findViewById(R.id.zhuangtai_l);
            mSubmitTime = view.findViewById(R.id.submit_time);
        }
    }

    /**
     * type names the tapped button, 0 to 6 as assigned in onBindViewHolder; one of releaseId and
     * orderId carries the row's id and the other is passed as 0.
     */
    public interface OnZhuangTaiClickListener{
        void getData(int type,int releaseId,int orderId);
    }

}
