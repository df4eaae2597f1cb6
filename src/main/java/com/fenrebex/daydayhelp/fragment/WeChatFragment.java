/*
 * Shows the state of the user's WeChat QR code image and drives account binding and image upload.
 * The profile request (INFO) is sent when the presenter is created, and again whenever the WeChat
 * entry listener reports 10086. Its reply decides whether the bind button shows and which of four
 * review states the upload image, result badge and save button take. Uploading picks a gallery
 * image, sends it through the presenter and, on success, stores the returned id in a static field
 * of ZhangHuActivity. The save button either resets the rejected state or moves ZhangHuActivity's
 * static pager to page 1 once the placeholder has been replaced.
 */
package com.fenrebex.daydayhelp.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.activity.ZhangHuActivity;
import com.fenrebex.daydayhelp.base.BaseFragment;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.InfoBean;
import com.fenrebex.daydayhelp.bean.UploadBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.utils.FileUtils;
import com.fenrebex.daydayhelp.wxapi.WXEntryActivity;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * 功能:微信
 */
public class WeChatFragment extends BaseFragment<CommonPresenter> {
    @BindView(R.id.wechat_shangchuan)
    ImageView wechatShangchuan;
    @BindView(R.id.wechat_yuanyin)
    TextView wechatYuanyin;
    @BindView(R.id.onekey_bangding)
    TextView onekeyBangding;
    @BindView(R.id.baocun)
    TextView baocun;
    @BindView(R.id.shilitu)
    ImageView shilitu;
    @BindView(R.id.shilitv)
    TextView shilitv;
    Unbinder unbinder;
    @BindView(R.id.r_result)
    RelativeLayout rResult;
    @BindView(R.id.img_result)
    ImageView imgResult;
    /**
     * Created in getPresenter and used by the handler, the upload and the INFO refetch, so each of
     * those needs getPresenter to have run first.
     */
    private CommonPresenter commonPresenter;
    private StringBuffer sb;
    // Path of the picked image, shown once its upload has returned an id.
    private String pickedPath;

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a thread whose only work is to post message 1. The handler then sets
        // the WeChat listener on its own thread, so the listener is registered again on every
        // resume.
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the fragment. Message 1 is the only one it acts on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                WXEntryActivity.getResponseBody(new WXEntryActivity.OnResponseBodyListener() {
                    @Override
                    public void getData(int data) {
                        // Only the value 10086 from the WeChat entry listener triggers a profile
                        // refetch, whose reply updates the bind button and review state. Any other
                        // value is ignored.
                        if (data == 10086) {
                            commonPresenter.getInfo(Apiconfig.INFO);
                        }
                    }
                });

            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.fragment_wechat;
    }

    @Override
    protected CommonPresenter getPresenter() {
        //信息
        commonPresenter = new CommonPresenter();
        // The first profile request goes out as soon as the presenter is built, and its reply
        // comes back through getRequest with the INFO flag.
        commonPresenter.getInfo(Apiconfig.INFO);
        return commonPresenter;
    }

    @Override
    protected void initView() {
        sb = new StringBuffer();

        //保存
        baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label compared here is the one set by status 2, so this branch undoes that
                // state. It restores the status -1 layout, re-enables picking and puts back the
                // button's first label.
                if (baocun.getText().toString().equals("重新上传")) {//重新上传
                    shilitu.setVisibility(View.VISIBLE);
                    shilitv.setVisibility(View.VISIBLE);
                    rResult.setVisibility(View.GONE);
                    wechatShangchuan.setEnabled(true);
                    wechatYuanyin.setText("");

                    wechatShangchuan.setImageResource(R.drawable.shangchuan);
                    baocun.setText("下一步");
                } else {
                    boolean isEqual;
                    // Blocks moving on while the upload view still shows the placeholder drawable.
                    // After a successful upload the picked image replaces it, and the check then
                    // fails.
                    isEqual = ImageCompare(wechatShangchuan, R.drawable.shangchuan);
                    if (isEqual) {
                        Toast.makeText(getActivity(), "请选择收款码", Toast.LENGTH_SHORT).show();
                    } else {
                        // Switches the account activity's static pager to its second page, so
                        // ZhangHuActivity must already have set that field.
                        ZhangHuActivity.zhanghuVp.setCurrentItem(1);
                    }
                }

            }
        });
        //一件绑定
        onekeyBangding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new API object is created and registered with the app id on each tap. When
                // WeChat is not installed, only a toast is shown.
                final IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), Apiconfig.APPID);
                api.registerApp(Apiconfig.APPID);
                boolean isWXAppInstalled = api.isWXAppInstalled();
                if (isWXAppInstalled) {
                    // The request asks for the userinfo scope with a fixed state value. The
                    // fragment learns of the outcome only through the listener registered in the
                    // handler.
                    SendAuth.Req req = new SendAuth.Req();
                    //授权读取用户信息
                    req.scope = "snsapi_userinfo";
                    //自定义信息
                    req.state = "123";
                    //向微信发送请求
                    api.sendReq(req);
                    // Set only after the request has been sent, never when WeChat is missing.
                    WXEntryActivity.wechatCheck = 100;
                } else {
                    Toast.makeText(getActivity(), "请安装微信", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public void getRequest(int flag, Object... args) {
        switch (flag) {
            case Apiconfig.INFO:// 信息
                InfoBean infoBean = (InfoBean) args[0];
                // A null bean is ignored silently, and a code other than 200 shows the server
                // message instead.
                if (infoBean != null) {
                    if (infoBean.getCode() == 200) {
                        // A non-empty openId means an account is already bound, so the bind button
                        // is hidden. It shows again if a later reply has none.
                        if (!TextUtils.isEmpty(infoBean.getData().getOpenId())) {
                            onekeyBangding.setVisibility(View.GONE);
                        } else {
                            onekeyBangding.setVisibility(View.VISIBLE);
                        }
                        // Status -1 restores the empty upload layout. Statuses 0 and 1 show the
                        // stored QR image as pending or approved, with picking disabled and the
                        // save button hidden. Status 2 shows it as rejected, keeps the button and
                        // relabels it for re-upload. Any other value leaves the views as they
                        // were.
                        switch (infoBean.getData().getQrCodeStatus()) {
                            case -1:
                                shilitu.setVisibility(View.VISIBLE);
                                shilitv.setVisibility(View.VISIBLE);
                                rResult.setVisibility(View.GONE);
                                wechatShangchuan.setEnabled(true);
                                wechatYuanyin.setText("");
                                baocun.setVisibility(View.VISIBLE);
                                wechatShangchuan.setImageResource(R.drawable.shangchuan);
                                break;
                            case 0:
                                shilitu.setVisibility(View.GONE);
                                shilitv.setVisibility(View.GONE);
                                rResult.setVisibility(View.VISIBLE);
                                imgResult.setImageResource(R.drawable.examine);
                                wechatYuanyin.setText("审核中...");
                                wechatShangchuan.setEnabled(false);
                                baocun.setVisibility(View.GONE);
                                Glide.with(getActivity()).load(infoBean.getData().getWeixinQrcodePath()).into(wechatShangchuan);
                                break;
                            case 1:
                                shilitu.setVisibility(View.GONE);
                                shilitv.setVisibility(View.GONE);
                                rResult.setVisibility(View.VISIBLE);
                                imgResult.setImageResource(R.drawable.success);
                                wechatYuanyin.setText("审核通过");
                                baocun.setVisibility(View.GONE);
                                wechatShangchuan.setEnabled(false);

                                Glide.with(getActivity()).load(infoBean.getData().getWeixinQrcodePath()).into(wechatShangchuan);
                                break;
                            case 2:

                                shilitu.setVisibility(View.GONE);
                                shilitv.setVisibility(View.GONE);
                                rResult.setVisibility(View.VISIBLE);
                                imgResult.setImageResource(R.drawable.fail);
                                wechatYuanyin.setText("收款码上传错误");
                                wechatShangchuan.setEnabled(false);
                                baocun.setVisibility(View.VISIBLE);
                                baocun.setText("重新上传");

                                Glide.with(getActivity()).load(infoBean.getData().getWeixinQrcodePath()).into(wechatShangchuan);
                                break;
                        }
                        // The listener is replaced on each successful INFO reply and reads openId
                        // from that reply, so a later binding counts only after the next refetch.
                        // In states 0, 1 and 2 the view is disabled, so it takes no taps.
                        wechatShangchuan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (!TextUtils.isEmpty(infoBean.getData().getOpenId())) {
                                    // Request code 1 is the value onActivityResult checks for.
                                    choosePhoto(1);
                                } else {
                                    Toast.makeText(getActivity(), "请先绑定微信", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });

                    } else {
                        Toast.makeText(getActivity(), infoBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case Apiconfig.UPLOAD:// 图片上传
                UploadBean uploadBean = (UploadBean) args[0];
                // The loading dialog shown when the upload started is closed before the result is
                // judged, whether or not the upload succeeded.
                dismissLoadingDialog();
                if (uploadBean.getCode() == 200) {
                    // Only the first returned item's id is kept. It goes into a static field, so
                    // it is shared beyond this fragment instance.
                    ZhangHuActivity.imageId = uploadBean.getData().get(0).getId();
                    // Showing the picked file replaces the placeholder, which is what lets the
                    // save button advance.
                    Glide.with(getActivity()).load(pickedPath).into(wechatShangchuan);
                    Toast.makeText(getActivity(), "添加成功", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getActivity(), uploadBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }



    @Override
    public void showError(Throwable throwable) {
        // Only the loading dialog is closed, with no message shown; a null throwable does nothing.
        if (throwable != null) {
            dismissLoadingDialog();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick that returns no data uploads nothing, and other request codes are ignored here.
        if (requestCode == 1 && data != null) {
            Uri uri = data.getData();
            String path = FileUtils.getFilePathByUri(getActivity(), uri);
            File file = new File(path);
            // The picked image is shown only once the upload result (flag 6) has returned its
            // id, so the placeholder check passes only after a stored upload.
            pickedPath = path;
            commonPresenter.getUpLoad(Apiconfig.UPLOAD, file, "image", "4");
            // The dialog opens after the request is sent and is closed either in getRequest under
            // UPLOAD or in showError.
            showLoadingDialog("添加中......");

        }
    }

    /**
     * 相册获取
     */
    public void choosePhoto(int requestCode) {
        // The pick action over external-storage images, filtered to any image type, returns the
        // chosen item's URI as the result intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
// 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, requestCode);
    }

    /**
     * 判断两个图片是否相等的标志
     */
    public boolean ImageCompare(ImageView img, int source) {
        boolean isEqual;
        // The resource is a BitmapDrawable. A view showing any other kind of drawable (an
        // animated image, say) is not the placeholder.
        if (!(img.getDrawable() instanceof BitmapDrawable)) return false;
        // Loads the resource with no theme. The result is true only when the view's bitmap equals
        // this one, and the shown code calls this only with the upload placeholder.
        Bitmap bm = ((BitmapDrawable) getActivity().getResources().getDrawable(
               source, null)).getBitmap();
        Bitmap currentBitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
        isEqual = currentBitmap.equals(bm);
        System.out.println("isEqual=" + isEqual);
        return isEqual;//若相同返回true
    }
}
