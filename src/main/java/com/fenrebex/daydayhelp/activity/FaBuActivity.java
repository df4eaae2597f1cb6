/*
 * Lists the user's published tasks and handles the actions on each one. The pull-to-refresh layout
 * loads the task list and the count of free recommendation hours. FaBuAdapter reports each button
 * tap through a listener with an action type, and each tap starts another activity, opens a
 * dialog, or sends a request through CommonPresenter. Server replies return to getRequest under
 * the same Apiconfig code that started them, and many successful replies call autoRefresh to
 * reload the list. Paid actions go from fabu_dialogShow or shangjia_dialogShow to payPopShow, then
 * to an Alipay PayTask on a worker thread or a WeChat pay call, whose results reach mhandler.
 */
package com.fenrebex.daydayhelp.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.fenrebex.daydayhelp.PayResult;
import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.FaBuAdapter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.FaBuBean;
import com.fenrebex.daydayhelp.bean.FaBuReasonBean;
import com.fenrebex.daydayhelp.bean.NewTaskUpdateBean;
import com.fenrebex.daydayhelp.bean.RecommendFreeBean;
import com.fenrebex.daydayhelp.bean.UploadSubmitBean;
import com.fenrebex.daydayhelp.bean.WeChatPayBean;
import com.fenrebex.daydayhelp.bean.ZhiFuBaoBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.utils.WxapiUtils;
import com.fenrebex.daydayhelp.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import per.goweii.anydialog.AnimHelper;
import per.goweii.anydialog.AnyDialog;
import per.goweii.anydialog.IAnim;
import per.goweii.anydialog.IDataBinder;
import per.goweii.anydialog.OnDialogClickListener;

/**
 * Every request here goes through the CommonPresenter returned by getPresenter. Every reply is
 * handled in getRequest and every failure in showError, so the screen state changes only in those
 * two methods and in the click handlers.
 */
public class FaBuActivity extends CommonActivity<CommonPresenter> {

    /**
     * ButterKnife fills these three views from activity_fa_bu. Every dialog and popup below relies
     * on them, either to refresh the list or to anchor the pay popup.
     */
    @BindView(R.id.fabu_back)
    ImageView fabuBack;
    @BindView(R.id.fabu_rv)
    RecyclerView fabuRv;
    @BindView(R.id.fabu_smartlayout)
    SmartRefreshLayout fabuSmartlayout;
    /**
     * A new adapter is built on every PUBLISHTASK reply that has tasks, so both click listeners
     * are set again on each load. An earlier adapter's listeners are dropped with it.
     */
    private FaBuAdapter faBuAdapter;
    /**
     * Assigned only in getPresenter. The refresh listener, the adapter callbacks and every dialog
     * call this field, so it must be set before any of them run.
     */
    private CommonPresenter commonPresenter;
    /**
     * Free recommendation hours taken from the RECOMMENDFREETIME reply. It stays 0 until a reply
     * arrives with code 200 and keeps its last value otherwise. The recommend dialog charges only
     * the hours above it: with freeTimes 2 and 5 hours entered, the price shows (5 - 2) * 5.0 =
     * 15.0 and total 3 goes to the pay popup.
     */
    private int freeTimes;
    private List<FaBuBean.DataBean.TasksBean> list;
    /**
     * Release id saved by payPopShow for the append and pin-to-top flows. The ADDAMOUNT and
     * TOPCHECK reply handlers build the follow-up payment request from this field, not from the
     * reply, so it must be set before those checks are sent.
     */
    private int id;
    /**
     * Holds the entry count for append, sent as totalReleaseQuantity, or the hours for pin-to-top,
     * sent as hour. It is saved alongside id for the same follow-up payment request.
     */
    private int totalId;
    /**
     * Set to 1 by the Alipay button and 2 by the WeChat button. The ADDAMOUNT and TOPCHECK
     * handlers order an Alipay payment only for 1 and send any other value, including the initial
     * 0, to the WeChat order.
     */
    private int checkPay;
    /**
     * mhandler also switches on what == 2 for WeChat result registration, so this flag must stay
     * different from 2.
     */
    private static final int SDK_PAY_FLAG = 1;//支付宝支付结果的消息标志
    /**
     * The intent that launched this screen. It is handed back unchanged by setResult on both
     * exits, the back icon and the hardware back key.
     */
    private Intent intent;
    @Override
    protected void initData() {
        intent = getIntent();
        // Starts the first load. The refresh listener registered below is what sends the requests,
        // so this load and every later refresh fetch both the task list and the free-hour count.
        fabuSmartlayout.autoRefresh();
        //返回
        fabuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon returns 10006 while onKeyDown returns 10005 for the hardware key,
                // so the caller receives different result codes for the two exits.
                setResult(10006,intent);
                finish();
            }
        });
        //刷新
        fabuSmartlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // These are two independent requests. The PUBLISHTASK and RECOMMENDFREETIME
                // replies both call finishRefresh, so the spinner stops at whichever reply arrives
                // first.
                commonPresenter.getPublishTask(Apiconfig.PUBLISHTASK);
                commonPresenter.getRecommendFreeTime(Apiconfig.RECOMMENDFREETIME);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fa_bu;
    }

    @Override
    protected CommonPresenter getPresenter() {
        // Keeps a reference to the presenter it returns, so the listeners, dialogs and popups in
        // this class can send requests through the same instance.
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    @Override
    public void showError(Throwable e) {
        // Any failed request ends the refresh spinner, even one started by a button rather than a
        // refresh, and then shows a generic network-error message. There is no per-request
        // handling of failures.
        fabuSmartlayout.finishRefresh();
        Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts message 2 so mhandler registers the WeChat pay listener again each time the screen
        // comes back to the front, for example after the WeChat app returns here.
        mhandler.sendEmptyMessage(2);
    }

    /**
     * This is the one response dispatcher: requestCode is the code passed to the presenter, and
     * objects[0] is the parsed bean. Each code must match the cast used here, and a code with no
     * case is ignored.
     */
    @Override
    public void getRequest(int requestCode, Object... objects) {
        switch (requestCode) {
            case Apiconfig.PUBLISHTASK:
                // Stops the spinner before the bean is inspected, so the spinner ends even when
                // the data turns out to be null.
                fabuSmartlayout.finishRefresh();
                FaBuBean bean = (FaBuBean) objects[0];
                // A null data object leaves the current adapter and the list's visibility as they
                // were.
                if (bean.getData() != null) {
                    if (bean.getData().getTasks() != null && bean.getData().getTasks().size() > 0) {
                        fabuRv.setVisibility(View.VISIBLE);
                        // The adapter gets both the task list and the user bean. Each action
                        // callback gets the task and user beans back from the adapter, and cases 6
                        // and 9 forward them to UpDataActivity.
                        faBuAdapter = new FaBuAdapter(this, bean.getData().getTasks(), bean.getData().getUser());
                        fabuRv.setLayoutManager(new LinearLayoutManager(this));
                        fabuRv.setAdapter(faBuAdapter);
                        list = faBuAdapter.getList();
                        // Taps on a task itself, as opposed to its action buttons, open
                        // TaskDetailsActivity with the task id under the key "id".
                        faBuAdapter.DetailsSetOnClickListener(new FaBuAdapter.DetailsOnClickListener() {
                            @Override
                            public void getDetails(int id) {
                                Intent intent = new Intent(FaBuActivity.this, TaskDetailsActivity.class);
                                intent.putExtra("id", id);
                                startActivity(intent);
                            }
                        });
                        // Action buttons report a type from 0 to 14 together with releaseid, the
                        // task's release id. position is never read, how is read only by case 9
                        // and fuwu only by case 12, and a type with no case does nothing.
                        faBuAdapter.setOnFaBuClickListener(new FaBuAdapter.OnFaBuClickListener() {
                            @Override
                            public void getData(int position, int type, int releaseid, FaBuBean.DataBean.TasksBean taskbean, FaBuBean.DataBean.UserBean userbean, int how, String fuwu) {
                                switch (type) {
                                    case 0:
                                        //发布
                                        Map<String, Object> map00 = new HashMap<>();
                                        map00.put("releaseId", releaseid);
                                        // Publish sends the request at once, with no dialog. The
                                        // MINEFABU reply reloads the list on success or shows the
                                        // server message.
                                        commonPresenter.getMineFaBu(Apiconfig.MINEFABU, map00);
                                        break;
                                    case 1:
                                        //追加
                                        fabu_dialogShow(1, releaseid);
                                        break;
                                    case 2:
                                        //刷新
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("releaseId", releaseid);
                                        // notifyDataSetChanged runs right after the request is
                                        // sent, before any reply. The list is actually reloaded
                                        // when the REFRESHTASK reply calls autoRefresh.
                                        commonPresenter.getRefreshTask(Apiconfig.REFRESHTASK, map);
                                        faBuAdapter.notifyDataSetChanged();
                                        break;
                                    case 3:
                                        //推荐
                                        rule_dialogShow(2, releaseid);
                                        break;
                                    case 4:
                                        //置顶
                                        rule_dialogShow(3, releaseid);
                                        break;
                                    case 5:
                                        //审核
                                        Intent intent1 = new Intent(FaBuActivity.this, ShenHeActivity.class);
                                        intent1.putExtra("releaseId", releaseid);
                                        startActivity(intent1);
                                        break;
                                    case 6:
                                        //编辑
                                        Intent intent = new Intent(FaBuActivity.this, UpDataActivity.class);
                                        intent.putExtra("type", 0);
                                        intent.putExtra("taskbean", taskbean);
                                        intent.putExtra("userbean", userbean);
                                        startActivityForResult(intent, 300);
                                        break;
                                    case 7:
                                        //驳回原因
                                        Map<String, Object> map1 = new HashMap<>();
                                        map1.put("releaseId", releaseid);
                                        // The remark is shown only when the reply code is 200.
                                        // Other codes are dropped without a message.
                                        commonPresenter.getTaskAuditInfo(Apiconfig.TASKAUDITINFO, map1);
                                        break;
                                    case 8:
                                        //删除
                                        Map<String, Object> map2 = new HashMap<>();
                                        map2.put("releaseId", releaseid);
                                        // The DELETETASK reply reloads only when both code is 200
                                        // and data is true. Code 200 with data false shows
                                        // nothing.
                                        commonPresenter.getDeleteTask(Apiconfig.DELETETASK, map2);
                                        break;
                                    case 9:
                                        //修改
                                        if (how != 2) {
                                            Intent intent2 = new Intent(FaBuActivity.this, UpDataActivity.class);
                                            intent2.putExtra("type", 1);
                                            intent2.putExtra("taskbean", taskbean);
                                            intent2.putExtra("userbean", userbean);
                                            startActivityForResult(intent2, 300);
                                        } else {
                                            Toast.makeText(FaBuActivity.this,"没有次数了",Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                    case 10:
                                        //下架
                                        Map<String, Object> map3 = new HashMap<>();
                                        map3.put("releaseId", releaseid);
                                        // Taking a task down, starting it and pausing it are all
                                        // one request with only releaseId. Each reply reloads the
                                        // list on code 200 or shows the server message.
                                        commonPresenter.getOutTask(Apiconfig.OUTTASK, map3);
                                        break;
                                    case 11:
                                        //开启
                                        Map<String, Object> map4 = new HashMap<>();
                                        map4.put("releaseId", releaseid);
                                        commonPresenter.getStartTask(Apiconfig.STARTTASK, map4);
                                        break;
                                    case 12:
                                        //上架
                                        shangjia_dialogShow(fuwu, releaseid);
                                        break;
                                    case 13:
                                        //暂停
                                        Map<String, Object> map5 = new HashMap<>();
                                        map5.put("releaseId", releaseid);
                                        commonPresenter.getStopTask(Apiconfig.STOPTASK, map5);
                                        break;
                                    case 14:
                                        //分红
                                        fen_dialogShow(releaseid);
                                        break;
                                }

                            }
                        });
                    } else {
                        // An empty or null task list hides the RecyclerView; a later load that
                        // brings tasks shows it again.
                        fabuRv.setVisibility(View.GONE);
                    }

                }
                break;
            case Apiconfig.REFRESHTASK:
                UploadSubmitBean submitBean = (UploadSubmitBean) objects[0];
                if (submitBean.getCode() == 200) {
                    // A successful refresh triggers autoRefresh, which sends both the task list
                    // request and the free-hours request again through the refresh listener.
                    fabuSmartlayout.autoRefresh();
                    Toast.makeText(this, "刷新成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, submitBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.TASKAUDITINFO://驳回原因
                FaBuReasonBean reasonBean = (FaBuReasonBean) objects[0];
                if (reasonBean.getCode() == 200) {
                    reason_dialogShow(reasonBean.getData().getRemark());
                }
                break;
            case Apiconfig.DELETETASK://删除
                UploadSubmitBean submitBean1 = (UploadSubmitBean) objects[0];
                // Delete is the one reply where code 200 alone is not enough: data must also be
                // true before the list reloads.
                if (submitBean1.getCode() == 200) {
                    if (submitBean1.getData()) {
                        fabuSmartlayout.autoRefresh();
                        Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, submitBean1.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.STOPTASK://暂停
                UploadSubmitBean submitBean2 = (UploadSubmitBean) objects[0];
                if (submitBean2.getCode() == 200) {
                    fabuSmartlayout.autoRefresh();
                    Toast.makeText(this, "暂停成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, submitBean2.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.OUTTASK://下架
                UploadSubmitBean submitBean3 = (UploadSubmitBean) objects[0];
                if (submitBean3.getCode() == 200) {
                    fabuSmartlayout.autoRefresh();
                    Toast.makeText(this, "下架成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, submitBean3.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.STARTTASK://开启
                UploadSubmitBean submitBean4 = (UploadSubmitBean) objects[0];
                if (submitBean4.getCode() == 200) {
                    fabuSmartlayout.autoRefresh();
                    Toast.makeText(this, "开启成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, submitBean4.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            //追加(查询是否停止)
            case Apiconfig.ADDAMOUNT:
                UploadSubmitBean submitBean5 = (UploadSubmitBean) objects[0];
                if (submitBean5.getCode() == 200) {
                    // Data true means the append may go ahead. The payment order is then built
                    // from id and totalId saved by payPopShow, and checkPay chooses Alipay for 1
                    // or WeChat for any other value. Data false shows an unknown-error message.
                    if (submitBean5.getData()) {
                        Map<String, Object> map6 = new HashMap<>();
                        map6.put("releaseId", id);
                        map6.put("totalReleaseQuantity", totalId);
                        if (checkPay == 1) {
                            commonPresenter.getAddZhifubaoPay(Apiconfig.ADDZHIFUBAO, map6);
                        } else {
                            commonPresenter.getZhuiJiaWeChatPay(Apiconfig.ZHUIJIAWECHAT, map6);
                        }
                    } else {
                        Toast.makeText(this, "未知异常", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, submitBean5.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            //追加支付宝
            case Apiconfig.ADDZHIFUBAO:
                final ZhiFuBaoBean zhiFuBaoBean = (ZhiFuBaoBean) objects[0];
                // The server's order string goes to PayTask.payV2 on a new thread, because payV2
                // blocks until the Alipay flow ends. The result map goes back to mhandler as an
                // SDK_PAY_FLAG message, and a null bean or a non-200 code does nothing.
                if (zhiFuBaoBean != null) {
                    if (zhiFuBaoBean.getCode() == 200) {
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(FaBuActivity.this);
                                Map<String, String> result = alipay.payV2(zhiFuBaoBean.getData(), true);

                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mhandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }
                break;
            //推荐(免费推荐次数)
            case Apiconfig.RECOMMENDFREETIME:

                // This reply also ends the refresh spinner, since every refresh sends this request
                // along with PUBLISHTASK.
                fabuSmartlayout.finishRefresh();
                RecommendFreeBean freeBean = (RecommendFreeBean) objects[0];
                if (freeBean != null && freeBean.getCode() == 200) {
                    freeTimes = freeBean.getData();
                }
                break;
            case Apiconfig.RECOMMENDFREE:
                // This reply answers a recommendation that fit within the free hours and was sent
                // without payment by fabu_dialogShow. A success reloads the list.
                UploadSubmitBean submitBean6 = (UploadSubmitBean) objects[0];
                if (submitBean6 != null) {
                    if (submitBean6.getCode() == 200) {
                        fabuSmartlayout.autoRefresh();
                        Toast.makeText(this, "开启成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, submitBean6.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case Apiconfig.RECOMMENDPAYZHIFUBAO:
                // Alipay order for the paid recommendation hours. Only the hours above freeTimes
                // were sent, and it is handled like the append order.
                final ZhiFuBaoBean recommendzhiFuBaoBean = (ZhiFuBaoBean) objects[0];
                if (recommendzhiFuBaoBean != null) {
                    if (recommendzhiFuBaoBean.getCode() == 200) {
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(FaBuActivity.this);
                                Map<String, String> result = alipay.payV2(recommendzhiFuBaoBean.getData(), true);

                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mhandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }
                break;
            case Apiconfig.TOPCHECK://置顶
                UploadSubmitBean submitBean7 = (UploadSubmitBean) objects[0];
                if (submitBean7 != null) {
                    if (submitBean7.getCode() == 200) {
                        // Data true lets the pin-to-top for totalId hours go on to payment by the
                        // method in checkPay. False shows a limit-reached message, and a non-200
                        // code shows the server message.
                        if (submitBean7.getData()) {
                            Map<String, Object> map6 = new HashMap<>();
                            map6.put("releaseId", id);
                            map6.put("hour", totalId);
                            if (checkPay == 1) {
                                commonPresenter.getTopPayZhifubao(Apiconfig.TOPPAYZHIFUBAO, map6);
                            } else {
                                commonPresenter.getTopWeChatPay(Apiconfig.TOPWECHAT, map6);
                            }
                        } else {
                            Toast.makeText(this, "到达上限", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, submitBean7.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case Apiconfig.TOPPAYZHIFUBAO:
                final ZhiFuBaoBean topzhiFuBaoBean = (ZhiFuBaoBean) objects[0];
                if (topzhiFuBaoBean != null) {
                    if (topzhiFuBaoBean.getCode() == 200) {
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(FaBuActivity.this);
                                Map<String, String> result = alipay.payV2(topzhiFuBaoBean.getData(), true);

                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mhandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }

                break;
            //上架
            case Apiconfig.UPPAYZHIFUBAO:
                // Alipay order for listing again. The pay result, not this reply, reloads the list
                // through mhandler on status 9000.
                final ZhiFuBaoBean upzhiFuBaoBean = (ZhiFuBaoBean) objects[0];
                if (upzhiFuBaoBean != null) {
                    if (upzhiFuBaoBean.getCode() == 200) {
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(FaBuActivity.this);
                                Map<String, String> result = alipay.payV2(upzhiFuBaoBean.getData(), true);

                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mhandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }
                break;
            case Apiconfig.ZHUIJIAWECHAT:
                // WeChat orders from all four flows are handed to WxapiUtils.getWxPay. The outcome
                // arrives later through WXPayEntryActivity and mhandler's message 2, not through
                // getRequest.
                WeChatPayBean wxbean = (WeChatPayBean) objects[0];
                if (wxbean.getCode() == 200) {
                    WxapiUtils.getWxPay(this, wxbean.getData());
                } else {
                    Toast.makeText(this, wxbean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.RECOMMENDPAYWECHAT://推荐微信支付
                WeChatPayBean wxbean1 = (WeChatPayBean) objects[0];
                if (wxbean1.getCode() == 200) {
                    WxapiUtils.getWxPay(this, wxbean1.getData());
                } else {
                    Toast.makeText(this, wxbean1.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.UPWECHAT://上架微信支付
                WeChatPayBean wxbean2 = (WeChatPayBean) objects[0];
                if (wxbean2.getCode() == 200) {
                    WxapiUtils.getWxPay(this, wxbean2.getData());
                } else {
                    Toast.makeText(this, wxbean2.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.TOPWECHAT://置顶微信支付
                WeChatPayBean wxbean3 = (WeChatPayBean) objects[0];
                if (wxbean3.getCode() == 200) {
                    WxapiUtils.getWxPay(this, wxbean3.getData());
                } else {
                    Toast.makeText(this, wxbean3.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.MINEFABU:
                //发布任务
                UploadSubmitBean submitBean11 = (UploadSubmitBean) objects[0];
                if (submitBean11.getCode() == 200) {
                    fabuSmartlayout.autoRefresh();
                    Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, submitBean11.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.FABUOPENFENHONG:
                //分红
                NewTaskUpdateBean newTaskUpdateBean = (NewTaskUpdateBean) objects[0];
                // The dividend reply shows a message but does not reload the list, unlike most
                // other successful replies.
                if (newTaskUpdateBean.getCode() == 200) {
                    Toast.makeText(this, "分红成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, newTaskUpdateBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //支付弹窗
    public void payPopShow(int releaseid, int total, int type) {
        // Bottom pay popup. releaseid and total come from the dialog that opened it, and type
        // chooses the flow: 1 append, 2 recommend, 3 pin-to-top, 4 list again.
        View layout = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
        TextView zhifubao = layout.findViewById(R.id.zhifubao_pay);
        TextView wechat = layout.findViewById(R.id.wechat_pay);
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景透明
        backgroundAlpha(0.6f);


        //设置PopupWindow外部区域是否可触摸
        popupWindow.setOutsideTouchable(true); //设置非PopupWindow区域可触摸
        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payment method is recorded first, because the append and pin-to-top flows
                // learn it only when their check reply arrives in getRequest.
                checkPay = 1;
                switch (type) {
                    //追加
                    case 1:
                        //判断是否停止
                        Map<String, Object> map = new HashMap<>();
                        map.put("releaseId", releaseid);
                        map.put("totalReleaseQuantity", total);
                        // Append does not pay yet. It saves id and totalId and asks ADDAMOUNT
                        // whether the task may take more entries, and that reply then orders the
                        // payment.
                        id = releaseid;
                        totalId = total;
                        commonPresenter.getAddAmount(Apiconfig.ADDAMOUNT, map);
                        popupWindow.dismiss();
                        break;
                    //推荐
                    case 2:
                        Map<String, Object> map1 = new HashMap<>();
                        map1.put("releaseId", releaseid);
                        map1.put("hour", total);
                        // Recommend orders the Alipay payment at once. total here is only the paid
                        // hours, the entry minus freeTimes.
                        commonPresenter.getRecommendPayZhifubao(Apiconfig.RECOMMENDPAYZHIFUBAO, map1);
                        popupWindow.dismiss();
                        break;
                    //置顶
                    case 3:
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("releaseId", releaseid);
                        map2.put("hour", total);
                        // Pin-to-top also checks first through TOPCHECK, using the same saved id
                        // and totalId fields as append.
                        id = releaseid;
                        totalId = total;
                        commonPresenter.getTopCheck(Apiconfig.TOPCHECK, map2);
                        popupWindow.dismiss();
                        break;
                    //上架
                    case 4:
                        Map<String, Object> map3 = new HashMap<>();
                        map3.put("releaseId", releaseid);
                        // Listing again sends only releaseId. The fee shown in the dialog is not
                        // part of the request, and shangjia_dialogShow passes 0 as total.
                        commonPresenter.getUpPayZhifubao(Apiconfig.UPPAYZHIFUBAO, map3);
                        popupWindow.dismiss();
                        break;
                }
            }
        });
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WeChat button follows the same flows as the Alipay one, with checkPay 2 and
                // the WeChat order requests for recommend and list again.
                checkPay = 2;
                switch (type) {
                    //追加
                    case 1:
                        //判断是否停止
                        Map<String, Object> map = new HashMap<>();
                        map.put("releaseId", releaseid);
                        map.put("totalReleaseQuantity", total);
                        id = releaseid;
                        totalId = total;
                        commonPresenter.getAddAmount(Apiconfig.ADDAMOUNT, map);
                        popupWindow.dismiss();
                        break;
                    //推荐
                    case 2:
                        Map<String, Object> map1 = new HashMap<>();
                        map1.put("releaseId", releaseid);
                        map1.put("hour", total);
                        commonPresenter.getRecommendPayWeChat(Apiconfig.RECOMMENDPAYWECHAT, map1);
                        popupWindow.dismiss();
                        break;
                    //置顶
                    case 3:
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("releaseId", releaseid);
                        map2.put("hour", total);
                        id = releaseid;
                        totalId = total;
                        commonPresenter.getTopCheck(Apiconfig.TOPCHECK, map2);
                        popupWindow.dismiss();
                        break;
                    //上架
                    case 4:
                        Map<String, Object> map3 = new HashMap<>();
                        map3.put("releaseId", releaseid);
                        commonPresenter.getUpPayWeChat(Apiconfig.UPWECHAT, map3);
                        popupWindow.dismiss();
                        break;
                }
                popupWindow.dismiss();
            }
        });

        //将popwindow按照相对于parent 靠底部显示
        popupWindow.showAtLocation(fabuRv, Gravity.BOTTOM, 0, 0);
        //关闭Popupwindow时恢复背景
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //背景恢复为1正常
                backgroundAlpha(1f);
            }
        });
    }

    //设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.6 dims it while the pay popup shows
        // and 1 restores it. Values outside 0 to 1 are not checked here.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);

    }

    //追加、推荐、置顶
    public void fabu_dialogShow(int type, int releaseId) {
        // Shared input dialog for append (type 1, a count of entries), recommend (type 2, hours at
        // 5 each beyond the free hours) and pin-to-top (type 3, hours at 15 each). The labels and
        // the live price watcher depend on type, and confirm checks the number before going to
        // payPopShow or the free recommendation request.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_fabu)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new IAnim() {
                    @Override
                    public Animator inAnim(View view) {
                        return AnimHelper.createTopInAnim(view);
                    }

                    @Override
                    public Animator outAnim(View view) {
                        return AnimHelper.createTopOutAnim(view);
                    }
                })
                .bindData(new IDataBinder() {
                    @Override
                    public void bind(AnyDialog dialog) {
                        TextView fabu_title = dialog.findViewById(R.id.fabu_title);
                        TextView fabu_zhu = dialog.findViewById(R.id.fabu_zhu);
                        TextView fabu_type_tv = dialog.findViewById(R.id.fabu_type_tv);
                        TextView fabu_money = dialog.findViewById(R.id.fabu_money);
                        TextView fabu_queding = dialog.findViewById(R.id.fabu_queding);
                        EditText fabu_edit = dialog.findViewById(R.id.fabu_edit);
                        switch (type) {
                            case 1:
                                // Append sets no price watcher, so fabu_money keeps the text from
                                // the layout for this type.
                                fabu_title.setText("追加");
                                fabu_queding.setText("确认追加");
                                fabu_type_tv.setText("条");
                                break;
                            case 2:
                                fabu_title.setText("推荐");
                                fabu_zhu.setText("注：推荐功能收费标准为5元/小时");
                                fabu_queding.setText("确认推荐");
                                fabu_type_tv.setText("小时");
                                //计算价格
                                fabu_edit.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        // The price counts only hours above freeTimes: with
                                        // freeTimes 3 and an entry of 7, (7 - 3) * 5.0 = 20.0 is
                                        // shown. At or below freeTimes only the button label
                                        // changes and the price text keeps its last value.
                                        String editString = fabu_edit.getText().toString();
                                        if (!TextUtils.isEmpty(editString)) {
                                            double total = Double.parseDouble(editString);
                                            if (total > freeTimes) {
                                                double course = (total - freeTimes) * 5.0;
                                                fabu_money.setText("￥" + course);
                                                fabu_queding.setText("确认推荐");
                                            } else {
                                                // The label switches to free, and back to the
                                                // charged label once the hours go above freeTimes.
                                                fabu_queding.setText("免费推荐");
                                            }
                                        }
                                    }
                                });
                                break;
                            case 3:
                                fabu_title.setText("置顶");
                                fabu_zhu.setText("注：置顶功能收费标准为15元/小时");
                                fabu_queding.setText("确认置顶");
                                fabu_type_tv.setText("小时");
                                fabu_edit.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        String editString = fabu_edit.getText().toString();
                                        if (!TextUtils.isEmpty(editString)) {
                                            // Pin-to-top has no free hours, so every hour is
                                            // charged: an entry of 4 shows 4 * 15.0 = 60.0.
                                            double hours = Double.parseDouble(editString);
                                            double result = hours * 15.0;
                                            fabu_money.setText("￥" + result);
                                        }
                                    }
                                });
                                break;
                        }
                    }
                })
                .onClick(R.id.fabu_sure, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        // The views are looked up again from the dialog because the bind
                        // callback's locals are not visible in this listener.
                        EditText fabu_edit = dialog.findViewById(R.id.fabu_edit);
                        TextView fabu_money = dialog.findViewById(R.id.fabu_money);
                        switch (type) {
                            case 1://追加
                                String editString = fabu_edit.getText().toString();
                                if (!TextUtils.isEmpty(editString)) {
                                    // Counts below 1 are rejected with a message. A valid count
                                    // goes unchanged as total to payPopShow with the same type.
                                    if (Integer.valueOf(editString) >= 1) {
                                        payPopShow(releaseId, Integer.valueOf(editString), type);
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(FaBuActivity.this, "请填写正确的追加数量", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(FaBuActivity.this, "请填写追加数量", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 2://推荐
                                String editString1 = fabu_edit.getText().toString();
                                if (!TextUtils.isEmpty(editString1)) {
                                    if (Integer.valueOf(editString1) >= 1) {
                                        // Only the hours above freeTimes go to payment: with
                                        // freeTimes 2 and an entry of 5, total is 3. An entry
                                        // within freeTimes sends the full hours to RECOMMENDFREE
                                        // and no payment happens.
                                        if (Integer.valueOf(editString1) > freeTimes) {
                                            int total = Integer.valueOf(editString1) - freeTimes;
                                            payPopShow(releaseId, total, type);
                                            dialog.dismiss();
                                        }else {
                                            Map<String, Object> map = new HashMap<>();
                                            map.put ("hour",Integer.valueOf(editString1));
                                            map.put("releaseId",releaseId);
                                            commonPresenter.getRecommendFree(Apiconfig.RECOMMENDFREE,map);
                                            dialog.dismiss();
                                        }
                                    } else {
                                        Toast.makeText(FaBuActivity.this, "请填写正确的推荐时长", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(FaBuActivity.this, "请填写推荐时长", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 3://置顶
                                String editString2 = fabu_edit.getText().toString();
                                if (!TextUtils.isEmpty(editString2)) {
                                    if (Integer.valueOf(editString2) >= 1) {
                                        // Pin-to-top passes the full hour count to payPopShow,
                                        // since there are no free hours to subtract.
                                        payPopShow(releaseId, Integer.valueOf(editString2), type);
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(FaBuActivity.this, "请填写正确的置顶时长", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(FaBuActivity.this, "请填写置顶时长", Toast.LENGTH_SHORT).show();
                                }
                                break;
                        }
                    }
                })
                .onClick(R.id.fabu_cancle, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //推荐、置顶规则
    public void rule_dialogShow(int type, int releaseId) {
        // Rules dialog for recommend or pin-to-top. Its rule_get button continues into
        // fabu_dialogShow with the same type and release id, while back or an outside tap just
        // closes it.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_rule)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new IAnim() {
                    @Override
                    public Animator inAnim(View view) {
                        return AnimHelper.createTopInAnim(view);
                    }

                    @Override
                    public Animator outAnim(View view) {
                        return AnimHelper.createTopOutAnim(view);
                    }
                })
                .onClick(R.id.rule_get, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        fabu_dialogShow(type, releaseId);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //分红
    public void fen_dialogShow(int id) {
        // The id parameter is the release id and shadows the id field, so the value payPopShow
        // saved for append or pin-to-top is not changed here.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_fen)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new IAnim() {
                    @Override
                    public Animator inAnim(View view) {
                        return AnimHelper.createTopInAnim(view);
                    }

                    @Override
                    public Animator outAnim(View view) {
                        return AnimHelper.createTopOutAnim(view);
                    }
                })
                .onClick(R.id.fen_cancle, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .onClick(R.id.fen_sure, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        EditText fen_edit = dialog.findViewById(R.id.fen_edit);
                        // The checks run in order: empty, below 1, below 20. An entry of 0.5 gets
                        // the invalid-amount message, 10 gets the minimum-20 message, and 25 is
                        // sent as dividendMoney 25.0.
                        if (!TextUtils.isEmpty(fen_edit.getText().toString())) {
                            if (Double.parseDouble(fen_edit.getText().toString()) >= 1.0) {
                                if (Double.parseDouble(fen_edit.getText().toString()) >= 20.0) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("releaseId", id);
                                    map.put("dividendMoney", Double.parseDouble(fen_edit.getText().toString()));
                                    commonPresenter.openFenHone(Apiconfig.FABUOPENFENHONG, map);
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(FaBuActivity.this, "最低输入20元", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(FaBuActivity.this, "请填写正确的分红数量", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(FaBuActivity.this, "请填写分红数量", Toast.LENGTH_SHORT).show();
                        }

                    }
                })
                .show();
    }

    //原因
    public void reason_dialogShow(String yuanyin) {
        // Shows the rejection remark exactly as the server sent it, and the single button only
        // closes the dialog.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_yuanyin)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new IAnim() {
                    @Override
                    public Animator inAnim(View view) {
                        return AnimHelper.createTopInAnim(view);
                    }

                    @Override
                    public Animator outAnim(View view) {
                        return AnimHelper.createTopOutAnim(view);
                    }
                })
                .bindData(new IDataBinder() {
                    @Override
                    public void bind(AnyDialog dialog) {
                        TextView yuanyin_body = dialog.findViewById(R.id.yuanyin_body);
                        yuanyin_body.setText(yuanyin);
                    }
                })
                .onClick(R.id.yuanyin_get, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //上架
    public void shangjia_dialogShow(String fuwu, int releid) {
        // fuwu is the fee text from the adapter, shown after a currency sign. Submitting opens the
        // pay popup with type 4 and total 0.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_shangjia)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new IAnim() {
                    @Override
                    public Animator inAnim(View view) {
                        return AnimHelper.createTopInAnim(view);
                    }

                    @Override
                    public Animator outAnim(View view) {
                        return AnimHelper.createTopOutAnim(view);
                    }
                })
                .bindData(new IDataBinder() {
                    @Override
                    public void bind(AnyDialog dialog) {
                        TextView fuwufei_money = dialog.findViewById(R.id.fuwufei_money);
                        fuwufei_money.setText("￥" + fuwu);
                    }
                })
                .onClick(R.id.shangjia_tijiao, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        payPopShow(releid, 0, 4);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is taken over. It returns 10005 with the launch intent,
        // and every other key or action goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(10005,intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only when the editor started with request code 300 finishes with result
        // 500. Any other result, including a cancelled edit, leaves the list unchanged.
        if (requestCode == 300 && resultCode == 500) {
            fabuSmartlayout.autoRefresh();
        }
    }

    /**
     * Created on the main thread along with the activity, so the Alipay worker threads post their
     * results here and the UI is changed only on the main thread.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        // On success the list reloads so the paid change shows. Every other
                        // status, including a cancelled payment, shows the failure message.
                        fabuSmartlayout.autoRefresh();
                        Toast.makeText(FaBuActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(FaBuActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case 2: {
                    // Message 2 gives WXPayEntryActivity a listener for the WeChat pay result:
                    // code 10010 reloads the list and every other code does nothing. Because
                    // onResume sends this message, the listener is set again each time the screen
                    // is shown.
                    WXPayEntryActivity.getResponseBody(new WXPayEntryActivity.OnResponseBodyListener() {
                        @Override
                        public void getData(int code) {
                            if (code == 10010) {
                                fabuSmartlayout.autoRefresh();
                            }
                        }
                    });
                    break;
                }
            }
        }
    };
}
