/*
 * Shows one task's details, a paged list of its allocation rows, and a dialog for allocating a
 * count against the task. initData reads the task id, asks for the task details and the quota,
 * starts a refresh, and wires the buttons. Every response arrives in getRequest, keyed by request
 * code, and every failure arrives in showError. The refresh and load-more listeners share page and
 * isRefresh with those two handlers, so the list handler knows whether to replace or append rows.
 * A successful allocation starts a refresh and a new quota request.
 */
package com.fenrebex.daydayhelp.activity;

import android.animation.Animator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.FenHongAdapter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.BangDouBean;
import com.fenrebex.daydayhelp.bean.FenPeiBean;
import com.fenrebex.daydayhelp.bean.MoreBean;
import com.fenrebex.daydayhelp.bean.TaskdDeatilsBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.dialog.FenHongRuleDialog;
import com.fenrebex.daydayhelp.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import per.goweii.anydialog.AnimHelper;
import per.goweii.anydialog.AnyDialog;
import per.goweii.anydialog.IAnim;
import per.goweii.anydialog.OnDialogClickListener;

//帮豆 分配 对应订单
public class BangFenHongActivity extends CommonActivity<CommonPresenter> {
    @BindView(R.id.bangdetails_back)
    ImageView bangdetailsBack;
    @BindView(R.id.bang_details_head)
    ImageView bangDetailsHead;
    @BindView(R.id.bang_details_f)
    FrameLayout bangDetailsF;
    @BindView(R.id.bang_details_level)
    ImageView bangDetailsLevel;
    @BindView(R.id.bang_details_f2)
    FrameLayout bangDetailsF2;
    @BindView(R.id.bang_details_name)
    TextView bangDetailsName;
    @BindView(R.id.bang_details_top)
    TextView bangDetailsTop;
    @BindView(R.id.bang_details_recommend)
    TextView bangDetailsRecommend;
    @BindView(R.id.bang_details_l)
    LinearLayout bangDetailsL;
    @BindView(R.id.bang_details_credit)
    ImageView bangDetailsCredit;
    @BindView(R.id.bang_bianhao)
    TextView bangBianhao;
    @BindView(R.id.bang_type)
    TextView bangType;
    @BindView(R.id.bang_shengyu)
    TextView bangShengyu;
    @BindView(R.id.hehuoren)
    TextView hehuoren;
    @BindView(R.id.bangall)
    TextView bangall;
    @BindView(R.id.bangPrice)
    TextView bangPrice;
    @BindView(R.id.bang_details_rv)
    RecyclerView bangDetailsRv;
    @BindView(R.id.btn_peizhi)
    Button btnPeizhi;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bang_rule)
    ImageView bangRule;
    @BindView(R.id.jiesuan_time)
    TextView jiesuanTime;
    /**
     * Assigned only in getPresenter, and every request in this class goes through it, so it must
     * be set before initData runs.
     */
    private CommonPresenter commonPresenter;
    /**
     * Carries only releaseId for the detail request; each list listener builds its own map with
     * the same name.
     */
    private Map<String, Object> map;
    /**
     * Read from the "id" extra, falling back to 0 if the extra is absent. It is sent as releaseId
     * by the detail, refresh, load-more and allocation requests, but not by the quota request.
     */
    private int id;
    private FenHongAdapter fenHongAdapter;
    /**
     * Holds the 1-based page of the last list request. Refresh sets it to 1, load-more raises it
     * before sending, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Tells the handler for request 95 whether to finish a refresh or a load-more, and whether the
     * adapter replaces or appends the rows. It is false only while a load-more is pending.
     */
    private boolean isRefresh = true;

    /**
     * Keeps the presenter in the field as well as returning it, so later calls in this class can
     * reach it directly.
     */
    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    /**
     * A failed request ends the refresh or load-more indicator, and a failed load-more gives its
     * page back so the next one asks for it again.
     */
    @Override
    public void showError(Throwable e) {
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
            // For example, if the load-more for page 3 fails, page goes back to 2 and the next
            // load-more asks for 3 again.
            page--;
            // Reset here so that a later failure of the detail or quota request finishes a refresh
            // and does not lower page a second time.
            isRefresh = true;
        }
        Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initData() {
        //获取传递过来的id
        id = getIntent().getIntExtra("id", 0);
        map = new HashMap<>();
        map.put("releaseId", id);
        //任务明细接口 (9)
        commonPresenter.getTaskDetails(Apiconfig.HOMETASKDETAILS, map);
        //配置时 用 (92) 获取当前的总帮豆额度，未使用额度
        commonPresenter.myQuota(Apiconfig.MYQUOTA);

        bangdetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bangRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出分红规则
                ruleShow();
            }
        });

        //刷新和加载
        refreshLayout.autoRefresh();
        // Both list listeners ask for 12 rows per page for this task id; autoRefresh above and
        // after an allocation lead to this refresh listener.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                // A refresh always restarts from the first page, dropping however far load-more
                // had reached.
                page = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("releaseId", id);
                map.put("limit", 12);
                map.put("page", page);
                //帮豆分配列表接口
                commonPresenter.fenPeiBangDou(Apiconfig.FENPEIBANGDOU, map);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isRefresh = false;
                // Raised before the request, so the first load-more after a refresh asks for page
                // 2.
                page++;
                Map<String, Object> map = new HashMap<>();
                map.put("releaseId", id);
                map.put("limit", 12);
                map.put("page", page);
                commonPresenter.fenPeiBangDou(Apiconfig.FENPEIBANGDOU, map);
            }
        });

        fenHongAdapter = new FenHongAdapter(this);
        // Rows are laid out three per line.
        bangDetailsRv.setLayoutManager(new GridLayoutManager(this, 3));
        bangDetailsRv.setAdapter(fenHongAdapter);

    }

    @Override
    public void getRequest(int requestcode, Object... object) {
        // Each case casts object[0] to the bean type that belongs to its request code; codes not
        // listed here are ignored.
        switch (requestcode) {
            case Apiconfig.HOMETASKDETAILS:
                //加载任务明细成功，接口9
                TaskdDeatilsBean bean = (TaskdDeatilsBean) object[0];
                //处理时间
                String settleTime = TimeUtils.addOneDayTime(bean.getData().getReleaseTask().getDividendStartTime());
                // The shown time is the value TimeUtils.addOneDayTime returns for the task's
                // dividend start time, not the start time itself.
                jiesuanTime.setText("结算时间:"+settleTime);
                //头像
                Glide.with(this).load(bean.getData().getUser().getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(bangDetailsHead);
                Glide.with(this).load(bean.getData().getUserGroup().getIcon()).into(bangDetailsCredit);
                // Partner ids 4, 3 and 2 each pick a level icon, and 1 hides the frame that holds
                // it; any other value leaves the layout's default in place.
                switch (bean.getData().getUser().getPartnersId()) {
                    case 4:
                        bangDetailsLevel.setImageResource(R.drawable.blue_drill);
                        break;
                    case 3:
                        bangDetailsLevel.setImageResource(R.drawable.gold_drill);
                        break;
                    case 2:
                        bangDetailsLevel.setImageResource(R.drawable.black_drill);
                        break;
                    case 1:
                        bangDetailsF2.setVisibility(View.GONE);
                        break;
                }
                //名字
                bangDetailsName.setText(bean.getData().getReleaseTask().getTitle());
                //是否推荐
                if (bean.getData().getReleaseTask().getRecommended() == 0) {
                    // Any value other than 0 shows the label; the top label below follows the same
                    // rule.
                    bangDetailsRecommend.setVisibility(View.GONE);
                } else {
                    bangDetailsRecommend.setVisibility(View.VISIBLE);
                }
                //是否置顶
                if (bean.getData().getReleaseTask().getTop() == 0) {
                    bangDetailsTop.setVisibility(View.GONE);
                } else {
                    bangDetailsTop.setVisibility(View.VISIBLE);
                }
                //编号
                bangBianhao.setText("编号:" + bean.getData().getReleaseTask().getReleaseId());
                bangType.setText("类型:" + bean.getData().getReleaseTask().getTypeName());
                bangShengyu.setText("剩余:" + bean.getData().getReleaseTask().getLeftAmount());
                break;
            // Each quota response sets a new listener on the button, so the dialog opens with the
            // unused count from the latest response.
            case Apiconfig.MYQUOTA:
                //获取总帮豆 成功 接口(92)
                BangDouBean bangDouBean = (BangDouBean) object[0];
                // The allocate button gets its listener only after quota data arrives, so taps
                // before then do nothing here. The unused count is read from this response when
                // the button is tapped and does not change until request 92 answers again, which
                // a successful allocation asks for.
                btnPeizhi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bangDouShow(bangDouBean.getData().getUnused());
                    }
                });

                break;

            case Apiconfig.FENPEIBANGDOU:
                //帮豆分配列表接口 成功（95）
                FenPeiBean fenPeiBean = (FenPeiBean) object[0];
                Log.i("bean", "getRequest: ======" + fenPeiBean.getCode());
                // The indicator is closed before the code is checked, so a non-200 response still
                // stops the spinner.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // On any other code the totals and rows keep their old values and no message is
                // shown.
                if (fenPeiBean.getCode() == 200) {
                    //今日联系合伙人、帮豆总数、分红金额
                    hehuoren.setText("今日联系合伙人:" + fenPeiBean.getData().getCount() + "/200");
                    bangall.setText("帮豆总数:" + fenPeiBean.getData().getQuotaNums());
                    bangPrice.setText("￥"+fenPeiBean.getData().getRelease().getDividendMoney());
                    // A null list, or an empty one on load-more, skips setData; an empty one on
                    // refresh clears the rows shown.
                    if (fenPeiBean.getData().getConfigEntities().getList() != null && (isRefresh || fenPeiBean.getData().getConfigEntities().getList().size() > 0)) {
                        fenHongAdapter.setData(fenPeiBean.getData().getConfigEntities().getList(), isRefresh);
                    }
                }
                // No load-more is pending any more, so a later error gives no page back.
                isRefresh = true;
                break;
            // On a non-200 code the server's msg is shown and nothing is reloaded.
            case Apiconfig.FENPEI:
                //分配帮豆，成功（96）
                MoreBean moreBean = (MoreBean) object[0];
                if (moreBean.getCode() == 200) {
                    // After a successful allocation the list reloads from page 1 through the
                    // refresh listener and the quota is asked for again, so the totals, rows and
                    // the dialog's remaining count show the new state.
                    refreshLayout.autoRefresh();
                    commonPresenter.myQuota(Apiconfig.MYQUOTA);
                    Toast.makeText(this, "分配成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, moreBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 点击问号跳出的规则
     */
    private void ruleShow() {
        // A new rule dialog is built on each tap, with its background cleared and the dialog_style
        // window animations applied.
        FenHongRuleDialog dialog = new FenHongRuleDialog(this);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.getWindow().setWindowAnimations(R.style.dialog_style);
    }

    /**
     * 点击页面的分配配置跳出的分配帮豆
     */
    private void bangDouShow(int num) {
        // num is only displayed in the dialog's label; the sure button checks just that the field
        // is at least 1. A new dialog is built on every tap.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_fenhong)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new IAnim() {
                    @Override
                    public Animator inAnim(View content) {
                        return AnimHelper.createTopInAnim(content);
                    }

                    @Override
                    public Animator outAnim(View content) {
                        return AnimHelper.createTopOutAnim(content);
                    }
                })
                .bindData(d -> {
                    // The label is filled once when the dialog binds its data and does not change
                    // while the dialog stays open.
                    TextView bangshengyu_num = d.findViewById(R.id.bangshengyu_num);
                    bangshengyu_num.setText("剩余帮豆:" + num);

                })
                .onClick(R.id.fenpei_jian, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        EditText fenpei_edit = dialog.findViewById(R.id.fenpei_edit);
                        if (!TextUtils.isEmpty(fenpei_edit.getText().toString())) {
                            // The field is parsed as an int; a decimal gets the wrong-count message.
                            int count;
                            try {
                                count = Integer.parseInt(fenpei_edit.getText().toString());
                            } catch (NumberFormatException e) {
                                Toast.makeText(BangFenHongActivity.this, "请填写正确的帮豆数量", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // A count of 0 stays at 0, so the minus button stops there; 5 becomes
                            // 4, and a typed -3 still becomes -4.
                            if (count != 0) {
                                fenpei_edit.setText((count - 1) + "");
                            }
                        } else {
                            Toast.makeText(BangFenHongActivity.this, "请填写需要分配的帮豆数量", Toast.LENGTH_SHORT).show();
                        }

                    }
                })
                .onClick(R.id.fenpei_jia, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {

                        EditText fenpei_edit = dialog.findViewById(R.id.fenpei_edit);
                        if (!TextUtils.isEmpty(fenpei_edit.getText().toString())) {
                            // Nothing here caps the count at num; the plus button increments
                            // freely. A decimal gets the wrong-count message.
                            int count;
                            try {
                                count = Integer.parseInt(fenpei_edit.getText().toString());
                            } catch (NumberFormatException e) {
                                Toast.makeText(BangFenHongActivity.this, "请填写正确的帮豆数量", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // For example, 7 becomes 8.
                            fenpei_edit.setText((count + 1) + "");
                        } else {
                            Toast.makeText(BangFenHongActivity.this, "请填写需要分配的帮豆数量", Toast.LENGTH_SHORT).show();
                        }

                    }
                })
                .onClick(R.id.fenpei_cancle, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        // Closes the dialog without sending anything.
                        dialog.dismiss();
                    }
                })
                .onClick(R.id.fenpei_sure, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        EditText fenpei_edit = dialog.findViewById(R.id.fenpei_edit);
                        if (!TextUtils.isEmpty(fenpei_edit.getText().toString())) {
                            // The field is read as a double here, unlike the plus and minus
                            // buttons; "2.5" passes, while 0 or 0.5 gets the wrong-count message.
                            if (Double.parseDouble(fenpei_edit.getText().toString()) >= 1) {
                                //分配帮豆接口
                                Map<String, Object> map = new HashMap<>();
                                // The count is sent as a Double, so a typed "3" goes out as 3.0.
                                map.put("quotaNum", Double.parseDouble(fenpei_edit.getText().toString()));
                                map.put("releaseId", id);
                                commonPresenter.fenPei(Apiconfig.FENPEI, map);
                                // The dialog closes as soon as the request is sent; its result
                                // shows up later as a toast from the FENPEI case in getRequest.
                                dialog.dismiss();
                            } else {
                                Toast.makeText(BangFenHongActivity.this, "请填写正确的帮豆数量", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(BangFenHongActivity.this, "请填写需要分配的帮豆数量", Toast.LENGTH_SHORT).show();
                        }

                    }
                })
                .show();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bang_fen_hong;
    }
}
