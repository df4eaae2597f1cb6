/*
 * Shows two fragments in a swipeable pager under a segmented tab bar and keeps the two in step.
 * Tapping a tab moves the pager, and selecting a page marks the matching tab, so either control
 * can drive the other. No presenter or network request is used here; getRequest and showError do
 * nothing.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.ShopViewpagerAdapter;
import com.fenrebex.daydayhelp.base.BasePresenter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.fragment.FangXinYuFragment;
import com.fenrebex.daydayhelp.fragment.ZuoXinYuFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class XinYuActivity extends CommonActivity {


    @BindView(R.id.xinyu_back)
    ImageView xinyuBack;
    @BindView(R.id.shop_tablayout)
    SegmentTabLayout shopTablayout;
    @BindView(R.id.xinyu_vp)
    ViewPager xinyuVp;
    /**
     * Tab labels in the same order as the fragment list: index 0 goes with FangXinYuFragment and
     * index 1 with ZuoXinYuFragment.
     */
    String[] title = {"放单信誉", "做单信誉"};
    FangXinYuFragment xinYuFragment = new FangXinYuFragment();
    ZuoXinYuFragment zuoXinYuFragment = new ZuoXinYuFragment();

    @Override
    protected int getLayout() {
        return R.layout.activity_xin_yu;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        List<Fragment> list = new ArrayList<>();
        list.add(xinYuFragment);
        list.add(zuoXinYuFragment);

        xinyuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter gets the fragment list and the titles together, so both must keep the same
        // length and order.
        ShopViewpagerAdapter adapter = new ShopViewpagerAdapter(getSupportFragmentManager(), list, title);
        xinyuVp.setAdapter(adapter);
        shopTablayout.setTabData(title);
        xinyuVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int p) {
                // Only onPageSelected is handled; scroll progress and state changes are ignored,
                // so the tab switches when a page is selected, not while dragging.
                shopTablayout.setCurrentTab(p);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        shopTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reselecting the tab that is already current does nothing.
                xinyuVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void getRequest(int type, Object... args) {

    }

    @Override
    public void showError(Throwable error) {

    }
}
