/*
 * Fills a RecyclerView with one row per BangDouDetailsBean.DataBean, showing the entry's creation
 * time, a signed quota amount and a label picked from its detail type. The list passed to the
 * constructor is held as given, so getItemCount and every bind read its current contents, and the
 * caller decides when to refresh the view.
 */
package com.fenrebex.daydayhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.bean.BangDouDetailsBean;

import java.util.List;

public class BangDouDetailsAdapter extends RecyclerView.Adapter {

    Context mContext;

    /**
     * Backing rows, indexed directly by the position RecyclerView passes to onBindViewHolder; the
     * list must not be null.
     */
    List<BangDouDetailsBean.DataBean> data;

    public BangDouDetailsAdapter(Context mContext, List<BangDouDetailsBean.DataBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_bangdetails for each new holder, and the holder caches its three text
        // views so binding does no view lookups.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bangdetails, null);
        return new BangDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BangDetailsViewHolder bangDetailsViewHolder = (BangDetailsViewHolder) holder;
        bangDetailsViewHolder.itembang_time.setText(data.get(position).getGmtCreate());
        // Type 0 puts a minus sign before the quota and type 1 a plus sign, so a quota of 50 shows
        // "-50" or "+50"; any other type sets no amount text.
        switch (data.get(position).getType()) {
            case 0:
                bangDetailsViewHolder.itembang_price.setText("-" + data.get(position).getQuotaNum());
                break;
            case 1:
                bangDetailsViewHolder.itembang_price.setText("+" + data.get(position).getQuotaNum());
                break;
        }
        // Codes 1 through 5 each pick one fixed label for the name view, and any other code sets
        // no label.
        switch (data.get(position).getDetailType()) {
            case 1:
                bangDetailsViewHolder.itembang_name.setText("新人专享");
                break;
            case 2:
                bangDetailsViewHolder.itembang_name.setText("观看视频");
                break;
            case 3:
                bangDetailsViewHolder.itembang_name.setText("邀请好友");
                break;
            case 4:
                bangDetailsViewHolder.itembang_name.setText("参与联席合伙人配置");
                break;
            case 5:
                bangDetailsViewHolder.itembang_name.setText("清算反还");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Finds the name, amount and time views once, when the row view is created.
     */
    class BangDetailsViewHolder extends RecyclerView.ViewHolder {
        private final TextView itembang_name;
        private final TextView itembang_price;
        private final TextView itembang_time;

        public BangDetailsViewHolder(View view) {
            super(view);
            itembang_name = (TextView) view.findViewById(R.id.itembang_name);
            itembang_price = (TextView) view.findViewById(R.id.itembang_price);
            itembang_time = (TextView) view.findViewById(R.id.itembang_time);
        }
    }
}
