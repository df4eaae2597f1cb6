/*
 * Shows a numbered list of ReleaseTaskEntity.OperationInstructionsEntity steps in a RecyclerView.
 * Each step's string type picks which one of four blocks in the row is visible and which of the
 * step's fields fill that block. Taps on a row's delete, up and down controls are not handled
 * here. They are passed on as the row position to three separate callbacks, so the owning screen
 * edits the list and then refreshes the adapter. getList returns the same list the adapter binds
 * from, so the caller changes it in place. Each callback has to be registered before its control
 * is tapped, because the click handlers call it directly.
 */
package com.fenrebex.daydayhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.bean.ReleaseTaskEntity;
import com.bumptech.glide.Glide;

import java.util.List;

public class BigStepAdapter extends RecyclerView.Adapter {

    List<ReleaseTaskEntity.OperationInstructionsEntity> list;

    Context mContext;

    public BigStepAdapter(List<ReleaseTaskEntity.OperationInstructionsEntity> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_step1, null);
        return new BigStepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        BigStepViewHolder stepViewHolder = (BigStepViewHolder) holder;
        // With the holder marked non-recyclable, RecyclerView does not return it to the pool for
        // reuse. Because getItemViewType also gives every position its own type, each row keeps
        // its own holder.
        stepViewHolder.setIsRecyclable(false);
        // The step number starts at one, so position 0 shows "1".
        stepViewHolder.item_xuhao.setText((position + 1) + "");
        // Only one of the four blocks stays visible and the other three are hidden. A type outside
        // "0" to "4" changes no visibility and sets no text.
        switch (list.get(position).getType()) {
            // Type "0" shows step_l1 with the caption and the body text. A null field leaves its
            // view as inflated.
            case "0":
                stepViewHolder.step_l1.setVisibility(View.VISIBLE);
                stepViewHolder.step_l2.setVisibility(View.GONE);
                stepViewHolder.step_l3.setVisibility(View.GONE);
                stepViewHolder.step_l4.setVisibility(View.GONE);

                if (list.get(position).getCaptions() != null) {
                    stepViewHolder.item_tv.setText(list.get(position).getCaptions());
                }
                if (list.get(position).getBody() != null) {
                    stepViewHolder.item_lianjie.setText(list.get(position).getBody());
                }
                break;
            // Type "1" shows step_l3 with the caption and loads the showPath image through Glide
            // into item_img. Type "3" is bound the same way.
            case "1":
                stepViewHolder.step_l1.setVisibility(View.GONE);
                stepViewHolder.step_l2.setVisibility(View.GONE);
                stepViewHolder.step_l3.setVisibility(View.VISIBLE);
                stepViewHolder.step_l4.setVisibility(View.GONE);
                if (list.get(position).getCaptions() != null) {
                    stepViewHolder.item_tv3.setText(list.get(position).getCaptions());
                }
                if (list.get(position).getShowPath() != null) {
                    Glide.with(mContext).load(list.get(position).getShowPath()).into(stepViewHolder.item_img);
                }
                break;
            // Type "2" shows step_l2 with only the caption.
            case "2":
                stepViewHolder.step_l1.setVisibility(View.GONE);
                stepViewHolder.step_l2.setVisibility(View.VISIBLE);
                stepViewHolder.step_l3.setVisibility(View.GONE);
                stepViewHolder.step_l4.setVisibility(View.GONE);
                if (list.get(position).getCaptions() != null) {
                    stepViewHolder.item_tv2.setText(list.get(position).getCaptions());
                }
                break;
            case "3":
                stepViewHolder.step_l1.setVisibility(View.GONE);
                stepViewHolder.step_l2.setVisibility(View.GONE);
                stepViewHolder.step_l3.setVisibility(View.VISIBLE);
                stepViewHolder.step_l4.setVisibility(View.GONE);
                if (list.get(position).getCaptions() != null) {
                    stepViewHolder.item_tv3.setText(list.get(position).getCaptions());
                }
                if (list.get(position).getShowPath() != null) {
                    Glide.with(mContext).load(list.get(position).getShowPath()).into(stepViewHolder.item_img);
                }
                break;
            // Type "4" shows step_l4, with the caption in item_copy and the body in
            // item_copyxinxi.
            case "4":
                stepViewHolder.step_l1.setVisibility(View.GONE);
                stepViewHolder.step_l2.setVisibility(View.GONE);
                stepViewHolder.step_l3.setVisibility(View.GONE);
                stepViewHolder.step_l4.setVisibility(View.VISIBLE);
                if (list.get(position).getCaptions() != null) {
                    stepViewHolder.item_copy.setText(list.get(position).getCaptions());
                }
                if (list.get(position).getBody() != null) {
                    stepViewHolder.item_copyxinxi.setText(list.get(position).getBody());
                }
                break;
        }

        // Each handler captures the position as it was at bind time. After the caller deletes or
        // moves items, it must rebind the rows, for example by notifying the adapter, so that
        // later taps report the current indices.
        stepViewHolder.item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deletelistener.getData(position);
            }
        });
        stepViewHolder.item_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.getData(position);
            }
        });
        stepViewHolder.item_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downlistener.getData(position);
            }
        });
    }

    /**
     * Returns the live backing list rather than a copy, so edits the caller makes after a delete
     * or move show up on the adapter's next refresh.
     */
    public List<ReleaseTaskEntity.OperationInstructionsEntity> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        // The row count follows the backing list, which must not be null.
        return list.size();
    }

    /**
     * Holds the four alternative blocks and every view inside them, plus the step number and the
     * three controls that all types share.
     */
    class BigStepViewHolder extends RecyclerView.ViewHolder {

        LinearLayout step_l1;
        LinearLayout step_l2;
        LinearLayout step_l3;
        LinearLayout step_l4;

        private final TextView item_tv;
        private final TextView item_tv2;
        private final TextView item_tv3;
        private final EditText item_edit;
        private final TextView item_lianjie;
        private final TextView item_copy;
        private final TextView item_copyxinxi;
        private final TextView item_xuhao;
        private final TextView item_delete;
        private final TextView item_up;
        private final TextView item_down;
        private final ImageView item_img;

        public BigStepViewHolder(View view) {
            super(view);
            item_tv = (TextView) view.findViewById(R.id.item_tv);
            item_tv2 = (TextView) view.findViewById(R.id.item_tv2);
            item_tv3 = (TextView) view.findViewById(R.id.item_tv3);
            item_edit = (EditText) view.findViewById(R.id.item_edit);
            item_lianjie = (TextView) view.findViewById(R.id.item_lianjie);
            item_copy = (TextView) view.findViewById(R.id.item_copy);
            item_copyxinxi = (TextView) view.findViewById(R.id.item_copyxinxi);
            item_img = (ImageView) view.findViewById(R.id.item_img);
            item_xuhao = (TextView) view.findViewById(R.id.item_xuhao);
            item_delete = (TextView) view.findViewById(R.id.item_delete);
            item_up = (TextView) view.findViewById(R.id.item_up);
            item_down = (TextView) view.findViewById(R.id.item_down);

            step_l1 = (LinearLayout) view.findViewById(R.id.step_l1);
            step_l2 = (LinearLayout) view.findViewById(R.id.step_l2);
            step_l3 = (LinearLayout) view.findViewById(R.id.step_l3);
            step_l4 = (LinearLayout) view.findViewById(R.id.step_l4);
        }
    }

    /**
     * Receives the position of the row whose delete control was tapped.
     */
    private DeleteOnclickListener deletelistener;

    /**
     * Registers the delete callback; calling it again replaces the earlier one.
     */
    public void DeteteSetOnclickListener(DeleteOnclickListener listener) {
        this.deletelistener = listener;
    }

    public interface DeleteOnclickListener {
        void getData(int position);
    }

    /**
     * Receives the position of the row whose up control was tapped.
     */
    private UpOnclickListener listener;

    public void UpSetclickListener(UpOnclickListener listener) {
        this.listener = listener;
    }

    public interface UpOnclickListener {
        void getData(int position);
    }

    /**
     * Receives the position of the row whose down control was tapped.
     */
    private DownOnclickListener downlistener;

    /**
     * This method has the same name as the interface, but it registers the down callback, and
     * calling it again replaces the earlier one.
     */
    public void DownOnclickListener(DownOnclickListener listener) {
        this.downlistener = listener;
    }

    public interface DownOnclickListener {
        void getData(int position);
    }

    /**
     * Returning the position gives every row its own view type, so onCreateViewHolder runs once
     * per position and a holder is never shared between positions. The viewType it receives is not
     * otherwise used.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
