/*
 * Requests the FANGXINYU list as soon as its presenter is built. When the reply holds at least one
 * item, it shows the items through XinYuAdapter in a vertical list. Errors are ignored, and
 * initView has nothing to set up.
 */
package com.fenrebex.daydayhelp.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.XinYuAdapter;
import com.fenrebex.daydayhelp.base.BaseFragment;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.XinYuBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

public class FangXinYuFragment extends BaseFragment<CommonPresenter> {
    RecyclerView xinyuRv;
    TextView xinyuBody;
    Unbinder unbinder;
    private CommonPresenter commonPresenter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_xinyu;
    }

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        commonPresenter.getFangXinYu(Apiconfig.FANGXINYU);
        return commonPresenter;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void getRequest(int flag, Object... args) {
        // Only the FANGXINYU flag is handled. A null or empty list leaves the RecyclerView without
        // an adapter, so it stays blank rather than hidden.
        switch (flag) {
            case Apiconfig.FANGXINYU:
                XinYuBean xinYuBean = (XinYuBean) args[0];
                if (xinYuBean.getData() != null && xinYuBean.getData().size() > 0) {
                    // The adapter is rebuilt on each reply, so a repeated request replaces the
                    // rows.
                    XinYuAdapter xinYuAdapter = new XinYuAdapter(getActivity(), xinYuBean.getData());
                    xinyuRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                    xinyuRv.setAdapter(xinYuAdapter);
                }
                break;
        }
    }


}
