/*
 * Shows a three-tab ranking screen whose pages are built only after the current user's info
 * arrives. getPresenter starts the INFO request. On its result, getRequest hands the user id to
 * three fragments, fills a ViewPager through ShopViewpagerAdapter and ties the pager to a
 * SegmentTabLayout in both directions. The back button finishes the screen and the rule button
 * opens RankRuleActivity.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.ShopViewpagerAdapter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.InfoBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.fragment.FDFragment;
import com.fenrebex.daydayhelp.fragment.JDFrament;
import com.fenrebex.daydayhelp.fragment.ZDFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends CommonActivity<CommonPresenter> {
    @BindView(R.id.rank_back)
    ImageView rankBack;
    @BindView(R.id.rank_tablayout)
    SegmentTabLayout rankTablayout;
    @BindView(R.id.rank_vp)
    ViewPager rankVp;
    @BindView(R.id.rank_rule)
    ImageView rankRule;
    private CommonPresenter commonPresenter;
    /**
     * Tab labels, passed both to the adapter and to the tab layout. Index i labels the fragment
     * added i-th in getRequest, so the array and that list must keep the same order and length.
     */
    String[] title = {"接单", "发单", "组队"};
    /**
     * The three pages are created once with the activity and have no arguments until the INFO
     * result arrives.
     */
    JDFrament jdFrament = new JDFrament();
    FDFragment fdFragment = new FDFragment();
    ZDFragment zdFragment = new ZDFragment();

    @Override
    protected CommonPresenter getPresenter() {
        // The INFO request starts here, while the presenter is being built, and its result is
        // handled in getRequest rather than in initData.
        commonPresenter = new CommonPresenter();
        commonPresenter.getInfo(Apiconfig.INFO);
        return commonPresenter;
    }

    @Override
    protected void initData() {
        rankBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rankRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RankActivity.this, RankRuleActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rank;
    }

    @Override
    public void getRequest(int type, Object... object) {
        if (type == Apiconfig.INFO) {
            InfoBean infoBean = (InfoBean) object[0];
            Bundle bundle = new Bundle();
            // One Bundle holding the user id is set on all three fragments before the adapter
            // hands them to the fragment manager.
            bundle.putInt("id", infoBean.getData().getUserId());
            jdFrament.setArguments(bundle);
            fdFragment.setArguments(bundle);
            zdFragment.setArguments(bundle);
            List<Fragment> fragmentList = new ArrayList<>();
            fragmentList.add(jdFrament);
            fragmentList.add(fdFragment);
            fragmentList.add(zdFragment);

            ShopViewpagerAdapter shopViewpagerAdapter = new ShopViewpagerAdapter(getSupportFragmentManager(), fragmentList, title);
            rankVp.setAdapter(shopViewpagerAdapter);
            rankTablayout.setTabData(title);
            // Swiping the pager moves the tab highlight, and the tab listener below moves the
            // pager on a tap. With only one of the two listeners, the highlighted tab and the page
            // shown would drift apart.
            rankVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    rankTablayout.setCurrentTab(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            rankTablayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int i) {
                    rankVp.setCurrentItem(i);
                }

                @Override
                public void onTabReselect(int i) {

                }
            });
        }

    }

    /**
     * Errors are not handled, so the pager only gets pages from a successful INFO result.
     */
    @Override
    public void showError(Throwable e) {

    }
}
