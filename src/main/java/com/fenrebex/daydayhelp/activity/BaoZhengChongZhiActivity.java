/*
 * Lets the user enter an amount, choose Alipay or WeChat in a bottom pop-up, and send a payment
 * request through CommonPresenter. The presenter's reply comes back to getRequest under the same
 * request code. For Alipay, the returned order string goes to PayTask on a new thread, and the
 * result map is posted to mhandler, which shows a toast. For WeChat, the returned data goes to
 * WxapiUtils.getWxPay. The pop-up sets both the baochongzhiMethod label and the type field, and
 * the submit handler reads both. Leaving by the back button or the back key returns result code
 * 10003 with the launching intent.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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

import com.alipay.sdk.app.PayTask;
import com.fenrebex.daydayhelp.PayResult;
import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.WeChatPayBean;
import com.fenrebex.daydayhelp.bean.ZhiFuBaoBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.utils.WxapiUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class BaoZhengChongZhiActivity extends CommonActivity<CommonPresenter> {

    /**
     * Assigned by BaoZhengChongZhiActivity_ViewBinding, which is why these nine view fields are
     * package-private rather than private.
     */
    ImageView baochongzhiBack;
    Toolbar yijianToolbar;
    TextView jine;
    EditText baochongzhiJine;
    TextView chongzhi;
    TextView method;
    TextView baochongzhiMethod;
    TextView baozhengChongzhi;
    TextView baozhengXieyi;

    /**
     * The what value of the Alipay result message; mhandler handles each message it gets as a pay
     * result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private CommonPresenter commonPresenter;
    private Intent intent;

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter=new CommonPresenter();
        return commonPresenter;
    }

    @Override
    protected void initData() {
        intent = getIntent();
        baochongzhiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same code 10003 as onKeyDown, so the caller sees one result however the screen
                // is closed.
                setResult(10003,intent);
                finish();
            }
        });
        baochongzhiMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPopShow();
            }
        });
        baozhengChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: non-empty text, a positive amount, then a chosen method.
                // Each failure shows its own toast and sends nothing. For example, "0" gets the
                // invalid-amount toast, while "12.5" with Alipay chosen sends margin 12.5.
                String charge = baochongzhiJine.getText().toString();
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
                         //充值金额
                        Map<String, Object> map = new HashMap<>();
                        // BigDecimal.valueOf goes through Double.toString, so 12.5 is sent as
                        // exactly 12.5 rather than the long binary expansion that new
                        // BigDecimal(double) would give.
                        map.put("margin", BigDecimal.valueOf(money));
                        //充值方式
                        String method = baochongzhiMethod.getText().toString();
                        // An unchosen method is detected by the placeholder label "请选择", because
                        // type alone can't tell: it already reads 0 before any choice.
                        if (!method.equals("请选择")) {
                            if (type==0) {
                                commonPresenter.getBaoZhengPayZhifubao(Apiconfig.BAOZHENGPAYZHIFUBAO,map);
                            } else {
                                commonPresenter.getBaoZhengWeChat(Apiconfig.BAOZHENGWECHAT,map);
                            }
                        } else {
                            Toast.makeText(BaoZhengChongZhiActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(BaoZhengChongZhiActivity.this, "请输入正确的充值金额", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(BaoZhengChongZhiActivity.this, "请输入充值金额", Toast.LENGTH_SHORT).show();
                }
            }
        });
        baozhengXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaoZhengChongZhiActivity.this, BaoZhengXieYiActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bao_zheng_chong_zhi;
    }

    @Override
    public void getRequest(int requestCode, Object... args) {
        // args[0] is the parsed reply for the request code; each case casts it to the bean that
        // request returns.
        switch (requestCode) {
            case Apiconfig.BAOZHENGPAYZHIFUBAO:
                final ZhiFuBaoBean zhiFuBaoBean = (ZhiFuBaoBean) args[0];
                if (zhiFuBaoBean != null) {
                    // Only code 200 starts payment; a null bean or any other code does nothing
                    // here.
                    if (zhiFuBaoBean.getCode() == 200) {
                        // payV2 blocks until the Alipay flow ends, so it runs off the main thread
                        // and its result comes back through mhandler.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(BaoZhengChongZhiActivity.this);
                                Map<String, String> result = alipay.payV2(zhiFuBaoBean.getData(), true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mhandler.sendMessage(msg);
                            }
                        };
                        new Thread(payRunnable).start();
                    }
                }
                break;
            case Apiconfig.BAOZHENGWECHAT:
                final WeChatPayBean weChatPayBean= (WeChatPayBean) args[0];
                if (weChatPayBean.getCode()==200){
                    WxapiUtils.getWxPay(this,weChatPayBean.getData());
                }else {
                    Toast.makeText(this,weChatPayBean.getMsg(),Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }

    @Override
    public void showError(Throwable e) {

    }
    /**
     * Created without a Looper, so it uses the looper of the thread that builds the activity, the
     * main thread, which lets handleMessage show toasts.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // Only the status "9000" is shown as success; any other status gets the failure toast.
            if (resultStatus.equals("9000")) {
                Toast.makeText(BaoZhengChongZhiActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(BaoZhengChongZhiActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * 0 for Alipay, 1 for WeChat; it starts at 0 until the pop-up sets it.
     */
    int type;
    /**
     * The chooser opens at the bottom with the window dimmed to 0.6. Its dismiss listener restores
     * full alpha whether it closes by a choice or by a touch outside.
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
                baochongzhiMethod.setText("支付宝");
                type = 0;
                popupWindow.dismiss();
            }
        });
        wechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baochongzhiMethod.setText("微信");
                type = 1;
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(baochongzhiMethod, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }
    //设置弹窗置灰
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of this activity's whole window, so 0.6 dims everything under the pop-up
        // and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the down event, so finish runs once per press, with the same 10003 result
        // as the back button; returning true skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            setResult(10003,intent);
            finish();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }
}
