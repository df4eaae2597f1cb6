/*
 * Shows one released task, identified by the "id" extra, and lets the user grab it, attach proof
 * images and typed answers, submit the result, follow or report the publisher, discard the order,
 * copy text and save images. Every server reply comes back through getRequest, keyed by request
 * code. The detail reply fills the views, builds the adapter and wires the click listeners. Shared
 * fields carry state between callbacks: map holds the release id for the detail, grab and discard
 * requests, shoukuanId holds the collection-code status from the info reply, positionImage holds
 * the row being uploaded, and uploadSb collects uploaded ids. initData relies on getPresenter
 * having already assigned commonPresenter.
 */
package com.fenrebex.daydayhelp.activity;

import android.animation.Animator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrebex.daydayhelp.MainActivity;
import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.TaskDetailsAdapter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.DetailFollowBean;
import com.fenrebex.daydayhelp.bean.DiuQiBean;
import com.fenrebex.daydayhelp.bean.InfoBean;
import com.fenrebex.daydayhelp.bean.QiangDanBean;
import com.fenrebex.daydayhelp.bean.TaskdDeatilsBean;
import com.fenrebex.daydayhelp.bean.UploadBean;
import com.fenrebex.daydayhelp.bean.UploadSubmitBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.utils.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import per.goweii.anydialog.AnimHelper;
import per.goweii.anydialog.AnyDialog;
import per.goweii.anydialog.IAnim;
import per.goweii.anydialog.IDataBinder;
import per.goweii.anydialog.OnDialogClickListener;

public class TaskDetailsActivity extends CommonActivity<CommonPresenter> {
    @BindView(R.id.details_back)
    ImageView detailsBack;
    @BindView(R.id.details_bianhao)
    TextView detailsBianhao;
    @BindView(R.id.details_price)
    TextView detailsPrice;
    @BindView(R.id.details_type)
    TextView detailsType;
    @BindView(R.id.details_title)
    TextView detailsTitle;
    @BindView(R.id.details_beizhu)
    TextView detailsBeizhu;
    @BindView(R.id.details_jiedan)
    TextView detailsJiedan;
    @BindView(R.id.details_head)
    ImageView detailsHead;
    @BindView(R.id.details_name)
    TextView detailsName;
    @BindView(R.id.details_credit)
    ImageView detailsCredit;
    @BindView(R.id.details_level)
    ImageView detailsLevel;
    @BindView(R.id.details_diuqi)
    TextView detailsDiuqi;
    @BindView(R.id.details_qiang)
    TextView detailsQiang;
    @BindView(R.id.details_rv)
    RecyclerView detailsRv;
    @BindView(R.id.details_time)
    TextView detailsTime;
    @BindView(R.id.details_jubao)
    TextView detailsJubao;
    @BindView(R.id.details_level_f)
    FrameLayout detailsLevelF;
    @BindView(R.id.details_guanzhu)
    TextView detailsGuanzhu;
    @BindView(R.id.details_wode)
    TextView detailsWode;
    @BindView(R.id.btn_fenhong)
    Button btnFenhong;
    @BindView(R.id.details_entershop)
    TextView detailsEntershop;
    /**
     * Kept from getIntent() in initData so the extras can be read there.
     */
    private Intent intent;
    /**
     * Release id from the "id" extra; 0 when the extra is absent. It is also forwarded to the
     * dividend screen.
     */
    private int id;
    private CommonPresenter commonPresenter;
    /**
     * Holds only "releaseId". The detail refresh, the grab request and the discard request all
     * reuse this same map.
     */
    private Map<String, Object> map;
    /**
     * Collection-code status copied from the info reply. It stays at its default 0 until that
     * reply arrives, so a grab tap before then falls into the 0 branch and only shows the
     * under-review toast.
     */
    private int shoukuanId;
    private String imagetype;
    private TaskDetailsAdapter taskDetailsAdapter;
    private String edittype;
    private File uploadFile;
    /**
     * 0 hides the dividend button; any other value shows it.
     */
    private int isshow;
    /**
     * Built once per initData call. It outlives adapter rebuilds, because only uploads append to
     * it and a submission reads a copy of it.
     */
    private StringBuffer uploadSb;
    private String filePathByUri;
    /**
     * Index of the last tapped image row. The picker result and the upload reply both act on this
     * index, so the row marked "ok" is whichever row was tapped most recently when the reply comes
     * in.
     */
    private int positionImage;
    /**
     * Selects which result code is set after a successful submission: 1 gives one code, any other
     * value gives the other.
     */
    private int task;

    @Override
    protected int getLayout() {
        // Layout resource the base activity inflates for this screen.
        return R.layout.activity_task_details;
    }

    @Override
    protected CommonPresenter getPresenter() {
        // The presenter is created here and immediately asks for user info; that reply, handled
        // under Apiconfig.INFO, fills shoukuanId.
        commonPresenter = new CommonPresenter();
        commonPresenter.getInfo(Apiconfig.INFO);
        return commonPresenter;
    }

    @Override
    protected void initData() {
        // A fresh buffer each time initData runs, so ids from an earlier run are not carried over.
        uploadSb = new StringBuffer();
        intent = getIntent();
        id = intent.getIntExtra("id", 0);
        isshow = intent.getIntExtra("isshow", 0);
        task = intent.getIntExtra("task", 0);
        // The dividend button's visibility depends only on the launching intent, not on anything
        // the server returns.
        if (isshow == 0) {
            btnFenhong.setVisibility(View.GONE);
        } else {
            btnFenhong.setVisibility(View.VISIBLE);

        }
        map = new HashMap<>();
        map.put("releaseId", id);
        // First detail request; its reply builds the list and wires most of the listeners below.
        commonPresenter.getTaskDetails(Apiconfig.HOMETASKDETAILS, map);
        detailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //丢弃
        detailsDiuqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog is dismissed in the DIUQI reply whatever the result code, or
                // in showError.
                showLoadingDialog("丢弃中......");
                commonPresenter.getDiuQi(Apiconfig.DIUQI, map);
            }
        });
        //接单规则
        detailsJiedan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TaskDetailsActivity.this, JieDanRuleActivity.class);
                startActivity(intent);
            }
        });
        //帮分红
        btnFenhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dividend screen gets the same release id this screen loaded.
                Intent intent = new Intent(TaskDetailsActivity.this, BangFenHongActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);

            }
        });

    }


    /**
     * Dispatches each presenter reply by request code. objects[0] is cast to the bean type that
     * the code implies, so a reply carrying a different type would throw ClassCastException.
     */
    @Override
    public void getRequest(int requestCode, Object... objects) {

        switch (requestCode) {
            case Apiconfig.DETAILSFOLLOWS://关注
                DetailFollowBean detailFollowBean = (DetailFollowBean) objects[0];
                if (detailFollowBean.getCode() == 200) {
                    detailsGuanzhu.setText("已关注");
                    detailsGuanzhu.setBackgroundResource(R.drawable.guanzhu_bg2);
                    // The details are fetched again so the follow listener is rebuilt around a
                    // bean whose follow flag matches the new state; otherwise the next tap would
                    // send the same follow request again.
                    commonPresenter.getTaskDetails(Apiconfig.HOMETASKDETAILS, map);
                    Toast.makeText(TaskDetailsActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(TaskDetailsActivity.this, detailFollowBean.getMsg(), Toast.LENGTH_SHORT).show();

                }
                break;
            case Apiconfig.DETAILSREMOVEFOLLOWS://取消关注
                DetailFollowBean detailFollowBea = (DetailFollowBean) objects[0];
                if (detailFollowBea.getCode() == 200) {
                    detailsGuanzhu.setText("关注");
                    detailsGuanzhu.setBackgroundResource(R.drawable.guanzhu_bg);
                    commonPresenter.getTaskDetails(Apiconfig.HOMETASKDETAILS, map);
                    Toast.makeText(TaskDetailsActivity.this, "取消关注", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(TaskDetailsActivity.this, detailFollowBea.getMsg(), Toast.LENGTH_SHORT).show();

                }
                break;
            case Apiconfig.UPLOAD://上传
                // The loading dialog is only dismissed here when a bean arrives; a null bean
                // leaves it open.
                UploadBean uploadBean = (UploadBean) objects[0];
                if (uploadBean != null) {
                    dismissLoadingDialog();
                    if (uploadBean.getCode() == 200) {
                        // Each successful upload adds "id," to uploadSb, so the ids collect in
                        // upload order until submission trims the last comma. Only now does the
                        // picked row count as done for the submit check.
                        uploadSb.append(uploadBean.getData().get(0).getId() + ",");
                        // The "ok" marker is what the submit check counts; it sits on the
                        // adapter's current list, so rebuilding the adapter discards it.
                        taskDetailsAdapter.getList().get(positionImage).setJuUrl("ok");
                        Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, uploadBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case Apiconfig.SUBMITTASK://提交图片,收集信息
                UploadSubmitBean uploadSubmitBean = (UploadSubmitBean) objects[0];
                if (uploadSubmitBean != null) {
                    dismissLoadingDialog();
                    if (uploadSubmitBean.getCode() == 200) {
                        // 1 gives one result code and any other value the other; the screen closes
                        // in both cases.
                        if (task == 1) {
                            setResult(20002);
                        } else {
                            setResult(20003);
                        }
                        finish();
                        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, uploadSubmitBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case Apiconfig.ORDER:
                QiangDanBean qiangDanBean = (QiangDanBean) objects[0];
                if (qiangDanBean.getCode() == 200) {

                    // The button text changes straight away, but its click behaviour changes only
                    // after the refresh below, when the listener is rebuilt from a detail with a
                    // non-zero order state.
                    detailsQiang.setText("提交任务");
                    dismissLoadingDialog();
                    commonPresenter.getTaskDetails(Apiconfig.HOMETASKDETAILS, map);
                    Toast.makeText(TaskDetailsActivity.this, "抢单成功", Toast.LENGTH_SHORT).show();
                } else {
                    dismissLoadingDialog();
                    Toast.makeText(TaskDetailsActivity.this, qiangDanBean.getMsg(), Toast.LENGTH_SHORT).show();

                }
                break;
            //详情
            case Apiconfig.HOMETASKDETAILS:
                // Declared final because the anonymous listeners below capture it; each listener
                // reads this snapshot until the next detail reply replaces them.
                final TaskdDeatilsBean taskdDeatilsBean = (TaskdDeatilsBean) objects[0];
                if (taskdDeatilsBean.getData() != null) {
                    if (taskdDeatilsBean.getData().getDetail() != null) {
                        // A missing detail and an order state of 0 both mean the order has not
                        // been grabbed. Only a non-zero state hides discard and switches the
                        // button to submitting.
                        if (taskdDeatilsBean.getData().getDetail().getOrderState() != 0) {
                            detailsDiuqi.setVisibility(View.GONE);
                            detailsQiang.setText("提交任务");
                        } else {
                            detailsDiuqi.setVisibility(View.VISIBLE);
                            detailsQiang.setText("快速抢单");
                        }
                    } else {
                        detailsQiang.setText("快速抢单");
                    }
                    if (taskdDeatilsBean.getData().isIsFollow()) {
                        detailsGuanzhu.setText("已关注");
                        detailsGuanzhu.setBackgroundResource(R.drawable.guanzhu_bg2);
                    } else {
                        detailsGuanzhu.setText("关注");
                        detailsGuanzhu.setBackgroundResource(R.drawable.guanzhu_bg);
                    }
                    // getUser() and getUserGroup() are dereferenced without checks, so this reply
                    // must include both.
                    Glide.with(TaskDetailsActivity.this).load(taskdDeatilsBean.getData().getUser().getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(detailsHead);
                    Glide.with(TaskDetailsActivity.this).load(taskdDeatilsBean.getData().getUserGroup().getIcon()).into(detailsCredit);
                    int partnersId = taskdDeatilsBean.getData().getUser().getPartnersId();
                    // A value of 1 hides the whole badge frame. Values 2 to 4 pick a drill image,
                    // and any other value leaves the badge views as they were.
                    switch (partnersId) {
                        case 1:
                            detailsLevelF.setVisibility(View.GONE);
                            break;
                        case 2:
                            detailsLevel.setImageResource(R.drawable.black_drill);
                            break;
                        case 3:
                            detailsLevel.setImageResource(R.drawable.gold_drill);
                            break;
                        case 4:
                            detailsLevel.setImageResource(R.drawable.blue_drill);
                            break;

                        default:
                            break;
                    }

                    // Appending "" makes the argument a String, so setText takes its text overload
                    // rather than treating a number as a resource id.
                    detailsBianhao.setText(taskdDeatilsBean.getData().getReleaseTask().getReleaseId() + "");
                    detailsPrice.setText("￥" + taskdDeatilsBean.getData().getReleaseTask().getUnitPrice());
                    detailsType.setText(taskdDeatilsBean.getData().getReleaseTask().getTypeName());
                    detailsTitle.setText(taskdDeatilsBean.getData().getReleaseTask().getTitle());
                    detailsBeizhu.setText(taskdDeatilsBean.getData().getReleaseTask().getNote());
                    detailsName.setText(taskdDeatilsBean.getData().getUser().getWeixinName());
                    // Type id 11 shows the limit in days; every other type shows it in hours.
                    if (taskdDeatilsBean.getData().getReleaseTask().getTypeId() != 11) {
                        detailsTime.setText(taskdDeatilsBean.getData().getReleaseTask().getReceiveorderlimittime() + "小时");
                    } else {
                        detailsTime.setText(taskdDeatilsBean.getData().getReleaseTask().getReceiveorderlimittime() + "天");
                    }


                    List<TaskdDeatilsBean.DataBean.ReleaseTaskBean.InstructionsBean> list = taskdDeatilsBean.getData().getReleaseTask().getInstructions();
                    // A new adapter is created on every detail reply, including the refreshes
                    // after follow and grab, so row data picked before a refresh is lost while
                    // uploadSb keeps its ids.
                    taskDetailsAdapter = new TaskDetailsAdapter(list, TaskDetailsActivity.this, taskdDeatilsBean);
                    detailsRv.setLayoutManager(new LinearLayoutManager(TaskDetailsActivity.this));
                    detailsRv.setAdapter(taskDetailsAdapter);
                    taskDetailsAdapter.ImageSetOnclickListener(new TaskDetailsAdapter.ImageOnClickListener() {
                        @Override
                        public void getImageData(ImageView imageView, int position) {
                            // The row is recorded before the picker opens, because
                            // onActivityResult has no other way to know which row the chosen image
                            // belongs to.
                            positionImage = position;
                            // Request code 1 is the only code onActivityResult handles.
                            choosePhoto(1);
                        }
                    });
                    taskDetailsAdapter.EditSetOnclickListener(new TaskDetailsAdapter.EditOnClickListener() {
                        @Override
                        public void getEditData(String editData) {
                            // Stores the latest text the adapter reports; the submit path reads
                            // typed answers from the list rows instead.
                            edittype = editData;
                        }
                    });
                    taskDetailsAdapter.ErWeiMaSetOnClickListener(new TaskDetailsAdapter.ErWeiMaOnClickListener() {
                        @Override
                        public void getErWeiMaData(String url) {
                            // The image is opened full-screen by passing its URL to ImageActivity.
                            Intent intent = new Intent(TaskDetailsActivity.this, ImageActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        }
                    });
                    taskDetailsAdapter.YanZhengSetOnClickListener(new TaskDetailsAdapter.YanZhengOnClickListener() {
                        @Override
                        public void getYanZhengData(String url) {
                            Intent intent = new Intent(TaskDetailsActivity.this, ImageActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        }
                    });
                    //链接复制
                    taskDetailsAdapter.CopySetOnClickListener(new TaskDetailsAdapter.CopyOnClickListener() {
                        @Override
                        public void getCopyData(String link) {
                            copyTextToClipboard(link);
                            Toast.makeText(TaskDetailsActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                        }
                    });
                    taskDetailsAdapter.OpenSetClickListener(new TaskDetailsAdapter.OpenOnClickListener() {
                        @Override
                        public void getOpenData(String link) {
                            // Hands the link to whatever app handles ACTION_VIEW for its scheme.
                            Intent viewIntent = new
                                    Intent(Intent.ACTION_VIEW,
                                    Uri.parse(link));
                            startActivity(viewIntent);
                        }
                    });
                    //文本复制
                    taskDetailsAdapter.WenBenSetOnClickListener(new TaskDetailsAdapter.WenBenCopyListener() {
                        @Override
                        public void getWenBenData(String wenBen) {
                            copyTextToClipboard(wenBen);
                            Toast.makeText(TaskDetailsActivity.this, "复制成功", Toast.LENGTH_SHORT).show();

                        }
                    });
                    //保存
                    taskDetailsAdapter.BaoCunSetClickListener(new TaskDetailsAdapter.BaoCunOnClickListener() {
                        @Override
                        public void getBaoCunData(String imageUrl) {
                            // Glide loads the bitmap asynchronously; the loading dialog and the
                            // save only start once the bitmap is delivered, so a failed load shows
                            // neither.
                            Glide.with(TaskDetailsActivity.this).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    showLoadingDialog("保存中......");
                                    saveImageToGallery(TaskDetailsActivity.this, bitmap);
                                }
                            });

                        }
                    });

                    detailsQiang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same order-state test as the display code: a grabbed order
                            // submits, an ungrabbed one tries to grab.
                            if (taskdDeatilsBean.getData().getDetail() != null) {
                                if (taskdDeatilsBean.getData().getDetail().getOrderState() != 0) {
                                    List<TaskdDeatilsBean.DataBean.ReleaseTaskBean.InstructionsBean> list2 = taskDetailsAdapter.getList();
                                    StringBuffer editSb = new StringBuffer();
                                    int uploadedCount = 0;
                                    int imageCount = 0;
                                    // Type 2 rows contribute their typed text and type 3 rows
                                    // count as image slots. The uploaded count checks every row's
                                    // marker, whatever its type.
                                    for (int i = 0; i < list2.size(); i++) {
                                        if (list2.get(i).getType() == 2) {
                                            if (list2.get(i).getAddEdit() != null) {
                                                editSb.append(list2.get(i).getAddEdit() + ",");
                                            }
                                        } else if (list2.get(i).getType() == 3) {
                                            imageCount++;//多少个上传图
                                        }
                                        if (list2.get(i).getJuUrl() != null && list2.get(i).getJuUrl().equals("ok")) {
                                            uploadedCount++;//完成多少个上传图
                                        }

                                    }
                                    // Submission is allowed only when the count of type 3
                                    // instructions equals the count of entries whose JuUrl is
                                    // "ok"; for example, two image slots with only one uploaded
                                    // gives 2 against 1 and shows the toast instead of submitting.
                                    if (uploadedCount == imageCount) {
                                        // 去掉末尾逗号，不改动已累积的上传记录
                                        StringBuffer wanchengSb = new StringBuffer(uploadSb);
                                        if (wanchengSb.length() > 0) {
                                            wanchengSb.deleteCharAt(wanchengSb.length() - 1);
                                        }
                                        // When no text was typed, the request is sent with
                                        // writingConfirm set to null instead of an empty string.
                                        if (!editSb.equals("") && editSb.length() > 0) {
                                            // deleteCharAt trims editSb in place and returns it,
                                            // so "a,b," is sent as "a,b".
                                            StringBuffer biaoqian = editSb.deleteCharAt(editSb.length() - 1);

                                            //提交
                                            Map<String, Object> map2 = new HashMap<>();
                                            map2.put("orderId", taskdDeatilsBean.getData().getDetail().getOrderId());
                                            // For example, an uploadSb of "12,15," is sent as
                                            // "12,15"; if nothing was uploaded, an empty buffer is
                                            // sent.
                                            map2.put("auditPattern", wanchengSb);
                                            map2.put("writingConfirm", biaoqian);
                                            showLoadingDialog("提交中......");
                                            commonPresenter.getSubmitTask(Apiconfig.SUBMITTASK, map2);
                                        } else {
                                            //提交
                                            Map<String, Object> map2 = new HashMap<>();
                                            map2.put("orderId", taskdDeatilsBean.getData().getDetail().getOrderId());
                                            map2.put("auditPattern", wanchengSb);
                                            map2.put("writingConfirm", null);
                                            showLoadingDialog("提交中......");
                                            commonPresenter.getSubmitTask(Apiconfig.SUBMITTASK, map2);
                                        }


                                    } else {
                                        Toast.makeText(TaskDetailsActivity.this, "请添加验证图和收集信息", Toast.LENGTH_SHORT).show();
                                    }


                                } else {
                                    // Grabbing is allowed only at status 1. Status -1 and 2 open
                                    // the binding dialog, status 0 only toasts, and any other
                                    // value does nothing.
                                    switch (shoukuanId) {
                                        case -1://无
                                            bind_dialogShow("      首次进入平台需先绑定支付宝和微信,否则不能发布任务和接单", -1);
                                            break;
                                        case 0://审核中
                                            Toast.makeText(TaskDetailsActivity.this, "收款码审核中......", Toast.LENGTH_SHORT).show();
                                            break;
                                        case 1://通过
                                            showLoadingDialog("抢单中......");
                                            commonPresenter.getTaskOrder(Apiconfig.ORDER, map);
                                            break;
                                        case 2://不通过
                                            bind_dialogShow("      审核未通过,请重新上传", 2);
                                            break;

                                    }
                                }
                            } else {
                                // No detail at all is treated like an ungrabbed order, and the
                                // same status gate applies.
                                switch (shoukuanId) {
                                    case -1://无
                                        bind_dialogShow("      首次进入平台需先绑定支付宝和微信,否则不能发布任务和接单", -1);
                                        break;
                                    case 0://审核中
                                        Toast.makeText(TaskDetailsActivity.this, "收款码审核中......", Toast.LENGTH_SHORT).show();
                                        break;
                                    case 1://通过
                                        showLoadingDialog("抢单中......");
                                        commonPresenter.getTaskOrder(Apiconfig.ORDER, map);
                                        break;
                                    case 2://不通过
                                        bind_dialogShow("      审核未通过,请重新上传", 2);
                                        break;

                                }
                            }
                        }
                    });
                    detailsJubao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reporting needs a grabbed order, because the request is keyed by
                            // orderId rather than releaseId.
                            if (taskdDeatilsBean.getData().getDetail() != null) {
                                if (taskdDeatilsBean.getData().getDetail().getOrderState() != 0) {
                                    // This local map shadows the field, so the shared release-id
                                    // map stays unchanged.
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("orderId", taskdDeatilsBean.getData().getDetail().getOrderId());
                                    commonPresenter.getTousu(Apiconfig.DETAILSTOUSU, map);
                                } else {
                                    Toast.makeText(TaskDetailsActivity.this, "请先抢单", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(TaskDetailsActivity.this, "请先抢单", Toast.LENGTH_SHORT).show();

                            }
                        }
                    });
                    detailsGuanzhu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("userId", taskdDeatilsBean.getData().getUser().getUserId());
                            // The follow or unfollow choice is made from the captured snapshot;
                            // the reply triggers a refresh, which replaces this listener with one
                            // built from the new flag.
                            if (!taskdDeatilsBean.getData().isIsFollow()) {
                                commonPresenter.getDetailsFollows(Apiconfig.DETAILSFOLLOWS, map);
                            } else {
                                commonPresenter.getDetailsRemoveFollows(Apiconfig.DETAILSREMOVEFOLLOWS, map);
                            }

                        }
                    });
                    detailsEntershop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent1 = new Intent(TaskDetailsActivity.this, ShopActivity.class);
                            // The shop screen receives the publisher's id, name, avatar and
                            // partner level from this detail.
                            intent1.putExtra("id", taskdDeatilsBean.getData().getUser().getUserId());
                            intent1.putExtra("name", taskdDeatilsBean.getData().getUser().getWeixinName());
                            intent1.putExtra("head", taskdDeatilsBean.getData().getUser().getHeadPortraitPath());
                            intent1.putExtra("paid", taskdDeatilsBean.getData().getUser().getPartnersId());
                            startActivity(intent1);
                        }
                    });
                }

                break;
            case Apiconfig.INFO:
                InfoBean infoBean = (InfoBean) objects[0];
                if (infoBean.getCode() == 200) {
                    // Stored first, so later grab taps can use the status without asking the
                    // server again.
                    shoukuanId = infoBean.getData().getQrCodeStatus();
                    // Prompts as soon as the info arrives; status 1 stays silent.
                    switch (infoBean.getData().getQrCodeStatus()) {
                        case -1://无
                            bind_dialogShow("      首次进入平台需先绑定支付宝和微信,否则不能发布任务和接单", -1);
                            break;
                        case 0://审核中
                            Toast.makeText(TaskDetailsActivity.this, "收款码审核中......", Toast.LENGTH_SHORT).show();
                            break;
                        case 1://通过
                            break;
                        case 2://不通过
                            bind_dialogShow("      审核未通过,请重新上传", 2);
                            break;

                    }
                }
                break;
            case Apiconfig.DETAILSTOUSU:
                UploadSubmitBean uploadSubmitBea = (UploadSubmitBean) objects[0];
                if (uploadSubmitBea.getCode() == 200) {
                    // A successful report closes the screen.
                    finish();
                    Toast.makeText(TaskDetailsActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(TaskDetailsActivity.this, uploadSubmitBea.getMsg(), Toast.LENGTH_SHORT).show();

                }


                break;
            case Apiconfig.DIUQI://丢弃
                DiuQiBean diuQiBean = (DiuQiBean) objects[0];
                // Dismissed before the code check so the dialog closes on failure too.
                dismissLoadingDialog();
                if (diuQiBean.getCode() == 200) {
                    Intent intent1 = new Intent(TaskDetailsActivity.this, MainActivity.class);
                    intent1.putExtra("tiaozhuan", 6);
                    // These flags clear the existing task stack, so MainActivity, started with
                    // tiaozhuan 6, becomes the only screen and this one is not returned to.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent1);
                    Toast.makeText(TaskDetailsActivity.this, "丢弃成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(TaskDetailsActivity.this, diuQiBean.getMsg(), Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }

    /**
     * The shoukuanId parameter shadows the field and decides only the dialog's button: -1 and 2
     * relabel and show it, 0 hides it, and 1 leaves the layout default.
     */
    public void bind_dialogShow(final String message, final int shoukuanId) {


        AnyDialog.with(TaskDetailsActivity.this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_shoukuan)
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
                        // Both views come from dialog_shoukuan, so that layout must contain these
                        // ids.
                        TextView shoukuan_tv = anyDialog.findViewById(R.id.shoukuan_tv);
                        TextView shoukuan_bind = anyDialog.findViewById(R.id.shoukuan_bind);
                        shoukuan_tv.setText(message);
                        switch (shoukuanId) {
                            case -1://无
                                shoukuan_bind.setText("立即绑定");
                                shoukuan_bind.setVisibility(View.VISIBLE);
                                break;
                            case 0://审核中
                                shoukuan_bind.setVisibility(View.GONE);
                                break;
                            case 1://通过
                                break;
                            case 2://不通过
                                shoukuan_bind.setText("重新上传");
                                shoukuan_bind.setVisibility(View.VISIBLE);
                                break;

                        }

                    }
                })
                .onClick(R.id.shoukuan_bind, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog anyDialog, View view) {

                        // Either label leads to the same account screen; the dialog is dismissed
                        // after the screen is started.
                        Intent intent1 = new Intent(TaskDetailsActivity.this, ZhangHuActivity.class);
                        startActivity(intent1);
                        anyDialog.dismiss();
                    }
                })

                .show();

    }

    /**
     * The argument becomes the request code; only 1 is handled in onActivityResult.
     */
    public void choosePhoto(int imagetype) {
        // 选择本地照片
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, null);
        openAlbumIntent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(openAlbumIntent, imagetype);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data, so nothing changes and no upload starts; resultCode
        // itself is not checked.
        if (data != null) {
            Uri uri = data.getData();
            if (requestCode == 1) {
                // Converts the content URI to a file path, because the upload call takes a File.
                filePathByUri = FileUtils.getFilePathByUri(this, uri);
                uploadFile = new File(filePathByUri);
                Log.i("11111111", "onActivityResult: ==========" + filePathByUri);
                List<TaskdDeatilsBean.DataBean.ReleaseTaskBean.InstructionsBean> list = taskDetailsAdapter.getList();
                // The path is stored on the row so the adapter can show the picked image before
                // the upload finishes.
                list.get(positionImage).setAddUrl(filePathByUri);

                taskDetailsAdapter.notifyDataSetChanged();
                // Its reply is handled as case 6, which appends the returned id plus a comma to
                // uploadSb for the later auditPattern field and marks the row "ok", which is what
                // the submit check counts; a failed upload leaves the row uncounted.
                commonPresenter.getUpLoad(Apiconfig.UPLOAD, uploadFile, "image", "3");
                // The dialog is dismissed in the UPLOAD reply or in showError.
                showLoadingDialog("上传中。。。");

            }

        }
    }

    //复制到剪贴板
    public void copyTextToClipboard(final String text) {
        // Posting to the UI thread makes the method usable from any caller; the clipboard is read
        // and written inside the posted runnable.
        runOnUiThread(new Runnable() {
            public void run() {
                ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The clip label is metadata only; the copied content is the text argument.
                clip.setPrimaryClip(ClipData.newPlainText("playerId", text));

            }
        });
    }

    //保存图片到相册
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The current time in milliseconds names the file, so each save gets its own JPEG.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 keeps the highest JPEG quality, which gives larger files.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            dismissLoadingDialog();
            Toast.makeText(TaskDetailsActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            dismissLoadingDialog();
            Toast.makeText(TaskDetailsActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }

        //通知图库文件更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
        dismissLoadingDialog();
        Toast.makeText(TaskDetailsActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(Throwable throwable) {
        // Any reported error closes an open loading dialog; no message is shown to the user.
        if (throwable != null) {
            dismissLoadingDialog();
        }
    }
}
