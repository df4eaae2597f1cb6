/*
 * Lets the user rate another user after a payment and submit the rating. initData reads the
 * display extras and ids from the Intent, shows the avatar, badge, name and number, and wires the
 * submit button. Submit checks that text was entered, turns the checked radio button into a grade,
 * and posts the grade with the order id and the "id" extra. A 200 reply restarts MainActivity in a
 * fresh task, carrying the tiaozhuan value and releaseId.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrebex.daydayhelp.MainActivity;
import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.UploadSubmitBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * After paying, the publisher rates the taker (27); the payment proof id goes along, then back to
 * the review list (MainActivity tiaozhuan 5).
 */
public class CommentActivity extends CommonActivity<CommonPresenter> {
    /**
     * Kept as a field so the submit click handler can use the presenter that getPresenter built.
     */
    private CommonPresenter commonPresenter;
    /**
     * Taken from the Intent in initData and used only to pass on to MainActivity after a
     * successful submit.
     */
    private int releaseId;

    @Override
    protected int getLayout() {
        return R.layout.activity_comment;
    }

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The "id" extra is a String that is sent as payImage. It is final so the click listener
        // can capture it.
        final String id = intent.getStringExtra("id");
        // A missing int extra defaults to 0, so an absent releaseId or orderid is passed on as 0.
        releaseId = intent.getIntExtra("releaseId", 0);
        final int orderid = intent.getIntExtra("orderid", 0);
        ImageView commentBack = findViewById(R.id.comment_back);
        ImageView commentHead = findViewById(R.id.comment_head);
        TextView commentName = findViewById(R.id.comment_name);
        TextView commentBianhao = findViewById(R.id.comment_bianhao);
        ImageView commentCredit = findViewById(R.id.comment_credit);
        final RadioGroup commentRg = findViewById(R.id.comment_rg);
        final EditText commentContent = findViewById(R.id.comment_content);
        TextView commentSubmit = findViewById(R.id.comment_submit);
        // circleCrop draws the avatar as a round image.
        Glide.with(this).load(intent.getStringExtra("head")).apply(new RequestOptions().circleCrop()).into(commentHead);
        Glide.with(this).load(intent.getStringExtra("icon")).into(commentCredit);
        commentName.setText(intent.getStringExtra("name"));
        // The number is shown after a label, and a missing bianhao extra shows 0.
        commentBianhao.setText("编号:" + intent.getIntExtra("bianhao", 0));
        commentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commentSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = commentContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(CommentActivity.this, "请输入评价内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 1 good, 2 middle, 3 bad
                int evaluate = 1;
                // getCheckedRadioButtonId returns -1 when nothing is checked, so no selection
                // keeps grade 1, the same as choosing good.
                if (commentRg.getCheckedRadioButtonId() == R.id.comment_middle) {
                    evaluate = 2;
                } else if (commentRg.getCheckedRadioButtonId() == R.id.comment_bad) {
                    evaluate = 3;
                }
                // The dialog stays open until getRequest or showError dismisses it.
                showLoadingDialog("提交中......");
                Map<String, Object> map = new HashMap<>();
                map.put("orderId", orderid);
                map.put("payImage", id);
                map.put("evaluate", evaluate);
                map.put("content", content);
                // The reply comes back to getRequest under the PINGJIASUBMIT type.
                commonPresenter.getPingJia(Apiconfig.PINGJIASUBMIT, map);
            }
        });
    }

    @Override
    public void getRequest(int type, Object... objects) {
        if (type == Apiconfig.PINGJIASUBMIT) {
            dismissLoadingDialog();
            UploadSubmitBean bean = (UploadSubmitBean) objects[0];
            if (bean.getCode() == 200) {
                Toast.makeText(this, "评价成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("tiaozhuan", 5);
                intent.putExtra("releaseId", releaseId);
                // NEW_TASK together with CLEAR_TASK removes this form and every screen below it,
                // so back does not return to the rating form.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showError(Throwable e) {
        // On failure only the dialog closes; the typed text and selection stay so the user can
        // submit again.
        dismissLoadingDialog();
    }
}
