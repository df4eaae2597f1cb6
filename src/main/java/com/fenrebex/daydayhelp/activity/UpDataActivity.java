/*
 * Lets the user either change a published task or post it again as a new order, and the "type"
 * extra picks which. The presenter fetches the task-type table and the task's saved steps, and
 * getRequest stores each reply by its request code. Text watchers check duration, quantity and
 * price against per-type limits and refresh the total and fee. Steps are added through a picker
 * popup and one dialog per step kind; picture steps upload their image with their own Retrofit
 * call and are appended only when that upload succeeds. The two bottom buttons check the whole
 * form, then publish, repost or save, and a success returns result 500 and closes the screen.
 */
package com.fenrebex.daydayhelp.activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.BigStepAdapter;
import com.fenrebex.daydayhelp.adapter.TypeAdapter;
import com.fenrebex.daydayhelp.api.NetServer;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.FaBuBean;
import com.fenrebex.daydayhelp.bean.ReleaseTaskEntity;
import com.fenrebex.daydayhelp.bean.SendTaskBean;
import com.fenrebex.daydayhelp.bean.TypeBean;
import com.fenrebex.daydayhelp.bean.TypeListBean;
import com.fenrebex.daydayhelp.bean.UpdateTaskBean;
import com.fenrebex.daydayhelp.bean.UploadBean;
import com.fenrebex.daydayhelp.bean.UploadSubmitBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.config.Config;
import com.fenrebex.daydayhelp.config.NetConfig;
import com.fenrebex.daydayhelp.utils.FileUtils;
import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import per.goweii.anydialog.AnimHelper;
import per.goweii.anydialog.AnyDialog;
import per.goweii.anydialog.IAnim;
import per.goweii.anydialog.IDataBinder;
import per.goweii.anydialog.OnDialogClickListener;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UpDataActivity extends CommonActivity<CommonPresenter> {
    /**
     * Current task type, first taken from the incoming task and then replaced by the type picker
     * with grid position plus one. Every limit lookup keys off it: getTypeTime treats 11 as the
     * day-based type with a 7-day cap, and getTypeDan and getTypeJiaGe read entry typeId-1 of the
     * type table for ids 2 to 13.
     */
    private int typeId;
    /**
     * Working list of steps. The add-step dialogs and the upload callback append to it directly
     * and then call notifyDataSetChanged on bigStepAdapter, which the step reply builds over this
     * list.
     */
    private List<ReleaseTaskEntity.OperationInstructionsEntity> list;
    /**
     * The launching Intent, kept so the same object can be handed back with every setResult(500,
     * intent).
     */
    private Intent intent;
    private CommonPresenter commonPresenter;
    /**
     * Type table from the TYPELIST reply. Its entries hold each type's least amount and least
     * price and are read by index in popShow, getTypeDan and getTypeJiaGe, so all three need this
     * reply to have arrived first.
     */
    private TypeListBean typeListBean;
    /**
     * Labels for the type picker, one per table entry, each created with its flag false.
     */
    private List<TypeBean> typeBeans;
    /**
     * Form widgets whose text is read by the three watchers, the submit button and the second
     * bottom button.
     */
    TextView xiugaiAddBuzhou;
    EditText xiugaiBeizhuEdit;
    EditText xiugaiTitle;
    TextView xiugaiType;
    EditText xiugaiTime;
    EditText xiugaiDan;
    EditText xiugaiJiage;
    /**
     * Fee and total are computed text: the quantity and price watchers rewrite both, and the
     * buttons parse the fee back with new BigDecimal, so it has to stay a plain decimal string.
     */
    TextView xiugaiFuwu;
    TextView xiugaiAll;
    RecyclerView xiugaiRv;
    TextView xiugaiBiaoti;
    TextView updataTimeDanwei;
    ImageView xiugaiBack;
    TextView xiugaiSubmit;
    TextView xiugaiYulan;
    //    0为修改任务, 其他为再来一单
    private int common_type;
    /**
     * Adapter for the step list view. Its getList() is what the buttons send and what stepPopShow
     * scans, and the delete, up and down handlers change that list in place.
     */
    private BigStepAdapter bigStepAdapter;
    String regex = "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
    Pattern httppattern = Pattern.compile(regex);
            /**
             * Picked images, one file, view and path per gallery request code: first_* for code 1
             * (erweima dialog), second_* for code 2 (tuwen dialog), third_* for code 3 (yanzheng
             * dialog). Each view is bound by its dialog's bindData, so onActivityResult draws into
             * the dialog of that kind opened most recently.
             */
            private File first_file;
            private ImageView erweima_img;
            private String first_filePath;
            private File second_file;
            private ImageView tuwen_img;
            private String second_filePath;
            private File third_file;
            private ImageView yanzheng_img;
            private String third_filePath;
            private String photoid;




            /**
             * Creates the presenter and at once asks it for the type table under TYPELIST.
             * initData uses this same commonPresenter field for its own request, so this must have
             * run before initData.
             */
            @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        commonPresenter.getTypeList(Apiconfig.TYPELIST);
        return commonPresenter;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_up_data;
    }

    @Override
    protected void initData() {
        intent = getIntent();
        // A missing "type" extra gives 0, which selects edit mode.
        common_type = intent.getIntExtra("type", 0);
        // Both beans come in the launching Intent: taskbean supplies the release id and every
        // prefilled value, and userbean supplies the partner level that sets the fee rate inside
        // the watchers.
        FaBuBean.DataBean.TasksBean taskbean = (FaBuBean.DataBean.TasksBean) intent.getSerializableExtra("taskbean");

        FaBuBean.DataBean.UserBean userbean = (FaBuBean.DataBean.UserBean) intent.getSerializableExtra("userbean");




        // Asks for the task's saved steps by release id; the reply returns through getRequest
        // under UPDATETASK, where list and bigStepAdapter are built.
        Map<String,Object>map=new HashMap<>();
        map.put("releaseId",taskbean.getReleaseId());
        commonPresenter.getUpdateTask(Apiconfig.UPDATETASK,map);


        xiugaiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Here common_type only changes the screen title; the submit button checks it again to
        // choose between the publish and repost requests.
        if (common_type==0) {
            xiugaiBiaoti.setText("修改任务");
        }else {
            xiugaiBiaoti.setText("再来一单");
        }
            // All fields are filled before any TextWatcher is attached, so this initial text
            // raises no limit toast and causes no recalculation; total and fee keep the task's
            // stored values until quantity or price is edited.
            xiugaiTitle.setText(taskbean.getTitle());
            typeId = taskbean.getTypeId();
            xiugaiType.setText(taskbean.getTypeName());
            xiugaiTime.setText(""+taskbean.getReceiveorderlimittime());
            xiugaiDan.setText(""+taskbean.getTotalReleaseQuantity());
            // xiugaiAll starts with the task's cash pledge and is later replaced by quantity ×
            // price whenever a watcher recomputes it.
            xiugaiJiage.setText(taskbean.getUnitPrice());
            xiugaiAll.setText(taskbean.getCashPledge());
            xiugaiFuwu.setText(taskbean.getTransactionFee());
            // Picking a type in the popup changes typeId, the hints and the time unit, but values
            // already typed are rechecked only on their next edit or when a bottom button is
            // pressed.
            xiugaiType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popShow();
                }
            });
//时间的文本监听事件
            xiugaiTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Warns only; the typed text is kept. Empty text is skipped so clearing the
                    // field to retype stays silent, and a non-empty value is parsed as a whole
                    // number. With type 11 the limit is 7, so 8 warns in days; with type 3 the
                    // limit is 24, so 24 passes and 25 warns in hours.
                    String tim = xiugaiTime.getText().toString();
                    if (!TextUtils.isEmpty(tim)) {
                        Integer timeInt = Integer.valueOf(tim);
                        int xianzhi = getTypeTime(typeId);
                        // Zero falls into the same branch as an over-limit value, so it also gets
                        // the "cannot exceed" wording.
                        if (timeInt > xianzhi||timeInt==0) {
                            if (typeId==11) {
                                Toast.makeText(UpDataActivity.this, "不能超过" + xianzhi + "天", Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(UpDataActivity.this, "不能超过" + xianzhi + "小时", Toast.LENGTH_SHORT).show();

                            }
                        }
                    }
                }
            });
//数量的文本监听事件
            xiugaiDan.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs only when quantity and price are both filled. If quantity reaches the
                    // type minimum, total and fee are recomputed; otherwise only a toast shows.
                    // For example, with a minimum of 10, typing 5 warns, while 12 at price 2 shows
                    // total 24.0.
                    String xiugaiDanStr = xiugaiDan.getText().toString();
                    String xiugaiJiageStr = xiugaiJiage.getText().toString();
                    if (!TextUtils.isEmpty(xiugaiDanStr)&&!TextUtils.isEmpty(xiugaiJiageStr)) {
                        int xiangzhiDan = getTypeDan(typeId);
                        Integer xiugaiDanInt = Integer.valueOf(xiugaiDanStr);
                        // The minimum is inclusive, so a quantity equal to it passes. When
                        // getTypeDan returns 0 (no table entries or an id outside 0 to 13), every
                        // quantity passes.
                        if (xiugaiDanInt>=xiangzhiDan) {
                            Double dan = Double.valueOf(xiugaiDanStr);
                            Double jia = Double.valueOf(xiugaiJiageStr);
                            // Total = count × unit price, multiplied as decimals so no binary
                            // rounding digits show. For example, 10 orders at 1.5 show "15.0".
                            double all = BigDecimal.valueOf(dan).multiply(BigDecimal.valueOf(jia)).doubleValue();
                            xiugaiAll.setText(all + "");
                            int partnersId = userbean.getPartnersId();
                                // The fee rate depends on the user's partner level: 1 → 12%, 2 →
                                // 10%, 3 → 8%, 4 → 5%, worked out as decimals and rounded to the
                                // cent. For example, a total of 15.0 at level 2 gives 1.50. Any
                                // other level leaves the fee text unchanged.
                                switch (partnersId) {
                                    case 1:
                                        xiugaiFuwu.setText(BigDecimal.valueOf(all).multiply(new BigDecimal("0.12")).setScale(2, RoundingMode.HALF_UP) + "");
                                        break;
                                    case 2:
                                        xiugaiFuwu.setText(BigDecimal.valueOf(all).multiply(new BigDecimal("0.10")).setScale(2, RoundingMode.HALF_UP) + "");
                                        break;
                                    case 3:
                                        xiugaiFuwu.setText(BigDecimal.valueOf(all).multiply(new BigDecimal("0.08")).setScale(2, RoundingMode.HALF_UP) + "");
                                        break;
                                    case 4:
                                        xiugaiFuwu.setText(BigDecimal.valueOf(all).multiply(new BigDecimal("0.05")).setScale(2, RoundingMode.HALF_UP) + "");
                                        break;
                                }
                        }else {
                            // Below the minimum, total and fee keep their previous text, and that
                            // older fee is still what the buttons would send.
                            Toast.makeText(UpDataActivity.this,"不能少于"+xiangzhiDan+"单" , Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

//价格的文本监听事件
            xiugaiJiage.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Mirror of the quantity watcher with the limit check on price: it needs both
                    // fields, compares the price with getTypeJiaGe(typeId), and only then
                    // recomputes total and fee. For example, with a least price of 0.5, typing 0.3
                    // shows the toast and leaves total and fee unchanged.
                    String xiugaiDanStr = xiugaiDan.getText().toString();
                    String xiugaiJiageStr = xiugaiJiage.getText().toString();
                    if (!TextUtils.isEmpty(xiugaiDanStr)&&!TextUtils.isEmpty(xiugaiJiageStr)) {
                        double xiangzhiJiage = getTypeJiaGe(typeId);
                        Double xiugaiJiaGeInt = Double.valueOf(xiugaiJiageStr);
                        if (xiugaiJiaGeInt>=xiangzhiJiage) {
                            Double dan = Double.valueOf(xiugaiDanStr);
                            Double jia = Double.valueOf(xiugaiJiageStr);
                            double all = BigDecimal.valueOf(dan).multiply(BigDecimal.valueOf(jia)).doubleValue();
                            xiugaiAll.setText(all + "");
                            int partnersId = userbean.getPartnersId();
                            // Same partner-level rates as the quantity watcher, so the two tables
                            // have to be kept alike. For a total of 24.0 at level 1, 24.0 × 0.12 =
                            // 2.880, which setScale(2, HALF_UP) shows as 2.88.
                            switch (partnersId) {
                                case 1:
                                    xiugaiFuwu.setText(BigDecimal.valueOf(all).multiply(new BigDecimal("0.12")).setScale(2, RoundingMode.HALF_UP) + "");
                                    break;
                                case 2:
                                    xiugaiFuwu.setText(BigDecimal.valueOf(all).multiply(new BigDecimal("0.10")).setScale(2, RoundingMode.HALF_UP) + "");
                                    break;
                                case 3:
                                    xiugaiFuwu.setText(BigDecimal.valueOf(all).multiply(new BigDecimal("0.08")).setScale(2, RoundingMode.HALF_UP) + "");
                                    break;
                                case 4:
                                    xiugaiFuwu.setText(BigDecimal.valueOf(all).multiply(new BigDecimal("0.05")).setScale(2, RoundingMode.HALF_UP) + "");
                                    break;
                            }
                        }else {
                            Toast.makeText(UpDataActivity.this,"不能少于"+xiangzhiJiage+"元" , Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            // Opens the popup where the user chooses which kind of step to add.
            xiugaiAddBuzhou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stepPopShow();
                }
            });
            xiugaiSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in this order and stop at the first failure with its own toast:
                    // title, type text, duration present and from 1 to getTypeTime(typeId),
                    // quantity present and at least the type minimum, price present and at least
                    // the least price, at least one step, and at least one step of type "3". Only
                    // when all pass is a ReleaseTaskEntity sent.
                    String title = xiugaiTitle.getText().toString();
                    if (!TextUtils.isEmpty(title)) {
                        String type = xiugaiType.getText().toString();
                        if (!TextUtils.isEmpty(type)) {
                            String time = xiugaiTime.getText().toString();
                            if (!TextUtils.isEmpty(time)) {
                                // Duration must be whole-number text here and again when the
                                // entity is built; quantity is compared as a double but later
                                // passed through Integer.valueOf, so it must be a whole number
                                // too.
                                Integer xiugaiTimeInt = Integer.valueOf(time);
                                int xianzhiTime = getTypeTime(typeId);
                                if (xiugaiTimeInt<=xianzhiTime && xiugaiTimeInt!=0) {
                                    String dan = xiugaiDan.getText().toString();
                                    if (!TextUtils.isEmpty(dan)) {
                                        double xiugaiDanInt = Double.valueOf(dan);
                                        int xianzhiDan = getTypeDan(typeId);
                                        if (xiugaiDanInt>=xianzhiDan) {
                                            String jiage = xiugaiJiage.getText().toString();
                                            if (!TextUtils.isEmpty(jiage)) {
                                                double xiugaiJiaGeInt = Double.valueOf(jiage);
                                                double xianzhiJia = getTypeJiaGe(typeId);
                                                if (xiugaiJiaGeInt>=xianzhiJia) {
                                                    // list is created when request 35 returns its step
                                                    // list, even an empty one. Until then it is null, and
                                                    // this check, like the add-step dialogs, depends on
                                                    // that response having arrived.
                                                    if (list.size() != 0) {
                                                        // The fee is whatever text a watcher last wrote, or
                                                        // the task's stored fee if neither quantity nor
                                                        // price was edited since the screen opened.
                                                        String fuwu = xiugaiFuwu.getText().toString();
                                                        String beizhu = xiugaiBeizhuEdit.getText().toString();
                                                        // Price and fee are sent as BigDecimal built
                                                        // straight from the field text, so the typed digits
                                                        // go out unchanged, with no binary rounding.
                                                        BigDecimal jiageBig = new BigDecimal(jiage);
                                                        BigDecimal fuwuBig = new BigDecimal(fuwu);
                                                        int status = 0;
                                                        // The entity gets the adapter's current list, so
                                                        // steps deleted or reordered in the list view are
                                                        // sent in their new order.
                                                        List<ReleaseTaskEntity.OperationInstructionsEntity> list1 = bigStepAdapter.getList();
                                                        // In the steps made on this screen, only the upload
                                                        // from yanzheng_dialogShow puts "3" in this type
                                                        // slot; link, copy, shouji and the erweima and tuwen
                                                        // picture steps use "0", "4", "2" and "1". Loaded
                                                        // steps carry their server type as text.
                                                        for (int i = 0; i < list1.size(); i++) {
                                                            if (list1.get(i).getType().equals("3")) {
                                                                status = 1;
                                                            }
                                                        }
//                                                        必须含有验证图步骤
                                                        if (status == 1) {
                                                            // Edit mode (0) sends UPDATETASKPUBLISH and any
                                                            // other value sends ALIGNTASK. In both, an empty
                                                            // remark is sent as null rather than an empty
                                                            // string, and the fifth argument is the fixed 24;
                                                            // getRequest handles the reply and closes the
                                                            // loading dialog.
                                                            if (common_type==0) {
//                                                                更改发布
                                                                if (!TextUtils.isEmpty(beizhu)) {
                                                                    ReleaseTaskEntity releaseInfo = new ReleaseTaskEntity(

                                                                            taskbean.getReleaseId(),
                                                                            title,
                                                                            typeId,
                                                                            Integer.valueOf(time),
                                                                            24,
                                                                            Integer.valueOf(dan),
                                                                            jiageBig,
                                                                            fuwuBig,
                                                                            beizhu,
                                                                            list1
                                                                    );
                                                                    commonPresenter.getUpdatePublish(Apiconfig.UPDATETASKPUBLISH, releaseInfo);
                                                                    // The loading dialog stays up until getRequest sees
                                                                    // the reply, for success or failure codes, or until
                                                                    // showError is called with a throwable.
                                                                    showLoadingDialog("发布中......");
                                                                }else {
                                                                    ReleaseTaskEntity releaseInfo = new ReleaseTaskEntity(
                                                                            taskbean.getReleaseId(),
                                                                            title,
                                                                            typeId,
                                                                            Integer.valueOf(time),
                                                                            24,
                                                                            Integer.valueOf(dan),
                                                                            jiageBig,
                                                                            fuwuBig,
                                                                            null,
                                                                            list1
                                                                    );
                                                                    commonPresenter.getUpdatePublish(Apiconfig.UPDATETASKPUBLISH, releaseInfo);
                                                                    showLoadingDialog("发布中......");
                                                                }
                                                            }else {
//                                                                再来一单发布
                                                                if (!TextUtils.isEmpty(beizhu)) {
                                                                    ReleaseTaskEntity releaseInfo = new ReleaseTaskEntity(
                                                                            taskbean.getReleaseId(),
                                                                            title,
                                                                            typeId,
                                                                            Integer.valueOf(time),
                                                                            24,
                                                                            Integer.valueOf(dan),
                                                                            jiageBig,
                                                                            fuwuBig,
                                                                            beizhu,
                                                                            list1
                                                                    );
                                                                    commonPresenter.getAlignTask(Apiconfig.ALIGNTASK, releaseInfo);
                                                                    showLoadingDialog("发布中......");
                                                                }else {
                                                                    ReleaseTaskEntity releaseInfo = new ReleaseTaskEntity(
                                                                            taskbean.getReleaseId(),
                                                                            title,
                                                                            typeId,
                                                                            Integer.valueOf(time),
                                                                            24,
                                                                            Integer.valueOf(dan),
                                                                            jiageBig,
                                                                            fuwuBig,
                                                                            null,
                                                                            list1
                                                                    );
                                                                    commonPresenter.getAlignTask(Apiconfig.ALIGNTASK, releaseInfo);
                                                                    showLoadingDialog("发布中......");
                                                                }

                                                            }
                                                        } else {
                                                            Toast.makeText(UpDataActivity.this, "请添加验证图步骤", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        Toast.makeText(UpDataActivity.this, "请添加步骤", Toast.LENGTH_SHORT).show();
                                                    }
                                                }else {
                                                    Toast.makeText(UpDataActivity.this, "不能少于"+xianzhiJia+"元", Toast.LENGTH_SHORT).show();
                                                }
                                            }else {
                                                Toast.makeText(UpDataActivity.this, "请输入价格", Toast.LENGTH_SHORT).show();
                                            }
                                        }else {
                                            Toast.makeText(UpDataActivity.this, "不能少于"+xianzhiDan+"单", Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        Toast.makeText(UpDataActivity.this, "请输入单数", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // Type 11 durations are limited in days and all others in
                                    // hours, matching the unit label set by the type picker.
                                    if (typeId==11) {
                                        Toast.makeText(UpDataActivity.this, "不能超过" + xianzhiTime + "天", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(UpDataActivity.this, "不能超过" + xianzhiTime + "小时", Toast.LENGTH_SHORT).show();

                                    }
                                }
                            } else {
                                Toast.makeText(UpDataActivity.this, "请输入时间", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(UpDataActivity.this, "请选择类型", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(UpDataActivity.this, "请输入标题", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            xiugaiYulan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs the same checks in the same order as the submit button, but every
                    // passing case sends the same FABUSAVE request, in edit and repost modes
                    // alike, and getRequest answers it under FABUSAVE.
                    String title = xiugaiTitle.getText().toString();
                    if (!TextUtils.isEmpty(title)) {
                        String type = xiugaiType.getText().toString();
                        if (!TextUtils.isEmpty(type)) {
                            String time = xiugaiTime.getText().toString();
                            if (!TextUtils.isEmpty(time)) {
                                Integer xiugaiTimeInt = Integer.valueOf(time);
                                int xianzhiTime = getTypeTime(typeId);
                                if (xiugaiTimeInt<=xianzhiTime && xiugaiTimeInt!=0) {
                                    String dan = xiugaiDan.getText().toString();
                                    if (!TextUtils.isEmpty(dan)) {
                                        double xiugaiDanInt = Double.valueOf(dan);
                                        int xianzhiDan = getTypeDan(typeId);
                                        if (xiugaiDanInt>=xianzhiDan) {
                                            String jiage = xiugaiJiage.getText().toString();
                                            if (!TextUtils.isEmpty(jiage)) {
                                                double xiugaiJiaGeInt = Double.valueOf(jiage);
                                                double xianzhiJia = getTypeJiaGe(typeId);
                                                if (xiugaiJiaGeInt>=xianzhiJia) {
//                                                    这个时候需要保存
                                                    if (list.size() != 0) {
                                                        String fuwu = xiugaiFuwu.getText().toString();
                                                        String beizhu = xiugaiBeizhuEdit.getText().toString();
                                                        BigDecimal jiageBig = new BigDecimal(jiage);
                                                        BigDecimal fuwuBig = new BigDecimal(fuwu);
                                                        int status = 0;
                                                        List<ReleaseTaskEntity.OperationInstructionsEntity> list1 = bigStepAdapter.getList();
                                                        for (int i = 0; i < list1.size(); i++) {
                                                            if (list1.get(i).getType().equals("3")) {
                                                                status = 1;
                                                            }
                                                        }
//                                                        必须含有验证图步骤
                                                        if (status == 1) {
                                                            // Both common_type branches and both remark branches
                                                            // build the same entity and call getFaBuSave; only
                                                            // the remark, text or null, differs.
                                                            if (common_type==0) {
//                                                                保存修改的信息
                                                                if (!TextUtils.isEmpty(beizhu)) {
                                                                    ReleaseTaskEntity releaseInfo = new ReleaseTaskEntity(

                                                                            taskbean.getReleaseId(),
                                                                            title,
                                                                            typeId,
                                                                            Integer.valueOf(time),
                                                                            24,
                                                                            Integer.valueOf(dan),
                                                                            jiageBig,
                                                                            fuwuBig,
                                                                            beizhu,
                                                                            list1
                                                                    );
                                                                    commonPresenter.getFaBuSave(Apiconfig.FABUSAVE, releaseInfo);
                                                                    showLoadingDialog("保存中......");
                                                                }else {
                                                                    ReleaseTaskEntity releaseInfo = new ReleaseTaskEntity(
                                                                            taskbean.getReleaseId(),
                                                                            title,
                                                                            typeId,
                                                                            Integer.valueOf(time),
                                                                            24,
                                                                            Integer.valueOf(dan),
                                                                            jiageBig,
                                                                            fuwuBig,
                                                                            null,
                                                                            list1
                                                                    );
                                                                    commonPresenter.getFaBuSave(Apiconfig.FABUSAVE, releaseInfo);
                                                                    showLoadingDialog("保存中......");
                                                                }
                                                            }else {
//                                                                保存再来一单的信息
                                                                if (!TextUtils.isEmpty(beizhu)) {
                                                                    ReleaseTaskEntity releaseInfo = new ReleaseTaskEntity(
                                                                            taskbean.getReleaseId(),
                                                                            title,
                                                                            typeId,
                                                                            Integer.valueOf(time),
                                                                            24,
                                                                            Integer.valueOf(dan),
                                                                            jiageBig,
                                                                            fuwuBig,
                                                                            beizhu,
                                                                            list1
                                                                    );
                                                                    commonPresenter.getFaBuSave(Apiconfig.FABUSAVE, releaseInfo);
                                                                    showLoadingDialog("保存中......");
                                                                }else {
                                                                    ReleaseTaskEntity releaseInfo = new ReleaseTaskEntity(
                                                                            taskbean.getReleaseId(),
                                                                            title,
                                                                            typeId,
                                                                            Integer.valueOf(time),
                                                                            24,
                                                                            Integer.valueOf(dan),
                                                                            jiageBig,
                                                                            fuwuBig,
                                                                            null,
                                                                            list1
                                                                    );
                                                                    commonPresenter.getFaBuSave(Apiconfig.FABUSAVE, releaseInfo);
                                                                    showLoadingDialog("保存中......");
                                                                }

                                                            }
                                                        } else {
                                                            Toast.makeText(UpDataActivity.this, "请添加验证图步骤", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        Toast.makeText(UpDataActivity.this, "请添加步骤", Toast.LENGTH_SHORT).show();
                                                    }
                                                }else {
                                                    Toast.makeText(UpDataActivity.this, "不能少于"+xianzhiJia+"元", Toast.LENGTH_SHORT).show();
                                                }
                                            }else {
                                                Toast.makeText(UpDataActivity.this, "请输入价格", Toast.LENGTH_SHORT).show();
                                            }
                                        }else {
                                            Toast.makeText(UpDataActivity.this, "不能少于"+xianzhiDan+"单", Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        Toast.makeText(UpDataActivity.this, "请输入单数", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    if (typeId==11) {
                                        Toast.makeText(UpDataActivity.this, "不能超过" + xianzhiTime + "天", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(UpDataActivity.this, "不能超过" + xianzhiTime + "小时", Toast.LENGTH_SHORT).show();

                                    }
                                }
                            } else {
                                Toast.makeText(UpDataActivity.this, "请输入时间", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(UpDataActivity.this, "请选择类型", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(UpDataActivity.this, "请输入标题", Toast.LENGTH_SHORT).show();
                    }


                }
            });
        }

    @Override
    public void getRequest(int requestCode, Object... o) {
        // Receives each presenter reply as o[0], cast to the bean type matching its request code;
        // a code with no case is ignored. TYPELIST and UPDATETASK are both requested at start-up,
        // and each case only touches its own fields, so they can be handled in either order.
        switch (requestCode) {
//            类型的集合
            case Apiconfig.TYPELIST:
                typeListBean = (TypeListBean) o[0];
                // typeBeans is rebuilt only when the table has entries; with none it keeps its
                // previous value, null at first, and popShow passes that to TypeAdapter.
                if (typeListBean.getData()!=null && typeListBean.getData().size()>0) {
                    typeBeans = new ArrayList<>();
                    for (int q = 0; q < typeListBean.getData().size(); q++) {
                        typeBeans.add(new TypeBean(typeListBean.getData().get(q).getTypeName(), false));
                    }
                }
                break;
//            修改任务的发布
            case Apiconfig.UPDATETASKPUBLISH:
                UploadSubmitBean submit = (UploadSubmitBean) o[0];
                // Code 200 reports result 500 with the launching intent and closes the screen; any
                // other code keeps the form open for another try and shows the server's message.
                if (submit.getCode()==200) {
                    Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
                    dismissLoadingDialog();
                    setResult(500,intent);
                    finish();

                }else {
                    dismissLoadingDialog();
                    Toast.makeText(this, submit.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
//            再来一单的发布
            case Apiconfig.ALIGNTASK:
                UploadSubmitBean submit_39 = (UploadSubmitBean) o[0];
                // Unlike the edit-publish case, the loading dialog is closed once before the code
                // is checked, which covers both outcomes.
                dismissLoadingDialog();
                if (submit_39.getCode()==200) {
                    Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
                    // Result code 500 is what this screen reports back after a publish, a repost or a save.
                    setResult(500,intent);
                    finish();

                }else {
                    Toast.makeText(this, submit_39.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
//            修改任务的步骤数据
            case Apiconfig.UPDATETASK:
            // Each returned step becomes a local step entity. When a step has picture paths, only
            // the first path is kept, so that list must hold at least one; otherwise both picture
            // fields are null. Type and judge type are stored as String.valueOf text, which is
            // what the step picker and the buttons compare against.
            UpdateTaskBean beans = (UpdateTaskBean) o[0];
                if (beans.getData() != null) {
                    list = new ArrayList<>();
                    for (int i = 0; i < beans.getData().size(); i++) {
                        if (beans.getData().get(i).getShowPicturePaths()!=null) {
                            list.add(new ReleaseTaskEntity.OperationInstructionsEntity(
                                    beans.getData().get(i).getCaptions(),
                                    beans.getData().get(i).getBody(),
                                    beans.getData().get(i).getShowPictures(),
                                    String.valueOf(beans.getData().get(i).getType()),
                                    beans.getData().get(i).getShowPicturePaths().get(0),
                                    String.valueOf(beans.getData().get(i).getJudgeType())
                            ));
                        }else {
                            list.add(new ReleaseTaskEntity.OperationInstructionsEntity(
                                    beans.getData().get(i).getCaptions(),
                                    beans.getData().get(i).getBody(),
                                    null,
                                    String.valueOf(beans.getData().get(i).getType()),
                                    null,
                                    String.valueOf(beans.getData().get(i).getJudgeType())
                            ));
                        }
                    }
                    // The adapter and its delete, up and down handlers are wired whenever the
                    // reply holds a step list, even an empty one, so the submit, preview and
                    // add-step handlers that read it find an adapter.
                    bigStepAdapter = new BigStepAdapter(list, this);
                    // Every step reply sets a fresh LinearLayoutManager and adapter, replacing
                    // whatever the list view showed before.
                    xiugaiRv.setLayoutManager(new LinearLayoutManager(this));
                    xiugaiRv.setAdapter(bigStepAdapter);
                    bigStepAdapter.DeteteSetOnclickListener(new BigStepAdapter.DeleteOnclickListener() {
                        @Override
                        public void getData(int p) {
                            // Delete removes position p from the adapter's list and redraws the
                            // whole list, so later positions shift up by one.
                            bigStepAdapter.getList().remove(p);
                            bigStepAdapter.notifyDataSetChanged();
                        }
                    });
                    bigStepAdapter.UpSetclickListener(new BigStepAdapter.UpOnclickListener() {
                        @Override
                        public void getData(int p) {
                            // Moving up swaps p with p-1 and at the top only shows a toast. For
                            // example [A, B, C] with p = 2 becomes [A, C, B].
                            List<ReleaseTaskEntity.OperationInstructionsEntity> datas = bigStepAdapter.getList();
                            if (p==0) {
                                Toast.makeText(UpDataActivity.this, "上面没有了", Toast.LENGTH_SHORT).show();
                            }else {
                                Collections.swap(datas,p,p-1);
                                bigStepAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    bigStepAdapter.DownOnclickListener(new BigStepAdapter.DownOnclickListener() {
                        @Override
                        public void getData(int p) {
                            // Moving down swaps p with p+1 unless p is the last index. For example
                            // [A, B, C] with p = 0 becomes [B, A, C].
                            List<ReleaseTaskEntity.OperationInstructionsEntity> datas = bigStepAdapter.getList();
                            if (p==datas.size()-1) {
                                Toast.makeText(UpDataActivity.this, "下面没有了", Toast.LENGTH_SHORT).show();
                            }else {
                                Collections.swap(datas,p,p+1);
                                bigStepAdapter.notifyDataSetChanged();
                            }
                        }
                    });

                }

                break;
//            保存
            case Apiconfig.FABUSAVE:
                // A save succeeds on code 200: the loading dialog closes, result 500 is set and
                // the screen finishes before the toast appears; other codes show the server
                // message and keep the form open.
                SendTaskBean baocun = (SendTaskBean) o[0];
                if (baocun.getCode()==200) {
                    dismissLoadingDialog();
                    setResult(500,intent);
                    finish();
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                }else {
                    dismissLoadingDialog();
                    Toast.makeText(this, baocun.getMsg(), Toast.LENGTH_SHORT).show();

                }
                break;
//            图片上传
            case Apiconfig.UPLOAD:
                // An UPLOAD reply with code 200 stores the id of its first file in photoid. The
                // picture dialogs upload through Uploadphoto, which adds the step in its own
                // callback rather than here.
                UploadBean uploadBean = (UploadBean) o[0];
                if (uploadBean!=null && uploadBean.getCode()==200) {
                    photoid = uploadBean.getData().get(0).getId();
                    Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // A reported failure closes the loading dialog so the form can be used again; no message
        // is shown.
        if (throwable != null) {
            dismissLoadingDialog();
        }
    }
    //各种弹出框
        public void popShow(){
            // Shows the type grid, four columns wide, in a full-width bottom popup and dims the
            // window to 0.6 until the popup closes. A tap sets the type text, sets typeId to grid
            // position plus one, closes the popup and refreshes the quantity and price hints and
            // the time unit.
            View popView = LayoutInflater.from(this).inflate(R.layout.pop_type, null);

            RecyclerView poptype_rv = popView.findViewById(R.id.poptype_rv);
        final TypeAdapter typeAdapter = new TypeAdapter(this, typeBeans);
        poptype_rv.setLayoutManager(new GridLayoutManager(this,4));
        poptype_rv.setAdapter(typeAdapter);

        // Height wraps the grid and outside touches are allowed; whenever the popup closes, its
        // dismiss listener restores full window alpha.
        final PopupWindow pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            backgroundAlpha(0.6f);
            pop.setOutsideTouchable(true);
            pop.showAtLocation(xiugaiType, Gravity.BOTTOM,0,0);
            typeAdapter.setOnclickListener(new TypeAdapter.onClickListener() {
                @Override
                public void getData(String type,int position) {
                    xiugaiType.setText(type);
//                    更改最低的时间数量,价格,单位
                    typeId = position+1;
                    pop.dismiss();
                    // Only typeId 11 switches the unit to days, matching getTypeTime's 7-day cap;
                    // every other case shows hours. With no table entries, or an id above 13, only
                    // the type text and typeId change.
                    if (typeListBean.getData()!=null && typeListBean.getData().size()>0) {
                        switch (typeId) {
                            case 1:

                                xiugaiDan.setHint("最少" + typeListBean.getData().get(0).getLeastamount() + "单");
                                xiugaiJiage.setHint("最低" + typeListBean.getData().get(0).getLeastprice() + "元");
                                updataTimeDanwei.setText("小时");
                                break;
                            case 2:
                                xiugaiDan.setHint("最少" + typeListBean.getData().get(1).getLeastamount() + "单");
                                xiugaiJiage.setHint("最低" + typeListBean.getData().get(1).getLeastprice() + "元");
                                updataTimeDanwei.setText("小时");
                                break;
                            case 3:
                                xiugaiDan.setHint("最少" + typeListBean.getData().get(2).getLeastamount() + "单");
                                xiugaiJiage.setHint("最低" + typeListBean.getData().get(2).getLeastprice() + "元");
                                updataTimeDanwei.setText("小时");
                                break;
                            case 4:
                                xiugaiDan.setHint("最少" + typeListBean.getData().get(3).getLeastamount() + "单");
                                xiugaiJiage.setHint("最低" + typeListBean.getData().get(3).getLeastprice() + "元");
                                updataTimeDanwei.setText("小时");
                                break;
                            case 5:
                                xiugaiDan.setHint("最少" + typeListBean.getData().get(4).getLeastamount() + "单");
                                xiugaiJiage.setHint("最低" + typeListBean.getData().get(4).getLeastprice() + "元");
                                updataTimeDanwei.setText("小时");
                                break;
                            case 6:
                                xiugaiDan.setHint("最少" + typeListBean.getData().get(5).getLeastamount() + "单");
                                xiugaiJiage.setHint("最低" + typeListBean.getData().get(5).getLeastprice() + "元");
                                updataTimeDanwei.setText("小时");
                                break;
                            case 7:
                                xiugaiDan.setHint("最少" + typeListBean.getData().get(6).getLeastamount() + "单");
                                xiugaiJiage.setHint("最低" + typeListBean.getData().get(6).getLeastprice() + "元");
                                updataTimeDanwei.setText("小时");
                                break;
                            case 8:
                                xiugaiDan.setHint("最少" + typeListBean.getData().get(7).getLeastamount() + "单");
                                xiugaiJiage.setHint("最低" + typeListBean.getData().get(7).getLeastprice() + "元");
                                updataTimeDanwei.setText("小时");
                                break;
                            case 9:
                                xiugaiDan.setHint("最少" + typeListBean.getData().get(8).getLeastamount() + "单");
                                xiugaiJiage.setHint("最低" + typeListBean.getData().get(8).getLeastprice() + "元");
                                updataTimeDanwei.setText("小时");
                                break;
                            case 10:
                                xiugaiDan.setHint("最少" + typeListBean.getData().get(9).getLeastamount() + "单");
                                xiugaiJiage.setHint("最低" + typeListBean.getData().get(9).getLeastprice() + "元");
                                updataTimeDanwei.setText("小时");
                                break;
                            case 11:
                                xiugaiDan.setHint("最少" + typeListBean.getData().get(10).getLeastamount() + "单");
                                xiugaiJiage.setHint("最低" + typeListBean.getData().get(10).getLeastprice() + "元");
                                updataTimeDanwei.setText("天");
                                break;
                            case 12:
                                xiugaiDan.setHint("最少" + typeListBean.getData().get(11).getLeastamount() + "单");
                                xiugaiJiage.setHint("最低" + typeListBean.getData().get(11).getLeastprice() + "元");
                                updataTimeDanwei.setText("小时");
                                break;
                            case 13:
                                xiugaiDan.setHint("最少" + typeListBean.getData().get(12).getLeastamount() + "单");
                                xiugaiJiage.setHint("最低" + typeListBean.getData().get(12).getLeastprice() + "元");
                                updataTimeDanwei.setText("小时");
                                break;
                        }
                    }
                }
            });
            pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    backgroundAlpha(1f);
                }
            });
    }
        public void stepPopShow(){
            // Offers six step kinds. Four scan the adapter's list by judge type first: link ("0"),
            // erweima ("1") and shouji ("3") allow one step each, and yanzheng ("4") up to five;
            // copy and tuwen are not limited. A refused kind shows a toast and leaves the popup
            // open; otherwise the popup closes and that kind's dialog opens.
            View popView = LayoutInflater.from(this).inflate(R.layout.pop_step, null);
            TextView tv_tasklink = popView.findViewById(R.id.tv_tasklink);
            TextView tv_copy = popView.findViewById(R.id.tv_copy);
            TextView tv_erweima = popView.findViewById(R.id.tv_erweima);
            TextView tv_tuwen = popView.findViewById(R.id.tv_tuwen);
            TextView tv_shouji = popView.findViewById(R.id.tv_shouji);
            TextView tv_yanzheng = popView.findViewById(R.id.tv_yanzheng);

            final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
         backgroundAlpha(0.6f);
            popupWindow.setOutsideTouchable(true);

//            在相应的集合里进行遍历,判断属于那种类型
            tv_tasklink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty list skips the scan and opens the dialog at once, the same result a
                    // scan finding nothing would give.
                    List<ReleaseTaskEntity.OperationInstructionsEntity> dataList = bigStepAdapter.getList();
                    if (dataList != null && dataList.size()>0) {
                        int existing = 0;
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).getJudgeType().equals("0")) {
                                existing = 1;
                            }
                        }
                        if (existing==1) {
                            // Refused: the popup stays open, so the user can pick a different
                            // kind.
                            Toast.makeText(UpDataActivity.this, "只能添加1条", Toast.LENGTH_SHORT).show();
                        }else {
                            link_dialogShow();
                            popupWindow.dismiss();
                        }
                    }else {
                        link_dialogShow();
                        popupWindow.dismiss();
                    }
                }
            });
            tv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                            copy_dialogShow();
                            popupWindow.dismiss();
                }
            });
            tv_erweima.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<ReleaseTaskEntity.OperationInstructionsEntity> dataList = bigStepAdapter.getList();
                    if (dataList != null && dataList.size()>0) {
                        int existing = 0;
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).getJudgeType().equals("1")) {
                                existing = 1;
                            }
                        }
                        if (existing==1) {
                            Toast.makeText(UpDataActivity.this, "只能添加1条", Toast.LENGTH_SHORT).show();
                        }else {
                            erweima_dialogShow();
                            popupWindow.dismiss();
                        }
                    }else {
                        erweima_dialogShow();
                        popupWindow.dismiss();
                    }
                }
            });
            tv_tuwen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                            tuwen_dialogShow();
                            popupWindow.dismiss();
                }
            });
            tv_shouji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<ReleaseTaskEntity.OperationInstructionsEntity> dataList = bigStepAdapter.getList();
                    if (dataList != null && dataList.size()>0) {
                        int existing = 0;
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).getJudgeType().equals("3")) {
                                existing = 1;
                            }
                        }
                        if (existing==1) {
                            Toast.makeText(UpDataActivity.this, "只能添加1条", Toast.LENGTH_SHORT).show();
                        }else {
                            shouji_dialogShow();
                            popupWindow.dismiss();
                        }
                    }else {
                        shouji_dialogShow();
                        popupWindow.dismiss();
                    }
                }
            });
            tv_yanzheng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<ReleaseTaskEntity.OperationInstructionsEntity> dataList = bigStepAdapter.getList();
                    if (dataList != null && dataList.size()>0) {
                        int existing = 0;
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).getJudgeType().equals("4")) {
                                // Counts instead of flagging: with four verification steps present
                                // a fifth is allowed, and with five the toast appears.
                                existing ++;
                            }
                        }
                        if (existing>=5) {
                            Toast.makeText(UpDataActivity.this, "只能添加5条", Toast.LENGTH_SHORT).show();
                        }else {
                            yanzheng_dialogShow();
                            popupWindow.dismiss();
                        }
                    }else {
                        yanzheng_dialogShow();
                        popupWindow.dismiss();
                    }
                }
            });
            // The dismiss listener is attached right after showing; it still runs whenever the
            // popup later closes and restores full alpha.
            popupWindow.showAtLocation(xiugaiAddBuzhou, Gravity.BOTTOM,0,0);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);

                }
            });

        }
//    背景透明处理
    public void backgroundAlpha(float bgAlpha) {
        // Dims or restores the whole activity window by writing alpha into its attributes; both
        // popups call it with 0.6 when shown and 1 when dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    public void link_dialogShow(){
        // Centered dialog that drops in from the top and closes on an outside touch or back.
        // Confirm needs a description and an address that fully matches httppattern, and then
        // appends a step with type "0", judge type "0" and no picture. Any failed check keeps the
        // dialog open with a toast naming the missing part.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_link)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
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
                .onClick(R.id.link_sure, new OnDialogClickListener() {
                    @Override
                    public void onClick(final AnyDialog dialog, View v) {
                        EditText lianjie_edit = dialog.findViewById(R.id.lianjie_edit);
                        String the_link = lianjie_edit.getText().toString();
                        EditText link_edit = dialog.findViewById(R.id.link_edit);
                        String the_address = link_edit.getText().toString();
                        if (!TextUtils.isEmpty(the_link)) {
                            if (!TextUtils.isEmpty(the_address)) {
                                boolean zhengze = httppattern.matcher(the_address).matches();
                                if (zhengze) {
                                    // The description fills the first slot and the address the
                                    // second; the redraw shows the new step at the end of the
                                    // list.
                                    list.add(new ReleaseTaskEntity.OperationInstructionsEntity(the_link,the_address,null,"0",null,"0"));
                                    bigStepAdapter.notifyDataSetChanged();
                                    dialog.dismiss();
                                }else {
                                    Toast.makeText(UpDataActivity.this, "请输入正确的网址", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                Toast.makeText(UpDataActivity.this, "请输入网址", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(UpDataActivity.this, "请填写说明内容", Toast.LENGTH_SHORT).show();
                        }

                    }
                })
                .onClick(R.id.link_cancle, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View v) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //复制信息的弹出框
    public void copy_dialogShow() {
        // Same dialog frame as the link step; confirm needs both a description and the text to
        // copy, and appends a step with type "4" and judge type "5". This kind has no count limit
        // in stepPopShow.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_copy)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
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
                .onClick(R.id.copy_sure, new OnDialogClickListener() {
                    @Override
                    public void onClick(final AnyDialog dialog, View v) {
                        EditText copy_edit = dialog.findViewById(R.id.copy_edit);
                        String the_shuoming = copy_edit.getText().toString();
                        EditText copyxinxi_edit = dialog.findViewById(R.id.copyxinxi_edit);
                        String the_linkCopy = copyxinxi_edit.getText().toString();
                        if (!TextUtils.isEmpty(the_shuoming)) {
                            if (!TextUtils.isEmpty(the_linkCopy)) {
                                list.add(new ReleaseTaskEntity.OperationInstructionsEntity(the_shuoming,the_linkCopy,null,"4",null,"5"));
                                bigStepAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            }else {
                                Toast.makeText(UpDataActivity.this, "请填写复制信息", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(UpDataActivity.this, "请填写说明内容", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .onClick(R.id.copy_cancle, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View v) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
    public void erweima_dialogShow(){
        // Picture step: bindData stores the dialog's image view in erweima_img so onActivityResult
        // can draw the picked photo there, and tapping that view opens the gallery with request
        // code 1. Confirm needs a description and a picked image, then uploads first_file; the
        // step is added only when the upload reply reports success.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_erweima)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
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
                    public void bind(final AnyDialog dialog) {
                        // This field is replaced each time the dialog opens, so a gallery result
                        // always reaches the dialog on screen.
                        erweima_img = dialog.findViewById(R.id.erweima_img);
                    }
                })
                .onClick(R.id.erweima_img, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View v) {
                        choosePhoto(1);
                    }
                })
                .onClick(R.id.erweima_sure, new OnDialogClickListener() {
                    @Override
                    public void onClick(final AnyDialog dialog, View v) {
                        EditText erweima_edit = dialog.findViewById(R.id.erweima_edit);
                        String the_shuoming = erweima_edit.getText().toString();
                        if (!TextUtils.isEmpty(the_shuoming)) {
                            // True while the view still shows the bigzhanweierweima placeholder,
                            // meaning no photo has been loaded into it yet.
                            boolean erweima_boo = ImageCompare(erweima_img,R.drawable.bigzhanweierweima);
                            if (!erweima_boo) {

                                // Upload directory "3", step type "1", slot 1 so the callback sets
                                // judge type "1", and the description as caption. The dialog
                                // closes at once while the loading dialog waits for the upload.
                                Uploadphoto(first_file, "3", "1", 1, the_shuoming);
                                showLoadingDialog("添加中......");
                                dialog.dismiss();

                        }else {
                                Toast.makeText(UpDataActivity.this, "请选择二维码图", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(UpDataActivity.this, "请填写步骤说明", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .onClick(R.id.erweima_cancle, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View v) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
    public void tuwen_dialogShow(){
        // Same flow as the erweima dialog but with request code 2, placeholder bigzhanweitu and
        // second_file. It uploads with directory "3" and type "1" and gets judge type "2", a kind
        // stepPopShow never limits.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_tuwen)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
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
                    public void bind(final AnyDialog dialog) {
                        tuwen_img = dialog.findViewById(R.id.tuwen_img);
                    }
                })
                .onClick(R.id.tuwen_img, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View v) {
                        choosePhoto(2);
                    }
                })
                .onClick(R.id.tuwen_sure, new OnDialogClickListener() {
                    @Override
                    public void onClick(final AnyDialog dialog, View v) {
                        EditText tuwen_edit = dialog.findViewById(R.id.tuwen_edit);
                        String the_shuoming = tuwen_edit.getText().toString();
                        if (!TextUtils.isEmpty(the_shuoming)) {
                            boolean tuwen_boo = ImageCompare(tuwen_img,R.drawable.bigzhanweitu);
                            if (!tuwen_boo) {
                                Uploadphoto(second_file,"3","1",2,the_shuoming);
                                showLoadingDialog("添加中......");
                                dialog.dismiss();
                            }else {
                                Toast.makeText(UpDataActivity.this, "请选择图文说明图", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(UpDataActivity.this, "请填写步骤说明", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .onClick(R.id.tuwen_cancle, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View v) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
    public void shouji_dialogShow(){
        // Text-only step: confirm needs the entered text and appends it with type "2" and judge
        // type "3", the kind stepPopShow allows once.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_shouji)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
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
                .onClick(R.id.shouji_sure, new OnDialogClickListener() {
                    @Override
                    public void onClick(final AnyDialog dialog, View v) {
                        EditText shouji_edit = dialog.findViewById(R.id.shouji_edit);
                        String the_shouji = shouji_edit.getText().toString();
                        if (!TextUtils.isEmpty(the_shouji)) {
                            list.add(new ReleaseTaskEntity.OperationInstructionsEntity(the_shouji,null,null,"2",null,"3"));
                            bigStepAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }else {
                            Toast.makeText(UpDataActivity.this, "请填写收集信息", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .onClick(R.id.shouji_cancle, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View v) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
    public void yanzheng_dialogShow(){
        // Verification picture step using request code 3 and third_file. The image is required but
        // the text is optional. It uploads with directory "5" and type "3", the type the bottom
        // buttons require at least one of, and the callback sets judge type "4".
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_yanzheng)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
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
                    public void bind(final AnyDialog dialog) {
                        yanzheng_img = dialog.findViewById(R.id.yanzheng_img);
                    }
                })
                .onClick(R.id.yanzheng_img, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View v) {
                        choosePhoto(3);

                    }
                })
                .onClick(R.id.yanzheng_sure, new OnDialogClickListener() {
                    @Override
                    public void onClick(final AnyDialog dialog, View v) {
                        EditText yanzheng_edit = dialog.findViewById(R.id.yanzheng_edit);
                        String the_yanzheng = yanzheng_edit.getText().toString();
                        // The image check comes first, so a missing picture is reported even when
                        // text was entered.
                        boolean yanzheng_bool = ImageCompare(yanzheng_img,R.drawable.bigzhanweitu);
                        if (!yanzheng_bool) {
                            if (TextUtils.isEmpty(the_yanzheng)) {
                                    // An empty entry falls back to the fixed caption "验证图" so the
                                    // step never goes out without a caption.
                                    Uploadphoto(third_file, "5", "3", 3, "验证图");
                                showLoadingDialog("添加中......");
                            }else {
                                Uploadphoto(third_file,"5","3",3,the_yanzheng);
                                showLoadingDialog("添加中......");
                            }
                                dialog.dismiss();


                        }else {
                            Toast.makeText(UpDataActivity.this, "请选择验证图", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .onClick(R.id.yanzheng_cancle, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View v) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
    //    选择图片
    public void choosePhoto(int requestCode) {
        //打开相册
        Intent choose_intent = new Intent(Intent.ACTION_PICK, null);
        // Opens the system image picker over external images; the request code (1, 2 or 3) tells
        // onActivityResult which dialog's file, path and view to fill.
        choose_intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(choose_intent, requestCode);
    }
    //    图片选择后处理事件
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of data is checked, not resultCode; a result with no data is ignored.
        // The content Uri is turned into a file path by FileUtils.getFilePathByUri, and the File
        // built from it is what Uploadphoto later sends.
        if (data != null) {
            Uri uri = data.getData();
            Log.i("uri====", "onActivityResult: =====没处理过的" + uri);
            // Each code fills only its own file, path and view, so a later pick for the same
            // dialog replaces the earlier one. Glide loading the file into the view replaces the
            // placeholder, which is how ImageCompare detects that a photo was chosen.
            switch (requestCode) {
                case 1:
                    first_filePath = FileUtils.getFilePathByUri(this, uri);
                    first_file = new File(first_filePath);
                    Log.i("uri====", "onActivityResult: =====处理过的" + first_filePath);
                    //                    图片回显
                    Glide.with(this).load(first_filePath).into(erweima_img);
                    break;
                case 2:
                    second_filePath = FileUtils.getFilePathByUri(this, uri);
                    second_file = new File(second_filePath);
//                    图片回显
                    Glide.with(this).load(second_filePath).into(tuwen_img);
                    break;
                case 3:
                    third_filePath = FileUtils.getFilePathByUri(this, uri);
                    third_file = new File(third_filePath);
//                    图片回显
                    Glide.with(this).load(third_filePath).into(yanzheng_img);
                    break;
            }
        }
    }
    //  上传图片
    private void Uploadphoto(File file, String contentType, String dataType, int type, String content) {
        // Sends one image as multipart field "file" under its own file name, plus a text part
        // "image" and a directory part taken from contentType; Config.TOKEN goes as the first
        // argument of upload2.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
//        请求体
        RequestBody filetype = RequestBody.create(MediaType.parse("text/plain"), "image");
        RequestBody dir = RequestBody.create(MediaType.parse("text/plain"), contentType);


        // A Retrofit client is built for each upload against NetConfig.SERVERURL with Gson and
        // RxJava 2 adapters, so this request bypasses the presenter and getRequest.
        Retrofit retrofit= new Retrofit.Builder()
                .baseUrl(NetConfig.SERVERURL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        NetServer netServer = retrofit.create(NetServer.class);
        Observable<UploadBean> upload = netServer.upload2(Config.TOKEN,part, filetype, dir);
        // The request runs on the IO scheduler and its result is observed on the Android main
        // thread, so the list change and notifyDataSetChanged below happen on the UI thread.
        upload.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UploadBean uploadBean) {
                        // On code 200 the first returned file id becomes the step's picture id,
                        // dataType its type and the slot's path field its local preview; that path
                        // is read from the field when the reply arrives. Slot 1, 2 or 3 gives
                        // judge type "1", "2" or "4". Any other code, or an error, only closes the
                        // loading dialog, so no step is added.
                        if (uploadBean.getCode() == 200) {
                            switch (type) {
                                case 1:
                                    list.add(new ReleaseTaskEntity.OperationInstructionsEntity(content,null,uploadBean.getData().get(0).getId(),dataType,first_filePath,"1"));
                                    bigStepAdapter.notifyDataSetChanged();
                                    dismissLoadingDialog();
                                    break;
                                case 2:
                                    list.add(new ReleaseTaskEntity.OperationInstructionsEntity(content,null,uploadBean.getData().get(0).getId(),dataType,second_filePath,"2"));
                                    bigStepAdapter.notifyDataSetChanged();
                                    dismissLoadingDialog();
                                    break;
                                case 3:
                                    list.add(new ReleaseTaskEntity.OperationInstructionsEntity(content,null,uploadBean.getData().get(0).getId(),dataType,third_filePath,"4"));
                                    bigStepAdapter.notifyDataSetChanged();
                                    dismissLoadingDialog();
                                    break;
                            }
                        }else {
                            dismissLoadingDialog();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    public boolean ImageCompare(ImageView imageView, int id) {

        // Tells whether an ImageView still shows a given drawable resource by comparing
        // ConstantState objects, which drawables inflated from one resource normally share. A null
        // placeholder state gives false. The picture dialogs treat true as "no photo picked yet".
        Drawable placeholder = getResources().getDrawable(id,null);

        Drawable shown = imageView.getDrawable();

        Drawable.ConstantState placeholderState = placeholder.getConstantState();
        boolean isEqual = placeholderState != null && placeholderState.equals(shown.getConstantState());

        System.out.println("isEqual=" + isEqual);

        return isEqual;

    }
    public int getTypeDan(int position){
        // Minimum order quantity for a type id: ids 0 and 1 both read entry 0, ids 2 to 13 read
        // entry id-1, and any other id, or a table with no entries, gives 0, so no minimum
        // applies. For example, typeId 5 reads entry 4's least amount. The table itself must
        // already be loaded.
        int xiangzhi = 0;
        if (typeListBean.getData()!=null && typeListBean.getData().size()>0) {
            switch (position) {
                case 0:
                    xiangzhi = typeListBean.getData().get(0).getLeastamount();
                    break;
                case 1:
                    xiangzhi = typeListBean.getData().get(0).getLeastamount();
                    break;
                case 2:
                    xiangzhi = typeListBean.getData().get(1).getLeastamount();
                    break;
                case 3:
                    xiangzhi = typeListBean.getData().get(2).getLeastamount();
                    break;
                case 4:
                    xiangzhi = typeListBean.getData().get(3).getLeastamount();
                    break;
                case 5:
                    xiangzhi = typeListBean.getData().get(4).getLeastamount();
                    break;
                case 6:
                    xiangzhi = typeListBean.getData().get(5).getLeastamount();
                    break;
                case 7:
                    xiangzhi = typeListBean.getData().get(6).getLeastamount();
                    break;
                case 8:
                    xiangzhi = typeListBean.getData().get(7).getLeastamount();
                    break;
                case 9:
                    xiangzhi = typeListBean.getData().get(8).getLeastamount();
                    break;
                case 10:
                    xiangzhi = typeListBean.getData().get(9).getLeastamount();
                    break;
                case 11:
                    xiangzhi = typeListBean.getData().get(10).getLeastamount();
                    break;
                case 12:
                    xiangzhi = typeListBean.getData().get(11).getLeastamount();
                    break;
                case 13:
                    xiangzhi = typeListBean.getData().get(12).getLeastamount();
                    break;
            }
        }
        return xiangzhi;
    }
    public double getTypeJiaGe(int position){
        // Least unit price for a type id, using the same index rule as getTypeDan (0 and 1 give
        // entry 0, n up to 13 gives entry n-1), converted with Double.valueOf. Other ids and an
        // empty table fall through to 0.00, so any price passes.
        if (typeListBean.getData()!=null && typeListBean.getData().size()>0) {
            switch (position) {
                case 0:
                    return Double.valueOf(typeListBean.getData().get(0).getLeastprice());
                case 1:
                    return Double.valueOf(typeListBean.getData().get(0).getLeastprice());
                case 2:
                    return Double.valueOf(typeListBean.getData().get(1).getLeastprice());
                case 3:
                    return Double.valueOf(typeListBean.getData().get(2).getLeastprice());
                case 4:
                    return Double.valueOf(typeListBean.getData().get(3).getLeastprice());
                case 5:
                    return Double.valueOf(typeListBean.getData().get(4).getLeastprice());
                case 6:
                    return Double.valueOf(typeListBean.getData().get(5).getLeastprice());
                case 7:
                    return Double.valueOf(typeListBean.getData().get(6).getLeastprice());
                case 8:
                    return Double.valueOf(typeListBean.getData().get(7).getLeastprice());
                case 9:
                    return Double.valueOf(typeListBean.getData().get(8).getLeastprice());
                case 10:
                    return Double.valueOf(typeListBean.getData().get(9).getLeastprice());
                case 11:
                    return Double.valueOf(typeListBean.getData().get(10).getLeastprice());
                case 12:
                    return Double.valueOf(typeListBean.getData().get(11).getLeastprice());
                case 13:
                    return Double.valueOf(typeListBean.getData().get(12).getLeastprice());
            }
        }
            return 0.00;
    }
    public int getTypeTime(int position){
        // Upper limit for the duration field: 7 for type 11, which the labels and toasts show in
        // days, and 24 for every other type, shown in hours. Callers reject a duration of 0
        // themselves.
        int xianzhi = 24;
        if (position==11) {
            xianzhi = 7;
        }
        return xianzhi;
    }
}
