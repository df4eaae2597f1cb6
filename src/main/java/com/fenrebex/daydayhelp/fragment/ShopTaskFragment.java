/*
 * Lists the tasks created by one user, whose id arrives in the fragment arguments. initView builds
 * a query map and sends it with the Apiconfig.HOMETASKLIST key. getRequest then fills mineshopRv
 * with a TaskCenterChildAdapter when the reply holds a non-empty list. initView calls the
 * presenter that getPresenter creates, so getPresenter must run first.
 */
package com.fenrebex.daydayhelp.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.TaskCenterChildAdapter;
import com.fenrebex.daydayhelp.base.BaseFragment;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.TaskListBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopTaskFragment extends BaseFragment<CommonPresenter> {

    RecyclerView mineshopRv;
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
        // getInt returns 0 when the key is absent, so a missing id sends createUserId 0 instead of
        // failing.
        int id = arguments.getInt("id");
        Map<String, Object> map = new HashMap<>();
        // The other filters are fixed (typeId 0, queryType 15, isnumeric 0 and an empty keyword),
        // which leaves createUserId as the only value that varies.
        map.put("typeId", 0);
        map.put("queryType", 15);
        map.put("isnumeric", 0);
        map.put("keyword", "");
        map.put("createUserId", id);
        commonPresenter.getTaskDetails(Apiconfig.HOMETASKLIST, map);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shoptask;
    }

    @Override
    public void getRequest(int what, Object... obj) {
        if (what == Apiconfig.HOMETASKLIST) {
            TaskListBean taskListBean = (TaskListBean) obj[0];
            if (taskListBean != null) {
                List<TaskListBean.DataBean> data = taskListBean.getData();
                // A null or empty list is skipped silently. No toast or empty view is shown.
                if (data != null && data.size() > 0) {
                    TaskCenterChildAdapter taskCenterChildAdapter = new TaskCenterChildAdapter(getActivity(), data, null, 0);
                    mineshopRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mineshopRv.setAdapter(taskCenterChildAdapter);
                }
            }
        }
    }

    @Override
    public void showError(Throwable e) {

    }

}
