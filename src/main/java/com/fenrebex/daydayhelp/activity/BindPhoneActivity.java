/*
 * Binds a phone number to an account in two steps: the user requests an SMS code, then submits the
 * number, the code and the "key" extra from the launching Intent. Each tap builds its own Retrofit
 * client, runs the call on an IO thread and handles the reply on the main thread. A successful
 * code request starts a 60-second countdown on the code button, driven by a Timer that posts ticks
 * to the Handler. A 200 reply to the bind stores the returned token and restarts the app at
 * MainActivity. A -3 reply to either call opens RegisterActivity, and any other code shows the
 * server's message.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fenrebex.daydayhelp.MainActivity;
import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.api.NetServer;
import com.fenrebex.daydayhelp.base.BasePresenter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.YanZhengMaBean;
import com.fenrebex.daydayhelp.bean.CheckBean;
import com.fenrebex.daydayhelp.config.Config;
import com.fenrebex.daydayhelp.config.NetConfig;

import io.reactivex.Observable;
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

public class BindPhoneActivity extends CommonActivity {
    @BindView(R.id.bind_back)
    ImageView bindBack;
    @BindView(R.id.bind_phone)
    EditText bindPhone;
    @BindView(R.id.bind_verficode)
    EditText bindVerficode;
    @BindView(R.id.bind_yanzhengma)
    TextView bindYanzhengma;
    @BindView(R.id.bind_tv)
    TextView bindTv;

    /**
     * Set only when a code request succeeds. The Handler receives ticks only after that, so its
     * cancel call always finds a Timer.
     */
    private Timer timer;
    /**
     * Seconds left on the code button, shared between the Handler ticks and the reset to 60.
     */
    int countdown = 60;
    /**
     * Requires exactly 11 digits: a 1, then a digit from 3 to 9, then nine more. For example,
     * 13900000000 matches and 12900000000 does not. It is checked only when binding, not when a
     * code is requested.
     */
    String regluPhone = "^1[3-9]\\d{9}$";


    /**
     * Created on the main thread during construction, so tick messages sent from the Timer thread
     * are handled there, where the button may be changed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Ticks show 60s, 59s … 1s, one per second; the tick after 1s finds 0, cancels the
            // Timer and re-enables the button with the retry label. The decrement below also runs
            // after the reset, so the field holds 59 when the next countdown starts.
            if (msg.what == 1) {
                if (countdown == 0) {
                    timer.cancel();
                    bindYanzhengma.setText("重新获取");
                    bindYanzhengma.setEnabled(true);
                    countdown = 60;

                } else {
                    bindYanzhengma.setText(countdown + "s");
                    bindYanzhengma.setEnabled(false);
                }
                countdown--;
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Read once and captured by the bind listener, which sends it unchanged with every bind
        // request.
        Intent intent = getIntent();
        String key = intent.getStringExtra("key");
        bindBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Requesting a code only checks that the number field is non-empty; its format is not
        // validated here.
        bindYanzhengma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = bindPhone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    showLoadingDialog("获取中......");
                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put("mobile", phone);
                    hashMap.put("type", 1);
                    JSONObject jsonObject = new JSONObject(hashMap);
                    String json = jsonObject.toString();
                    RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), json);
                    // A new client is built per tap: Gson turns the reply into a YanZhengMaBean
                    // and the RxJava2 adapter returns the call as an Observable.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(NetConfig.SERVERURL)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    NetServer netService = retrofit.create(NetServer.class);

                    Observable<YanZhengMaBean> observable = netService.yanzhengma(body);
                    // The request runs on an IO thread, while onNext and onError run on the main
                    // thread, so they can touch views and the dialog directly.
                    observable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<YanZhengMaBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(YanZhengMaBean bean) {
                                    // Each branch dismisses the loading dialog itself; only code
                                    // 200 starts the countdown.
                                    if (bean.getCode() == 200) {
                                        dismissLoadingDialog();
                                        // A new Timer is made per successful request, replacing
                                        // the field; an earlier one, from a tap before the first
                                        // tick disabled the button, is cancelled first.
                                        if (timer != null) {
                                            timer.cancel();
                                        }
                                        timer = new Timer();
                                        TimerTask task = new TimerTask() {
                                            @Override
                                            public void run() {
                                                mHandler.sendEmptyMessage(1);//发送一个空消息给handler
                                            }
                                        };
                                        // The first tick arrives 1000 ms after the reply. The
                                        // Timer thread only posts messages and never touches
                                        // views.
                                        timer.schedule(task, 1000, 1000);//每秒更新一次倒计时
                                    } else if (bean.getCode() == -3) {
                                        // Code -3 replaces this screen with RegisterActivity and
                                        // shows a toast asking the user to register first.
                                        dismissLoadingDialog();
                                        Intent intent1 = new Intent(BindPhoneActivity.this, RegisterActivity.class);
                                        startActivity(intent1);
                                        finish();
                                        Toast.makeText(BindPhoneActivity.this, "请先进行注册", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Any other code shows the server's message text, and the
                                        // button stays enabled.
                                        dismissLoadingDialog();
                                        Toast.makeText(BindPhoneActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure the dialog is dismissed and a short message
                                    // is shown.
                                    if (e != null) {
                                        dismissLoadingDialog();
                                        Toast.makeText(BindPhoneActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    // An empty number gets a prompt and no request is sent.
                    Toast.makeText(BindPhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Before sending, binding checks in order that the number is non-empty, the code is
        // non-empty and the number matches regluPhone. Each failed check shows its own toast and
        // sends nothing.
        bindTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = bindPhone.getText().toString();
                String verficode = bindVerficode.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    if (!TextUtils.isEmpty(verficode)) {
                        // The pattern is compiled on each tap. matches() requires the whole string
                        // to fit, so spaces or a country prefix fail.
                        Pattern pm = Pattern.compile(regluPhone);
                        Matcher m = pm.matcher(phone);
                        if (m.matches()) {
                            showLoadingDialog("绑定中......");
                            // The JSON body carries three fields: mobile, verification and key.
                            Map<String, Object> hashMap = new HashMap<>();
                            hashMap.put("mobile", phone);
                            hashMap.put("verification", verficode);
                            hashMap.put("key",key);
                            JSONObject jsonObject = new JSONObject(hashMap);
                            String json = jsonObject.toString();
                            RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), json);
                            Retrofit retrofit = new Retrofit.Builder()
                                    .baseUrl(NetConfig.SERVERURL)
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                    .build();
                            NetServer netService = retrofit.create(NetServer.class);

                            // Gson turns the reply into a CheckBean whose data field carries the
                            // token.
                            Observable<CheckBean> observable = netService.bindPhone(body);
                            observable.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<CheckBean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(CheckBean bean) {
                                            if (bean.getCode() == 200) {
                                                dismissLoadingDialog();
                                                // commit() writes synchronously, so the token is on
                                                // disk under "token" in the "data" preferences
                                                // before MainActivity starts. Config.TOKEN holds the
                                                // same value for code that reads it in memory.
                                                SharedPreferences.Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
                                                editor.putString("token", bean.getData());
                                                editor.commit();
                                                Config.TOKEN = bean.getData();
                                                Log.i("token", "getRequest: token saved");
                                                Intent intent1 = new Intent(BindPhoneActivity.this, MainActivity.class);
                                                // NEW_TASK with CLEAR_TASK empties the task,
                                                // removing this and every activity below it, so Back
                                                // does not return here.
                                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(intent1);
                                            } else if(bean.getCode() == -3){
                                                // A -3 reply on bind opens registration without a
                                                // toast.
                                                dismissLoadingDialog();
                                                Intent intent = new Intent(BindPhoneActivity.this, RegisterActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }else {
                                                dismissLoadingDialog();
                                                Toast.makeText(BindPhoneActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // On a failed bind only the dialog is dismissed; no
                                            // message is shown.
                                            if (e != null) {
                                                dismissLoadingDialog();
                                            }
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        } else {

                            Toast.makeText(BindPhoneActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(BindPhoneActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(BindPhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Empty: this screen makes its requests directly and handles replies in its own observers, and
     * getPresenter gives no presenter.
     */
    @Override
    public void getRequest(int requestCode, Object... obj) {

    }

    @Override
    public void showError(Throwable e) {

    }

    /**
     * Cancelling stops the Timer thread, so no more tick messages reach the Handler once the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
