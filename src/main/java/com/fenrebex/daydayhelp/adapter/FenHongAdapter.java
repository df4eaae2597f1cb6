/*
 * Shows a dividend ranking list in a RecyclerView, one FenPeiBean ListBean per row, with the
 * user's name, circular head image, level badge, rank, bean count, percentage share and dividend
 * amount. The adapter owns its list, which starts empty, and setData either replaces or extends it
 * before redrawing every row. onCreateViewHolder inflates item_fenhong, and FenHongViewHolder
 * looks up the child views once, so onBindViewHolder only fills them for the given position.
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
import com.fenrebex.daydayhelp.bean.FenPeiBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class FenHongAdapter extends RecyclerView.Adapter {

    /**
     * Context used both to inflate rows and to start Glide image loads.
     */
    Context mContext;
    /**
     * Backing list owned by the adapter and never null, so getItemCount returns 0 until setData
     * adds rows.
     */
    List<FenPeiBean.DataBean.ConfigEntitiesBean.ListBean> data = new ArrayList<>();

    public FenHongAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fenhong, null);
        return new FenHongViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FenHongViewHolder viewHolder = (FenHongViewHolder) holder;
        viewHolder.mItemBangdetailsName.setText(data.get(position).getUserInfo().getWeixinName());
        // Loads the head image with a circle crop; Glide cancels any earlier request on this
        // recycled ImageView before starting the new one.
        Glide.with(mContext)
                .load(data.get(position).getUserInfo().getHeadPortraitPath())
                .apply(new RequestOptions().circleCrop())
                .into(viewHolder.mItemBangdetailsHead);
        // The badge frame is shown first, as the layout has it; partnersId 1 hides it; 2, 3 and 4
        // pick a badge image; any other value leaves the image as it was.
        viewHolder.mItemBangdetailsF2.setVisibility(View.VISIBLE);
        switch (data.get(position).getUserInfo().getPartnersId()){
            case 1:
                viewHolder.mItemBangdetailsF2.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.mItemBangdetailsLevel.setImageResource(R.drawable.black_drill);
                break;
            case 3:
                viewHolder.mItemBangdetailsLevel.setImageResource(R.drawable.gold_drill);
                break;
            case 4:
                viewHolder.mItemBangdetailsLevel.setImageResource(R.drawable.blue_drill);
                break;
        }
        // Each label is a fixed prefix joined to the raw value: for example a percentage of 12.5
        // shows as 占比:12.5%.
        viewHolder.mItemPaimingtv.setText("排名:"+data.get(position).getOrder());
        viewHolder.mItemBangdoutv.setText("帮豆:"+data.get(position).getQuotaNum());
        viewHolder.mItemZhanbitv.setText("占比:"+data.get(position).getPercentage()+"%");
        viewHolder.mItemFenhongtv.setText("分红:￥"+data.get(position).getDividends());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * type true replaces the rows and type false appends them: with 10 rows shown and a list of 5
     * passed in, true leaves 5 rows and false leaves 15. Both paths refresh the whole list rather
     * than just the changed range. The elements are copied into the adapter's own list, so later
     * changes to the caller's list are not seen.
     */
    public void setData(List<FenPeiBean.DataBean.ConfigEntitiesBean.ListBean> list, boolean type) {
        if (type==true){
            data.clear();
            data.addAll(list);
            notifyDataSetChanged();
        }else {
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds one row's child views, looked up once when the row is inflated, so each later bind
     * reuses them.
     */
    class FenHongViewHolder extends RecyclerView.ViewHolder {

        private ImageView mItemBangdetailsHead;
        private FrameLayout mItemBangdetailsF;
        private ImageView mItemBangdetailsLevel;
        private FrameLayout mItemBangdetailsF2;
        private TextView mItemBangdetailsName;
        private TextView mItemPaimingtv;
        private TextView mItemBangdoutv;
        private TextView mItemZhanbitv;
        private TextView mItemFenhongtv;

        public FenHongViewHolder(View view) {
            super(view);
            mItemBangdetailsHead = (ImageView) view.findViewById(R.id.item_bangdetails_head);
            mItemBangdetailsF = (FrameLayout) view.findViewById(R.id.item_bangdetails_f);
            mItemBangdetailsLevel = (ImageView) view.findViewById(R.id.item_bangdetails_level);
            mItemBangdetailsF2 = (FrameLayout) view.findViewById(R.id.item_bangdetails_f2);
            mItemBangdetailsName = (TextView) view.findViewById(R.id.item_bangdetails_name);
            mItemPaimingtv = (TextView) view.findViewById(R.id.item_paimingtv);
            mItemBangdoutv = (TextView) view.findViewById(R.id.item_bangdoutv);
            mItemZhanbitv = (TextView) view.findViewById(R.id.item_zhanbitv);
            mItemFenhongtv = (TextView) view.findViewById(R.id.item_fenhongtv);
        }
    }
}
