/*
 * Base fragment for the MVP screens. After getLayout's view is inflated, onViewCreated binds
 * ButterKnife views, attaches the presenter from getPresenter and then calls initView.
 * onDestroyView reverses this by dismissing the loading dialog, unbinding and detaching. It also
 * tints the host activity's status bar, and it offers a modal loading dialog that
 * showLoadingDialog and dismissLoadingDialog share through one field.
 */
package com.fenrebex.daydayhelp.base;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrebex.daydayhelp.R;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    private Unbinder mBind;
    /**
     * Package-private, so subclasses in this package can use it directly; it is null when
     * getPresenter returns null, and both uses here check for that.
     */
    P mPresenter;
    private AlertDialog alertDialog;

    protected abstract int getLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), null);
        // setStatusBarColor only takes effect once this system-bar flag is set on the window, and
        // the color applies to the whole host activity each time this view is created.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.black3));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBind = ButterKnife.bind(this, view);
        // The presenter is attached before initView, so requests started in initView already have
        // a view to report their results to.
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attach(this);
        }
        initView();
    }

    protected abstract void initView();

    protected abstract P getPresenter();

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
    }

    /**
     * 自定义等待弹窗
     */
    public void showLoadingDialog(String tip) {
        // A dialog shown earlier and not yet dismissed is closed first, or it could no longer be
        // closed through dismissLoadingDialog.
        dismissLoadingDialog();
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        alertDialog.setCancelable(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back and search keys are consumed, so the user cannot close the dialog; it goes
                // away through dismissLoadingDialog.
                if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
        alertDialog.show();
        // The content is set after show because AlertDialog installs its own layout when it is
        // first shown, which would overwrite an earlier setContentView; tishi can only be found
        // after this.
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
    public void onDestroyView() {
        super.onDestroyView();
        dismissLoadingDialog();
        mBind.unbind();
        if (mPresenter != null) {
            mPresenter.detach();
        }
    }
}
