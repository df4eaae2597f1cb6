/*
 * Hosts two fragment pages, WeChatFragment and ZhiFuBaoFragment, in a ViewPager driven by a
 * segmented tab bar. The tab bar and the pager listen to each other, so tapping a tab moves the
 * pager and swiping moves the selected tab. Leaving by the on-screen back button or the hardware
 * back key sets result code 10004 with the launching intent before finishing.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.ShouKuanAdapter;
import com.fenrebex.daydayhelp.base.BasePresenter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.fragment.WeChatFragment;
import com.fenrebex.daydayhelp.fragment.ZhiFuBaoFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class ZhangHuActivity extends CommonActivity{

    @BindView(R.id.zhanghu_back)
    ImageView zhanghuBack;
    @BindView(R.id.zhanghu_tablayout)
    SegmentTabLayout zhanghuTablayout;
    /**
     * Static, so fragments can reach the pager without a reference to the activity. It is looked
     * up by hand rather than bound, and cleared in onDestroy so the finished screen is not kept.
     */
    public static ViewPager zhanghuVp;
    /**
     * Tab labels. Their order must match fragmentList: index 0 is the WeChatFragment page and
     * index 1 is the ZhiFuBaoFragment page.
     */
    String[] title = {"微信", "支付宝"};
    public static String imageId;
    WeChatFragment weChatFragment = new WeChatFragment();
    ZhiFuBaoFragment zhiFuBaoFragment = new ZhiFuBaoFragment();
    private Intent intent;

    @Override
    protected int getLayout() {
        return R.layout.activity_zhang_hu;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        intent = getIntent();
        //任务id
        intent.getIntExtra("id", 0);

        // Must be assigned before the adapter and the listeners below use it.
        zhanghuVp = findViewById(R.id.zhanghu_vp);
        List<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(weChatFragment);
        fragmentList.add(zhiFuBaoFragment);
        //点击返回
        zhanghuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives the same result as the hardware back key in onKeyDown, so the caller sees
                // 10004 whichever way the user leaves.
                setResult(10004,intent);
                finish();
            }
        });

        ShouKuanAdapter adapter = new ShouKuanAdapter(getSupportFragmentManager(), fragmentList, title);
        zhanghuVp.setAdapter(adapter);

        zhanghuTablayout.setTabData(title);

        // Handles tab-to-pager sync; the page listener below handles pager-to-tab sync.
        zhanghuTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                zhanghuVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        zhanghuVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                zhanghuTablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void getRequest(int requestCode, Object... results) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes only the key-down of back. Other keys and actions go to the default
            // handling.
            if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
                setResult(10004,intent);
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        zhanghuVp = null;
    }

}
