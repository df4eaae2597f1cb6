/*
 * Shows one submitted task for review and lets the reviewer pass or reject it. initData reads
 * orderid and releaseId from the Intent and requests the submission details. The details reply
 * fills in the avatar, name, badge, text and a three-column image grid, keeps the data, and
 * attaches the pass handler. Rejecting needs a typed reason and finishes on success. Passing, on
 * success, opens ShenHeTransFerActivity with payment codes and user details taken from the kept
 * data, then finishes. The dialogs opened by pass and reject are closed by their replies or by
 * showError.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.TaskDetailsShenHeAdapter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.ShenHeDetailsBean;
import com.fenrebex.daydayhelp.bean.UploadSubmitBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * One submission to review (32): the taker's collected text and images; pass (34) goes on to
 * ShenHeTransFerActivity to pay the taker, reject (33) sends the reason.
 */
public class ShenHeDetailsActivity extends CommonActivity<CommonPresenter> {
    ImageView shenhedetailsBack;
    ImageView shenhedetailsHead;
    TextView shenhedetailsName;
    ImageView shenhedetailsCredit;
    TextView shenhedetailsWenben;
    RecyclerView shenhedetailsRv;
    EditText shenhedetailsReason;
    TextView shenhedetailsUnpass;
    TextView shenhedetailsPass;
    private CommonPresenter commonPresenter;
    /**
     * Sent as orderId in all three requests and also passed on as bianhao.
     */
    private int orderid;
    /**
     * Not used in any request here; it is only passed on to the transfer screen.
     */
    private int releaseId;
    /**
     * Set by the details reply, and read by the pass reply to build the next Intent.
     */
    private ShenHeDetailsBean.DataBean data;

    @Override
    protected int getLayout() {
        return R.layout.activity_shen_he_details;
    }

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    @Override
    protected void initData() {
        shenhedetailsBack = findViewById(R.id.shenhedetails_back);
        shenhedetailsHead = findViewById(R.id.shenhedetails_head);
        shenhedetailsName = findViewById(R.id.shenhedetails_name);
        shenhedetailsCredit = findViewById(R.id.shenhedetails_credit);
        shenhedetailsWenben = findViewById(R.id.shenhedetails_wenben);
        shenhedetailsRv = findViewById(R.id.shenhedetails_rv);
        shenhedetailsReason = findViewById(R.id.shenhedetails_reason);
        shenhedetailsUnpass = findViewById(R.id.shenhedetails_unpass);
        shenhedetailsPass = findViewById(R.id.shenhedetails_pass);
        // Missing extras default to 0.
        orderid = getIntent().getIntExtra("orderid", 0);
        releaseId = getIntent().getIntExtra("releaseId", 0);
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderid);
        // The details request opens no loading dialog, so its reply does not close one.
        commonPresenter.getAmountDetailsTask(Apiconfig.AMOUNTDETAILSTASK, map);
        shenhedetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shenhedetailsUnpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = shenhedetailsReason.getText().toString();
                // TextUtils.isEmpty is true only for null or zero length, so a reason made only of
                // spaces still gets through.
                if (TextUtils.isEmpty(reason)) {
                    Toast.makeText(ShenHeDetailsActivity.this, "请输入驳回原因", Toast.LENGTH_SHORT).show();
                    return;
                }
                showLoadingDialog("提交中......");
                Map<String, Object> map = new HashMap<>();
                map.put("orderId", orderid);
                // The reason is sent under the key "communication".
                map.put("communication", reason);
                commonPresenter.getUnpass(Apiconfig.UNPASS, map);
            }
        });
    }

    @Override
    public void getRequest(int type, Object... objects) {
        switch (type) {
            case Apiconfig.AMOUNTDETAILSTASK:
                ShenHeDetailsBean bean = (ShenHeDetailsBean) objects[0];
                if (bean.getCode() == 200) {
                    data = bean.getData();
                    // circleCrop draws the avatar as a round image.
                    Glide.with(this).load(data.getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(shenhedetailsHead);
                    Glide.with(this).load(data.getIcon()).into(shenhedetailsCredit);
                    shenhedetailsName.setText(data.getWeixinName());
                    shenhedetailsWenben.setText(data.getWritingConfirm());
                    // A null image list leaves the grid without an adapter, while an empty list
                    // gets an adapter with no cells.
                    if (data.getAuditPatternPaths() != null) {
                        // The grid shows three images per row.
                        shenhedetailsRv.setLayoutManager(new GridLayoutManager(this, 3));
                        shenhedetailsRv.setAdapter(new TaskDetailsShenHeAdapter(this, data.getAuditPatternPaths()));
                    }
                    // Bound once the submission is here: passing goes on with its data.
                    shenhedetailsPass.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoadingDialog("提交中......");
                            Map<String, Object> map = new HashMap<>();
                            map.put("orderId", orderid);
                            commonPresenter.getPassOk(Apiconfig.PASSOK, map);
                        }
                    });
                } else {
                    Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.PASSOK:
                dismissLoadingDialog();
                UploadSubmitBean passBean = (UploadSubmitBean) objects[0];
                if (passBean.getCode() == 200) {
                    Toast.makeText(this, "审核通过", Toast.LENGTH_SHORT).show();
                    // Every extra except releaseId and orderid comes from data, and bianhao
                    // repeats orderid.
                    startActivity(new Intent(this, ShenHeTransFerActivity.class)
                            .putExtra("releaseId", releaseId)
                            .putExtra("orderid", orderid)
                            .putExtra("wechat", data.getWeixinQrcodePath())
                            .putExtra("zhifubao", data.getAlipayQrcodePath())
                            .putExtra("name", data.getWeixinName())
                            .putExtra("bianhao", orderid)
                            .putExtra("head", data.getHeadPortraitPath())
                            .putExtra("userid", data.getUserId())
                            .putExtra("icon", data.getIcon()));
                    // Finishing here means back from the transfer screen skips this review page.
                    finish();
                } else {
                    Toast.makeText(this, passBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.UNPASS:
                dismissLoadingDialog();
                UploadSubmitBean unpassBean = (UploadSubmitBean) objects[0];
                if (unpassBean.getCode() == 200) {
                    Toast.makeText(this, "已驳回", Toast.LENGTH_SHORT).show();
                    // Finishing returns to the screen that opened this review.
                    finish();
                } else {
                    Toast.makeText(this, unpassBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void showError(Throwable e) {
        // Closes any dialog opened by pass or reject; no message is shown.
        dismissLoadingDialog();
    }
}
