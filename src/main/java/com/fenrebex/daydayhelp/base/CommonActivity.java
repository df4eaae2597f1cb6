/*
 * Base activity that mirrors BaseFragment's lifecycle. onCreate sets the layout from getLayout,
 * binds ButterKnife views, attaches the presenter, tints the status bar and finally calls
 * initData. onDestroy dismisses the loading dialog, unbinds views and detaches the presenter, and
 * the two loading-dialog helpers share the alertDialog field.
 */
package com.fenrebex.daydayhelp.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.utils.StatusBarManager;

public abstract  class CommonActivity <P extends BasePresenter> extends BaseActivity implements BaseView {
    protected abstract int getLayout();
    protected abstract P getPresenter();
    /**
     * Package-private and null when getPresenter returns null; both uses here check for that.
     */
    P mPresenter;
    private Unbinder mBind;
    private AlertDialog alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, because binding looks up views inside
        // it.
        setContentView(getLayout());
        mBind = ButterKnife.bind(this);//ButterKnife绑定
        // Attaching before initData lets requests made in initData route their results back to
        // this activity.
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attach(this);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);  //状态栏颜色
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.black3));

        initData();
    }

    /**
     * Unlike the fixed color set in onCreate, this delegates to StatusBarManager for whatever
     * activity and color the caller passes.
     */
    public void initBar(Activity activity, int color){//设置状态栏颜色
        StatusBarManager.setStatusBarColor(activity, color);
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 自定义等待弹窗
     */
    public void showLoadingDialog(String tip) {
        // An earlier dialog still showing is closed first, or its reference would be lost.
        dismissLoadingDialog();
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        alertDialog.setCancelable(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
        alertDialog.show();
        // Set after show because AlertDialog installs its own layout on first show; the tishi text
        // view exists only afterwards.
        alertDialog.setContentView(R.layout.loading_alert);
        TextView tishi = alertDialog.findViewById(R.id.tishi);
        tishi.setText(tip);
        alertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 关闭加载弹窗
     */
    public void dismissLoadingDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity, and detaching
        // afterwards makes late replies find no view.
        dismissLoadingDialog();
        mBind.unbind();
        if (mPresenter != null) {
            mPresenter.detach();
        }
    }
}
