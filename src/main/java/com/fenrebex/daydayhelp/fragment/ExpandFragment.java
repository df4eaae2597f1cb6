/*
 * Shows a menu of four entries, each of which starts another screen with a plain Intent and no
 * extras. It sends no requests, so it has no presenter, and its error and reply callbacks do
 * nothing.
 */
package com.fenrebex.daydayhelp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.activity.FaBuActivity;
import com.fenrebex.daydayhelp.activity.NoticeActivity;
import com.fenrebex.daydayhelp.activity.TaskActivity;
import com.fenrebex.daydayhelp.base.BaseFragment;
import com.fenrebex.daydayhelp.base.BasePresenter;

public class ExpandFragment extends BaseFragment {
    /**
     * initView calls methods on these four fields, so they must be filled before it runs, as
     * ExpandFragment_ViewBinding does. Otherwise initView fails with NullPointerException.
     */
    LinearLayout expandMinetask;
    LinearLayout expandMinefadan;
    Button expandFabu;
    LinearLayout expandNotice;
    Unbinder unbinder;

    /**
     * Supplies the layout that must hold the four ids looked up in ExpandFragment_ViewBinding.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_expand;
    }

    /**
     * Null because the screen makes no requests and nothing here uses a presenter.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        expandMinetask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TaskActivity.class);
                startActivity(intent);
            }
        });

        expandMinefadan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FaBuActivity.class);
                startActivity(intent);
            }
        });

        expandFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BigFragment.class);
                startActivity(intent);
            }
        });

        expandNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NoticeActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Errors are dropped without any message.
     */
    @Override
    public void showError(Throwable e) {

    }

    /**
     * Left empty: no request is ever sent from this screen, so no flag arrives here.
     */
    @Override
    public void getRequest(int flag, Object... args) {

    }
}
