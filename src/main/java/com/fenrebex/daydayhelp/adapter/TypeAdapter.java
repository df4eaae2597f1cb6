/*
 * Shows TypeBean names as a single-choice list. Each bean's selected flag decides the text color
 * and the background. A tap clears every flag, selects the tapped item, reports its name and
 * position to the registered listener, and redraws the whole list. The listener has to be set
 * through setOnclickListener before any tap.
 */
package com.fenrebex.daydayhelp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.bean.TypeBean;

import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter {

    Context mcontext;

    List<TypeBean> list;

    public TypeAdapter(Context mcontext, List<TypeBean> list) {
        this.mcontext = mcontext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.item_type, null);
        return new TypeViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final TypeViewHolder holder= (TypeViewHolder) viewHolder;
        holder.type_radio.setText(list.get(position).getName());
        // Selected items get white text on type_bg1, and all other items get orange text on
        // type_bg2.
        if (list.get(position).isSelected()){
            holder.type_radio.setTextColor(Color.parseColor("#ffffff"));
            holder.type_radio.setBackgroundResource(R.drawable.type_bg1);
        }else {
            holder.type_radio.setTextColor(Color.parseColor("#F39854"));
            holder.type_radio.setBackgroundResource(R.drawable.type_bg2);
        }

        holder.type_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting one keeps exactly one item selected. For
                // example, with three items, tapping index 2 leaves the flags as false, false,
                // true.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                list.get(position).setSelected(true);
                // The reported text is the name shown in the view, which is the bean's getName
                // from the bind.
                String text = holder.type_radio.getText().toString();

                mListener.getData(text,position);
                // Rebinds every row so the item selected before and the one just tapped both show
                // their new colors.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TypeViewHolder extends RecyclerView.ViewHolder{

        private final TextView type_radio;

        public TypeViewHolder(View inflate) {
            super(inflate);
            type_radio = (TextView)inflate. findViewById(R.id.type_radio);
        }
    }

    private onClickListener mListener;

    public void setOnclickListener(onClickListener listener){
        this.mListener = listener;
    }

    public interface onClickListener{
        void getData(String text, int position);
    }


}
