/*
 * Shows the payment proof for one order and lets the user confirm it. initData builds a request
 * map from the order id extra and loads the order details. getRequest fills the header, title,
 * note and payment image from that reply and keeps its releaseId. Confirming sends the same map as
 * the TRANSFER request; on success it restarts MainActivity in a fresh task, passing the kept
 * releaseId.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fenrebex.daydayhelp.MainActivity;
import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.ShenHeDetailsBean;
import com.fenrebex.daydayhelp.bean.TransferBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * The taker sees the publisher's payment proof of an order (32) and confirms the payment (26).
 */
public class TransferActivity extends CommonActivity<CommonPresenter> {
    /**
     * These fields are filled through ButterKnife annotations, and initData uses them, so binding
     * has to happen before initData runs.
     */
    @BindView(R.id.transfer_back)
    ImageView transferBack;
    @BindView(R.id.transfer_head)
    ImageView transferHead;
    @BindView(R.id.transfer_name)
    TextView transferName;
    @BindView(R.id.transfer_bianhao)
    TextView transferBianhao;
    @BindView(R.id.transfer_title)
    TextView transferTitle;
    @BindView(R.id.transfer_note)
    TextView transferNote;
    @BindView(R.id.transfer_img)
    ImageView transferImg;
    @BindView(R.id.transfer_no)
    TextView transferNo;
    @BindView(R.id.transfer_yes)
    TextView transferYes;
    /**
     * Assigned only in getPresenter. initData calls it, so getPresenter must run first.
     */
    private CommonPresenter commonPresenter;
    /**
     * Taken from the details reply. It stays 0 until that reply arrives with code 200.
     */
    private int releaseId;

    @Override
    protected int getLayout() {
        return R.layout.activity_transfer;
    }

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    @Override
    protected void initData() {
        // One map serves both the details request and the confirm request, so both carry the same
        // orderId.
        final Map<String, Object> map = new HashMap<>();
        // A missing orderid extra sends orderId 0.
        map.put("orderId", getIntent().getIntExtra("orderid", 0));
        commonPresenter.getAmountDetailsTask(Apiconfig.AMOUNTDETAILSTASK, map);
        transferBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Declining only closes the screen; no request is sent.
        transferNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        transferYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog is dismissed in the TRANSFER branch of getRequest, or in
                // showError.
                showLoadingDialog("确认中......");
                commonPresenter.getTransFer(Apiconfig.TRANSFER, map);
            }
        });
    }

    @Override
    public void getRequest(int type, Object... objects) {
        switch (type) {
            case Apiconfig.AMOUNTDETAILSTASK:
                ShenHeDetailsBean bean = (ShenHeDetailsBean) objects[0];
                if (bean.getCode() == 200) {
                    ShenHeDetailsBean.DataBean data = bean.getData();
                    releaseId = data.getReleaseId();
                    // circleCrop draws the avatar as a circle.
                    Glide.with(this).load(data.getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(transferHead);
                    transferName.setText(data.getWeixinName());
                    transferBianhao.setText("编号:" + data.getOrderId());
                    // Assumes getReleaseTask is non-null whenever the reply has code 200.
                    transferTitle.setText(data.getReleaseTask().getTitle());
                    transferNote.setText(data.getReleaseTask().getNote());
                    Glide.with(this).load(data.getPayImagePath()).into(transferImg);
                } else {
                    Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.TRANSFER:
                dismissLoadingDialog();
                TransferBean transferBean = (TransferBean) objects[0];
                if (transferBean.getCode() == 200) {
                    Toast.makeText(this, "确认成功", Toast.LENGTH_SHORT).show();
                    // If confirmation succeeds before the details reply arrives, releaseId 0 is
                    // passed on.
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("tiaozhuan", 4);
                    intent.putExtra("releaseId", releaseId);
                    // NEW_TASK together with CLEAR_TASK removes this and every other activity in
                    // the task, so Back does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, transferBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void showError(Throwable e) {
        // On failure only the dialog is closed; no message is shown.
        dismissLoadingDialog();
    }
}
