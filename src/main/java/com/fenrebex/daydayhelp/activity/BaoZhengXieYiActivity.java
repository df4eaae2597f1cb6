/*
 * Shows the activity_bao_zheng_xie_yi layout with a back button that only finishes the screen. It
 * uses no presenter, so getPresenter returns null, and getRequest and showError do nothing.
 */
package com.fenrebex.daydayhelp.activity;

import android.view.View;
import android.widget.ImageView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.BasePresenter;
import com.fenrebex.daydayhelp.base.CommonActivity;

public class BaoZhengXieYiActivity extends CommonActivity{
    ImageView baozhengxieyiBack;
    @Override
    protected void initData() {
        baozhengxieyiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bao_zheng_xie_yi;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void getRequest(int requestCode, Object... args) {

    }

    @Override
    public void showError(Throwable e) {

    }
}
