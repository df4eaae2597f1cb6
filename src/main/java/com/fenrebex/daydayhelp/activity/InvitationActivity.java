/*
 * Builds a carousel of invitation posters and shares the visible poster to WeChat. initData
 * fetches poster data through its own Retrofit call, inflates three pages that each pair a bundled
 * background with the returned QR image, and sets them on the ViewPager; the share buttons
 * screenshot the adapter's current page and send it as an image message. weChatShare then sets the
 * static WXEntryActivity.wechatShareCheck according to the "id" extra. When onResume sees the
 * value 50, it reports the invitation task through the presenter, and a code 200 reply in
 * getRequest resets the flag to 0. Leaving the screen returns result 150 when id is 15 and 10003
 * otherwise.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.InvitVpAdapter;
import com.fenrebex.daydayhelp.api.NetServer;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.NewTaskUpdateBean;
import com.fenrebex.daydayhelp.bean.YaoQingBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.config.Config;
import com.fenrebex.daydayhelp.config.NetConfig;
import com.fenrebex.daydayhelp.utils.ViewPagerScaleTransformer;
import com.fenrebex.daydayhelp.wxapi.WXEntryActivity;
import com.bumptech.glide.Glide;
import com.switfpass.pay.utils.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class InvitationActivity extends CommonActivity<CommonPresenter> {

    @BindView(R.id.invit_back)
    ImageView invitBack;
    @BindView(R.id.invit_vp)
    ViewPager invitVp;
    @BindView(R.id.invit_wechat)
    ImageView invitWechat;
    @BindView(R.id.invit_firendcircle)
    ImageView invitFirendcircle;
    private Intent intent;
    private IWXAPI wxapi;
    private InvitVpAdapter invitVpAdapter;
    /**
     * Holds the "id" extra, which is 0 if absent. Values 10 and 15 decide the flag that is set
     * after sharing, and 15 also selects result code 150 instead of 10003.
     */
    private int id;
    /**
     * Side length in pixels of the square thumbnail attached to each share.
     */
    private int THUMB_SIZE = 150;
    private CommonPresenter commonPresenter;
    // The poster request; disposed in onDestroy so a late reply does not reach this screen.
    private Disposable yaoqingDisposable;

    @Override
    protected int getLayout() {
        return R.layout.activity_invitation;
    }

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // weChatShare stores 50 when id is 10, so the task update is sent when this screen resumes
        // after such a share, for example on return from WeChat. Because the flag is static and
        // only a code 200 reply resets it, each resume resends the update until one succeeds.
        if (WXEntryActivity.wechatShareCheck == 50) {
            Map<String, String> map = new HashMap<>();
            map.put("action", "invitation");
            commonPresenter.getNewTaskUpdate(Apiconfig.NEWTASKUPDATE, map);
        }
    }

    @Override
    protected void initData() {
        intent = getIntent();
        id = intent.getIntExtra("id", 0);
        // Sets a 15-pixel gap between pages. An offscreen limit of 3 with only three pages keeps
        // every poster inflated, so the current page is always a fully built view.
        invitVp.setPageMargin(15);
        invitVp.setOffscreenPageLimit(3);
        // This Retrofit instance is built here rather than through the presenter. It parses JSON
        // with Gson and returns RxJava 2 observables.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetConfig.SERVERURL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // The call runs on the io scheduler and delivers its result on the main thread, which the
        // view inflation and Glide calls in onNext require.
        retrofit.create(NetServer.class)
                .yaoqing(Config.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<YaoQingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        yaoqingDisposable = d;
                    }

                    @Override
                    public void onNext(YaoQingBean yaoQingBean) {
                        // Pages are built only for code 200 with non-null data. Any other reply
                        // leaves the pager empty, shows no message and leaves the adapter null.
                        if (yaoQingBean.getCode() == 200 && yaoQingBean.getData() != null) {
                            List<View> views = new ArrayList<>();
                            // For i = 0, 1 and 2, the background is looked up by name as
                            // share_bg1, share_bg2 and share_bg3. Every page loads the same
                            // returned path as its QR image.
                            for (int i = 0; i < 3; i++) {
                                View view = LayoutInflater.from(InvitationActivity.this).inflate(R.layout.item_invit, null);
                                ImageView imageBg = view.findViewById(R.id.invit_img);
                                ImageView imageErweima = view.findViewById(R.id.invit_erweima);
                                Resources resources = getResources();
                                int bgId = resources.getIdentifier("share_bg" + (i + 1), "drawable", getPackageName());
                                Glide.with(InvitationActivity.this).load(yaoQingBean.getData().getPath()).into(imageErweima);
                                imageBg.setImageResource(bgId);
                                views.add(view);
                            }
                            // The adapter exists only after a successful response; a share
                            // click before then, or after a failed request, does nothing.
                            invitVpAdapter = new InvitVpAdapter(views);
                            invitVp.setPageTransformer(false, new ViewPagerScaleTransformer());
                            invitVp.setAdapter(invitVpAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only logs and shows a "fetch failed" toast.
                        // The adapter stays null, so both share buttons then do nothing.
                        Log.i("invitation", "onError: =======" + e.toString());
                        Toast.makeText(InvitationActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Registers the app with WeChat under Apiconfig.APPID, before any share button can send a
        // request.
        wxapi = WXAPIFactory.createWXAPI(InvitationActivity.this, Apiconfig.APPID);
        wxapi.registerApp(Apiconfig.APPID);
        invitBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // id 15 returns result 150 and every other id returns 10003; onKeyDown applies the
                // same rule for the back key.
                if (id == 15) {
                    setResult(150, intent);
                    finish();
                } else {
                    setResult(10003, intent);
                    finish();
                }
            }
        });
        invitWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks that WeChat is installed before touching the adapter; if it is not, a
                // toast asks the user to install it.
                if (wxapi.isWXAppInstalled()) {
                    if (invitVpAdapter == null) {
                        return;
                    }
                    // Screenshots the page the adapter reports as current and shares it to scene
                    // 0, a chat. The moments button below differs only in sending to scene 1.
                    Bitmap bitmap = captureView(invitVpAdapter.getmCurrentView());
                    weChatShare(bitmap, 0);
                } else {
                    Toast.makeText(InvitationActivity.this, "请安装微信", Toast.LENGTH_SHORT).show();
                }
            }
        });
        invitFirendcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wxapi.isWXAppInstalled()) {
                    if (invitVpAdapter == null) {
                        return;
                    }
                    Bitmap bitmap = captureView(invitVpAdapter.getmCurrentView());
                    weChatShare(bitmap, 1);
                } else {
                    Toast.makeText(InvitationActivity.this, "请安装微信", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Wraps the bitmap as a WeChat image message with a THUMB_SIZE by THUMB_SIZE thumbnail and
     * sends it to the given scene. The full bitmap is recycled right after the thumbnail is made,
     * so callers must not use it afterwards. After the send, id 10 sets the shared flag to 50,
     * which onResume acts on, and id 15 sets it to 15, a value this class does not check. Any
     * other id leaves the flag unchanged.
     */
    private void weChatShare(Bitmap bitmap, int type) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is "img" followed by the current time in milliseconds.
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = type;
        wxapi.sendReq(req);
        if (id == 10) {
            WXEntryActivity.wechatShareCheck = 50;
        } else if (id == 15) {
            WXEntryActivity.wechatShareCheck = 15;
        }
    }

    /**
     * Returns the millisecond time as text when type is null; otherwise it appends that time to
     * type.
     */
    private String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void getRequest(int code, Object... objs) {
        // Only the task-update reply is handled, and objs[0] must be a NewTaskUpdateBean. A code
        // of 200 resets the flag so that later resumes stop resending the update.
        if (code == Apiconfig.NEWTASKUPDATE) {
            NewTaskUpdateBean taskUpdateBean = (NewTaskUpdateBean) objs[0];
            if (taskUpdateBean.getCode() == 200) {
                WXEntryActivity.wechatShareCheck = 0;
            }
        }
    }

    /**
     * Copies the view's drawing cache into a new bitmap, so the copy survives destroyDrawingCache.
     * The view must already be laid out, and drawing cache stays enabled on it afterwards.
     */
    public static Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap screenshot = Bitmap.createBitmap(view.getDrawingCache());
        view.destroyDrawingCache();
        return screenshot;
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending poster reply from reaching views after destruction. The field
        // is set when initData subscribes, so it is null only if initData never ran.
        if (yaoqingDisposable != null) {
            yaoqingDisposable.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back-key press behaves like the back icon: result 150 for id 15 and 10003 otherwise,
        // and the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (id == 15) {
                setResult(150, intent);
                finish();
                return true;
            } else {
                setResult(10003, intent);
                finish();
                return true;
            }
        }
        // Other keys, and the back key's ACTION_UP, go to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
