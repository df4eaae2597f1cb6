/*
 * Shows a fixed layout with a back button that finishes the activity. There is no presenter, and
 * both callbacks are empty.
 */
package com.fenrebex.daydayhelp.activity;

import android.view.View;
import android.widget.ImageView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.BasePresenter;
import com.fenrebex.daydayhelp.base.CommonActivity;

/**
 * Static page of the rules for taking orders.
 */
public class JieDanRuleActivity extends CommonActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_jie_dan_rule;
    }

    /**
     * Without a presenter this page sends no requests, so getRequest and showError have nothing to
     * handle.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        ImageView jiedanruleBack = findViewById(R.id.jiedanrule_back);
        jiedanruleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getRequest(int type, Object... objects) {

    }

    @Override
    public void showError(Throwable e) {

    }
}
