/*
 * Shows a read-only reward list that reuses the item_jd row layout and JdBean.DataBean. Each row
 * gets a head image, name, rank counted from 1, reward money, count and user id. Unlike JDAdapter
 * it takes no listener and never sets the claim button's text, state or visibility, so that view
 * shows whatever the layout defines.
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
import com.fenrebex.daydayhelp.bean.JdBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class LiShiAdapter extends RecyclerView.Adapter {
    Context mContext;
    List<JdBean.DataBean> data;
    int id;

    public LiShiAdapter(Context mContext, List<JdBean.DataBean> data, int id) {
        this.mContext = mContext;
        this.data = data;
        this.id = id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_jd, null);
        return new LiShiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
        LiShiViewHolder viewHolder = (LiShiViewHolder) holder;
        Glide.with(mContext)
                .load(data.get(position).getHeadPortraitPath())
                .apply(new RequestOptions().circleCrop())
                .into(viewHolder.mJdHead);
        viewHolder.mJdName.setText(data.get(position).getName());
        // The int sum is formed before the empty string is joined, so position 0 shows 1.
        viewHolder.mJdXuhao.setText(position + 1 + "");
        viewHolder.mJdJiangli.setText("奖励金:" + data.get(position).getPrizemoney() + "元");
        // The count label always uses the 接单数量 wording here, whatever id was passed in.
        viewHolder.mJdJiedan.setText("接单数量:" + data.get(position).getAchivement());
        viewHolder.jd_id.setText("ID:" + data.get(position).getUserid());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the same child views as the claim list's holder, since both inflate item_jd.
     */
    class LiShiViewHolder extends RecyclerView.ViewHolder {

        private TextView mJdXuhao;
        private ImageView mJdHead;
        private TextView mJdName;
        private TextView mJdJiangli;
        private TextView mJdJiedan;
        private TextView jd_id;
        private TextView mJdGet;

        public LiShiViewHolder(View view) {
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
}
