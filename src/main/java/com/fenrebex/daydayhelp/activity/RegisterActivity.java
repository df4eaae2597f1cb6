/*
 * Registers a user with a phone number, SMS code and password, then signs them in. Tapping the
 * code button posts the phone to the code endpoint; on code 200 it starts a Timer whose ticks
 * drive a 60-second countdown on that button through mHandler. Tapping register checks the three
 * fields and the phone pattern, posts them to the register endpoint, stores the returned token and
 * opens MainActivity on a fresh task. Both requests build their own Retrofit client and bypass the
 * presenter. The timer, countdown and handler are shared by the tick thread, the main thread and
 * onDestroy.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fenrebex.daydayhelp.MainActivity;
import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.api.NetServer;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.base.YanZhengMaBean;
import com.fenrebex.daydayhelp.bean.RegisterBean;
import com.fenrebex.daydayhelp.config.Config;
import com.fenrebex.daydayhelp.config.NetConfig;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RegisterActivity extends CommonActivity<CommonPresenter> {
    @BindView(R.id.register_back)
    ImageView registerBack;
    @BindView(R.id.register_phone)
    EditText registerPhone;
    @BindView(R.id.register_verficode)
    EditText registerVerficode;
    @BindView(R.id.register_yanzhengma)
    TextView registerYanzhengma;
    @BindView(R.id.register_password)
    EditText registerPassword;
    @BindView(R.id.register_tv)
    TextView registerTv;
    private CommonPresenter commonPresenter;
    /**
     * Phone pattern, applied only at registration: 11 digits, a leading 1, then a digit from 3 to
     * 9. For example, 13912345678 matches, while 12912345678 fails on its second digit and a
     * 10-digit number fails on length.
     */
    String regluPhone = "^1[3-9]\\d{9}$";
    /**
     * The countdown Timer. It stays null until the first successful code request.
     */
    private Timer timer;
    /**
     * Seconds left on the code button, read and changed only in handleMessage.
     */
    private int countdown = 60;
    /**
     * Created with the no-argument constructor on the thread that builds the activity, the main
     * thread. Messages sent from the Timer's own thread are therefore handled where views may be
     * changed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // At zero the timer stops and the button is re-enabled; otherwise the remaining
                // seconds are shown and the button stays disabled. Starting from 60, the first
                // tick one second after success shows 60s, the sixtieth tick shows 1s, and the
                // next tick finds 0.
                if (countdown == 0) {
                    timer.cancel();
                    registerYanzhengma.setText("重新获取");
                    registerYanzhengma.setEnabled(true);
                    countdown = 60;
                } else {
                    registerYanzhengma.setText(countdown + "s");
                    registerYanzhengma.setEnabled(false);
                }
                countdown--;
            }

        }
    };

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    @Override
    protected void initData() {
        registerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        registerYanzhengma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = registerPhone.getText().toString();
                // Only emptiness is checked before sending; the phone pattern is not applied to
                // code requests.
                if (!TextUtils.isEmpty(phone)) {
                    showLoadingDialog("获取中......");
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", phone);
                    // The map is serialised by JSONObject into the JSON request body, holding the
                    // typed phone and a type of 2.
                    map.put("type", 2);
                    RequestBody requestBody = RequestBody.create(
                            MediaType.parse("Content-Type, application/json"),
                            new JSONObject(map).toString());
                    // A Retrofit client with Gson and RxJava2 adapters is built against
                    // NetConfig.SERVERURL on every tap, independent of commonPresenter.
                    Retrofit retrofit = new Retrofit.Builder().baseUrl(NetConfig.SERVERURL).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
                    NetServer netServer = retrofit.create(NetServer.class);
                    // The call runs on the io scheduler and its callbacks run on the main thread,
                    // so the dialog, toast and timer code below may touch views.
                    netServer.yanzhengma(requestBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<YanZhengMaBean>() {
                                @Override
                                public void onSubscribe(Disposable disposable) {
                                }

                                @Override
                                public void onNext(YanZhengMaBean yanZhengMaBean) {
                                    // Only code 200 starts the countdown; any other code shows the
                                    // server's message and leaves the button enabled.
                                    if (yanZhengMaBean.getCode() == 200) {
                                        dismissLoadingDialog();
                                        // A new Timer is created on each success; an earlier one,
                                        // from a tap before its first tick, is cancelled first.
                                        if (timer != null) {
                                            timer.cancel();
                                        }
                                        timer = new Timer();
                                        TimerTask timerTask = new TimerTask() {
                                            @Override
                                            public void run() {
                                                mHandler.sendEmptyMessage(1);
                                            }
                                        };
                                        // The first tick comes after one second, then one per
                                        // second, each posting message 1 to mHandler.
                                        timer.schedule(timerTask, 1000, 1000);
                                    } else {
                                        dismissLoadingDialog();
                                        Toast.makeText(RegisterActivity.this, yanZhengMaBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    // On a network or parsing failure the dialog is closed and
                                    // nothing else is shown, so the user may tap again.
                                    if (throwable != null) {
                                        dismissLoadingDialog();
                                    }
                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                } else {
                    Toast.makeText(RegisterActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                }
            }
        });
        registerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = registerPhone.getText().toString();
                String yanzhengma = registerVerficode.getText().toString();
                String password = registerPassword.getText().toString();
                // Checks run in the order phone, code, password, then pattern, and only the first
                // failing one shows a toast. For example, an empty code with an empty password
                // reports only the missing code.
                if (!TextUtils.isEmpty(phone)) {
                    if (!TextUtils.isEmpty(yanzhengma)) {
                        if (!TextUtils.isEmpty(password)) {
                            Pattern pattern = Pattern.compile(regluPhone);
                            Matcher matcher = pattern.matcher(phone);
                            if (matcher.matches()) {
                                showLoadingDialog("注册中......");
                                Map<String, Object> map = new HashMap<>();
                                map.put("mobile", phone);
                                map.put("code", yanzhengma);
                                map.put("password", password);
                                RequestBody requestBody = RequestBody.create(
                                        MediaType.parse("Content-Type, application/json"),
                                        new JSONObject(map).toString());
                                Retrofit retrofit = new Retrofit.Builder().baseUrl(NetConfig.SERVERURL).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
                                NetServer netServer = retrofit.create(NetServer.class);
                                netServer.register(requestBody)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<RegisterBean>() {
                                            @Override
                                            public void onSubscribe(Disposable disposable) {

                                            }

                                            @Override
                                            public void onNext(RegisterBean registerBean) {
                                                // A 200 response carries the token in its data
                                                // field; other codes show the server message and
                                                // keep the user on this screen.
                                                if (registerBean.getCode() == 200) {
                                                    dismissLoadingDialog();
                                                    // The token goes both to the private "data"
                                                    // preferences, written synchronously with commit,
                                                    // and to Config.TOKEN for this process.
                                                    SharedPreferences sharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);
                                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                                    editor.putString("token", registerBean.getData());
                                                    editor.commit();
                                                    Config.TOKEN = registerBean.getData();
                                                    Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                                                    // NEW_TASK with CLEAR_TASK starts MainActivity on a
                                                    // fresh task, removing this screen and the ones
                                                    // under it, so back does not return to registration.
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(intent);
                                                } else {
                                                    dismissLoadingDialog();
                                                    Toast.makeText(RegisterActivity.this, registerBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable throwable) {
                                                if (throwable != null) {
                                                    dismissLoadingDialog();
                                                }
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });

                            } else {
                                Toast.makeText(RegisterActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(RegisterActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(RegisterActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(RegisterActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a running countdown from posting to mHandler after the activity is
        // gone. timer is null if no code was ever sent successfully.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    /**
     * Left empty because both requests are handled in their own observers rather than through the
     * presenter.
     */
    @Override
    public void getRequest(int type, Object... object) {

    }

    @Override
    public void showError(Throwable e) {

    }
}
