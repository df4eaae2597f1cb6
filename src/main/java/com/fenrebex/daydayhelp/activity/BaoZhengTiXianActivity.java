/*
 * Shows the remaining balance and partner level from an info request, takes an amount from 1 to
 * 200, and submits it through CommonPresenter under the key taskCurrency while a loading dialog
 * shows. Replies reach getRequest by request code. The submit reply closes the dialog and then
 * either finishes with result 10004 or clears the amount and shows the server message. The info
 * reply fills the labels. showError closes the dialog when a request fails.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.BaoZhengTiXianBean;
import com.fenrebex.daydayhelp.bean.InfoBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class BaoZhengTiXianActivity extends CommonActivity<CommonPresenter> {

    /**
     * Assigned by BaoZhengTiXianActivity_ViewBinding, which is why these ten view fields are
     * package-private.
     */
    ImageView baotixianBack;
    Toolbar yijianToolbar;
    TextView hezuo;
    TextView baotixianHezuo;
    TextView baoJine;
    EditText baotixianJine;
    TextView baoMethod;
    TextView baotixianMethod;
    TextView baotixianQian;
    TextView baozhengTixian;
    private CommonPresenter commonPresenter;
    /**
     * The launching intent, handed back with every setResult(10004).
     */
    private Intent intent;

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        // The info request is sent here, while the presenter is being created, so its response
        // (request 17) may arrive before or after initData runs.
        commonPresenter.getInfo(Apiconfig.INFO);
        return commonPresenter;
    }

    @Override
    protected void initData() {
        intent = getIntent();
        baotixianBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same code 10004 as onKeyDown and a successful submit.
                setResult(10004, intent);
                finish();
            }
        });
        baozhengTixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A positive amount still has to fall within 1 to 200 before anything is sent; for
                // example, 50 sends taskCurrency 50 and shows the loading dialog.
                String charge = baotixianJine.getText().toString();
                if (!TextUtils.isEmpty(charge)) {
                    // Text that does not parse, such as ".", counts as 0 and gets the
                    // invalid-amount message.
                    double money;
                    try {
                        money = Double.valueOf(charge);
                    } catch (NumberFormatException e) {
                        money = 0;
                    }
                    if (money > 0) {

                        // Accepts 1 to 200 inclusive. For example, 0.5 is told the 1 minimum and
                        // 250 the 200 maximum.
                        if (money < 1 || money > 200) {
                            Toast.makeText(BaoZhengTiXianActivity.this, money < 1 ? "不能少于1元" : "不能多于200元", Toast.LENGTH_SHORT).show();
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            // BigDecimal.valueOf goes through Double.toString, so 50.5 is sent as
                            // exactly 50.5.
                            map.put("taskCurrency", BigDecimal.valueOf(money));
                            String method = baotixianMethod.getText().toString();
                            // Closed again by getRequest on the reply or by showError on a
                            // failure.
                            showLoadingDialog("提现中......");
                            commonPresenter.getBaoZhengZhiFuBaoTiXian(Apiconfig.BAOZHENGZHIFUBAOTIXIAN, map);
                        }


                    } else {
                        Toast.makeText(BaoZhengTiXianActivity.this, "请输入正确的充值金额", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(BaoZhengTiXianActivity.this, "请输入充值金额", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bao_zheng_ti_xian;
    }

    @Override
    public void getRequest(int requestCode, Object... args) {
        switch (requestCode) {
            case Apiconfig.BAOZHENGZHIFUBAOTIXIAN:
                // args[0] is the parsed reply for the request code; each case casts it to that
                // request's bean.
                BaoZhengTiXianBean baoZhengTiXianBean = (BaoZhengTiXianBean) args[0];
                // Closed before the code check so both outcomes clear it.
                dismissLoadingDialog();
                if (baoZhengTiXianBean.getCode() == 200) {
                    Toast.makeText(this, "提现成功", Toast.LENGTH_SHORT).show();
                    setResult(10004, intent);
                    finish();
                } else {
                    // A refused request empties the amount field, so the amount must be typed
                    // again.
                    baotixianJine.setText("");
                    Toast.makeText(this, baoZhengTiXianBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.INFO:
                InfoBean infoBean= (InfoBean) args[0];
                // With a null bean or null data, both labels keep their layout text.
                if (infoBean!=null){
                    if (infoBean.getData()!=null) {
                        //剩余保证金
                        baotixianQian.setText("￥"+infoBean.getData().getTaskCurrency());
                        //合作商
                        int shop=infoBean.getData().getPartnersId();
                        // partnersId 1 to 4 picks one of four level labels; any other value leaves
                        // the label unchanged.
                        switch (shop){
                            case 1:
                                baotixianHezuo.setText("非合作商");
                                break;
                            case 2:
                                baotixianHezuo.setText("白银合作商");
                                break;
                            case 3:
                                baotixianHezuo.setText("黄金合作商");
                                break;
                            case 4:
                                baotixianHezuo.setText("钻石合作商");
                                break;
                            default:

                        }
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void showError(Throwable e) {
        // A null error leaves the loading dialog open.
        if (e != null) {
           dismissLoadingDialog();
        }
    }

    /**
     * Set by payPopShow to 0 for Alipay or 1 for WeChat.
     */
    private int type;

    /**
     * The chooser opens at the bottom with the window dimmed to 0.6, and the dismiss listener
     * restores full alpha however it closes.
     */
    public void payPopShow() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
        TextView zhifubaoPay = inflate.findViewById(R.id.zhifubao_pay);
        TextView wechatPay = inflate.findViewById(R.id.wechat_pay);
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backgroundAlpha(0.6f);
        popupWindow.setOutsideTouchable(true);
        zhifubaoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baotixianMethod.setText("支付宝");
                type = 0;
                popupWindow.dismiss();
            }
        });
        wechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baotixianMethod.setText("微信");
                type = 1;
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(baotixianMethod, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }

    //设置弹窗置灰
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window: 0.6 dims it behind the pop-up, and 1
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the down event, so finish runs once per press with the same 10004 result;
        // returning true skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(10004, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
