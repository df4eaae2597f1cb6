/*
 * Shows bill entries as rows with a date, a bill type name and a signed amount. onBindViewHolder
 * trims the date to its first word and picks the sign from the entry's type.
 */
package com.fenrebex.daydayhelp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.bean.BillMoreBean;

import java.util.List;

public class ShouZhiAdapter extends RecyclerView.Adapter {
    Context mContext;
    List<BillMoreBean.DataBean> data;
    public ShouZhiAdapter(Context context,List<BillMoreBean.DataBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shouzhi, null);
        return new ShouZhiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShouZhiViewHolder viewHolder = (ShouZhiViewHolder) holder;
        if(data.get(position).getDate()!=null){
            // Only the part before the first space is shown, so a value "A B" shows as "A". With
            // no date the field is left empty.
            String[] date = data.get(position).getDate().split(" ");
            // split always returns at least one element for a non-null string, even "" or a string
            // with no space, so index 0 exists.
            viewHolder.mItemShouzhitime.setText(date[0]);
        }else{
            viewHolder.mItemShouzhitime.setText("");
        }
        viewHolder.mItemShouzhiname.setText(data.get(position).getBillTypeName());
        // Type 1 shows as income and any other type as expense. For example, money 12.5 shows
        // "+￥12.5" with type 1 and "-￥12.5" with type 2.
        if(data.get(position).getType()==1){
            viewHolder.mItemShouzhimoney.setText("+￥"+data.get(position).getMoney());
        }else{
            viewHolder.mItemShouzhimoney.setText("-￥"+data.get(position).getMoney());
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the row's three text views so binds skip the lookups.
     */
    class ShouZhiViewHolder extends RecyclerView.ViewHolder{
        private TextView mItemShouzhiname;
        private TextView mItemShouzhitime;
        private TextView mItemShouzhimoney;

        public ShouZhiViewHolder( View view) {
            super(view);
            mItemShouzhiname = view.findViewById(R.id.item_shouzhiname);
            mItemShouzhitime = view.findViewById(R.id.item_shouzhitime);
            mItemShouzhimoney = view.findViewById(R.id.item_shouzhimoney);
        }
    }
}
