/*
 * Shows the user's history records in a vertical list. The list request is sent from getPresenter,
 * right after the presenter is created. The reply comes back through getRequest, which either
 * fills the RecyclerView, hides it when there are no records, or shows the server message when the
 * code is not 200.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.BangDouDetailsAdapter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.BangDouDetailsBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

/**
 * History of the dividend beans (97).
 */
public class BangDouDetailsActivity extends CommonActivity<CommonPresenter> {
    private RecyclerView bangdoudetailsRv;

    @Override
    protected int getLayout() {
        return R.layout.activity_bang_dou_details;
    }

    @Override
    protected CommonPresenter getPresenter() {
        CommonPresenter commonPresenter = new CommonPresenter();
        // The request is issued while the presenter is being built rather than in initData, so
        // loading starts as soon as the presenter is requested.
        commonPresenter.bangDouDetails(Apiconfig.BANGDOUDETAILS);
        return commonPresenter;
    }

    @Override
    protected void initData() {
        bangdoudetailsRv = findViewById(R.id.bangdoudetails_rv);
        ImageView bangdoudetailsBack = findViewById(R.id.bangdoudetails_back);
        bangdoudetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getRequest(int type, Object... objects) {
        if (type == Apiconfig.BANGDOUDETAILS) {
            // The parsed reply arrives as the first extra argument, and the cast relies on this
            // request type producing that bean.
            BangDouDetailsBean bean = (BangDouDetailsBean) objects[0];
            if (bean.getCode() == 200) {
                // Null data and an empty list are treated the same way: the list view is hidden
                // instead of being given an empty adapter.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    bangdoudetailsRv.setLayoutManager(new LinearLayoutManager(this));
                    // The layout manager is set just before the adapter, so the list is arranged
                    // vertically on its first layout.
                    bangdoudetailsRv.setAdapter(new BangDouDetailsAdapter(this, bean.getData()));
                } else {
                    bangdoudetailsRv.setVisibility(View.GONE);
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
