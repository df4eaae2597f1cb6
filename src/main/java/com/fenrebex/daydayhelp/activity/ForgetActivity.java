/*
 * Resets a password in two steps: request an SMS code for the phone number, then send the phone,
 * code and new password. The views are ButterKnife @BindView fields and are used directly in
 * initData. A successful code request starts a Timer that posts message 1 to mHandler every
 * second, and the handler counts down on the resend button using the shared countdown and timer
 * fields. Every reply first closes the loading dialog. A successful reset shows a toast and
 * finishes back to the screen that opened this one.
 */
package com.fenrebex.daydayhelp.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.base.YanZhengMaBean;
import com.fenrebex.daydayhelp.bean.RegisterBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Forgotten password: an SMS code (60, type 3) and the new password (1, app/user/getToken), then
 * back to the login screen.
 */
public class ForgetActivity extends CommonActivity<CommonPresenter> {
    @BindView(R.id.forget_back)
    ImageView forgetBack;
    @BindView(R.id.forget_phone)
    EditText forgetPhone;
    @BindView(R.id.forget_yanzhengma)
    EditText forgetYanzhengma;
    @BindView(R.id.forget_tv)
    TextView forgetTv;
    @BindView(R.id.forget_password)
    EditText forgetPassword;
    @BindView(R.id.forget_tvlogin)
    TextView forgetTvlogin;
    private CommonPresenter commonPresenter;
    private Timer timer;
    /**
     * Seconds left before a new code can be requested; the handler puts it back to 60 when it
     * reaches 0.
     */
    private int countdown = 60;
    /**
     * The handler is created as the activity is constructed on the main thread, so the button
     * updates it makes, which the Timer thread triggers, run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick shows the current count and disables the button. Counting from 60 down to
            // 1 takes 60 ticks, and the tick that finds 0 cancels the timer and enables the button
            // again.
            if (msg.what == 1) {
                if (countdown == 0) {
                    timer.cancel();
                    forgetTv.setText("重新获取");
                    forgetTv.setEnabled(true);
                    countdown = 60;
                } else {
                    forgetTv.setText(countdown + "s");
                    // While the count runs the button stays disabled, so no second code request
                    // can start.
                    forgetTv.setEnabled(false);
                }
                countdown--;
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_forget;
    }

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    @Override
    protected void initData() {
        forgetBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        forgetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = forgetPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(ForgetActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                showLoadingDialog("获取中......");
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", phone);
                map.put("type", 3);
                // The reply comes back as YANZHENGMA, and the countdown starts only if its code is
                // 200.
                commonPresenter.getZhuCeYanzhengma(Apiconfig.YANZHENGMA, map);
            }
        });
        forgetTvlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = forgetPhone.getText().toString();
                String yanzhengma = forgetYanzhengma.getText().toString();
                String password = forgetPassword.getText().toString();
                // Fields are checked in the order phone, code, password, and only the first empty
                // one is reported.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(ForgetActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(yanzhengma)) {
                    Toast.makeText(ForgetActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(password)) {
                    Toast.makeText(ForgetActivity.this, "请输入新密码", Toast.LENGTH_SHORT).show();
                } else {
                    showLoadingDialog("修改中......");
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", phone);
                    map.put("code", yanzhengma);
                    map.put("password", password);
                    // The reset goes through the presenter's getRegister with the REGISTER type,
                    // and getRequest treats that reply as the reset result.
                    commonPresenter.getRegister(Apiconfig.REGISTER, map);
                }
            }
        });
    }

    @Override
    public void getRequest(int type, Object... objects) {
        // The dialog is closed for both reply types, because both requests open it.
        dismissLoadingDialog();
        switch (type) {
            case Apiconfig.YANZHENGMA:
                YanZhengMaBean yanZhengMaBean = (YanZhengMaBean) objects[0];
                if (yanZhengMaBean.getCode() == 200) {
                    // A TimerTask runs on the Timer's own thread, so it only sends a message and
                    // leaves the view changes to mHandler.
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(1);
                        }
                    }, 1000, 1000);
                } else {
                    Toast.makeText(ForgetActivity.this, yanZhengMaBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.REGISTER:
                RegisterBean registerBean = (RegisterBean) objects[0];
                if (registerBean.getCode() == 200) {
                    Toast.makeText(ForgetActivity.this, "修改成功,请重新登录", Toast.LENGTH_SHORT).show();
                    // finish returns to whichever screen opened this one.
                    finish();
                } else {
                    Toast.makeText(ForgetActivity.this, registerBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void showError(Throwable e) {
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null if no code was ever requested. Cancelling it stops messages from reaching
        // the handler after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
