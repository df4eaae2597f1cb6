/*
 * Shows one row per XinYu level: the level's icon loaded with Glide, its name, and its score range
 * formatted from the min and max values.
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
import com.fenrebex.daydayhelp.bean.XinYuBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class XinYuAdapter extends RecyclerView.Adapter {
    Context mContext;
    List<XinYuBean.DataBean> data;

    public XinYuAdapter(Context mContext, List<XinYuBean.DataBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_xinyu, null);
        return new XinYuViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        XinYuViewHolder holder = (XinYuViewHolder) viewHolder;
        // The icon value from the bean is handed directly to Glide as the load source.
        Glide.with(mContext).load(data.get(i).getIcon()).into(holder.mXinyuImg);
        holder.mXinyuLevel.setText(data.get(i).getName());
        // For example, min 0 and max 99 produce "积分区间 (0-99)".
        holder.mXinyuQujian.setText("积分区间 ("+data.get(i).getMin()+"-"+data.get(i).getMax()+")");

    }

    @Override
    public int getItemCount() {
        // One row per level; an empty list shows nothing.
        return data.size();
    }

    class XinYuViewHolder extends RecyclerView.ViewHolder {

        private TextView mXinyuLevel;
        private TextView mXinyuQujian;
        private ImageView mXinyuImg;

        public XinYuViewHolder(View inflate) {
            super(inflate);
            mXinyuLevel = (TextView)inflate. findViewById(R.id.xinyu_level);
            mXinyuQujian = (TextView)inflate. findViewById(R.id.xinyu_qujian);
            mXinyuImg = (ImageView)inflate. findViewById(R.id.xinyu_img);
        }
    }

}
