/*
 * Builds a WeChat PayReq by copying each order field from the server's bean unchanged. It then
 * sends the request through an IWXAPI created and registered under Apiconfig.APPID.
 */
package com.fenrebex.daydayhelp.utils;

import android.content.Context;

import com.fenrebex.daydayhelp.bean.WeChatPayBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands a server-made WeChat pay order to the WeChat app; the result comes back to
 * WXPayEntryActivity.
 */
public class WxapiUtils {

    public static void getWxPay(Context context, WeChatPayBean.DataBean data) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Apiconfig.APPID);
        // The api is registered under Apiconfig.APPID, while the request carries the appid the
        // server put in the order. The two values are not compared here.
        api.registerApp(Apiconfig.APPID);
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        api.sendReq(req);
    }
}
