/*
 * Shows an activities menu with a back icon and two entry images. Tapping an entry opens
 * ChuangGuanActivity or YaoQianActivity on top of this screen. No presenter is supplied, and the
 * request and error callbacks do nothing.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.BasePresenter;
import com.fenrebex.daydayhelp.base.CommonActivity;

public class HuoDongActivity extends CommonActivity {
    @BindView(R.id.huodong_back)
    ImageView huodongBack;
    @BindView(R.id.chuangguan)
    ImageView chuangguan;
    @BindView(R.id.yaoqian)
    ImageView yaoqian;

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is returned, because this screen only navigates and issues no requests.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_huo_dong;
    }

    @Override
    protected void initData() {
        huodongBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        chuangguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new screen is started without finishing this one, so back returns here. No
                // extras are passed and no result is expected.
                Intent intent = new Intent(HuoDongActivity.this,ChuangGuanActivity.class);
                startActivity(intent);
            }
        });
        yaoqian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HuoDongActivity.this,YaoQianActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getRequest(int code, Object... objs) {

    }

    @Override
    public void showError(Throwable e) {

    }
}
