/*
 * Displays a shop list handed over in its arguments instead of fetching one itself. ShopFragment
 * builds it with a Bundle that holds the list under the key list. initView reads that list and
 * attaches a ShopAdapter with a vertical LinearLayoutManager. No request is made, so getRequest
 * and showError do nothing.
 */
package com.fenrebex.daydayhelp.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.ShopAdapter;
import com.fenrebex.daydayhelp.base.BaseFragment;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.HomeShopTaskBean;

import java.util.List;

public class ShopChildFragment extends BaseFragment<CommonPresenter> {

    RecyclerView shopChildRv;
    Unbinder unbinder;
    private CommonPresenter commonPresenter;

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // The arguments must carry a Serializable List of HomeShopTaskBean.DataBean under list.
        // The generic cast is unchecked, and null arguments make getSerializable fail here.
        List<HomeShopTaskBean.DataBean> data = (List<HomeShopTaskBean.DataBean>) arguments.getSerializable("list");
        ShopAdapter shopAdapter = new ShopAdapter(getActivity(), data);
        shopChildRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        shopChildRv.setAdapter(shopAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_child;
    }

    @Override
    public void getRequest(int what, Object... obj) {

    }

    @Override
    public void showError(Throwable e) {

    }

}
