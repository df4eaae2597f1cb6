/*
 * Lets the user bind a payout account: a phone-number account, a real name and a QR-code image
 * picked from the gallery. Creating the presenter fetches the profile at once, and the INFO reply
 * in getRequest puts the screen into one of four states chosen by qrCodeStatus. Picking an image
 * runs choosePhoto, then onActivityResult, then an UPLOAD request; its reply stores the returned
 * id in alipayQrcodeId and shows the picture. The save button validates the fields and sends them
 * with that id. commonPresenter is set only in getPresenter, so every request here needs
 * getPresenter to have run first.
 */
package com.fenrebex.daydayhelp.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.fenrebex.daydayhelp.bean.UploadShoukuanBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.utils.FileUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class ZhiFuBaoFragment extends BaseFragment<CommonPresenter> {
    Unbinder unbinder;
    @BindView(R.id.zhifubao_zhanghu)
    EditText zhifubaoZhanghu;//支付宝账户
    @BindView(R.id.zhifubao_name)
    EditText zhifubaoName;//支付宝名字
    @BindView(R.id.zhifubao_shangchuan)
    ImageView zhifubaoShangchuan;//上传支付宝二维码
    @BindView(R.id.zhifubao_baocun)
    TextView zhifubaoBaocun;//保存按钮
    @BindView(R.id.zhifubao_shilitu)
    ImageView zhifubaoShilitu;
    @BindView(R.id.zhifubao_shilitv)
    TextView zhifubaoShilitv;
    @BindView(R.id.img_zhifubaoresult)
    ImageView imgZhifubaoresult;
    @BindView(R.id.r_zhifubaoresult)
    RelativeLayout rZhifubaoresult;//结果
    @BindView(R.id.zhifubao_yuanyin)
    TextView zhifubaoYuanyin;
    private CommonPresenter commonPresenter;
    /**
     * Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more. "13812345678"
     * matches, "12812345678" fails on its second digit, and "1381234567" is one digit short.
     */
    String regluPhone = "^1[3-9]\\d{9}$";
    /**
     * Holds the id of the last uploaded image; a new upload replaces it.
     */
    private StringBuffer alipayQrcodeId;
    /**
     * Path of the picked image, shown once its upload has returned an id.
     */
    private String pickedPath;

    @Override
    protected CommonPresenter getPresenter() {
        // Kept in a field because the click handlers and onActivityResult reuse it. The profile
        // request starts as soon as the presenter exists, and its reply lands in the INFO case of
        // getRequest.
        commonPresenter = new CommonPresenter();
        commonPresenter.getInfo(Apiconfig.INFO);//获取个人信息
        return commonPresenter;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_zhifubao;
    }

    @Override
    protected void initView() {
        // A fresh empty buffer each time the view is built. The UPLOAD reply rewrites this same
        // object in place rather than replacing it.
        alipayQrcodeId = new StringBuffer();

        zhifubaoShangchuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 is the only code onActivityResult handles, so this value and that
                // case must change together.
                choosePhoto(1);
            }
        });
        //支付宝保存按钮
        zhifubaoBaocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button doubles as a retry control. Status 2 in the INFO reply sets this
                // label, and tapping it then clears the form back to the editable blank state
                // instead of saving.
                if (zhifubaoBaocun.getText().toString().equals("重新上传")) {
                    zhifubaoShilitu.setVisibility(View.VISIBLE);
                    zhifubaoShilitv.setVisibility(View.VISIBLE);
                    rZhifubaoresult.setVisibility(View.GONE);
                    zhifubaoYuanyin.setText("");
                    zhifubaoShangchuan.setEnabled(true);
                    zhifubaoShangchuan.setImageResource(R.drawable.zhifubao_upload);
                    zhifubaoName.setText("");
                    zhifubaoZhanghu.setText("");
                    zhifubaoName.setEnabled(true);
                    zhifubaoZhanghu.setEnabled(true);
                    // Any label other than the retry one sends the next tap to the save branch
                    // below.
                    zhifubaoBaocun.setText("保存绑定");
                } else {
                    String account = zhifubaoZhanghu.getText().toString();//支付宝账户
                    //校验电话号码
                    if (!TextUtils.isEmpty(account)) {
                        if (Pattern.compile(regluPhone).matcher(account).matches()) {
                            String realName = zhifubaoName.getText().toString();
                            if (!TextUtils.isEmpty(realName)) {
                                Map<String, Object> map =
                                        new HashMap<>();
                                // A false result means the view shows something other than the
                                // placeholder, and that counts here as a chosen code.
                                if (!ImageCompare(zhifubaoShangchuan, R.drawable.zhifubao_upload)) {
                                    map.put("alipayAccount", account);
                                    map.put("realName", realName);
                                    // The buffer object itself goes into the map, not a string
                                    // copy; the request body holds its text (the last id).
                                    map.put("alipayQrcode", alipayQrcodeId);
                                    // The other image id comes from a static on ZhangHuActivity,
                                    // so whatever that holds at save time is sent with this
                                    // request.
                                    map.put("weixinQrcode", ZhangHuActivity.imageId);
                                    // The reply arrives in the UPLOADSHOUKUAN case of getRequest.
                                    commonPresenter.getUpLoadShouKuan(Apiconfig.UPLOADSHOUKUAN, map);
                                } else {
                                    Toast.makeText(getActivity(), "请选择收款码", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getActivity(), "请输入姓名", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "请输入正确的支付宝账号", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "请填写支付宝账户", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    @Override
    public void getRequest(int whichApi, Object... data) {
        switch (whichApi) {
            case Apiconfig.UPLOAD: {
                // Every case casts data[0] to the bean type of its own request, and a null bean is
                // ignored without a message.
                UploadBean bean = (UploadBean) data[0];
                // Closes the dialog opened in onActivityResult on any reply, success or not.
                dismissLoadingDialog();
                if (bean != null && bean.getCode() == 200) {
                    // Clearing before appending keeps only the newest id. Picking twice leaves the
                    // second upload's id, not both joined together.
                    alipayQrcodeId.setLength(0);
                    alipayQrcodeId.append(bean.getData().get(0).getId());
                    // Only now does the picked file replace the placeholder, so a failed upload
                    // leaves the view unchanged and save still refuses.
                    Glide.with(getActivity()).load(pickedPath).into(zhifubaoShangchuan);

                    Toast.makeText(getActivity(), "添加成功", Toast.LENGTH_SHORT).show();
                } else if (bean != null) {
                    Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case Apiconfig.INFO: {
                InfoBean bean = (InfoBean) data[0];
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // Statuses 0, 1 and 2 load the stored code image, fill both text fields
                        // and disable them; they differ only in the result icon, the text shown
                        // and whether the save button is visible. Status -1 clears everything back
                        // to an editable blank form, and any other value changes nothing.
                        int qrCodeStatus = bean.getData().getQrCodeStatus();
                        switch (qrCodeStatus) {
                            case 1: {
                                zhifubaoShilitu.setVisibility(View.GONE);
                                zhifubaoShilitv.setVisibility(View.GONE);
                                rZhifubaoresult.setVisibility(View.VISIBLE);
                                imgZhifubaoresult.setImageResource(R.drawable.success);
                                Glide.with(getActivity()).load(bean.getData().getAlipayQrcodePath()).into(zhifubaoShangchuan);
                                zhifubaoShangchuan.setEnabled(false);
                                zhifubaoBaocun.setVisibility(View.GONE);
                                zhifubaoYuanyin.setText("审核通过");
                                if (bean.getData().getAlipayAccount() != "") {
                                    zhifubaoZhanghu.setText(bean.getData().getAlipayAccount());
                                }
                                if (bean.getData().getRealName() != "") {
                                    zhifubaoName.setText(bean.getData().getRealName());
                                }

                                zhifubaoZhanghu.setEnabled(false);
                                zhifubaoName.setEnabled(false);

                            }
                            break;
                            case 2: {
                                zhifubaoShilitu.setVisibility(View.GONE);
                                zhifubaoShilitv.setVisibility(View.GONE);
                                rZhifubaoresult.setVisibility(View.VISIBLE);
                                imgZhifubaoresult.setImageResource(R.drawable.fail);
                                Glide.with(getActivity()).load(bean.getData().getAlipayQrcodePath()).into(zhifubaoShangchuan);
                                zhifubaoShangchuan.setEnabled(false);
                                zhifubaoYuanyin.setText("收款码上传错误");
                                zhifubaoBaocun.setVisibility(View.VISIBLE);
                                // Makes the next tap on this button run the reset branch in
                                // initView instead of a save.
                                zhifubaoBaocun.setText("重新上传");
                                if (bean.getData().getAlipayAccount() != "") {
                                    zhifubaoZhanghu.setText(bean.getData().getAlipayAccount());
                                }
                                if (bean.getData().getRealName() != "") {
                                    zhifubaoName.setText(bean.getData().getRealName());
                                }
                                zhifubaoZhanghu.setEnabled(false);
                                zhifubaoName.setEnabled(false);
                            }
                            break;
                            case 0: {
                                zhifubaoShilitu.setVisibility(View.GONE);
                                zhifubaoShilitv.setVisibility(View.GONE);
                                rZhifubaoresult.setVisibility(View.VISIBLE);
                                imgZhifubaoresult.setImageResource(R.drawable.examine);
                                Glide.with(getActivity()).load(bean.getData().getAlipayQrcodePath()).into(zhifubaoShangchuan);
                                zhifubaoShangchuan.setEnabled(false);
                                zhifubaoBaocun.setVisibility(View.GONE);
                                zhifubaoYuanyin.setText("审核中...");
                                if (bean.getData().getAlipayAccount() != "") {
                                    zhifubaoZhanghu.setText(bean.getData().getAlipayAccount());
                                }
                                if (bean.getData().getRealName() != "") {
                                    zhifubaoName.setText(bean.getData().getRealName());
                                }
                                zhifubaoZhanghu.setEnabled(false);
                                zhifubaoName.setEnabled(false);
                            }
                            break;
                            case -1: {
                                zhifubaoShilitu.setVisibility(View.VISIBLE);
                                zhifubaoShilitv.setVisibility(View.VISIBLE);
                                rZhifubaoresult.setVisibility(View.GONE);
                                zhifubaoYuanyin.setText("");
                                zhifubaoShangchuan.setEnabled(true);
                                zhifubaoShangchuan.setImageResource(R.drawable.zhifubao_upload);
                                zhifubaoName.setText("");
                                zhifubaoZhanghu.setText("");
                                zhifubaoName.setEnabled(true);
                                zhifubaoZhanghu.setEnabled(true);
                                zhifubaoBaocun.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                    } else {
                        Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();

                    }
                }
            }
            break;
            case Apiconfig.UPLOADSHOUKUAN: {
                UploadShoukuanBean bean = (UploadShoukuanBean) data[0];
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // Success hides the sample views and closes the host activity, so the user
                        // leaves this screen after a save.
                        zhifubaoShilitu.setVisibility(View.GONE);
                        zhifubaoShilitv.setVisibility(View.GONE);
                        getActivity().finish();
                        Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            break;
        }
    }

    @Override
    public void showError(Throwable error) {
        // Only closes the loading dialog and shows no message; a null error leaves the dialog
        // open.
        if (error != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1: {
                // A null intent, as when the picker is cancelled, uploads nothing.
                if (data != null) {
                    Uri uri = data.getData();
                    // Turns the content Uri into a file path, used both for the upload and for the
                    // later Glide load.
                    String filePathByUri = FileUtils.getFilePathByUri(getActivity(), uri);
                    File file = new File(filePathByUri);
                    // The picked image is shown only once the upload (request 6) has returned
                    // its id, so ImageCompare treats a code as chosen only after a stored upload.
                    pickedPath = filePathByUri;
                    // The reply arrives in the UPLOAD case of getRequest.
                    commonPresenter.getUpLoad(Apiconfig.UPLOAD, file, "image", "4");
                    showLoadingDialog("添加中......");

                }
            }
            break;
        }
    }

    /**
     * 选择图片
     */
    public void choosePhoto(int code) {
        // ACTION_PICK on the external images collection, filtered to image MIME types, opens a
        // gallery picker. The result returns to this fragment's onActivityResult with the given
        // code.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, code);
    }

    /**
     * Returns true when the image view holds the same Bitmap object as the resource. A view
     * showing any other kind of drawable (an animated image, say) is not the placeholder. This
     * depends on the resource bitmap being shared between loads.
     */
    public boolean ImageCompare(ImageView imageview, int drawableId) {
        getActivity().getResources().getDrawable(drawableId, null);
        // Any other kind of drawable, or no drawable at all, counts as not the placeholder, so
        // save proceeds.
        if (!(imageview.getDrawable() instanceof BitmapDrawable)) return false;
        BitmapDrawable shown = (BitmapDrawable) imageview.getDrawable();
        BitmapDrawable placeholder = (BitmapDrawable) getActivity().getResources().getDrawable(drawableId, null);
        boolean isEqual = shown.getBitmap().equals(placeholder.getBitmap());
        // Logs the result to standard output on every call.
        System.out.println("isEqual=" + isEqual);
        return isEqual;
    }
}
