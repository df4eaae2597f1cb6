/*
 * Shows a list fetched from the server in a RecyclerView. Creating the presenter starts the
 * ZUOXINYU request at once, and its reply in getRequest builds an adapter over the returned items.
 * Nothing is set up in initView, and errors are ignored.
 */
package com.fenrebex.daydayhelp.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.XinYuAdapter;
import com.fenrebex.daydayhelp.base.BaseFragment;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.XinYuBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

public class ZuoXinYuFragment extends BaseFragment<CommonPresenter> {
    @BindView(R.id.xinyu_rv)
    RecyclerView xinyuRv;
    @BindView(R.id.xinyu_body)
    TextView xinyuBody;
    Unbinder unbinder;
    private CommonPresenter commonPresenter;


    @Override
    protected CommonPresenter getPresenter() {
        // The request starts as soon as the presenter is made, so the list loads without any user
        // action.
        commonPresenter = new CommonPresenter();
        commonPresenter.getZuoXinYu(Apiconfig.ZUOXINYU);
        return commonPresenter;
    }



    @Override
    protected void initView() {


    }


    @Override
    public void getRequest(int whichApi, Object... data) {
        switch (whichApi) {
            case Apiconfig.ZUOXINYU: {
                XinYuBean bean = (XinYuBean) data[0];
                // A null or empty list leaves the RecyclerView without an adapter or a layout
                // manager, so it shows nothing and no empty-state text is set.
                if (bean.getData() != null) {
                    if (bean.getData().size() > 0) {
                        XinYuAdapter xinYuAdapter = new XinYuAdapter(getActivity(), bean.getData());
                        // The layout manager is set on each reply rather than in initView, so the
                        // view has none until data arrives.
                        xinyuRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                        xinyuRv.setAdapter(xinYuAdapter);
                    }
                }
            }
            break;
        }

    }

    @Override
    public void showError(Throwable error) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_xinyu;
    }


}
