/*
 * A static rule screen with a back button that finishes it. It has no presenter (getPresenter
 * returns null) and ignores request results and errors.
 */
package com.fenrebex.daydayhelp.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.BasePresenter;
import com.fenrebex.daydayhelp.base.CommonActivity;

/**
 * Extends the raw CommonActivity type, so getPresenter's return is typed only as BasePresenter.
 */
public class RuleActivity extends CommonActivity {
    @BindView(R.id.rule_back)
    ImageView ruleBack;

    @Override
    protected void initData() {
        ruleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rule;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void getRequest(int type, Object... object) {

    }

    @Override
    public void showError(Throwable e) {

    }
}
