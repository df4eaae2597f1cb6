/*
 * Shows an invite screen with two tabs, a copyable text and a QR code image, both filled from one
 * network reply. initData wires every click listener and starts the request, whose reply is
 * delivered on the main thread and written into the bound views. The Disposable kept from that
 * request is the one piece of state shared with onDestroy. The tab handlers only swap visibility
 * and colours, so each tab's content is loaded once and afterwards merely shown or hidden.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.api.NetServer;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.YaoQingBean;
import com.fenrebex.daydayhelp.config.Config;
import com.fenrebex.daydayhelp.config.NetConfig;
import com.bumptech.glide.Glide;

import butterknife.BindView;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NewShareActivity extends CommonActivity<CommonPresenter> {


    private CommonPresenter commonPresenter;
    @BindView(R.id.newshare_back)
    ImageView newshareBack;//返回
    @BindView(R.id.newshare_friend)
    ImageView newshareFriend;
    @BindView(R.id.newshare_wenan)
    TextView newshareWenan;
    @BindView(R.id.newshare_v1)
    View newshareV1;
    @BindView(R.id.newshare_img)
    TextView newshareImg;
    @BindView(R.id.newshare_v2)
    View newshareV2;
    @BindView(R.id.newshare_tv)
    TextView newshareTv;
    @BindView(R.id.newshare_r)
    RelativeLayout newshareR;
    @BindView(R.id.wenan_copy)
    Button wenanCopy;//复制文案
    @BindView(R.id.newshare_erweima)
    ImageView newshareErweima;//二维码图片
    @BindView(R.id.erweima_get)
    Button erweimaGet;//获取二维码
    // The QR request; disposed in onDestroy so a late reply does not reach this screen.
    private Disposable yaoqingDisposable;

    /**
     * Creates a new presenter on each call, keeps it in commonPresenter and also returns it.
     */
    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    /**
     * Left empty: this screen makes its one request directly through Retrofit in initData, not
     * through the presenter, so no presenter result is handled here.
     */
    @Override
    public void getRequest(int requestCode, Object... args) {

    }

    @Override
    protected void initData() {
        //文案
        newshareR.setVisibility(View.VISIBLE);
        // Starts in the text tab state, with the text panel and copy button shown. The QR views
        // keep whatever visibility the layout gives them until a tab is clicked.
        wenanCopy.setVisibility(View.VISIBLE);

        newshareBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //获取二维码
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetConfig.SERVERURL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // The Retrofit instance built just above uses Gson to parse replies and the RxJava2 call
        // adapter, which lets NetServer methods return an Observable. Without that adapter the
        // yaoqing call could not be created with this return type.
        NetServer netServer = retrofit.create(NetServer.class);
        Observable<YaoQingBean> yaoqing = netServer.yaoqing(Config.TOKEN);
        // The request runs on the io scheduler and its callbacks run on the main thread, which
        // onNext needs because it touches views and starts Glide.
        yaoqing.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<YaoQingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        yaoqingDisposable = d;
                    }

                    @Override
                    public void onNext(YaoQingBean yaoQingBean) {
                        // Only a reply with code 200 and non-null data changes the screen. Any
                        // other code is dropped without a message, so the QR image and the text
                        // keep their layout contents.
                        if (yaoQingBean.getCode() == 200) {
                            if (yaoQingBean.getData() != null) {
                                //生成的二维码
                                Glide.with(NewShareActivity.this).load(yaoQingBean.getData().getPath()).into(newshareErweima);
                                //文案
                                newshareTv.setText("[天天帮客]拿着手机做赏金任务，1元提现秒到账，在家躺着也赚钱" + yaoQingBean.getData().getContent());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures are only logged under the tag "invitation".
                        // The user sees nothing, and the image and text stay unfilled.
                        Log.i("invitation", "onError: =======" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        //我的徒弟
        newshareFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens TuDiActivity with no extras.
                Intent intent = new Intent(NewShareActivity.this, TuDiActivity.class);
                startActivity(intent);
            }
        });
        //文字
        newshareWenan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting the text tab: this label turns #FE6715 with an orange underline, and
                // the image tab goes back to #545454 with a white underline. The text panel and
                // copy button then replace the QR image and its button.
                newshareWenan.setTextColor(Color.parseColor("#FE6715"));
                newshareV1.setBackgroundResource(R.color.orange);
                newshareImg.setTextColor(Color.parseColor("#545454"));
                newshareV2.setBackgroundResource(R.color.white);
                newshareR.setVisibility(View.VISIBLE);
                wenanCopy.setVisibility(View.VISIBLE);
                newshareErweima.setVisibility(View.GONE);
                erweimaGet.setVisibility(View.GONE);
            }
        });
        //图片
        newshareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the text tab handler. The two must be changed together, so that
                // exactly one tab stays highlighted and only its content group is visible.
                newshareWenan.setTextColor(Color.parseColor("#545454"));
                newshareV1.setBackgroundResource(R.color.white);
                newshareImg.setTextColor(Color.parseColor("#FE6715"));
                newshareV2.setBackgroundResource(R.color.orange);
                newshareR.setVisibility(View.GONE);
                wenanCopy.setVisibility(View.GONE);
                newshareErweima.setVisibility(View.VISIBLE);
                erweimaGet.setVisibility(View.VISIBLE);
            }
        });
        //复制
        wenanCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever newshareTv holds at the moment of the click. Before the reply
                // fills it, that is the layout's own text, not the invite text.
                copyTextToClipboard(newshareTv.getText().toString());
                Toast.makeText(NewShareActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
        //获取图片二维码
        erweimaGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button does not show a QR code itself; it opens InvitationActivity.
                Intent intent = new Intent(NewShareActivity.this, InvitationActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Posts the clipboard write through runOnUiThread, so it can be called from any thread. From
     * the click handler it runs at once, because runOnUiThread runs the action immediately when
     * already on the UI thread, and that happens before the toast appears. "playerId" is only the
     * ClipData label; the copied content is the text.
     */
    public void copyTextToClipboard(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("playerId", text);
                clipboard.setPrimaryClip(clip);

            }
        });

    }

    /**
     * Empty: errors from this screen's own request go to the Observer's onError instead.
     */
    @Override
    public void showError(Throwable e) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_share;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers onDestroy arriving before the request has subscribed, while the
        // field is still unset.
        if (yaoqingDisposable != null) {
            yaoqingDisposable.dispose();
        }
    }
}
