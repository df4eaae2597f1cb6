/*
 * Hosts eight tabs of the user's taken tasks, one TaskCenterChildFragment per order state, in a
 * ViewPager linked to a TabLayout. Each fragment receives its state code in its arguments, along
 * with a fixed query type and align type. No presenter is used, so the request callbacks are
 * empty.
 */
package com.fenrebex.daydayhelp.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.ShouKuanAdapter;
import com.fenrebex.daydayhelp.base.BasePresenter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.fragment.TaskCenterChildFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * My taken tasks: one TaskCenterChildFragment in "my task" mode (alignType 1, code 24) per order
 * state.
 */
public class TaskActivity extends CommonActivity {
    ImageView taskBack;
    TabLayout taskTablayout;
    ViewPager taskVp;

    @Override
    protected int getLayout() {
        return R.layout.activity_task;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        taskBack = findViewById(R.id.task_back);
        taskTablayout = findViewById(R.id.task_tablayout);
        taskVp = findViewById(R.id.task_vp);
        taskBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tab labels in display order: in progress, pending review, pending confirmation, done,
        // failed, under appeal, appeal failed, timed out.
        String[] titles = {"进行中", "待审核", "待确认", "已完成", "不合格", "申诉中", "申诉失败", "已超时"};
        // Paired with titles by index, and not in numeric order. The fourth tab, done, sends state
        // 3; pending confirmation sends 8; timed out sends 0.
        int[] states = {1, 2, 8, 3, 4, 5, 7, 0};
        List<Fragment> fragments = new ArrayList<>();
        // The loop runs over titles.length, so states must be at least as long as titles.
        for (int i = 0; i < titles.length; i++) {
            TaskCenterChildFragment fragment = new TaskCenterChildFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("tab", states[i]);
            // Every tab gets the same queryType 0 and alignType 1; only the tab state differs.
            bundle.putInt("queryType", 0);
            bundle.putInt("alignType", 1);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        taskVp.setAdapter(new ShouKuanAdapter(getSupportFragmentManager(), fragments, titles));
        // Tab labels come from the adapter's getPageTitle, which returns the titles array.
        taskTablayout.setupWithViewPager(taskVp);
    }

    @Override
    public void getRequest(int type, Object... objects) {

    }

    @Override
    public void showError(Throwable e) {

    }
}
