/*
 * Shows a shop list under two tappable labels and swaps a list fragment into shop_frame each time
 * results arrive. initView requests orderType 1 at once. Tapping either label recolors both
 * labels, swaps their arrow icons and requests again with orderType 1 or 2. getRequest wraps a
 * non-empty result in a ShopChildFragment through its argument Bundle. initView uses the presenter
 * created in getPresenter, so that method must run first.
 */
package com.fenrebex.daydayhelp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.BaseFragment;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.HomeShopTaskBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ShopFragment extends BaseFragment<CommonPresenter> {

    TextView shopLevel;
    ImageView shopImgLevelsort;
    TextView shopPeople;
    ImageView shopImgPeoplesort;
    FrameLayout shopFrame;
    Unbinder unbinder;
    private CommonPresenter commonPresenter;

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();

        return commonPresenter;
    }

    @Override
    protected void initView() {
        // The first load sends orderType 1, the same request a tap on shopLevel makes.
        HashMap<String, Integer> orderMap = new HashMap<>();
        orderMap.put("orderType", 1);
        commonPresenter.getHomeShopListTask(Apiconfig.SHOPLIST, orderMap);
        // A tap gives the tapped label the highlight color and up icon, and the other label the
        // plain color and down icon, so one label looks selected at a time.
        shopLevel.setOnClickListener(view -> {
            shopLevel.setTextColor(Color.parseColor("#F94B20"));
            shopImgLevelsort.setImageResource(R.mipmap.up);
            shopPeople.setTextColor(Color.parseColor("#545454"));
            shopImgPeoplesort.setImageResource(R.mipmap.down);
            HashMap<String, Integer> orderMap1 = new HashMap<>();
            orderMap1.put("orderType", 1);
            commonPresenter.getHomeShopListTask(Apiconfig.SHOPLIST, orderMap1);
        });
        // This mirrors the shopLevel handler, with the roles swapped and orderType 2.
        shopPeople.setOnClickListener(view -> {
            shopPeople.setTextColor(Color.parseColor("#F94B20"));
            shopImgPeoplesort.setImageResource(R.mipmap.up);
            shopLevel.setTextColor(Color.parseColor("#545454"));
            shopImgLevelsort.setImageResource(R.mipmap.down);
            HashMap<String, Integer> orderMap2 = new HashMap<>();
            orderMap2.put("orderType", 2);
            commonPresenter.getHomeShopListTask(Apiconfig.SHOPLIST, orderMap2);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop;
    }

    @Override
    public void getRequest(int what, Object... obj) {
        if (what == Apiconfig.SHOPLIST) {
            HomeShopTaskBean homeShopTaskBean = (HomeShopTaskBean) obj[0];
            // A null result or an empty data list leaves the current child fragment in place, so
            // the previous order's list stays visible.
            if (homeShopTaskBean != null) {
                List<HomeShopTaskBean.DataBean> data = homeShopTaskBean.getData();
                if (data != null && data.size() > 0) {
                    ShopChildFragment shopChildFragment = new ShopChildFragment();
                    Bundle bundle = new Bundle();
                    // The cast requires the list's runtime class to be Serializable.
                    // ShopChildFragment reads it back from the same list key.
                    bundle.putSerializable("list", (Serializable) data);
                    shopChildFragment.setArguments(bundle);
                    // Each result replaces the child in shop_frame, so switching tabs swaps in a
                    // fresh list fragment. A reply after the state is saved still goes in: the
                    // list is requested again whenever this view is made.
                    getChildFragmentManager().beginTransaction().replace(R.id.shop_frame, shopChildFragment).commitAllowingStateLoss();


                }
            }
        }
    }

    @Override
    public void showError(Throwable e) {

    }

}
