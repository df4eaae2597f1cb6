/*
 * A screen whose back icon and get button both close it. initData only attaches those two click
 * listeners and starts no request, and the error and response handlers are left empty.
 */
package com.fenrebex.daydayhelp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;

public class BangShuoMingActivity extends CommonActivity<CommonPresenter> {
    @BindView(R.id.shuoming_back)
    ImageView shuomingBack;
    @BindView(R.id.btn_getbang)
    Button btnGetbang;
    /**
     * Created in getPresenter and kept here; no method in this class calls it.
     */
    private CommonPresenter commonPresenter;

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    protected void initData() {
        // The back icon closes the screen.
        shuomingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnGetbang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping this button has the same effect as the back icon.
                finish();

            }
        });
    }

    @Override
    public void getRequest(int requestcode, Object... object) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bang_shuo_ming;
    }
}
