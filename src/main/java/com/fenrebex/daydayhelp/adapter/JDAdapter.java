/*
 * Shows a ranked reward list in a RecyclerView, one JdBean.DataBean per row, with a claim button.
 * The constructor stores the caller's list by reference, plus userId, which is compared with each
 * row's user id, and id, which picks the wording of the count label. onBindViewHolder fills the
 * row and sets the claim button's text and state from fetchstatus. On 周一 it also shows the button
 * only on the row whose user id equals userId. Taps on an unclaimed button go to the listener
 * registered through JdSetOnclickListener, and taps on a claimed one show a toast.
 */
package com.fenrebex.daydayhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.bean.JdBean;
import com.fenrebex.daydayhelp.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.util.List;

public class JDAdapter extends RecyclerView.Adapter {
    Context mContext;
    List<JdBean.DataBean> data;
    private JdOnclickListener listener;
    /**
     * User id compared with each row's user id; on 周一 only the matching row keeps the claim button
     * visible.
     */
    int userId;
    /**
     * Chooses the count label: 1 gives 接单数量, 2 gives 发单数量, 3 gives 组队数量, and any other value
     * leaves the text as the layout or an earlier bind set it.
     */
    int id;
    public JDAdapter(Context mContext, List<JdBean.DataBean> data,int userId,int id) {
        this.mContext = mContext;
        this.data = data;
        this.userId=userId;
        this.id=id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_jd, null);
        return new JDViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
        JDViewHolder viewHolder = (JDViewHolder) holder;
        Glide.with(mContext)
                .load(data.get(position).getHeadPortraitPath())
                .apply(new RequestOptions().circleCrop())
                .into(viewHolder.mJdHead);
        viewHolder.mJdName.setText(data.get(position).getName());
        // The int addition runs before the string concatenation, so position 0 shows 1 and
        // position 4 shows 5.
        viewHolder.mJdXuhao.setText(position+1+"");
        viewHolder.mJdJiangli.setText("奖励金:"+data.get(position).getPrizemoney()+"元");
        viewHolder.jd_id.setText("ID:"+data.get(position).getUserid());
        if (id==1){
            viewHolder.mJdJiedan.setText("接单数量:"+data.get(position).getAchivement());
        }else {
            if (id==2){
                viewHolder.mJdJiedan.setText("发单数量:"+data.get(position).getAchivement());
            }else {
                if (id==3){
                    viewHolder.mJdJiedan.setText("组队数量:"+data.get(position).getAchivement());
                }
            }
        }
        // fetchstatus 0 means the reward is still unclaimed and enables the button; any other value
        // marks it claimed and disables the button.
        if (data.get(position).getFetchstatus()==0){
            viewHolder.mJdGet.setText("领取");
            viewHolder.mJdGet.setEnabled(true);
            viewHolder.mJdGet.setBackgroundResource(R.drawable.fans_btn_bg);
        }else {
            viewHolder.mJdGet.setText("已领取");
            viewHolder.mJdGet.setEnabled(false);
            viewHolder.mJdGet.setBackgroundResource(R.drawable.guanzhu_bg2);
        }
       // The weekday comes from the current time on every bind. Visibility is set only on 周一; on
       // other days the button keeps its state from the layout or from an earlier bind of this
       // recycled view. A ParseException is only logged, and visibility is left unchanged.
       String time= TimeUtils.CurrentTime();
        String xingQi= null;
        try {
            xingQi = TimeUtils.getXingQi(time);
            if (xingQi.equals("周一")){
                if (userId==data.get(position).getUserid()){
                    viewHolder.mJdGet.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.mJdGet.setVisibility(View.INVISIBLE);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        viewHolder.mJdGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fetchstatus is read again at tap time for the item at the captured position. The
                // callback carries no data, so the listener has to work out on its own which
                // reward to claim.
                if (data.get(position).getFetchstatus()==0){
                    listener.getData();
                }else {
                    Toast.makeText(mContext, "已领取", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class JDViewHolder extends RecyclerView.ViewHolder {

        private TextView mJdXuhao;
        private ImageView mJdHead;
        private TextView mJdName;
        private TextView mJdJiangli;
        private TextView mJdJiedan;
        private final TextView jd_id;
        private TextView mJdGet;

        public JDViewHolder(View view) {
            super(view);
            mJdXuhao = (TextView) view.findViewById(R.id.jd_xuhao);
            mJdHead = (ImageView) view.findViewById(R.id.jd_head);
            mJdName = (TextView) view.findViewById(R.id.jd_name);
            mJdJiangli = (TextView) view.findViewById(R.id.jd_jiangli);
            mJdJiedan = (TextView) view.findViewById(R.id.jd_jiedan);
            jd_id = (TextView) view.findViewById(R.id.jd_id);
            mJdGet = (TextView) view.findViewById(R.id.jd_get);

        }
    }
    public interface JdOnclickListener{
        void getData();
    }
    /**
     * Must be called before an unclaimed button is tapped, because the click handler calls the
     * listener directly; a later call replaces the earlier listener.
     */
    public void JdSetOnclickListener(JdOnclickListener listener){
        this.listener=listener;
    }
}
