/*
 * Receives WeChat's callbacks the same way the login entry screen does, but reacts only to pay
 * answers. A success sends 10010 to the static listener and shows one toast. Any other errCode
 * shows a different toast. Every answer, of any type, then closes the screen.
 */
package com.fenrebex.daydayhelp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.fenrebex.daydayhelp.config.Apiconfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's answer to a PayReq (WxapiUtils.getWxPay): paid reports 10010 to the listener the paying
 * screen registered.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Static and replaced on each registration. When it is null, a successful payment only shows
     * the toast.
     */
    private static OnResponseBodyListener listener;
    private IWXAPI api;

    public interface OnResponseBodyListener {
        void getData(int code);
    }

    public static void getResponseBody(OnResponseBodyListener l) {
        listener = l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Apiconfig.APPID, false);
        // An intent that handleIntent does not accept closes the screen at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Answers of any other type skip both toasts and go straight to finish().
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                if (listener != null) {
                    listener.getData(10010);
                }
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
