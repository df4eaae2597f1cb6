/*
 * Entry screen for signing in. initData first looks for a stored token; if one exists it copies it
 * into Config.TOKEN and opens MainActivity without touching any views. Otherwise it finds the
 * views and wires four buttons: phone-and-password login through the presenter, links to
 * registration and password reset, and a WeChat authorization request. A successful login reply
 * stores the token in the "data" preferences and in Config.TOKEN, then opens MainActivity in a
 * cleared task.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrebex.daydayhelp.MainActivity;
import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.base.Myapp;
import com.fenrebex.daydayhelp.bean.RegisterBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.config.Config;
import com.fenrebex.daydayhelp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Launcher: a saved token goes straight to MainActivity, otherwise phone and password log in
 * (code 2), or WeChat login through WXEntryActivity.
 */
public class LoginActivity extends CommonActivity<CommonPresenter> {
    /**
     * These are plain fields set by findViewById in initData, and they stay null when the
     * stored-token path returns early.
     */
    EditText loginPhone;
    EditText loginPassword;
    TextView loginTv;
    TextView loginRegister;
    TextView loginForget;
    TextView loginWechat;
    private CommonPresenter commonPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    @Override
    protected void initData() {
        // A non-null stored token skips the form completely, and the return below also skips the
        // view lookups.
        String token = Myapp.getShareToken();
        if (token != null) {
            // Config.TOKEN is set before MainActivity starts, so it is already available there.
            Config.TOKEN = token;
            startActivity(new Intent(this, MainActivity.class));
            // finish removes the login screen, so pressing back in MainActivity does not return
            // here.
            finish();
            return;
        }
        loginPhone = findViewById(R.id.login_phone);
        loginPassword = findViewById(R.id.login_password);
        loginTv = findViewById(R.id.login_tv);
        loginRegister = findViewById(R.id.login_register);
        loginForget = findViewById(R.id.login_forget);
        loginWechat = findViewById(R.id.login_wechat);
        loginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = loginPhone.getText().toString();
                String password = loginPassword.getText().toString();
                // The phone is checked before the password, and only the first empty field is
                // reported.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(LoginActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(password)) {
                    Toast.makeText(LoginActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else {
                    showLoadingDialog("登录中......");
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", phone);
                    map.put("password", password);
                    commonPresenter.getLogin(Apiconfig.LOGIN, map);
                }
            }
        });
        loginRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });
        loginForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetActivity.class));
            }
        });
        loginWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The API object is created and registered with the app id again on every click.
                IWXAPI api = WXAPIFactory.createWXAPI(LoginActivity.this, Apiconfig.APPID);
                api.registerApp(Apiconfig.APPID);
                // If the WeChat app is not installed, no request is sent and only a toast is
                // shown.
                if (api.isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req();
                    // The scope asks for the user's profile, and state is a fixed value that comes
                    // back with the authorization reply.
                    req.scope = "snsapi_userinfo";
                    req.state = "123";
                    api.sendReq(req);
                    // 0 = login, not the bind of an account already logged in (100).
                    WXEntryActivity.wechatCheck = 0;
                } else {
                    Toast.makeText(LoginActivity.this, "请安装微信", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void getRequest(int type, Object... objects) {
        if (type == Apiconfig.LOGIN) {
            // The dialog is closed before the code is checked, so it closes on both success and
            // failure.
            dismissLoadingDialog();
            RegisterBean registerBean = (RegisterBean) objects[0];
            if (registerBean.getCode() == 200) {
                SharedPreferences.Editor editor = getSharedPreferences("data", Context.MODE_PRIVATE).edit();
                // The reply's data is the token string, stored under "token". commit writes
                // synchronously, so the token is saved before MainActivity opens.
                editor.putString("token", registerBean.getData());
                editor.commit();
                Config.TOKEN = registerBean.getData();
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                // Clearing the task also removes any registration or reset screens left below this
                // one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                Toast.makeText(LoginActivity.this, registerBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showError(Throwable e) {
        // Errors only close the dialog; no message is shown.
        dismissLoadingDialog();
    }
}
