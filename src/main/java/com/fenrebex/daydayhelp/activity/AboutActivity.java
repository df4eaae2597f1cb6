/*
 * Shows a fixed layout whose only action is a back button that finishes the activity. With no
 * presenter, the request and error callbacks have nothing to do and are empty.
 */
package com.fenrebex.daydayhelp.activity;

import android.view.View;
import android.widget.ImageView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.BasePresenter;
import com.fenrebex.daydayhelp.base.CommonActivity;

/**
 * Static "about us" page.
 */
public class AboutActivity extends CommonActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    /**
     * Returning no presenter means this page sends no requests.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        ImageView aboutBack = findViewById(R.id.about_back);
        aboutBack.setOnClickListener(new View.OnClickListener() {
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
