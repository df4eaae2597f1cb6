/*
 * Binds one shared row layout to one of two lists, chosen by the type given to the constructor.
 * Type 0 shows notices from data, and any other value shows system messages from msgBeanData.
 * getItemCount and onBindViewHolder both branch on the same type, so the row count and each bind
 * read the same list, and the list for the other mode is never read. In message mode the body text
 * is built from the message's infotypeid code, combined with its releaseid, params or remark. Each
 * bind sets the row's icon, type label, time and body.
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
import com.fenrebex.daydayhelp.bean.MsgBean;
import com.fenrebex.daydayhelp.bean.NoticeBean;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter {
    /**
     * Used only to obtain the LayoutInflater that builds rows.
     */
    Context mcontext;
    List<NoticeBean.DataBean> data;
    List<MsgBean.DataBean> msgBeanData;
    /**
     * 0 selects notice mode; every other value, such as 1 or -1, selects message mode.
     */
    int type;
    public NoticeAdapter(Context context , List<NoticeBean.DataBean> data , List<MsgBean.DataBean> msgBeanData , int type){
        this.mcontext = context;
        this.data = data;
        this.msgBeanData = msgBeanData;
        this.type = type;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both modes inflate this one layout, so the holder looks up all five views whichever list
        // is shown.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_notice,null);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only NoticeViewHolder instances.
        NoticeViewHolder viewHolder = (NoticeViewHolder) holder;
        if(type==0){
            // In notice mode the body shows the notice title and the time is the creation time
            // after a label.
            viewHolder.mNoticeBody.setText(data.get(position).getTitle());
            viewHolder.mNoticeTime.setText("时间:"+data.get(position).getCreateTime());
            viewHolder.mNoticeImg.setImageResource(R.drawable.notice);
            viewHolder.mNoticeType.setText("公告");
        }else{
            // The status line is written only in message mode and always gets the same fixed text.
            viewHolder.mNoticeZhuangTai.setText("处理状态:正常");
            viewHolder.mNoticeType.setText("系统消息");
            viewHolder.mNoticeImg.setImageResource(R.drawable.msg);
            // With no time on the message, the time field is left empty, as the layout has it.
            if(msgBeanData.get(position).getTime()!=null){
                viewHolder.mNoticeTime.setText("时间:"+msgBeanData.get(position).getTime());
            }else{
                viewHolder.mNoticeTime.setText("");
            }
            // The code picks the body text, for example code 2 with releaseid 57 yields a text
            // that names task 57. A code outside 1 to 12 matches no case, so this bind leaves the
            // body text as it was.
            switch (msgBeanData.get(position).getInfotypeid()){
                case 1:
                    viewHolder.mNoticeBody.setText("亲，您的投诉已处理，我们已对违规者提出了严重警告");
                    break;
                case 2:
                    viewHolder.mNoticeBody.setText("任务"+msgBeanData.get(position).getReleaseid()+"通过审核，发布成功，请及时确认!");
                    break;
                case 3:
                    // params is an optional reason here: it is appended only when non-null,
                    // otherwise the text stops after the rejection.
                    if(msgBeanData.get(position).getParams()!=null){
                        viewHolder.mNoticeBody.setText("任务"+msgBeanData.get(position).getReleaseid()+"未通过审核,原因:"+msgBeanData.get(position).getParams());
                    }else{
                        viewHolder.mNoticeBody.setText("任务"+msgBeanData.get(position).getReleaseid()+"未通过审核");
                    }
                    break;
                case 4:
                    viewHolder.mNoticeBody.setText("亲，对您的意见反馈我们已经做了改正处理，欢迎您向我们提供更多的宝贵的建议!");
                    break;
                case 5:
                    viewHolder.mNoticeBody.setText("任务"+msgBeanData.get(position).getReleaseid()+",已经自动下架!");
                    break;
                case 6:
                    viewHolder.mNoticeBody.setText("您被投诉一次，我们已经对您做了扣除分红的处罚!");
                    break;
                case 7:
                    // In codes 7 to 9, params is shown as the withdrawal amount and is
                    // concatenated as it stands.
                    viewHolder.mNoticeBody.setText("提现金额:"+msgBeanData.get(position).getParams()+",正在审核中!");
                    break;
                case 8:
                    viewHolder.mNoticeBody.setText("提现金额:"+msgBeanData.get(position).getParams()+",已审核通过，并已转账成功!");
                    break;
                case 9:
                    // Codes 9, 11 and 12 share a pattern: remark is appended as the reason only
                    // when non-null.
                    if(msgBeanData.get(position).getRemark()!=null){
                        viewHolder.mNoticeBody.setText("提现金额:"+msgBeanData.get(position).getParams()+",审核未通过!原因:"+msgBeanData.get(position).getRemark());
                    }else{
                        viewHolder.mNoticeBody.setText("提现金额:"+msgBeanData.get(position).getParams()+",审核未通过!");
                    }
                    break;
                case 10:
                    viewHolder.mNoticeBody.setText("您的申诉审核已通过!");
                    break;
                case 11:
                    if(msgBeanData.get(position).getRemark()!=null){
                        viewHolder.mNoticeBody.setText("您的申诉审核未通过!原因:"+msgBeanData.get(position).getRemark());
                    }else{
                        viewHolder.mNoticeBody.setText("您的申诉审核未通过!");
                    }
                    break;
                case 12:
                    if(msgBeanData.get(position).getRemark()!=null){
                        viewHolder.mNoticeBody.setText("任务"+msgBeanData.get(position).getReleaseid()+"被强制下架，请联系官方人员了解详情。原因:"+msgBeanData.get(position).getRemark());
                    }else{
                        viewHolder.mNoticeBody.setText("任务"+msgBeanData.get(position).getReleaseid()+"被强制下架，请联系官方人员了解详情。");
                    }
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count must come from the same list the bind reads, or get(position) would run past
        // the end of the shorter list.
        if(type==0) {
            return data.size();
        }else{
            return msgBeanData.size();
        }
    }

    /**
     * Caches the row's five views so each bind skips the findViewById lookups.
     */
    class NoticeViewHolder extends RecyclerView.ViewHolder{

        private ImageView mNoticeImg;
        private final TextView mNoticeType;
        private final TextView mNoticeBody;
        private final TextView mNoticeTime;
        private final TextView mNoticeZhuangTai;

        public NoticeViewHolder( View itemView) {
            super(itemView);
            mNoticeImg = itemView.findViewById(R.id.notice_img);
            mNoticeType = itemView.findViewById(R.id.notice_type);
            mNoticeBody = itemView.findViewById(R.id.notice_body);
            mNoticeTime = itemView.findViewById(R.id.notice_time);
            mNoticeZhuangTai = itemView.findViewById(R.id.notice_zhuangtai);
        }
    }
}
