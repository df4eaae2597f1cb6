/*
 * A static rule screen whose only behaviour is a back button that finishes it. It uses no
 * presenter (getPresenter returns null), and its request and error callbacks do nothing.
 */
package com.fenrebex.daydayhelp.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.BasePresenter;
import com.fenrebex.daydayhelp.base.CommonActivity;

/**
 * Extends the raw CommonActivity type, so getPresenter's return is typed as BasePresenter.
 */
public class RankRuleActivity extends CommonActivity {
    @BindView(R.id.rank_rule_back)
    ImageView rankRuleBack;

    @Override
    protected void initData() {
        // Tapping back finishes this screen and returns to the one that opened it, such as
        // RankActivity.
        rankRuleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rank_rule;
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
