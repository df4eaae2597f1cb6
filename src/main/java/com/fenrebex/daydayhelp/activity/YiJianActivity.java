/*
 * Collects text, and optionally pictures, and submits it either as feedback or as an appeal on an
 * order, chosen by the "type" extra. initData sets up the screen and the submit handler, and the
 * presenter answers through getRequest, keyed by the Apiconfig request code. Feedback with
 * pictures takes two round trips: the files are uploaded first, the returned ids are joined, and
 * only then is the feedback saved. Picked images reach the slot list through choosePhoto and
 * onActivityResult, which use the slot position as the request code.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrebex.daydayhelp.MainActivity;
import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.YiJianAdapter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.UploadBean;
import com.fenrebex.daydayhelp.bean.UploadSubmitBean;
import com.fenrebex.daydayhelp.bean.YiJianUpLoadBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class YiJianActivity extends CommonActivity<CommonPresenter> {

    @BindView(R.id.yijian_back)
    ImageView yijianBack;
    @BindView(R.id.yijian_toolbar)
    Toolbar yijianToolbar;
    @BindView(R.id.yijian_edit)
    EditText yijianEdit;
    @BindView(R.id.yijian_rv)
    RecyclerView yijianRv;
    @BindView(R.id.yijian_submit)
    TextView yijianSubmit;
    @BindView(R.id.yijian_title)
    TextView yijianTitle;
    @BindView(R.id.shensu_rule)
    TextView shensuRule;
    /**
     * Picture slots shown in the grid. It starts with one empty placeholder, and every picked
     * image fills a slot and appends a new empty one, so the last slot is always an empty
     * placeholder.
     */
    private List<YiJianUpLoadBean> list;
    private YiJianAdapter yiJianAdapter;
    private CommonPresenter commonPresenter;
    /**
     * Read from the "task" extra in initData and used only after a successful appeal, to pick
     * where to go next.
     */
    private int task;
    /**
     * Launching intent, kept so that a successful appeal can hand it back through setResult.
     */
    private Intent intent;

    @Override
    protected int getLayout() {
        return R.layout.activity_yi_jian;
    }

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    @Override
    protected void initData() {
        intent = getIntent();
        task = intent.getIntExtra("task",0);
        final int type = intent.getIntExtra("type", 0);
        final int orderid = intent.getIntExtra("orderid", 0);

        // Type 1 shows the appeal layout, with its rules text and no picture grid, and any other
        // type shows the feedback layout. The submit handler below sends an appeal for every type
        // other than 0.
        if (type ==1){
            yijianTitle.setText("申诉");
            yijianRv.setVisibility(View.GONE);
            shensuRule.setVisibility(View.VISIBLE);
        }else {
            yijianTitle.setText("意见反馈");
            yijianRv.setVisibility(View.VISIBLE);
            shensuRule.setVisibility(View.GONE);
        }
        list = new ArrayList<>();
        list.add(new YiJianUpLoadBean("1"));
        yiJianAdapter = new YiJianAdapter(YiJianActivity.this, list);
        // Three picture slots per row.
        yijianRv.setLayoutManager(new GridLayoutManager(this, 3));
        yijianRv.setAdapter(yiJianAdapter);
        //返回
        yijianBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter reports the index of the tapped slot, which becomes the request code of the
        // picker.
        yiJianAdapter.setOnImageClickListener(new YiJianAdapter.OnImageClickListener() {
            @Override
            public void getData(int position) {
                choosePhoto(position);
            }
        });

        //提交
        yijianSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String edit = yijianEdit.getText().toString();

                // Empty text blocks every submission with a toast, and nothing is sent.
                if (!TextUtils.isEmpty(edit)) {
                    if (type==0){
                    List<YiJianUpLoadBean> list = yiJianAdapter.getList();
                    // Slot 0 holds a file once any picture has been picked, because it is the only
                    // slot at first and new empty slots are appended after it.
                    if (list.get(0).getImageFile() != null) {
                        List<MultipartBody.Part> part = new ArrayList<>();
                        // Placeholder slots have no file and are skipped. For example, two
                        // pictures plus the trailing placeholder give two parts under the form
                        // field "files".
                        for (int i = 0; i < list.size(); i++) {

                            File imageFile = list.get(i).getImageFile();

                            if (imageFile != null) {
                                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), imageFile);
                                part.add(MultipartBody.Part.createFormData("files", imageFile.getName(), requestBody));
                            }
                        }
                        Log.i("map", "onClick: ========" + part.size());
                        showLoadingDialog("提交中......");
                        // The feedback itself is not saved here; the save follows in getRequest
                        // once the upload returns ids.
                        commonPresenter.getMoreUpload(Apiconfig.MOREUPLOAD, part, "image", "3");
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("feedbackInstructions", edit);
                        // With no pictures the save goes out at once, with a null caption list.
                        map.put("figureCaptions", null);
                        commonPresenter.getFeedBackSave(Apiconfig.FEEDBACKSAVE, map);
                        showLoadingDialog("提交中......");
                    }
                    }else {
                        Map<String, Object> map = new HashMap<>();
                        // Appeal branch: sends the order id from the extras (0 if it is absent)
                        // together with the text.
                        map.put("orderId", orderid);
                        map.put("appeal", edit);
                        commonPresenter.getShenSu(Apiconfig.SHENSU,map);
                        showLoadingDialog("提交中......");
                    }
                } else {
                    Toast.makeText(YiJianActivity.this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    public void getRequest(int requestCode, Object... results) {
        switch (requestCode) {
            case Apiconfig.MOREUPLOAD:
                UploadBean uploadBean = (UploadBean) results[0];
                if (uploadBean != null && uploadBean.getCode() == 200) {
                    if (uploadBean.getData() != null && uploadBean.getData().size() > 0) {
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < uploadBean.getData().size(); i++) {
                            sb.append(uploadBean.getData().get(i).getId() + ",");
                        }
                        // Drops the trailing comma: ids 5 and 9 build "5,9," and become "5,9". The
                        // size check above guarantees at least one id, so the buffer is never
                        // empty here.
                        StringBuffer stringBuffer = sb.deleteCharAt(sb.length() - 1);

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("feedbackInstructions", yijianEdit.getText().toString());
                        // The comma-separated ids of the uploaded images link them to the saved
                        // feedback.
                        map.put("figureCaptions", stringBuffer);
                        commonPresenter.getFeedBackSave(Apiconfig.FEEDBACKSAVE, map);
                        break;
                    }
                }
                // The upload failed or gave no ids, so nothing is saved and the dialog closes.
                dismissLoadingDialog();
                Toast.makeText(YiJianActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                break;
            case Apiconfig.FEEDBACKSAVE:
                UploadSubmitBean submitBean = (UploadSubmitBean) results[0];
                // The loading dialog stays open through a successful upload and closes here, in
                // showError or when the upload fails.
                dismissLoadingDialog();
                // On a code other than 200 the dialog closes, but the screen stays open with its
                // input.
                if (submitBean.getCode() == 200) {
                    finish();
                    Toast.makeText(YiJianActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.SHENSU: //申诉
                UploadSubmitBean appealBean = (UploadSubmitBean) results[0];
                dismissLoadingDialog();
                if (appealBean.getCode() == 200) {
                    // Task 3 returns the launching intent to the caller with result code 20004.
                    // Task 4 restarts MainActivity in a fresh task with the extra "tiaozhuan" set
                    // to 3. Any other task just closes the screen.
                    if (task==3){
                        setResult(20004,intent);
                    }else if (task==4){
                        Intent it = new Intent(this, MainActivity.class);
                        it.putExtra("tiaozhuan",3);
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(it);
                    }
                    finish();
                    Toast.makeText(YiJianActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Opens the gallery picker for images. The slot position doubles as the request code, so the
     * result lands in the right slot.
     */
    public void choosePhoto(int position) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returned data fills the slot numbered by the request code with the resolved file and
        // path, then appends a new empty slot and redraws the grid. When no data comes back, the
        // list is left unchanged.
        if (data != null) {
            Uri uri = data.getData();
            Log.i("uri====", "onActivityResult: =====没处理过的" + uri);
            String path = FileUtils.getFilePathByUri(YiJianActivity.this, uri);
            File file = new File(path);

            list.get(requestCode).setImageFile(file);
            list.get(requestCode).setImagePath(path);
            list.add(new YiJianUpLoadBean("1"));
            yiJianAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(Throwable e) {
        // Only the loading dialog is closed; no message is shown.
        if (e!=null){
            dismissLoadingDialog();
        }
    }

}
