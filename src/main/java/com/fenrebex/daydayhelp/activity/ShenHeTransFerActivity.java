/*
 * Shows a task taker's name, user id, avatar and credit badge together with two payment QR codes,
 * all read from Intent extras, and lets the user view or save those codes and upload a
 * proof-of-payment picture. initData wires every click handler; the upload button opens the
 * gallery, onActivityResult sends the chosen file through the presenter, and getRequest stores the
 * returned id. Commit forwards that id with the original extras to CommentActivity, so it only
 * goes on after an upload has answered with code 200. A loading dialog opens before each save or
 * upload and is closed in saveImageToGallery, getRequest or showError.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.UploadBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.utils.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShenHeTransFerActivity extends CommonActivity<CommonPresenter> {


    @BindView(R.id.shenhetransfer_back)
    ImageView shenhetransferBack;
    @BindView(R.id.shenhetransfer_head)
    ImageView shenhetransferHead;
    @BindView(R.id.shenhetransfer_name)
    TextView shenhetransferName;
    @BindView(R.id.shenhetransfer_userid)
    TextView shenhetransferUserid;
    @BindView(R.id.shenhetransfer_credit)
    ImageView shenhetransferCredit;
    @BindView(R.id.shenhetransfer_wechat)
    ImageView shenhetransferWechat;
    @BindView(R.id.baocun_wechat)
    TextView baocunWechat;
    @BindView(R.id.shenhetransfer_zhifubao)
    ImageView shenhetransferZhifubao;
    @BindView(R.id.baocun_zhifubao)
    TextView baocunZhifubao;
    @BindView(R.id.shenhetransfer_upload)
    ImageView shenhetransferUpload;
    @BindView(R.id.shenhetransfer_commit)
    TextView shenhetransferCommit;
    private Bitmap bitmap;
    /**
     * Set in getPresenter, which must have run before onActivityResult uses this field to start
     * the upload.
     */
    private CommonPresenter commonPresenter;
    /**
     * Stays null until an upload answers with code 200; Commit refuses to go on while it is null.
     */
    private String id; //上传图片返回，添加图片地址
    /**
     * Read in initData, 0 when the extra is absent, and only passed on to CommentActivity.
     */
    private int releaseId;//订单接口返回，使用id

    @Override
    protected int getLayout() {
        return R.layout.activity_shen_he_trans_fer;
    }

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        // getIntExtra yields 0 for an absent key and getStringExtra yields null; these locals are
        // captured by the listeners below and forwarded again when Commit is pressed.
        releaseId = intent.getIntExtra("releaseId", 0);//接单人的订单Id,与audr—rel的id
        int orderid = intent.getIntExtra("orderid", 0);//taskid 任务ID
        String wechat = intent.getStringExtra("wechat");//发单人微信二维码
        String zhifubao = intent.getStringExtra("zhifubao");//发单人支付宝二维码
        String name = intent.getStringExtra("name");//接单人名字
        int bianhao = intent.getIntExtra("bianhao", 0);//接单人编号
        String head = intent.getStringExtra("head");//接单人头像
        int userid = intent.getIntExtra("userid", 0);//接单人userId
        String icon = intent.getStringExtra("icon");//信誉分

        Glide.with(this).load(wechat).into(shenhetransferWechat);
        Glide.with(this).load(zhifubao).into(shenhetransferZhifubao);
        // circleCrop is applied only to the avatar; the QR codes and credit badge load uncropped.
        RequestOptions requestOptions = new RequestOptions()
                .circleCrop();
        Glide.with(this).load(head)
                .apply(requestOptions)
                .into(shenhetransferHead);
        Glide.with(this).load(icon).into(shenhetransferCredit);
        shenhetransferName.setText(name);
        // Appending an empty string turns the int into text, so setText treats it as characters
        // rather than as a string resource id.
        shenhetransferUserid.setText(userid + "");
        shenhetransferBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the image full size in ImageActivity by passing its URL as the url extra; the
        // zhifubao listener below does the same for the other code.
        shenhetransferWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(ShenHeTransFerActivity.this, ImageActivity.class);
                intent1.putExtra("url", wechat);
                startActivity(intent1);
            }
        });
        shenhetransferZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(ShenHeTransFerActivity.this, ImageActivity.class);
                intent1.putExtra("url", zhifubao);
                startActivity(intent1);
            }
        });
        // Loads the image again as a Bitmap; the loading dialog appears only once Glide hands the
        // bitmap over, so a failed load shows no dialog, and saveImageToGallery closes it on each
        // path.
        baocunWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glide.with(ShenHeTransFerActivity.this)
                        .asBitmap().load(wechat)
                        .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        showLoadingDialog("保存中......");
                        //接收Bitmap格式的图片资源
                        saveImageToGallery(ShenHeTransFerActivity.this, resource);
                    }
                });
            }
        });
        // Same save flow as above, for the zhifubao image.
        baocunZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glide.with(ShenHeTransFerActivity.this)
                        .asBitmap().load(zhifubao)
                        .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        showLoadingDialog("保存中......");
                        //接收Bitmap格式的图片资源
                        saveImageToGallery(ShenHeTransFerActivity.this, resource);
                    }
                });
            }
        });
        shenhetransferUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the one onActivityResult treats as the proof-of-payment pick.
                choosePhoto(1);
            }
        });
        shenhetransferCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upload slot still holding the placeholder means no proof image has been
                // picked yet; a null id means its upload has not succeeded.
                if (ImageCompare(shenhetransferUpload, R.drawable.add) || id == null) {
                    Toast.makeText(ShenHeTransFerActivity.this, "请上传支付验证图", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sends the upload id, the values read in initData and two fixed values, type 1
                // and baozheng 10, to the next screen.
                startActivity(new Intent(ShenHeTransFerActivity.this, CommentActivity.class)
                        .putExtra("id", id)
                        .putExtra("releaseId", releaseId)
                        .putExtra("orderid", orderid)
                        .putExtra("name", name)
                        .putExtra("bianhao", bianhao)
                        .putExtra("head", head)
                        .putExtra("userid", userid)
                        .putExtra("icon", icon)
                        .putExtra("type", 1)
                        .putExtra("baozheng", 10));
            }
        });
    }


    @Override
    public void getRequest(int requestCode, Object... objects) {
        // Only the UPLOAD request code is handled; other codes are ignored. The dialog is closed
        // before the code is checked, so it goes away on success and failure alike.
        switch (requestCode) {
            case Apiconfig.UPLOAD:
                UploadBean uploadBean = (UploadBean) objects[0];
                dismissLoadingDialog();
                if (uploadBean.getCode() == 200) {
                    // Only the first returned entry's id is kept, and a later successful upload
                    // overwrites it.
                    id = uploadBean.getData().get(0).getId();

                } else {
                    // On a non-200 code id keeps whatever value it had, and the server's message
                    // is shown.
                    Toast.makeText(ShenHeTransFerActivity.this, uploadBean.getMsg(), Toast.LENGTH_SHORT).show();

                }
                break;
        }


    }

    /**
     * 打开系统相册 选取图片
     */
    public void choosePhoto(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, requestCode);
    }

    /**
     * 比较两张图片是否相同
     */
    public boolean ImageCompare(ImageView img, int resid)// 接收两个图片参数
    {
        //先获取资源，就可以看做之前的Bitmap b1
        getResources().getDrawable(resid, null);
        boolean isEqual = false;
        // Both drawables are cast to BitmapDrawable, so the view must hold a bitmap-backed
        // drawable and resid must name a bitmap resource.
        Bitmap b1 = ((BitmapDrawable) img.getDrawable()).getBitmap();
        Bitmap b2 = ((BitmapDrawable) getResources().getDrawable(resid, null)).getBitmap();
        // Bitmap does not override equals, so this holds only when both drawables return the same
        // Bitmap object; pixel content is not compared.
        if (b1.equals(b2)) // 调用android系统的方法来判断两张图片是否相同
        {
            isEqual = true; // 如果相同，返回true
        }
        System.out.println("isEqual=" + isEqual);
        return isEqual;
    }

    /**
     * Bitmap保存到系统相册
     */
    public void saveImageToGallery(Context context, Bitmap bitmap) {
        String fileName;
        File file;
        // Images go into a fixed folder at the root of external storage, created on first use; if
        // it cannot be created, opening the file below fails and takes the FileNotFoundException
        // branch.
        file = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!file.exists()) {
            file.mkdir();
        }

        // The name is the current time in milliseconds plus .jpg, so each save in a different
        // millisecond gets its own file.
        fileName = System.currentTimeMillis() + ".jpg";
        File appDir = new File(file, fileName);
        try (FileOutputStream fos = new FileOutputStream(appDir)) {
            // Quality 100 keeps the most JPEG detail; try-with-resources closes the stream whether
            // or not compress succeeds.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            // Both failure branches close the dialog, show a failure toast and return before the
            // media scan.
            e.printStackTrace();
            dismissLoadingDialog();
            Toast.makeText(ShenHeTransFerActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            dismissLoadingDialog();
            Toast.makeText(ShenHeTransFerActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(appDir.getPath()))));
        // The broadcast above asks the media scanner to index the new file so it appears in the
        // gallery; only then are the dialog and success toast handled.
        dismissLoadingDialog();
        Toast.makeText(ShenHeTransFerActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent, as when no image comes back, ends here before any upload starts.
        if (data == null) {
            return;
        }
        if (requestCode == 1) {//上传支付验证图
            // FileUtils turns the content Uri into a file path; the same path feeds both the
            // upload and the preview.
            String filePathByUri = FileUtils.getFilePathByUri(this, data.getData());
            File file = new File(filePathByUri);
            // The preview is set right after the upload starts, so Commit also checks the id.
            commonPresenter.getUpLoad(Apiconfig.UPLOAD, file, "image", "3");
            // The dialog opened here is closed by getRequest or showError.
            showLoadingDialog("上传中......");
            Glide.with(this).load(filePathByUri).into(shenhetransferUpload);

        }


    }

    @Override
    public void showError(Throwable e) {
        // Throwable.toString never returns null, so any reported error closes the dialog.
        if (e.toString() != null) {
            dismissLoadingDialog();
        }
    }
}
