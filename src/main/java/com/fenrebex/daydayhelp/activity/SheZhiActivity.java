/*
 * Settings screen that shows the head image, name, masked phone and a password placeholder taken
 * from the launching Intent, and lets the user change the head image, nickname or password.
 * Nickname and password edits go straight to commonPresenter.getSaveSet with a one-key map. A new
 * head image comes from the camera (request code 1) or the gallery (request code 2).
 * onActivityResult scales it, writes it to a file and uploads it with getUpLoad; the UPLOAD reply
 * in getRequest then sends SAVESET with the returned id. mUri carries the camera output location
 * from choosePhotoCapture to onActivityResult, and both exits return result code 10002 with the
 * original Intent.
 */
package com.fenrebex.daydayhelp.activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.UploadBean;
import com.fenrebex.daydayhelp.bean.UploadShoukuanBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.utils.BitmapToRound_Util;
import com.fenrebex.daydayhelp.utils.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import per.goweii.anydialog.AnimHelper;
import per.goweii.anydialog.AnyDialog;
import per.goweii.anydialog.IAnim;
import per.goweii.anydialog.IDataBinder;
import per.goweii.anydialog.OnDialogClickListener;

/**
 * 设置
 *
 */
public class SheZhiActivity extends CommonActivity<CommonPresenter> {

    /**
     * Set only in getPresenter; every upload and save request in this class goes through it.
     */
    private CommonPresenter commonPresenter;

    /**
     * Location the camera writes its photo to; set by choosePhotoCapture and read back in
     * onActivityResult case 1.
     */
    private Uri mUri;


    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter=new CommonPresenter();
        return commonPresenter;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_she_zhi;
    }

    /**
     * Title view of the most recently opened edit dialog, looked up again on each bind.
     */
    private TextView updata_what;

    /**
     * The launching Intent, kept so it can be handed back unchanged as result data when the screen
     * closes.
     */
    private Intent intent;

    @BindView(R.id.shezhi_back)
    ImageView shezhiBack;
    @BindView(R.id.shezhi_head)
    ImageView shezhiHead;
    @BindView(R.id.updata_head)
    RelativeLayout updataHead;
    @BindView(R.id.shezhi_name)
    TextView shezhiName;
    @BindView(R.id.updata_name)
    RelativeLayout updataName;
    @BindView(R.id.shezhi_password)
    TextView shezhiPassword;
    @BindView(R.id.updata_password)
    RelativeLayout updataPassword;
    @BindView(R.id.about)
    RelativeLayout about;
    @BindView(R.id.shezhi_phone)
    TextView shezhiPhone;
    @BindView(R.id.updata_phone)
    RelativeLayout updataPhone;

    @Override
    protected void initData() {
        intent = getIntent();
        String head = intent.getStringExtra("head");
        String name = intent.getStringExtra("name");
        String phone = intent.getStringExtra("phone");
        String password = intent.getStringExtra("password");
        // hidePhone needs a phone of at least seven characters, so a missing or shorter "phone"
        // extra makes this line throw.
        String phones = hidePhone(phone);


        RequestOptions options = new RequestOptions()
                .circleCrop();
        Glide.with(this)
                .load(head)
                .apply(options)
                .into(shezhiHead);
        // Only the presence of a password extra is shown; the asterisks are a fixed placeholder,
        // not its length.
        if (password!=null){
            shezhiPassword.setText("*********");
        }else {
            shezhiPassword.setText("");
        }
        shezhiName.setText(name);
        shezhiPhone.setText(phones);

        //返回并返回数据
        shezhiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Result code 10002 plus the unchanged launch Intent go back to the caller;
                // onKeyDown does the same for the hardware back key.
                SheZhiActivity.this.setResult(10002, intent);
                finish();
            }
        });

        //上传头像
        updataHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stepPopShow();
            }
        });

        //修改名字
        updataName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 makes the dialog's confirm button save the text as weixinName; any other
                // type, such as the 2 below, saves it as password.
                updata_dialogShow("修改昵称",1);
            }
        });

        //修改密码
        updataPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updata_dialogShow("修改密码",2);
            }
        });

        //关于我们
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SheZhiActivity.this, AboutActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void showError(Throwable e) {

    }

    /**
     * Dispatches presenter replies by request id; any reply that is null or whose code is not 200
     * is ignored without feedback.
     */
    @Override
    public void getRequest(int what, Object... obj) {
        switch (what) {
            case Apiconfig.UPLOAD://上传照片
                UploadBean uploadBean = (UploadBean) obj[0];
                if (uploadBean!=null&&uploadBean.getCode()==200){
                    Map<String,Object> param=new HashMap<>();
                    // Only the first entry's id is saved as the new headPortrait, so the upload
                    // reply must hold at least one entry; the SAVESET reply then lands in the case
                    // below.
                    param.put("headPortrait",uploadBean.getData().get(0).getId());
                    commonPresenter.getSaveSet(Apiconfig.SAVESET,param);
                }
                break;
            case Apiconfig.SAVESET://保存设置
                UploadShoukuanBean uploadShoukuanBean = (UploadShoukuanBean) obj[0];
                if (uploadShoukuanBean!=null&&uploadShoukuanBean.getCode()==200){
                    Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * popupwindow默认底部  背景变淡
     */
    public void stepPopShow() {
        // Inflates the camera/gallery chooser; the camera choice is shown only above API level 23
        // (Marshmallow), otherwise only the gallery is offered.
        final LayoutInflater factory = LayoutInflater.from(this);
        final View selpicture = factory.inflate(R.layout.pop_picture, null);
        //相机
        TextView tv_xiangji = selpicture.findViewById(R.id.tv_xiangji);
        //相册
        TextView tv_xiangce = selpicture.findViewById(R.id.tv_xiangce);
        //判断系统版本
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            //高调用
            tv_xiangji.setVisibility(View.VISIBLE);
        } else {
            //低版本调用
            tv_xiangji.setVisibility(View.GONE);
        }

        // Full width and content height at the bottom of the window; the window dims to 0.6 alpha,
        // a touch outside dismisses the popup, and the dismiss listener restores full opacity.
        final PopupWindow popupWindow = new PopupWindow(selpicture, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景颜色
        backgroundAlpha(0.6f);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(updataHead, Gravity.BOTTOM, 0, 0);
        //设置Popupwindow的结束事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色变亮
                backgroundAlpha(1f);
            }
        });

        // The camera choice uses request code 1, which onActivityResult treats as a capture;
        // choosePhotoCapture builds the output path itself.
        tv_xiangji.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //创建file对象，用于存储拍摄后的照片
                String PATH = getFilesDir() + File.separator + "images" + File.separator;

                //设置拍照后图片保存的路径
                File outputImage = new File(PATH, "test.jpg");
                choosePhotoCapture(1);

                popupWindow.dismiss();
            }
        });
        // The gallery choice uses request code 2, which onActivityResult treats as a pick.
        tv_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePhoto(2);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window: 0.6 dims it behind the popup and 1 restores
        // it.
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;   //0.0-1.0
        getWindow().setAttributes(lp);
    }

    //修改提示框
    public void updata_dialogShow(String what,int type) {
        // Centred dialog titled with "what" that slides in from the top; empty input only shows a
        // toast and leaves the dialog open.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)//显示的位置
                .contentView(R.layout.dialog_updata)//xml布局显示
                .cancelableOnTouchOutside(true)//点击外部可关闭
                .cancelableOnClickKeyBack(true)//点击返回键可关闭
                .contentAnim(new IAnim() {
                    @Override
                    public Animator inAnim(View target) {
                        return AnimHelper.createTopInAnim(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return AnimHelper.createTopOutAnim(target);
                    }
                })
                .bindData(new IDataBinder() {
                    @Override
                    public void bind(AnyDialog anyDialog) {
                        updata_what = anyDialog.findViewById(R.id.updata_what);
                        updata_what.setText(what);


                    }
                })
                .onClick(R.id.updata_sure, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog anyDialog, View view) {
                        EditText updata_edit = anyDialog.findViewById(R.id.updata_edit);
                        String name = updata_edit.getText().toString();
                        if (!TextUtils.isEmpty(name)){
                            if (type==1){
                                //调取接口修改昵称
                                Map<String,Object> param=new HashMap<>();
                                param.put("weixinName",name);
                                commonPresenter.getSaveSet(Apiconfig.SAVESET,param);
                                // The nickname label changes at once, before any SAVESET reply
                                // arrives; the password label is left as it is.
                                shezhiName.setText(name);
                                anyDialog.dismiss();
                            }else {
                                //修改密码
                                Map<String,Object> param=new HashMap<>();
                                param.put("password",name);
                                commonPresenter.getSaveSet(Apiconfig.SAVESET,param);
                                anyDialog.dismiss();
                            }
                        }else {
                            Toast.makeText(SheZhiActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .onClick(R.id.updata_cancle, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog anyDialog, View view) {
                        anyDialog.dismiss();
                    }
                }).show();
    }


    //打开相机
    public void choosePhotoCapture(int requestCode) {
        //创建file对象，用于存储拍摄后的照片
        String PATH = getFilesDir() + File.separator + "images" + File.separator;
        // Both the private images/test.jpg target and the external temp.jpg from an earlier upload
        // are deleted first, so an old photo is not read back if the camera writes nothing.
        File outputImage = new File(PATH, "test.jpg");
        File pathfile = new File(Environment.getExternalStorageDirectory() + "/temp.jpg");
        boolean delete = outputImage.delete();
        boolean b1 = pathfile.delete();

        Log.i("11111111", "choosePhotoCapture: ====="+outputImage.getPath());

        if (!outputImage.getParentFile().exists()) {
            outputImage.getParentFile().mkdirs();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mUri = FileProvider.getUriForFile(this,
                    "com.fenrebex.daydayhelp.fileprovider", outputImage);
        } else {
            mUri = Uri.fromFile(outputImage);
        }
        // 启动相机程序
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        startActivityForResult(intent, requestCode);
    }

    //打开相册
    public void choosePhoto(int requestCode) {
        // Picks from external image media; the chosen item's Uri arrives in onActivityResult case
        // 2 as data.getData().
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, requestCode);
    }

    //隐藏手机号
    public String hidePhone(String phone) {
        // Keeps the first three characters and everything from index 7, replacing indexes 3 to 6,
        // e.g. 12345678901 becomes 123****8901.
        String star = "****";
        String substring = phone.substring(0, 3);
        String substring1 = phone.substring(7, phone.length());
        return substring + star + substring1;
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 match the camera and gallery choices made in stepPopShow.
        switch (requestCode) {
            case 1:
                //拍照完成回调
                Bitmap bitmap = null;
                try {
                    //根据Uri得到图片Bitmap的函数
                    bitmap = getBitmapFormUri(mUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // bitmap stays null when the capture file is missing or cannot be decoded, and
                // then nothing is uploaded or shown.
                if (bitmap != null) {
                    //根据bitmap获取图片File
                    File file = getFile(bitmap);
                    // A photo that could not be written is not uploaded.
                    if (file == null) {
                        Toast.makeText(this, "修改失败", Toast.LENGTH_SHORT).show();
                        break;
                    }

                    //将照片上传到服务器
                    commonPresenter.getUpLoad(Apiconfig.UPLOAD,file,"image","3");
                    //设置圆角
                    Bitmap bitmap1 = BitmapToRound_Util.toRoundBitmap(bitmap);
                    // The preview uses the rounded in-memory bitmap and does not wait for the
                    // upload reply.
                    shezhiHead.setImageBitmap(bitmap1);
                }

                break;
            //相册回调
            case 2:
                if (data != null) {
                    Uri uri = data.getData();
                    //真实路径
                    String path = FileUtils.getFilePathByUri(this, uri);

                    // The path from FileUtils.getFilePathByUri feeds both the upload and the Glide
                    // preview.
                    File f = new File(path);
                    //将照片上传到服务器
                    commonPresenter.getUpLoad(Apiconfig.UPLOAD,f,"image","3");
                    //用glide显示圆角图片
                    RequestOptions options = new RequestOptions()
                            .circleCrop();
                    Glide.with(this)
                            .load(path)
                            .apply(options)
                            .into(shezhiHead);
                }
                break;
        }
    }


    /**
     * 通过Uri获取Bitmap
     *
     * @param uri
     * @return
     */
    public Bitmap getBitmapFormUri(Uri uri) throws FileNotFoundException, IOException {
        // The first decode reads only the bounds, not the pixels; the stream is reopened later
        // because this decode consumes it.
        InputStream input = getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.RGB_565;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        // A size of -1 means the data could not be decoded as an image.
        if ((originalWidth == -1) || (originalHeight == -1))
            return null;
        //图片分辨率以480x800为标准
        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        // Only the longer side sets the factor, truncated to an int: a 4000x3000 image gives
        // 4000/480 = 8.33, so be = 8. A square image matches neither branch and stays at 1. The
        // decoder rounds inSampleSize down to a power of two, so 8 yields 500x375.
        if (originalWidth > originalHeight && originalWidth > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (originalWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (originalHeight / hh);
        }
        if (be <= 0)
            be = 1;
        //比例压缩
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = be;//设置缩放比例
        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;//optional
        input = getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        return compressImage(bitmap);//再进行质量压缩
    }

    /**
     * 质量压缩方法
     *
     * @param image
     * @return
     */
    public Bitmap compressImage(Bitmap image) {
        // Re-encodes as JPEG and decodes the bytes back, so the returned bitmap keeps the input's
        // pixel size and only gains JPEG loss.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        //循环判断如果压缩后图片是否大于100kb,大于继续压缩
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
            if (options <= 0) {
                break;
            }
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * bitmap输出成file
     * @param bitmap
     * @return the written file, or null if it could not be written
     */

    public  File getFile(Bitmap bitmap){
        // Encodes at a fixed JPEG quality of 50 and copies the bytes in 100 KB chunks to temp.jpg
        // on external storage. Any exception returns null, which onActivityResult reports as a
        // failed change.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 50;

        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        File f = new File( Environment.getExternalStorageDirectory()+"/temp.jpg");
        try{
            // createNewFile leaves an existing file in place; FileOutputStream then truncates it,
            // so the previous temp.jpg is overwritten.
            f.createNewFile();
            FileOutputStream fOut = new FileOutputStream(f);
            InputStream is = isBm;
            byte[] buffer = new byte[1024 * 100];
            int len = 0;
            while((len = is.read(buffer))!= -1){
                fOut.write(buffer, 0,len);
            }
            fOut.close();
        }catch(Exception e){e.printStackTrace(); return null;}
        return f;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and mirrors the back arrow; every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            SheZhiActivity.this.setResult(10002, intent);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

}
