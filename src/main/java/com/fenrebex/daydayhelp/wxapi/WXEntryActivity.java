/*
 * Receives WeChat's callbacks through IWXAPI.handleIntent. For a successful SendAuth answer, it
 * posts the code to the server on the io scheduler and acts on the CheckBean on the main thread.
 * Two pieces of static state steer the work. wechatCheck picks bind or login at the moment the
 * answer arrives. The listener is shared by every instance. Each reply and each error ends by
 * finishing the screen, so it never stays open after WeChat answers.
 */
package com.fenrebex.daydayhelp.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.fenrebex.daydayhelp.MainActivity;
import com.fenrebex.daydayhelp.activity.BindPhoneActivity;
import com.fenrebex.daydayhelp.base.HttpManager;
import com.fenrebex.daydayhelp.bean.CheckBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.config.Config;
import com.fenrebex.daydayhelp.config.NetConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * WeChat's answers to SendAuth and share requests. An auth code either binds WeChat to the
 * logged-in account (wechatCheck 100, app/user/bindwx, then 10086 to the listener) or logs in
 * (app/user/login/wx): a token opens MainActivity, 201 (not bound) opens BindPhoneActivity with
 * the key in data.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Read once per answer in onResp. The value 100 means bind to the signed-in account, and any
     * other value means log in. Being static, it keeps its value across instances until it is
     * reassigned.
     */
    public static int wechatCheck;
    public static int wechatShareCheck;
    /**
     * Static, so whichever instance handles the answer reports to the one registered listener. It
     * may be null, which onNext checks before calling it.
     */
    private static OnResponseBodyListener listener;
    private IWXAPI api;

    public interface OnResponseBodyListener {
        void getData(int code);
    }

    /**
     * Replaces any earlier listener. The registered listener gets 10086 after a successful bind.
     */
    public static void getResponseBody(OnResponseBodyListener l) {
        listener = l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Apiconfig.APPID, false);
        // handleIntent dispatches to onReq or onResp. When it returns false, the screen closes at
        // once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest callback when this activity is
        // reused for another answer.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Share answers and cancelled or denied logins close without a network call. Only a
        // successful auth answer carries a code to send.
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The cast relies on the COMMAND_SENDAUTH check above.
        map.put("code", ((SendAuth.Resp) resp).code);
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(map).toString());
        // Captured as final so the observer acts in the mode that chose the request. This holds
        // even if wechatCheck changes before the reply arrives.
        final boolean bind = wechatCheck == 100;
        // Bind mode sends the current Config.TOKEN along with the code. Login mode sends the code
        // alone.
        Observable<CheckBean> observable = bind
                ? HttpManager.getHttpManager().getNetService(NetConfig.SERVERURL).onekeybindwx(Config.TOKEN, body)
                : HttpManager.getHttpManager().getNetService(NetConfig.SERVERURL).bindwx(body);
        // The request runs on the io scheduler and onNext runs on the main thread, where the
        // toasts and startActivity calls happen.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CheckBean bean) {
                        if (bind) {
                            if (bean.getCode() == 200) {
                                if (listener != null) {
                                    listener.getData(10086);
                                }
                                Toast.makeText(WXEntryActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(WXEntryActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else if (bean.getCode() == 200) {
                            // commit() writes synchronously, so the token is stored before
                            // MainActivity starts. Config.TOKEN is set as well, for reads made in
                            // this process.
                            SharedPreferences.Editor editor = getSharedPreferences("data", Context.MODE_PRIVATE).edit();
                            editor.putString("token", bean.getData());
                            editor.commit();
                            Config.TOKEN = bean.getData();
                            Intent intent = new Intent(WXEntryActivity.this, MainActivity.class);
                            // NEW_TASK together with CLEAR_TASK drops the existing back stack, so
                            // MainActivity becomes the only screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (bean.getCode() == 201) {
                            startActivity(new Intent(WXEntryActivity.this, BindPhoneActivity.class).putExtra("key", bean.getData()));
                        } else {
                            Toast.makeText(WXEntryActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        // Reached after every code in both modes, once any toast or new screen has
                        // been started.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure closes the screen without any message.
                        finish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
