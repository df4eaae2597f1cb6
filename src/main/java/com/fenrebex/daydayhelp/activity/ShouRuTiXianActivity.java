/*
 * Submits a withdrawal amount typed by the user and shows the current income balance. getPresenter
 * creates the presenter and at once requests INFO, whose reply fills in the balance. The submit
 * button checks the amount and sends it as incomeShareBonus with ZHIFUBAOTIXIAN; a 200 reply
 * closes the screen. The back icon, the back key and a successful withdrawal all set result code
 * 10005 with the launching intent. payPopShow shows a bottom popup that sets the method label and
 * the type field, dimming the window while it is open.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.BasePresenter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.InfoBean;
import com.fenrebex.daydayhelp.bean.UploadSubmitBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 收入提现
 */

public class ShouRuTiXianActivity extends CommonActivity {
    @BindView(R.id.shoru_back)
    ImageView shoruBack;
    @BindView(R.id.shourutixian_method)
    TextView shourutixianMethod;
    @BindView(R.id.shouru_tixian)
    TextView shouruTixian;
    @BindView(R.id.shourutixian_jine)
    EditText shourutixianJine;
    @BindView(R.id.shoru_qian)
    TextView shouruQian;
    @BindView(R.id.shouru_jine)
    TextView shouruJine;
    @BindView(R.id.shouru_method)
    TextView shouruMethod;
    @BindView(R.id.yijian_toolbar)
    Toolbar yijianToolbar;
    private Intent intent;

    private CommonPresenter commonPresenter;
    /**
     * The INFO request starts here, as soon as the presenter exists, rather than in initData.
     */
    @Override
    protected BasePresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        commonPresenter.getInfo(Apiconfig.INFO);
        return commonPresenter;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shou_ru_ti_xian;
    }

    @Override
    protected void initData() {
        // Stored so every exit path returns the same intent with result code 10005.
        intent = getIntent();
        shoruBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(10005, intent);
                finish();
            }
        });
        shouruTixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jineStr = shourutixianJine.getText().toString();
                // Empty text gets the enter-amount toast; anything else is parsed before the range
                // check.
                if (!TextUtils.isEmpty(jineStr)) {
                    // Input that is not a number, such as ".", counts as 0 and gets the
                    // invalid-amount message.
                    double chongzhiJine;
                    try {
                        chongzhiJine = Double.valueOf(jineStr);
                    } catch (NumberFormatException e) {
                        chongzhiJine = 0;
                    }
                    if (chongzhiJine > 0) {
                        // Only amounts from 1 to 200 inclusive are sent; a value such as 0.5 is
                        // told the 1 minimum, 250 the 200 maximum.
                        if (chongzhiJine >= 1 && chongzhiJine <= 200) {
                            Map<String, Object> map = new HashMap<>();
                            // BigDecimal.valueOf goes through Double.toString, so 1.1 is sent as
                            // 1.1 rather than the long binary expansion that new BigDecimal(1.1)
                            // would give.
                            map.put("incomeShareBonus", BigDecimal.valueOf(chongzhiJine));
                            String withdraw = shourutixianMethod.getText().toString();
                            // The dialog is closed by the ZHIFUBAOTIXIAN reply or by showError.
                            showLoadingDialog("提现中......");
                            commonPresenter.getZhiFuBaoTiXian(Apiconfig.ZHIFUBAOTIXIAN, map);
                        } else {
                            Toast.makeText(ShouRuTiXianActivity.this, chongzhiJine < 1 ? "不能少于1元" : "不能多于200元", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ShouRuTiXianActivity.this, "请输入正确的充值金额", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(ShouRuTiXianActivity.this, "请输入充值金额", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void getRequest(int type, Object... t) {
        switch (type) {
            case Apiconfig.INFO://用户信息
                InfoBean infoBean = (InfoBean) t[0];
                if (infoBean != null && infoBean.getData() != null) {
                    // The balance is shown as the server returns it, after a yen sign.
                    shouruQian.setText("￥" + infoBean.getData().getIncomeShareBonus());
                }
                break;
            case Apiconfig.ZHIFUBAOTIXIAN:
                UploadSubmitBean uploadSubmitBean = (UploadSubmitBean) t[0];
                dismissLoadingDialog();
                // On failure the amount field is cleared and the server's msg shown, and the
                // screen stays open for another try.
                if(uploadSubmitBean.getCode()==200){
                    Toast.makeText(this, "提现成功", Toast.LENGTH_SHORT).show();
                    setResult(10005, intent);
                    finish();
                }else {
                    shourutixianJine.setText("");
                    Toast.makeText(this, uploadSubmitBean.getMsg(), Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }

    @Override
    public void showError(Throwable e) {
        // A failed request only closes the loading dialog; no message is shown.
        if (e != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Set only in payPopShow: 0 after tapping zhifubaoPay, 1 after tapping wechatPay.
     */
    private int type;

    public void payPopShow() {
        View inflate = LayoutInflater.from(ShouRuTiXianActivity.this).inflate(R.layout.pop_pay, null);
        TextView zhifubaoPay = inflate.findViewById(R.id.zhifubao_pay);
        TextView wechatPay = inflate.findViewById(R.id.wechat_pay);
        final PopupWindow popuptry = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置背景为半透明
        backgroundAlpha(0.6f);
        popuptry.setOutsideTouchable(true);

        zhifubaoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shourutixianMethod.setText("支付宝");
                type = 0;
                popuptry.dismiss();
            }
        });
        wechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shourutixianMethod.setText("微信");
                type = 1;
                popuptry.dismiss();

            }
        });
        // Shown at the bottom of the window; either option dismisses it, and the dismiss listener
        // below brings the window back to alpha 1.
        popuptry.showAtLocation(shourutixianMethod, Gravity.BOTTOM, 0, 0);
        //当popuptry消失时，将背景alph变成正常，
        popuptry.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 设置背景alph
     *
     * @param bgAlpha alph值
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the whole activity window's alpha: 0.6 while the popup shows, 1 to restore it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Takes the back press so that result code 10005 is set before finishing, as with the back
        // icon; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(10005, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
