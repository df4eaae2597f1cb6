/*
 * Shows the user's bill records in a list. Creating the presenter starts the BILLMORE request, and
 * the reply comes back through getRequest. getRequest fills the RecyclerView that initData found,
 * or hides it when there are no records. A non-200 reply shows the server's message as a toast.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.ShouZhiAdapter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.BillMoreBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

/**
 * Income and expense list (22).
 */
public class ShouZhiActivity extends CommonActivity<CommonPresenter> {
    private RecyclerView shouzhiRv;

    @Override
    protected int getLayout() {
        return R.layout.activity_shou_zhi;
    }

    @Override
    protected CommonPresenter getPresenter() {
        CommonPresenter commonPresenter = new CommonPresenter();
        // The request starts as soon as the presenter is created. getRequest relies on initData
        // having set shouzhiRv by the time the reply arrives.
        commonPresenter.getBillMore(Apiconfig.BILLMORE);
        return commonPresenter;
    }

    @Override
    protected void initData() {
        shouzhiRv = findViewById(R.id.shouzhi_rv);
        ImageView shouzhiBack = findViewById(R.id.shouzhi_back);
        shouzhiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getRequest(int type, Object... objects) {
        if (type == Apiconfig.BILLMORE) {
            // The first argument is taken to be the BillMoreBean for this request type.
            BillMoreBean bean = (BillMoreBean) objects[0];
            if (bean.getCode() == 200) {
                // A null or empty list hides the RecyclerView instead of showing an empty adapter.
                // The layout manager is attached only when there is data.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    shouzhiRv.setLayoutManager(new LinearLayoutManager(this));
                    shouzhiRv.setAdapter(new ShouZhiAdapter(this, bean.getData()));
                } else {
                    shouzhiRv.setVisibility(View.GONE);
                }
            } else {
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showError(Throwable e) {

    }
}
