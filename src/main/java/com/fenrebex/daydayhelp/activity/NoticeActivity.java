/*
 * Hosts two fragments, a notice list and a message list, in a ViewPager with a segment tab bar
 * above it. The pager and the tab bar each push their selection into the other: a page swipe sets
 * the current tab and a tab tap sets the current page, keeping both indexes equal. This relies on
 * the title array and the fragment list being in the same order.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.ShouKuanAdapter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.fragment.MsgFragment;
import com.fenrebex.daydayhelp.fragment.NoticeFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class NoticeActivity extends CommonActivity<CommonPresenter> {


    private CommonPresenter commonPresenter;
    @BindView(R.id.notice_back)
    ImageView noticeBack;
    @BindView(R.id.notice_tablayout)
    SegmentTabLayout noticeTablayout;
    @BindView(R.id.notice_vp)
    ViewPager noticeVp;
    /**
     * Tab and page titles. Index 0 pairs with noticeFragment and index 1 with msgFragment,
     * matching the order of the list built in initData.
     */
    String[] title = {"公告", "消息"};
    private NoticeFragment noticeFragment = new NoticeFragment();
    private MsgFragment msgFragment = new MsgFragment();

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    @Override
    protected void initData() {
        List<Fragment> list = new ArrayList<>();
        list.add(noticeFragment);
        list.add(msgFragment);

        noticeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter and setTabData receive the same title array, so the pager and the tab bar
        // both have two entries.
        ShouKuanAdapter adapter = new ShouKuanAdapter(getSupportFragmentManager(), list, title);
        noticeVp.setAdapter(adapter);
        noticeTablayout.setTabData(title);

        noticeVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection is forwarded and scroll progress is ignored, so the tab
                // highlight moves in one step instead of following the finger.
                noticeTablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        noticeTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                noticeVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    /**
     * Empty: this class makes no presenter requests.
     */
    @Override
    public void getRequest(int requestCode, Object... args) {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notice;
    }
}
