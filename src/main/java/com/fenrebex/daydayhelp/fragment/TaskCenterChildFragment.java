/*
 * Shows one tab's task list, either the public task center list or the user's own tasks, and
 * handles every action on its rows. Pull to refresh sends one of two list requests, chosen by
 * alignType from the fragment arguments. The presenter answers through getRequest with the same
 * request code, and that either rebuilds the adapter or hides the list when it is empty. Status
 * clicks on rows of the user's list send further requests (grab, reason, delete) or open other
 * screens. Successful grabs, successful deletes and handled results from those screens start
 * another refresh.
 */
package com.fenrebex.daydayhelp.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.activity.TaskDetailsActivity;
import com.fenrebex.daydayhelp.activity.TransferActivity;
import com.fenrebex.daydayhelp.activity.YiJianActivity;
import com.fenrebex.daydayhelp.adapter.TaskCenterChildAdapter;
import com.fenrebex.daydayhelp.base.BaseFragment;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.MyTaskMoreBean;
import com.fenrebex.daydayhelp.bean.QiangDanBean;
import com.fenrebex.daydayhelp.bean.ReasonBean;
import com.fenrebex.daydayhelp.bean.TaskListBean;
import com.fenrebex.daydayhelp.bean.UploadSubmitBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import per.goweii.anydialog.AnimHelper;
import per.goweii.anydialog.AnyDialog;
import per.goweii.anydialog.IAnim;
import per.goweii.anydialog.IDataBinder;
import per.goweii.anydialog.OnDialogClickListener;

public class TaskCenterChildFragment extends BaseFragment<CommonPresenter> {

    RecyclerView taskCenterRv;
    Unbinder unbinder;
    SmartRefreshLayout smartlayout;
    /**
     * Task type id when alignType is 0 and order state otherwise; either way it is the filter sent
     * with the list request.
     */
    private int tab;
    private CommonPresenter commonPresenter;
    /**
     * Sort mode from the parent, sent only with the public task list request.
     */
    private int queryType;
    /**
     * 0 selects the public task list and any other value selects the user's own tasks; it is also
     * handed to the adapter.
     */
    private int alignType;

    @Override
    protected CommonPresenter getPresenter() {
        // Kept in a field because the refresh listener and the row click listener send their
        // requests through it.
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_task_center_child;
    }

    @Override
    protected void initView() {
        // Asks the layout to start a refresh so the list loads without a user pull.
        smartlayout.autoRefresh();
        // Arguments are required: with no Bundle this line throws, and a missing key reads as 0,
        // so a bare Bundle gives the public list for type 0.
        Bundle arguments = getArguments();
        tab = arguments.getInt("tab");
        queryType = arguments.getInt("queryType");
        alignType = arguments.getInt("alignType");
        smartlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Public list: typeId and queryType come from the arguments, and isnumeric is
                // fixed at 0.
                if (alignType == 0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("typeId", tab);
                    map.put("queryType", queryType);
                    map.put("isnumeric", 0);
                    map.put("keyword", "");
                    commonPresenter.getHomeTaskList(Apiconfig.HOMETASKLIST, map);//任务中心列表
                } else {
                    // User's own tasks, filtered only by orderState, which is taken from tab.
                    Map<String, Object> map = new HashMap<>();
                    map.put("orderState", tab);
                    commonPresenter.getMyTaskMore(Apiconfig.MYTASKMORE, map);//我的任务中心列表
                }

            }
        });

    }

    @Override
    public void getRequest(int requestCode, Object... list) {
        switch (requestCode) {
            case Apiconfig.HOMETASKLIST:
                // Stops the spinner first so it also ends when the list turns out to be empty.
                smartlayout.finishRefresh();
                TaskListBean taskListBean = (TaskListBean) list[0];

                if (taskListBean.getData() != null && taskListBean.getData().size() > 0) {
                    // A new adapter and layout manager are made on every response, so the old rows
                    // are replaced, not appended to; the second list argument is null because this
                    // is the public list.
                    TaskCenterChildAdapter taskCenterChildAdapter = new TaskCenterChildAdapter(getActivity(), taskListBean.getData(), null, alignType);
                    taskCenterRv.setVisibility(View.VISIBLE);
                    taskCenterRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                    taskCenterRv.setAdapter(taskCenterChildAdapter);
                } else {
                    // Null or empty data hides the list instead of leaving the old rows on screen.
                    taskCenterRv.setVisibility(View.GONE);
                }
                break;
            //抢单
            case Apiconfig.ORDER:
                // Answer to a grab sent from status 0 below, which opened the loading dialog. The
                // dialog closes whatever the code, and only code 200 refreshes and shows the
                // success toast.
                QiangDanBean qiangDanBean = (QiangDanBean) list[0];
                dismissLoadingDialog();
                if (qiangDanBean.getCode() == 200) {
                    smartlayout.autoRefresh();
                    Toast.makeText(getActivity(), "抢单成功", Toast.LENGTH_SHORT).show();
                }
                break;
            //我的任务页面请求
            case Apiconfig.MYTASKMORE:
                smartlayout.finishRefresh();
                MyTaskMoreBean myTaskMoreBean = (MyTaskMoreBean) list[0];
                if (myTaskMoreBean.getData() != null && myTaskMoreBean.getData().size() > 0) {
                    // Same rebuild as for the public list, but the rows go into the adapter's
                    // second list slot.
                    TaskCenterChildAdapter myTaskChildAdapter = new TaskCenterChildAdapter(getActivity(), null, myTaskMoreBean.getData(), alignType);
                    taskCenterRv.setVisibility(View.VISIBLE);
                    taskCenterRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                    taskCenterRv.setAdapter(myTaskChildAdapter);
                    //moren状态回调
                    myTaskChildAdapter.setZhuangTaiClickListtener(new TaskCenterChildAdapter.OnZhuangTaiClickListener() {
                        @Override
                        public void getData(int status, int id, int orderId) {
                            //0抢单  1 确认交易  2 去评论  3 审核失败  4 评价买家   5 转让任务  6 商家发布删除
                            switch (status) {
                                case 0:
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("releaseId", id);
                                    // The grab is sent through getMyTaskYuanYin but with the ORDER
                                    // code, so its response arrives in the ORDER case above.
                                    commonPresenter.getMyTaskYuanYin(Apiconfig.ORDER, map);
                                    showLoadingDialog("抢单中......");
                                    break;
                                case 1:
                                    Intent intent = new Intent(getActivity(), TaskDetailsActivity.class);
                                    intent.putExtra("id", id);
                                    intent.putExtra("task", 1);
                                    // Request code 20001 links the return to onActivityResult,
                                    // which refreshes on result codes 20002 to 20004.
                                    startActivityForResult(intent, 20001);
                                    break;
                                case 2:
                                    Intent intent2 = new Intent(getActivity(), TaskDetailsActivity.class);
                                    intent2.putExtra("id", id);
                                    intent2.putExtra("task", 2);
                                    startActivityForResult(intent2, 20001);
                                    break;
                                case 3:
                                    Map<String, Object> map4 = new HashMap<>();
                                    map4.put("orderId", orderId);
                                    // The reason comes back in the YUANYIN case, which shows it in
                                    // a dialog.
                                    commonPresenter.getMyTaskYuanYin(Apiconfig.YUANYIN, map4);
                                    break;
                                case 4:
                                    Intent intent3 = new Intent(getActivity(), YiJianActivity.class);
                                    intent3.putExtra("type", 1);
                                    intent3.putExtra("orderid", orderId);
                                    intent3.putExtra("task", 3);
                                    startActivityForResult(intent3, 20001);
                                    break;
                                case 5:
                                    Intent intent4 = new Intent(getActivity(), TransferActivity.class);
                                    intent4.putExtra("orderid", orderId);
                                    // Started without asking for a result, so coming back from
                                    // this screen does not refresh the list.
                                    startActivity(intent4);
                                    break;
                                case 6:
                                    Map<String, Object> map2 = new HashMap<>();
                                    map2.put("orderId", orderId);
                                    // Answered in the TASKDELETE case, which refreshes only on
                                    // code 200.
                                    commonPresenter.getMyTaskYuanYin(Apiconfig.TASKDELETE, map2);
                                    break;
                            }
                        }
                    });
                } else {
                    taskCenterRv.setVisibility(View.GONE);
                }
                break;
            //我的任务页面原因
            case Apiconfig.YUANYIN:
                ReasonBean reasonBean = (ReasonBean) list[0];
                // A null communication text means there is no reason to show, so a toast is used
                // instead of an empty dialog.
                if (reasonBean.getData().getCommunication() != null) {
                    //显示弹窗
                    reason_dialogShow(reasonBean.getData().getCommunication());
                } else {
                    Toast.makeText(getActivity(), "没有原因", Toast.LENGTH_SHORT).show();
                }

                break;
            //删除任务
            case Apiconfig.TASKDELETE:
                UploadSubmitBean deleteBean = (UploadSubmitBean) list[0];
                // Only code 200 counts as deleted; any other code leaves the list as it is and
                // shows no message.
                if (deleteBean.getCode() == 200) {
                    smartlayout.autoRefresh();
                    Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * A failed request stops the refresh spinner, closes the loading dialog and says so.
     */
    @Override
    public void showError(Throwable e) {
        smartlayout.finishRefresh();
        dismissLoadingDialog();
        Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Centered dialog from dialog_yuanyin that slides in from the top and out to the top. It puts
     * the given text in yuanyin_body and closes from the yuanyin_get button, a touch outside or
     * the back key.
     */
    public void reason_dialogShow(String yuanyin) {
        AnyDialog.with(getActivity())
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_yuanyin)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new IAnim() {
                    @Override
                    public Animator inAnim(View target) {
                        return AnimHelper.createTopInAnim(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return AnimHelper.createTopOutAnim(target);
                    }
                })
                .bindData(new IDataBinder() {
                    @Override
                    public void bind(AnyDialog anyDialog) {
                        TextView yuanyinBody = anyDialog.findViewById(R.id.yuanyin_body);
                        yuanyinBody.setText(yuanyin);
                    }
                })
                .onClick(R.id.yuanyin_get, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog anyDialog, View view) {
                        anyDialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Orders higher top first, then higher recommended, then larger refreshTime first. For
     * example, with o1 at top 0 and o2 at top 1, o2.getTop() - o1.getTop() is 1, a positive
     * result, so o2 sorts before o1.
     */
    Comparator<TaskListBean.DataBean> comparator_new = new Comparator<TaskListBean.DataBean>() {
        @Override
        public int compare(TaskListBean.DataBean o1, TaskListBean.DataBean o2) {
            if (o1.getTop() != o2.getTop()) {
                return o2.getTop() - o1.getTop();
            } else {
                if (o1.getRecommended() == o2.getRecommended()) {
                    return o2.getRefreshTime().compareTo(o1.getRefreshTime());
                } else {
                    return o2.getRecommended() - o1.getRecommended();
                }
            }
        }
    };

    /**
     * Same top-then-recommended precedence as comparator_new, each sorted from high to low.
     */
    Comparator<TaskListBean.DataBean> comparator_price = new Comparator<TaskListBean.DataBean>() {
        @Override
        public int compare(TaskListBean.DataBean o1, TaskListBean.DataBean o2) {
            if (o1.getTop() != o2.getTop()) {
                return o2.getTop() - o1.getTop();
            } else {
                if (o1.getRecommended() == o2.getRecommended()) {
                    return o2.getRefreshTime().compareTo(o1.getUnitPrice());
                } else {
                    return o2.getRecommended() - o1.getRecommended();
                }
            }
        }
    };

    /**
     * Uses the same top and recommended precedence, high values first.
     */
    Comparator<TaskListBean.DataBean> comparator_people = new Comparator<TaskListBean.DataBean>() {
        @Override
        public int compare(TaskListBean.DataBean o1, TaskListBean.DataBean o2) {
            if (o1.getTop() != o2.getTop()) {
                return o2.getTop() - o1.getTop();
            } else {
                if (o1.getRecommended() == o2.getRecommended()) {
                    return o2.getRefreshTime().compareTo(o1.getUnitPrice());
                } else {
                    return o2.getRecommended() - o1.getRecommended();
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 20001 is handled; its three result codes all refresh, and any other result
        // leaves the list unchanged.
        if (requestCode == 20001 && resultCode == 20002) {
            smartlayout.autoRefresh();
        } else if (requestCode == 20001 && resultCode == 20003) {
            smartlayout.autoRefresh();
        } else if (requestCode == 20001 && resultCode == 20004) {
            smartlayout.autoRefresh();
        }
    }
}
