/*
 * Lists level entries from ChuangGuanBean and pairs each LevelEntitiesBean with the
 * BattleEntitysBean at the same index. For each row it shows progress toward that level's target
 * and a status control. The level list sets the row count. The battle list may be null or shorter,
 * and rows past its end show zero progress and a hidden control. Tapping an enabled control sends
 * the battle entry's id, not the row position, to the callback registered through
 * ChuangSetClickListener. That callback must be set before such a row can be tapped.
 */
package com.fenrebex.daydayhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrebex.daydayhelp.CircularProgressView;
import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.bean.ChuangGuanBean;

import java.util.List;

public class ChuangGuanAdapter extends RecyclerView.Adapter {

    Context mcontext;

    /**
     * Level rows; the size of this list is the item count.
     */
    List<ChuangGuanBean.DataBean.LevelEntitiesBean> list;

    /**
     * Progress entries matched to list by index; this list may be null or shorter than list.
     */
    List<ChuangGuanBean.DataBean.BattleEntitysBean> battleEntity;

    public ChuangGuanAdapter(Context mcontext, List<ChuangGuanBean.DataBean.LevelEntitiesBean> list, List<ChuangGuanBean.DataBean.BattleEntitysBean> battleEntity) {
        this.mcontext = mcontext;
        this.list = list;
        this.battleEntity = battleEntity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_chuangguan, null);
        return new ChuangGuanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ChuangGuanViewHolder chuangGuanViewHolder = (ChuangGuanViewHolder) holder;
        // Shows the level number inside a fixed label, the count of people who have passed, and
        // the money with a yen sign in front.
        chuangGuanViewHolder.mChuangGuan.setText("第"+list.get(position).getLevel()+"关");
        chuangGuanViewHolder.mChuangAlready.setText(list.get(position).getNum()+"人已通关");
        chuangGuanViewHolder.mChuangMoney.setText("￥"+list.get(position).getMoney());
        if (battleEntity!=null){
            // position <= size-1 is the same as position < size, so this branch runs only when the
            // row has a matching battle entry.
            if (position <= battleEntity.size()-1){
                chuangGuanViewHolder.mChuangNumber.setText(battleEntity.get(position).getUpgradeNum() + "/" + list.get(position).getLevelNum());
                // Progress is a whole percentage: upgradeNum 3 against levelNum 10 gives 3*100/10
                // = 30. Multiplying before dividing keeps the integer division from truncating to
                // 0, and levelNum must not be zero.
                chuangGuanViewHolder.mChuangProgress.setProgress(battleEntity.get(position).getUpgradeNum() *100/list.get(position).getLevelNum());
            }else{
                // With no matching battle entry, the row shows "0/levelNum" and zero progress.
                chuangGuanViewHolder.mChuangNumber.setText("0" + "/" + list.get(position).getLevelNum());
                chuangGuanViewHolder.mChuangProgress.setProgress(0 *100/list.get(position).getLevelNum());
            }
        }
        if (battleEntity !=null){
            if (position <= battleEntity.size()-1){
                // Status 0 shows an enabled control only when upgradeNum equals levelNum, meaning
                // the target has been reached; otherwise it hides the control. Statuses 1 and 2
                // show a disabled control with a fixed label, and other statuses set nothing.
                switch (battleEntity.get(position).getStatus()){
                    case 0:
                        if (battleEntity!=null){
                            if (battleEntity.get(position).getUpgradeNum()==list.get(position).getLevelNum()){
                                chuangGuanViewHolder.mChuangTv.setVisibility(View.VISIBLE);
                                chuangGuanViewHolder.mChuangTv.setText("立即领取");
                                chuangGuanViewHolder.mChuangTv.setEnabled(true);
                                chuangGuanViewHolder.mChuangTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Sends the battle entry's id, even though the callback
                                        // parameter is named position.
                                        listener.getData(battleEntity.get(position).getId());
                                    }
                                });
                            }else{
                                chuangGuanViewHolder.mChuangTv.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 1:
                        chuangGuanViewHolder.mChuangTv.setVisibility(View.VISIBLE);
                        chuangGuanViewHolder.mChuangTv.setText("已领取");
                        chuangGuanViewHolder.mChuangTv.setEnabled(false);
                        break;
                    case 2:
                        chuangGuanViewHolder.mChuangTv.setVisibility(View.VISIBLE);
                        chuangGuanViewHolder.mChuangTv.setText("已过期");
                        chuangGuanViewHolder.mChuangTv.setEnabled(false);
                        break;
                }
            }else{
                // Rows without a battle entry hide the control. When battleEntity is null, neither
                // branch runs and the control is not touched.
                chuangGuanViewHolder.mChuangTv.setVisibility(View.GONE);
            }
            }
    }


    /**
     * Registers the click callback; calling it again replaces the earlier one.
     */
    public void ChuangSetClickListener(ChuangOnClickListener listener) {
        this.listener = listener;
    }

    private ChuangOnClickListener listener;

    public interface ChuangOnClickListener {
        void getData(int position);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the row's views once, when the row view is created.
     */
    class ChuangGuanViewHolder extends RecyclerView.ViewHolder {
        private TextView mChuangGuan;
        private TextView mChuangMoney;
        private CircularProgressView mChuangProgress;
        private TextView mChuangNumber;
        private TextView mChuangOpen;
        private TextView mChuangTv;
        private TextView mChuangAlready;

        public ChuangGuanViewHolder(View view) {
            super(view);
            mChuangGuan = (TextView) view.findViewById(R.id.chuang_guan);
            mChuangMoney = (TextView) view.findViewById(R.id.chuang_money);
            mChuangProgress = (CircularProgressView) view.findViewById(R.id.chuang_progress);
            mChuangNumber = (TextView) view.findViewById(R.id.chuang_number);
            mChuangOpen = (TextView) view.findViewById(R.id.chuang_open);
            mChuangTv = (TextView) view.findViewById(R.id.chuang_tv);
            mChuangAlready = (TextView) view.findViewById(R.id.chuang_already);
        }
    }
}
