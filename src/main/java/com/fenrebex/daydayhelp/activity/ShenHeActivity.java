/*
 * Review list for one release: reads releaseId from the launching Intent (0 if absent) and asks
 * the presenter for that release's list. When the AMOUNTLISTTASK reply holds entries, they fill
 * the RecyclerView. Tapping an entry opens ShenHeDetailsActivity with that entry's order id and
 * the same releaseId.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.ShenHeAdapter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.ShenHeBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 审核列表
 *
 */
public class ShenHeActivity extends CommonActivity<CommonPresenter> {

    /**
     * Set only in getPresenter; the list request in initData goes through it.
     */
    private CommonPresenter commonPresenter;

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter=new CommonPresenter();
        return commonPresenter;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shen_he;
    }

    @BindView(R.id.shenhe_back)
    ImageView shenheBack;
    @BindView(R.id.shenhe_re)
    RecyclerView shenheRe;
    /**
     * Kept in a field because the item click listener forwards it to the details screen.
     */
    private int releaseId;

    @Override
    protected void initData() {
        releaseId = getIntent().getIntExtra("releaseId", 0);
        Map<String,Object> param=new HashMap<>();
        param.put("releaseId",releaseId);
        commonPresenter.getAmountListTask(Apiconfig.AMOUNTLISTTASK,param);


        shenheBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void getRequest(int what, Object... obj) {
        switch (what){
            case Apiconfig.AMOUNTLISTTASK://获取审核列表
                ShenHeBean bean = (ShenHeBean) obj[0];
                // A null or empty list leaves the RecyclerView with no adapter, so nothing is
                // shown.
                if (bean.getData()!=null&&bean.getData().size()>0) {
                    // Each reply builds a new adapter and layout manager, replacing any earlier
                    // ones.
                    ShenHeAdapter shenHeAdapter = new ShenHeAdapter(ShenHeActivity.this, bean.getData());
                    shenheRe.setLayoutManager(new LinearLayoutManager(this));
                    shenheRe.setAdapter(shenHeAdapter);

                    shenHeAdapter.setShenHeDetailsClickListener(new ShenHeAdapter.OnShenHeDetailsClickListener() {
                        @Override
                        public void getData(int ordersId) {
                            Intent intent = new Intent(ShenHeActivity.this,ShenHeDetailsActivity.class);
                            // The details screen receives the order id under "orderid" and the
                            // release under "releaseId".
                            intent.putExtra("orderid",ordersId);
                            intent.putExtra("releaseId",releaseId);
                            startActivity(intent);
                        }
                    });

                }


                break;

        }
    }
}
