/*
 * Renders a read-only preview of a task's operation instructions, one numbered row per
 * instruction. Each row's type string picks which of three optional sub-layouts is shown: none,
 * the image block with its save button hidden, or the verification image block with its add button
 * hidden. Captions are set only when non-null, and images are loaded only from a non-null show
 * path, so a null field leaves that view unchanged. No listeners are attached, so the rows only
 * display data.
 */
package com.fenrebex.daydayhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.bean.ReleaseTaskEntity;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 功能描述：预览适配器
 */
public class YuLanAdapter extends RecyclerView.Adapter{

    Context mContext;
    List<ReleaseTaskEntity.OperationInstructionsEntity> list;

    public YuLanAdapter(Context mContext, List<ReleaseTaskEntity.OperationInstructionsEntity> list) {
        this.mContext=mContext;
        this.list=list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_taskdetails, null);
        return new YuLanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int index = position;
        YuLanViewHolder yuLanHolder = (YuLanViewHolder) holder;
        // The int sum is computed before the string concatenation, so position 0 shows "1" and
        // position 4 shows "5".
        yuLanHolder.item_detailsxuhao.setText(position+1+"");
        // Switching on a String throws NullPointerException for a null value, so every instruction
        // must carry a type.
        String type=list.get(index).getType();
        switch (type){
            // Type "0" is caption-only: all three sub-layouts, the divider, and the copy and open
            // buttons are hidden.
            case "0":
                yuLanHolder.item_detailsl1.setVisibility(View.GONE);
                yuLanHolder.item_detailsl2.setVisibility(View.GONE);
                yuLanHolder.item_detailsl3.setVisibility(View.GONE);
                yuLanHolder.details_v.setVisibility(View.GONE);
                yuLanHolder.taskdetails_copy.setVisibility(View.GONE);
                yuLanHolder.taskdetails_open.setVisibility(View.GONE);
                if (list.get(index).getCaptions()!=null){
                    yuLanHolder.item_bodydetails.setText(list.get(index).getCaptions());
                }
                break;
            // Type "1" shows only the second sub-layout, the image block, with its save button
            // hidden.
            case "1":
                yuLanHolder.item_detailsl1.setVisibility(View.GONE);
                yuLanHolder.item_detailsl3.setVisibility(View.GONE);
                yuLanHolder.item_detailsl2.setVisibility(View.VISIBLE);
                yuLanHolder.taskdetails_baocun.setVisibility(View.GONE);
                if (list.get(index).getCaptions()!=null){
                    yuLanHolder.item_bodydetails.setText(list.get(index).getCaptions());
                }
                // The image is loaded from the show path, and only when there is one.
                if (list.get(index).getShowPath()!=null){
                    Glide.with(mContext)
                            .load(list.get(index).getShowPath())
                            .into(yuLanHolder.item_erweimatuwen);
                }
                break;
            // Type "2" hides the sub-layouts like type "0" but leaves the divider and the copy and
            // open buttons as they are.
            case "2":
                yuLanHolder.item_detailsl1.setVisibility(View.GONE);
                yuLanHolder.item_detailsl2.setVisibility(View.GONE);
                yuLanHolder.item_detailsl3.setVisibility(View.GONE);

                if (list.get(index).getCaptions()!=null){
                    yuLanHolder.item_bodydetails.setText(list.get(index).getCaptions());
                }
                break;
            // Type "3" shows only the first sub-layout, the verification image, and hides the
            // button for adding one.
            case "3":
                yuLanHolder.item_detailsl1.setVisibility(View.VISIBLE);
                yuLanHolder.item_detailsl2.setVisibility(View.GONE);
                yuLanHolder.item_detailsl3.setVisibility(View.GONE);

                yuLanHolder.item_addyanzhengdetails.setVisibility(View.GONE);
                if (list.get(index).getCaptions()!=null){
                    yuLanHolder.item_bodydetails.setText(list.get(index).getCaptions());
                }

                // Unlike type "1", this image goes into the verification view inside the first
                // sub-layout.
                if (list.get(index).getShowPath()!=null){
                    Glide.with(mContext)
                            .load(list.get(index).getShowPath())
                            .into(yuLanHolder.item_yanzhengdetails);
                }
                break;
            // An unknown type changes no visibility and sets no caption, so the row shows only its
            // new number over the views as last bound.
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up every child view once per holder so that binds do no searching. The views are
     * grouped by the sub-layout that contains them.
     */
    class YuLanViewHolder extends RecyclerView.ViewHolder {
        private final TextView item_detailsxuhao;
        private final TextView item_bodydetails;
        private final Button taskdetails_copy;
        private final Button taskdetails_open;
        private final View details_v;
        private final LinearLayout item_detailsl1;
        private final ImageView item_yanzhengdetails;
        private final ImageView item_addyanzhengdetails;
        private final RelativeLayout item_detailsl2;
        private final ImageView item_erweimatuwen;
        private final Button taskdetails_baocun;
        private final RelativeLayout item_detailsl3;
        private final EditText item_detailsedit;

        public YuLanViewHolder(View view) {
            super(view);
            item_detailsxuhao = view.findViewById(R.id.item_detailsxuhao);
            item_bodydetails = view.findViewById(R.id.item_bodydetails);
            taskdetails_copy = view.findViewById(R.id.taskdetails_copy);
            taskdetails_open = view.findViewById(R.id.taskdetails_open);
            details_v = view.findViewById(R.id.details_v);
            //分割
            item_detailsl1 = view.findViewById(R.id.item_detailsl1);
            item_yanzhengdetails = view.findViewById(R.id.item_yanzhengdetails);
            item_addyanzhengdetails = view.findViewById(R.id.item_addyanzhengdetails);
            //分割
            item_detailsl2 = view.findViewById(R.id.item_detailsl2);
            item_erweimatuwen = view.findViewById(R.id.item_erweimatuwen);
            taskdetails_baocun = view.findViewById(R.id.taskdetails_baocun);
            //分割
            item_detailsl3 = view.findViewById(R.id.item_detailsl3);
            item_detailsedit = view.findViewById(R.id.item_detailsedit);
        }
    }
}
