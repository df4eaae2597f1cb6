/*
 * Runs a task-publishing screen: the user enters title, type, time limit, order count and unit
 * price, builds an ordered list of steps through pop-up dialogs, then publishes the task or saves
 * it as a draft. The presenter fetches the type list, which gives each type's minimum count and
 * price, and the account info, which gives the partner level and the payment-code status that gate
 * both buttons. Text watchers keep total and service fee current, and the submit handlers check
 * the minimums again. Image steps pass through onActivityResult and Uploadphoto and join
 * stepBeanList only after the server returns an id. Presenter results arrive in getRequest, keyed
 * by the Apiconfig constant of each request.
 */
package com.fenrebex.daydayhelp.fragment;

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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.activity.FaBuActivity;
import com.fenrebex.daydayhelp.activity.HeZuoShangActivity;
import com.fenrebex.daydayhelp.activity.RuleActivity;
import com.fenrebex.daydayhelp.activity.ZhangHuActivity;
import com.fenrebex.daydayhelp.adapter.BigStepAdapter;
import com.fenrebex.daydayhelp.adapter.TypeAdapter;
import com.fenrebex.daydayhelp.api.NetServer;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.InfoBean;
import com.fenrebex.daydayhelp.bean.ReleaseTaskEntity;
import com.fenrebex.daydayhelp.bean.SendTaskBean;
import com.fenrebex.daydayhelp.bean.TypeBean;
import com.fenrebex.daydayhelp.bean.TypeListBean;
import com.fenrebex.daydayhelp.bean.UploadBean;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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

/**
 * An activity built on CommonActivity with CommonPresenter as its presenter. It supplies the
 * presenter, the layout and the setup through the overridden hooks, and it receives presenter
 * results and errors through getRequest and showError.
 */
public class BigFragment extends CommonActivity<CommonPresenter> {

    @BindView(R.id.big_rule)
    ImageView bigRule;
    @BindView(R.id.big_title)
    EditText bigTitle;
    @BindView(R.id.big_type)
    TextView bigType;
    @BindView(R.id.big_time)
    EditText bigTime;
    @BindView(R.id.big_dan)
    EditText bigDan;
    @BindView(R.id.big_jiage)
    EditText bigJiage;
    @BindView(R.id.big_beizhu_edit)
    EditText bigBeizhuEdit;
    @BindView(R.id.big_back)
    ImageView bigBack;
    @BindView(R.id.fabu_level)
    TextView fabuLevel;
    @BindView(R.id.add_buzhou)
    TextView addBuzhou;
    @BindView(R.id.fabu_rv)
    RecyclerView fabuRv;

    @BindView(R.id.time_gantanhao)
    ImageView timeGantanhao;
    @BindView(R.id.fuwu_gantanhao)
    ImageView fuwuGantanhao;
    @BindView(R.id.rule_img)
    ImageView ruleImg;
    @BindView(R.id.fabu_rule)
    TextView fabuRule;
    /**
     * Shows count times price as a raw double string, for example "5.0" for 10 orders at 0.5. It
     * is display only and is never read back on submit.
     */
    @BindView(R.id.big_all)
    TextView bigAll;
    /**
     * Holds the service fee text written by the watchers. The publish and draft handlers read it
     * back and parse it with BigDecimal, so it must hold a plain number when either button is
     * pressed.
     */
    @BindView(R.id.big_fuwu)
    TextView bigFuwu;
    @BindView(R.id.fabu_yulan)
    TextView fabuYulan;
    @BindView(R.id.fabu_submit)
    TextView fabuSubmit;
    /**
     * Unit label next to the time field. popShow sets it to days for type 11 and to hours for
     * every other type, which matches the limits in getTypeTime.
     */
    @BindView(R.id.big_time_danwei)
    TextView bigTimeDanwei;

    /**
     * Built over stepBeanList in initData. The step dialogs and upload results append to that list
     * and then call notifyDataSetChanged so that the new step appears.
     */
    private BigStepAdapter bigStepAdapter;
    /**
     * The server's type list from the TYPELIST response. popShow, getTypeDan and getTypeJiaGe read
     * entry typeId − 1 from it. It stays null until that response arrives.
     */
    private TypeListBean typeListBean;
    /**
     * The chosen type, set in popShow as the adapter's index plus one, so it runs from 1 upward.
     * It stays 0 until the user picks a type, and getTypeDan and getTypeJiaGe treat 0 like 1.
     */
    private int typeId;

    /**
     * Ordered steps of the task, sent as the last argument of ReleaseTaskEntity. Each step's type
     * and judge type decide how many of its kind the step menu allows and whether a draft may be
     * saved.
     */
    private List<ReleaseTaskEntity.OperationInstructionsEntity>stepBeanList=new ArrayList<>();

    Unbinder unbinder;
    /**
     * Names for the type picker, each paired with false, built from the TYPELIST response. popShow
     * does nothing while this is null.
     */
    private List<TypeBean>typeBeans;
    /**
     * Latest INFO response. The count and price watchers read the partner level from it on every
     * change, so the fee stays blank until it has arrived with code 200.
     */
    private InfoBean infoBean;
    /**
     * Payment-code status from INFO. The buttons act only on -1, 0, 1 and 2, and only 1 lets a
     * task be published or saved. Until INFO arrives the field keeps Java's default of 0, so both
     * buttons show the under-review toast.
     */
    private int shoukuanId;
    /**
     * Kept so that the click handlers can send SENDTASK and FABUSAVE through the same presenter
     * that getPresenter returned.
     */
    private CommonPresenter commonPresenter;
    /**
     * Image views of the three picture dialogs, captured in each dialog's bindData.
     * onActivityResult loads the picked picture into them, and the confirm handlers compare them
     * with the placeholder drawable, so each must point at the dialog that is open.
     */
    private ImageView erweima_img,tuwen_img,yanzheng_img;
    /**
     * Last picked file for each slot: 1 for the QR code, 2 for the picture-and-text step, 3 for
     * the verification image. They stay set after a step is added, and each is replaced when a new
     * picture is picked for its slot.
     */
    private File first_file,second_file,third_file;
    /**
     * Paths of those files. Uploadphoto also stores the path in the step, so the list can show the
     * local picture.
     */
    private String  first_filePath, second_filePath,third_filePath;

    /**
     * Whether the user has ticked the publishing rules. ruleImg toggles it, both buttons require
     * it, and a successful publish or save clears it.
     */
    boolean check = false;
    /**
     * Shown through remindPopShow when the time-limit warning icon is tapped.
     */
    String time_remind = "注：接单限时是指用户从抢单后到提交验证的 最长时间，放单人员可以按照自己发布任务的 完成时间，自行设定。注册、投票、关注、浏 览、加粉、转发、发帖、评论、高价、特单、 电商、其他接单限时最低1小时、最高23小时 ，长单接单限时最低24小时、最高168小时（ 就是七天）。按自己的任务类型进行填写，否 则任务将不予审核通过！";
    /**
     * Shown by the service-fee warning icon. It describes the same rates by partner level that the
     * watchers apply.
     */
    String fuwu_remind = "服务费:非合作商12%,最低1元;白银合作商10%;黄金合作商8%;钻石合作商5%;合作商无最低费用限制;合作商保证金可提现。";

    /**
     * Accepts only text that starts with http, https, ftp or file followed by "://". The last
     * character must come from the second, narrower class, so text ending in a dot, comma, colon,
     * semicolon, question mark or exclamation mark fails.
     */
    String regex = "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
    /**
     * Compiled once with the activity. link_dialogShow uses matches(), so the whole input must fit
     * the pattern, not only a part of it.
     */
    Pattern httppattern = Pattern.compile(regex);
    /**
     * When false, the back arrow asks for confirmation through finish_dialogShow; when true, it
     * finishes at once.
     */
    private boolean close = false;

    /**
     * Both requests are started here before the presenter is returned, and their answers come back
     * in getRequest under the TYPELIST and INFO keys. Until they do, typeListBean, typeBeans and
     * infoBean are null and shoukuanId is 0.
     */
    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        // The two answers are independent: the type list feeds the picker and the minimums, and
        // the info feeds the fee and the button gate.
        commonPresenter.getTypeList(Apiconfig.TYPELIST);
        commonPresenter.getInfo(Apiconfig.INFO);
        return commonPresenter;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_big;
    }

    @Override
    protected void initData() {
        bigStepAdapter = new BigStepAdapter(stepBeanList,this);
        // This must come before setAdapter, because RecyclerView refuses to change stable ids once
        // the adapter has observers. Moving it below the setAdapter call would throw.
        bigStepAdapter.setHasStableIds(true);
        // Steps are listed top to bottom in list order, the same order in which the list is later
        // passed to ReleaseTaskEntity.
        fabuRv.setLayoutManager(new LinearLayoutManager(this));

        if (fabuRv.getRecycledViewPool() != null) {
            // Lets the pool keep up to 10 recycled views of view type 0, so a long step list
            // reuses more rows before inflating new ones.
            fabuRv.getRecycledViewPool().setMaxRecycledViews(0,10);
        }
        fabuRv.setAdapter(bigStepAdapter);
        bigBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!close){
                    finish_dialogShow();
                }else {
                    finish();
                }
            }
        });


        bigStepAdapter.DeteteSetOnclickListener(new BigStepAdapter.DeleteOnclickListener() {
            @Override
            public void getData(int position) {
                // Removes the tapped row from the adapter's list and redraws every row.
                bigStepAdapter.getList().remove(position);
                bigStepAdapter.notifyDataSetChanged();
            }
        });



        bigStepAdapter.UpSetclickListener(new BigStepAdapter.UpOnclickListener() {
            @Override
            public void getData(int position) {
                // Moving up swaps the row with the one above, so position 2 changes places with
                // position 1. At position 0 only the toast is shown and the list stays as it is.
                List<ReleaseTaskEntity.OperationInstructionsEntity>list=bigStepAdapter.getList();   //原始集合
                if(position==0){
                    Toast.makeText(BigFragment.this,"上面没有了",Toast.LENGTH_SHORT).show();
                }else{
                    //向上移动
                    Collections.swap(list,position,position-1);
                    bigStepAdapter.notifyDataSetChanged();
                }

            }
        });


        bigStepAdapter.DownOnclickListener(new BigStepAdapter.DownOnclickListener() {
            @Override
            public void getData(int position) {
                // Moving down mirrors this: position 2 swaps with 3, and the last row (size − 1)
                // only gets the toast.
                List<ReleaseTaskEntity.OperationInstructionsEntity>list=bigStepAdapter.getList();   //原始集合
                if(position==(list.size()-1)){
                    Toast.makeText(BigFragment.this,"下面没有了",Toast.LENGTH_SHORT).show();
                }else{
                    //向下移动
                    Collections.swap(list,position,position+1);
                    bigStepAdapter.notifyDataSetChanged();
                }


            }
        });



        //选择类型
        bigType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only after the type list has loaded, because popShow returns early until
                // then.
                popShow();
            }
        });
        //时长输入框
        bigTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit of the time field and only warns; nothing is cleared. Zero
                // or a value above getTypeTime's limit triggers the toast. Examples are 8 with
                // type 11, whose limit is 7, or 25 with any other type, whose limit is 24. Before
                // a type is picked typeId is 0, and the limit of 24 applies.
                String time=bigTime.getText().toString();
                if(!TextUtils.isEmpty(time)){
                    Integer timeshow= Integer.valueOf(time);
                    int typetime1= getTypeTime(typeId);
                    if(timeshow>typetime1 || timeshow==0){
                        // Type 11 reads in days and every other type in hours, the same split
                        // popShow uses for the unit label.
                        if (typeId==11){
                            Toast.makeText(BigFragment.this,"不能超过"+typetime1+"天", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(BigFragment.this, "不能超过"+typetime1+"小时", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        });

        //任务单数输入框
        bigDan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes total and fee when the order count changes. Both watchers read both
                // fields, so the figures follow whichever field was edited last, but only once
                // both fields are filled in.
                String dan = bigDan.getText().toString();
                String jiage = bigJiage.getText().toString();
                if (!TextUtils.isEmpty(dan)){
                    Double adan = Double.valueOf(dan);
                    int typedan = getTypeDan(typeId);
                    // The figures are computed only when the count reaches the type's minimum.
                    // Below it the toast shows, and the old total and fee stay on screen. For
                    // example, with a minimum of 10, typing 5 shows the toast and leaves bigAll as
                    // it was.
                    if (adan>=typedan ){
                        if (TextUtils.isEmpty(dan) || TextUtils.isEmpty(jiage)){
                        }else {
                            Double add_dan = Double.valueOf(dan);
                            Double add_jiage = Double.valueOf(jiage);
                            // Plain double product: 10 orders at 0.5 give 5.0, which is shown as
                            // "5.0".
                            double total = add_dan * add_jiage;
                            bigAll.setText(total+"");
                            //服务费
                            int partnersid = infoBean != null && infoBean.getCode() == 200 ? infoBean.getData().getPartnersId() : 0;
                            // The service fee depends on the partner level from the info request;
                            // none is shown until that request has answered.
                            // Level 1 pays 12% with a minimum of 1, level 2 pays 10%, level 3 pays
                            // 8% and level 4 pays 5%. For example, 10 × 0.5 = 5 at level 1 gives
                            // 0.60, so 1.00 is shown. At level 3 the same order gives 0.40.
                            switch (partnersid){
                                case 1://非合作商12/100 最低1元
                                    double v = add_dan * add_jiage * (12.00 / 100.0);
                                    if (v > 1.00) {
                                        bigFuwu.setText(String.format("%.2f",v));
                                    } else {
                                        bigFuwu.setText(String.format("%.2f",1.0));
                                    }
                                    break;
                                case 2://白银合作商10/100
                                    double v2 = add_dan * add_jiage * (10.00 / 100.0);
                                    bigFuwu.setText(String.format("%.2f",v2));
                                    break;
                                case 3://黄金合作商8/100
                                    double v3 = add_dan * add_jiage * (8.00 / 100.0);
                                    bigFuwu.setText(String.format("%.2f",v3));
                                    break;
                                case 4://钻石合作商5/100
                                    double v4 = add_dan * add_jiage * (5.00 / 100.0);
                                    bigFuwu.setText(String.format("%.2f",v4));
                                    break;
                            }

                        }

                    }else {
                        Toast.makeText(BigFragment.this,"不能少于"+typedan+"单",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        //赏金输入框
        bigJiage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the count watcher for the price field, but here the gate is price ≥
                // the type's minimum price. A count below its own minimum does not stop the total
                // and fee from updating when the price changes.
                String dan = bigDan.getText().toString();
                String jiage = bigJiage.getText().toString();
                if (!TextUtils.isEmpty(jiage)){
                    Double ajia = Double.valueOf(jiage);
                    double typejia = getTypeJiaGe(typeId);
                    // For example, with a minimum of 0.3, typing 0.2 shows the toast and keeps the
                    // previous total and fee.
                    if (ajia>=typejia ){
                        if (TextUtils.isEmpty(dan) || TextUtils.isEmpty(jiage)){
                        }else {
                            Double add_dan = Double.valueOf(dan);
                            Double add_jiage = Double.valueOf(jiage);
                            double total = add_dan * add_jiage;
                            bigAll.setText(total+"");
                            //服务费
                            int partnersid = infoBean != null && infoBean.getCode() == 200 ? infoBean.getData().getPartnersId() : 0;
                            // Same rates as in the count watcher. A level outside 1 to 4,
                            // including 0 when infoBean is null or its code is not 200, matches no
                            // case, so bigFuwu keeps whatever text it held before.
                            switch (partnersid){
                                case 1:
                                    double v = add_dan * add_jiage * (12.00 / 100.0);
                                    if (v > 1.00) {
                                        bigFuwu.setText(String.format("%.2f",v));
                                    } else {
                                        // The floor is written here as "1.0", while the count
                                        // watcher writes "1.00". Both parse to the same BigDecimal
                                        // value on submit; only the number of decimal places
                                        // differs.
                                        bigFuwu.setText("1.0");
                                    }
                                    break;
                                case 2:
                                    double v2 = add_dan * add_jiage * (10.00 / 100.0);
                                    bigFuwu.setText(String.format("%.2f",v2));
                                    break;
                                case 3:
                                    double v3 = add_dan * add_jiage * (8.00 / 100.0);
                                    bigFuwu.setText(String.format("%.2f",v3));
                                    break;
                                case 4:
                                    double v4 = add_dan * add_jiage * (5.00 / 100.0);
                                    bigFuwu.setText(String.format("%.2f",v4));
                                    break;
                            }

                        }

                    }else {
                        // typejia is a double, so a minimum of 2 is printed as "2.0".
                        Toast.makeText(BigFragment.this,"不能少于"+typejia+"元",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        timeGantanhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both warning icons open the same pop-up with a different text.
                remindPopShow(time_remind,timeGantanhao);
            }
        });

        fuwuGantanhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remindPopShow(fuwu_remind,fuwuGantanhao);

            }
        });


        ruleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping toggles check and swaps the icon: kuaixuncircle while check is true,
                // home_circle while it is false. getRequest resets both after a successful publish
                // or save.
                if (check == false) {
                    ruleImg.setImageResource(R.drawable.kuaixuncircle);
                    check = true;
                } else {
                    ruleImg.setImageResource(R.drawable.home_circle);
                    check = false;
                }

            }
        });

        fabuRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到发布规则
                Intent intent=new Intent(BigFragment.this,RuleActivity.class);
                startActivity(intent);
            }
        });

        fabuLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(BigFragment.this, HeZuoShangActivity.class);
                startActivity(intent);
            }
        });




        //添加步骤
        addBuzhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stepPopShow();
            }
        });

        fabuSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payment-code status is checked first, and only status 1 reaches the form
                // checks. A status outside -1 to 2 makes the button do nothing.
                switch (shoukuanId){
                    case -1:
                        //未绑定
                        bind_dialogShow("      首次进入平台需先绑定支付宝和微信,否则不能发布任务和接单",-1);
                        break;
                    case 0:
                        //审核中
                        Toast.makeText(BigFragment.this,"收款码审核中......",Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        //审核通过
                        String title = bigTitle.getText().toString();
                        if (!TextUtils.isEmpty(title)){
                            String type = bigType.getText().toString();
                            // The type text holds the placeholder until popShow writes a type
                            // name, and again after a successful publish or save. Comparing
                            // against it tells whether a type has been picked.
                            if (!type.equals("请选择")){
                                //选择类型后才能填写时长
                                String time = bigTime.getText().toString();
                                if (!TextUtils.isEmpty(time)){
                                    // The checks run in field order: title, type, time, count,
                                    // price, steps, rules. The first failure shows its toast and
                                    // stops. The time must lie between 1 and getTypeTime(typeId);
                                    // for example, 48 fails for type 11, whose limit is 7.
                                    Integer timeshow= Integer.valueOf(time);
                                    int typetime1= getTypeTime(typeId);
                                    if(timeshow<=typetime1 && timeshow!=0){
                                        String dan = bigDan.getText().toString();//任务单数
                                        if (!TextUtils.isEmpty(dan)){
                                            // The count is parsed as a double for the minimum
                                            // check, so 10 passes a minimum of 10. The entity
                                            // later gets Integer.valueOf of the same text.
                                            double adan = Double.valueOf(dan);
                                            int typedan = getTypeDan(typeId);

                                            if (adan>=typedan ){

                                                String jiage = bigJiage.getText().toString();
                                                if (!TextUtils.isEmpty(jiage)){
                                                    // The price passes when it is at least the type's
                                                    // minimum price, compared as doubles.
                                                    double ajia = Double.valueOf(jiage);
                                                    double typejia = getTypeJiaGe(typeId);
                                                    if (ajia>=typejia ){
                                                        // At least one step of any kind is needed.
                                                        if (stepBeanList.size()!=0){
                                                            if (check) {
                                                                String fuwufei = bigFuwu.getText().toString();//服务费
                                                                String beizhu = bigBeizhuEdit.getText().toString();//接单提示
                                                                // Price and fee are sent as BigDecimal built
                                                                // straight from the text, so "0.3" stays exactly 0.3
                                                                // instead of the nearest double. The fee is whatever
                                                                // text the watchers last wrote; it is not recomputed
                                                                // here.
                                                                BigDecimal jiagebig = new BigDecimal(jiage);
                                                                BigDecimal fuwubig = new BigDecimal(fuwufei);
                                                                //操作步骤
                                                                List<ReleaseTaskEntity.OperationInstructionsEntity> list = bigStepAdapter.getList();
                                                                for (int i = 0; i < list.size(); i++) {
                                                                    list.get(i).getType().equals("3");
                                                                }

                                                                // An empty remark is sent as null rather than as an
                                                                // empty string. The two branches differ only in that
                                                                // argument.
                                                                if (!TextUtils.isEmpty(beizhu)) {
                                                                    showLoadingDialog("发布中......");
                                                                    ReleaseTaskEntity releaseTaskEntity = new ReleaseTaskEntity(0, title, typeId, Integer.valueOf(time), 24, Integer.valueOf(dan), jiagebig, fuwubig, beizhu, list);
                                                                    // The answer comes back to getRequest under
                                                                    // SENDTASK, which closes the loading dialog opened
                                                                    // just above.
                                                                    commonPresenter.getSendTask(Apiconfig.SENDTASK, releaseTaskEntity);
                                                                } else {
                                                                    // Same request as the branch above, with null in
                                                                    // place of the remark.
                                                                    showLoadingDialog("发布中......");
                                                                    ReleaseTaskEntity releaseTaskEntity = new ReleaseTaskEntity(0, title, typeId, Integer.valueOf(time), 24, Integer.valueOf(dan), jiagebig, fuwubig, null, list);
                                                                    commonPresenter.getSendTask(Apiconfig.SENDTASK, releaseTaskEntity);
                                                                }

                                                            } else {
                                                                Toast.makeText(BigFragment.this, "请确认发布规则", Toast.LENGTH_SHORT).show();
                                                            }
                                                        }else {
                                                            Toast.makeText(BigFragment.this, "请添加步骤", Toast.LENGTH_SHORT).show();
                                                        }

                                                    }else {
                                                        Toast.makeText(BigFragment.this,"不能少于"+typejia+"元",Toast.LENGTH_SHORT).show();
                                                    }
                                                }else {
                                                    Toast.makeText(BigFragment.this,"请输入价格",Toast.LENGTH_SHORT).show();
                                                }

                                            }else {
                                                Toast.makeText(BigFragment.this,"不能少于"+typedan+"单",Toast.LENGTH_SHORT).show();
                                            }
                                        }else {
                                            Toast.makeText(BigFragment.this,"请输入单数", Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        if (typeId==11){
                                            Toast.makeText(BigFragment.this,"不能超过"+typetime1+"天", Toast.LENGTH_SHORT).show();
                                        }else {
                                            Toast.makeText(BigFragment.this, "不能超过"+typetime1+"小时", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }else {
                                    Toast.makeText(BigFragment.this, "请输入时间", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                Toast.makeText(BigFragment.this, "请选择类型", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(BigFragment.this, "请输入标题", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2:
                        // Status 2 offers a new upload through the same dialog as status -1, with
                        // a different message and button text.
                        bind_dialogShow("      审核未通过,请重新上传",2);
                        break;
                }

            }
        });

        fabuYulan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The draft button runs the same status and form checks as publishing, adds the
                // verification-step rule below, and sends FABUSAVE instead of SENDTASK.
                switch (shoukuanId){
                    case -1:
                        //未绑定
                        bind_dialogShow("      首次进入平台需先绑定支付宝和微信,否则不能发布任务和接单",-1);
                        break;
                    case 0:
                        //审核中
                        Toast.makeText(BigFragment.this,"收款码审核中......",Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        //审核通过
                        String title = bigTitle.getText().toString();
                        if (!TextUtils.isEmpty(title)){
                            String type = bigType.getText().toString();
                            if (!type.equals("请选择")){
                                //选择类型后才能填写时长
                                String time = bigTime.getText().toString();
                                if (!TextUtils.isEmpty(time)){
                                    Integer timeshow= Integer.valueOf(time);
                                    int typetime1= getTypeTime(typeId);
                                    if(timeshow<=typetime1 && timeshow!=0){
                                        String dan = bigDan.getText().toString();//任务单数
                                        if (!TextUtils.isEmpty(dan)){
                                            double adan = Double.valueOf(dan);
                                            int typedan = getTypeDan(typeId);

                                            if (adan>=typedan ){

                                                String jiage = bigJiage.getText().toString();
                                                if (!TextUtils.isEmpty(jiage)){
                                                    double ajia = Double.valueOf(jiage);
                                                    double typejia = getTypeJiaGe(typeId);
                                                    if (ajia>=typejia ){
                                                        if (stepBeanList.size()!=0){
                                                            if (check) {
                                                                String fuwufei = bigFuwu.getText().toString();//服务费
                                                                String beizhu = bigBeizhuEdit.getText().toString();//接单提示
                                                                BigDecimal jiagebig = new BigDecimal(jiage);
                                                                BigDecimal fuwubig = new BigDecimal(fuwufei);
                                                                //操作步骤
                                                                List<ReleaseTaskEntity.OperationInstructionsEntity> list = bigStepAdapter.getList();

                                                                // Set when any step has type "3". One match is
                                                                // enough.
                                                                boolean shoujiyouma1=false;
                                                                for (int i = 0; i<list.size() ; i++) {
                                                                    String type1 = list.get(i).getType();
                                                                    if (type1.equals("3")){
                                                                        shoujiyouma1=true;
                                                                    }

                                                                }
                                                                // Saving a draft needs at least one step whose type
                                                                // is "3". Only yanzheng_dialogShow produces that
                                                                // type, through Uploadphoto's stepType argument.
                                                                // A draft without a verification image step is
                                                                // refused, while the publish path does not check
                                                                // this.
                                                                if (shoujiyouma1){//需要有验证图步骤
                                                                    if (!TextUtils.isEmpty(beizhu)) {
                                                                        showLoadingDialog("保存中......");
                                                                        ReleaseTaskEntity releaseTaskEntity = new ReleaseTaskEntity(0, title, typeId, Integer.valueOf(time), 24, Integer.valueOf(dan), jiagebig, fuwubig, beizhu, list);
                                                                        // The answer comes back to getRequest under
                                                                        // FABUSAVE.
                                                                        commonPresenter.getFaBuSave(Apiconfig.FABUSAVE, releaseTaskEntity);
                                                                    } else {
                                                                        showLoadingDialog("保存中......");
                                                                        ReleaseTaskEntity releaseTaskEntity = new ReleaseTaskEntity(0, title, typeId, Integer.valueOf(time), 24, Integer.valueOf(dan), jiagebig, fuwubig, null, list);
                                                                        commonPresenter.getFaBuSave(Apiconfig.FABUSAVE, releaseTaskEntity);
                                                                    }
                                                                }else {
                                                                    Toast.makeText(BigFragment.this, "请添加验证图步骤", Toast.LENGTH_SHORT).show();
                                                                }


                                                            } else {
                                                                Toast.makeText(BigFragment.this, "请确认发布规则", Toast.LENGTH_SHORT).show();
                                                            }
                                                        }else {
                                                            Toast.makeText(BigFragment.this, "请添加步骤", Toast.LENGTH_SHORT).show();
                                                        }

                                                    }else {
                                                        Toast.makeText(BigFragment.this,"不能少于"+typejia+"元",Toast.LENGTH_SHORT).show();
                                                    }
                                                }else {
                                                    Toast.makeText(BigFragment.this,"请输入价格",Toast.LENGTH_SHORT).show();
                                                }

                                            }else {
                                                Toast.makeText(BigFragment.this,"不能少于"+typedan+"单",Toast.LENGTH_SHORT).show();
                                            }
                                        }else {
                                            Toast.makeText(BigFragment.this,"请输入单数", Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        if (typeId==11){
                                            Toast.makeText(BigFragment.this,"不能超过"+typetime1+"天", Toast.LENGTH_SHORT).show();
                                        }else {
                                            Toast.makeText(BigFragment.this, "不能超过"+typetime1+"小时", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }else {
                                    Toast.makeText(BigFragment.this, "请输入时间", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                Toast.makeText(BigFragment.this, "请选择类型", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(BigFragment.this, "请输入标题", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2:
                        bind_dialogShow("      审核未通过,请重新上传",2);
                        break;
                }

            }
        });
    }


    @Override
    public void getRequest(int what, Object... arg) {
        // Dispatches on the key of the request that produced the result and casts arg[0] to that
        // request's bean type. A key that is not listed here is ignored.
        switch (what){
            case Apiconfig.TYPELIST:
                // Only a non-empty data list builds typeBeans. An empty or missing list leaves it
                // null, so the type picker does not open.
                typeListBean = (TypeListBean) arg[0];
                if (typeListBean.getData() != null  && typeListBean.getData().size()>0){
                    // A fresh list each time, so a repeated TYPELIST answer replaces the picker's
                    // names instead of adding to them.
                    typeBeans = new ArrayList<>();
                    for (int i = 0; i < typeListBean.getData().size(); i++) {
                        typeBeans.add(new TypeBean(typeListBean.getData().get(i).getTypeName(),false));
                    }
                }
                break;
            case Apiconfig.INFO:
                infoBean = (InfoBean) arg[0];
                // Only code 200 updates the status and the level. Any other code leaves shoukuanId
                // at its previous value, which is 0 at first.
                if (infoBean.getCode()==200){
                    //收款码
                    shoukuanId = infoBean.getData().getQrCodeStatus();
                    int partnersid = infoBean.getData().getPartnersId();
                    // Fills the level label. A level outside 1 to 4 leaves the label as the layout
                    // set it.
                    switch (partnersid){
                        case 1:
                            fabuLevel.setText("当前:"+"非合作商");
                            break;
                        case 2:
                            fabuLevel.setText("当前:"+"白银合作商");
                            break;
                        case 3:
                            fabuLevel.setText("当前:"+"黄金合作商");
                            break;
                        case 4:
                            fabuLevel.setText("当前:"+"钻石合作商");
                            break;
                    }
                    // The same status handling as the buttons runs once when the info arrives, so
                    // an unbound or rejected account sees the bind dialog as soon as the screen
                    // loads.
                    switch (shoukuanId){
                        case -1:
                            //未绑定
                            bind_dialogShow("      首次进入平台需先绑定支付宝和微信,否则不能发布任务和接单",-1);
                            break;
                        case 0:
                            //审核中
                            Toast.makeText(this,"收款码审核中......",Toast.LENGTH_SHORT).show();
                            break;
                        case 1:
                            //审核通过
                            break;
                        case 2:
                            bind_dialogShow("      审核未通过,请重新上传",2);
                            break;
                    }
                }

                break;
            case Apiconfig.SENDTASK:
                SendTaskBean bean= (SendTaskBean) arg[0];
                // On code 200, every field, the fee, the rule tick and the step list are cleared
                // before the activity opens FaBuActivity and finishes itself. Any other code keeps
                // the form and shows the server's message.
                if(bean.getCode()==200){
                    bigTitle.setText("");
                    // Resetting the type text to the placeholder makes the next submit fail the
                    // type check until a new type is picked. typeId itself keeps its old value.
                    bigType.setText("请选择");
                    bigTime.setText("");
                    bigJiage.setText("");
                    bigDan.setText("");
                    bigBeizhuEdit.setText("");
                    bigAll.setText("");
                    bigFuwu.setText("");
                    check=false;
                    ruleImg.setImageResource(R.drawable.home_circle);
                    // Removes every step the adapter holds from stepBeanList, then redraws the now
                    // empty list.
                    stepBeanList.removeAll(bigStepAdapter.getList());
                    bigStepAdapter.notifyDataSetChanged();
                    dismissLoadingDialog();
                    // The new screen is started before finish, so it opens in place of this one.
                    Intent intent=new Intent(this,FaBuActivity.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
                }else {
                    dismissLoadingDialog();
                    Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;

            case Apiconfig.FABUSAVE:
                SendTaskBean bean1= (SendTaskBean) arg[0];
                // A successful save clears the form the same way but finishes without opening
                // another screen.
                if(bean1.getCode()==200){
                    bigTitle.setText("");
                    bigType.setText("请选择");
                    bigTime.setText("");
                    bigJiage.setText("");
                    bigDan.setText("");
                    bigBeizhuEdit.setText("");
                    bigAll.setText("");
                    bigFuwu.setText("");
                    check=false;
                    ruleImg.setImageResource(R.drawable.home_circle);
                    stepBeanList.removeAll(bigStepAdapter.getList());
                    bigStepAdapter.notifyDataSetChanged();
                    dismissLoadingDialog();
                    finish();
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                }else {
                    dismissLoadingDialog();
                    Toast.makeText(this, bean1.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void showError(Throwable e) {
        // Any presenter error closes the loading dialog and says so.
        if (e != null){
            // A null throwable leaves the loading dialog open.
            dismissLoadingDialog();
            Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
        }
    }

    //选择类型popuwindow
    public void popShow(){
        // Until the type list has arrived there is nothing to pick from.
        if (typeBeans == null) return;
        // Shows the type grid at the bottom of the window over a dimmed background. Picking a type
        // closes the grid, stores the type, and sets the count and price hints from that type's
        // entry in typeListBean.
        View view = LayoutInflater.from(BigFragment.this).inflate(R.layout.pop_type, null);
        RecyclerView rv = view.findViewById(R.id.poptype_rv);
        TypeAdapter typeAdapter = new TypeAdapter(this,typeBeans);
        // Four types per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(typeAdapter);
        final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims the window. The dismiss listener below restores full opacity, so every way of
        // closing the pop-up, including a tap outside, undoes the dimming.
        backgroundAlpha(0.6f);
        pop.setOutsideTouchable(true);
        // bigType only supplies the window. Gravity.BOTTOM places the pop-up at the bottom edge of
        // that window.
        pop.showAtLocation(bigType, Gravity.BOTTOM, 0, 0);
        typeAdapter.setOnclickListener(new TypeAdapter.onClickListener() {
            @Override
            public void getData(String type,int id) {
                bigType.setText(type);
                // The adapter's id is zero-based, so the first type gives typeId 1. For example,
                // id 10 gives typeId 11, which reads entry 10 below and switches the unit to days.
                typeId=id+1;
                pop.dismiss();
                // Only the hints change. Values already typed are not checked again, because each
                // watcher runs only when its own field is edited; submit checks them against the
                // new type.
                if(typeListBean.getData()!=null && typeListBean.getData().size()>0){
                    switch (typeId){
                        case 1:
                            bigDan.setHint("最少"+typeListBean.getData().get(0).getLeastamount()+"单");
                            bigJiage.setHint("最低"+typeListBean.getData().get(0).getLeastprice()+"元");
                            bigTimeDanwei.setText("小时");
                            break;
                        case 2:
                            bigDan.setHint("最少"+typeListBean.getData().get(1).getLeastamount()+"单");
                            bigJiage.setHint("最低"+typeListBean.getData().get(1).getLeastprice()+"元");
                            bigTimeDanwei.setText("小时");
                            break;
                        case 3:
                            bigDan.setHint("最少"+typeListBean.getData().get(2).getLeastamount()+"单");
                            bigJiage.setHint("最低"+typeListBean.getData().get(2).getLeastprice()+"元");
                            bigTimeDanwei.setText("小时");
                            break;
                        case 4:
                            bigDan.setHint("最少"+typeListBean.getData().get(3).getLeastamount()+"单");
                            bigJiage.setHint("最低"+typeListBean.getData().get(3).getLeastprice()+"元");
                            bigTimeDanwei.setText("小时");
                            break;
                        case 5:
                            bigDan.setHint("最少"+typeListBean.getData().get(4).getLeastamount()+"单");
                            bigJiage.setHint("最低"+typeListBean.getData().get(4).getLeastprice()+"元");
                            bigTimeDanwei.setText("小时");
                            break;
                        case 6:
                            bigDan.setHint("最少"+typeListBean.getData().get(5).getLeastamount()+"单");
                            bigJiage.setHint("最低"+typeListBean.getData().get(5).getLeastprice()+"元");
                            bigTimeDanwei.setText("小时");
                            break;
                        case 7:
                            bigDan.setHint("最少"+typeListBean.getData().get(6).getLeastamount()+"单");
                            bigJiage.setHint("最低"+typeListBean.getData().get(6).getLeastprice()+"元");
                            bigTimeDanwei.setText("小时");
                            break;
                        case 8:
                            bigDan.setHint("最少"+typeListBean.getData().get(7).getLeastamount()+"单");
                            bigJiage.setHint("最低"+typeListBean.getData().get(7).getLeastprice()+"元");
                            bigTimeDanwei.setText("小时");
                            break;
                        case 9:
                            bigDan.setHint("最少"+typeListBean.getData().get(8).getLeastamount()+"单");
                            bigJiage.setHint("最低"+typeListBean.getData().get(8).getLeastprice()+"元");
                            bigTimeDanwei.setText("小时");
                            break;
                        case 10:
                            bigDan.setHint("最少"+typeListBean.getData().get(9).getLeastamount()+"单");
                            bigJiage.setHint("最低"+typeListBean.getData().get(9).getLeastprice()+"元");
                            bigTimeDanwei.setText("小时");
                            break;
                        case 11:
                            bigDan.setHint("最少"+typeListBean.getData().get(10).getLeastamount()+"单");
                            bigJiage.setHint("最低"+typeListBean.getData().get(10).getLeastprice()+"元");
                            // Type 11 is the only type measured in days, matching the 7-day limit
                            // getTypeTime gives it.
                            bigTimeDanwei.setText("天");
                            break;
                        case 12:
                            bigDan.setHint("最少"+typeListBean.getData().get(11).getLeastamount()+"单");
                            bigJiage.setHint("最低"+typeListBean.getData().get(11).getLeastprice()+"元");
                            bigTimeDanwei.setText("小时");
                            break;
                        case 13:
                            bigDan.setHint("最少"+typeListBean.getData().get(12).getLeastamount()+"单");
                            bigJiage.setHint("最低"+typeListBean.getData().get(12).getLeastprice()+"元");
                            bigTimeDanwei.setText("小时");
                            break;
                    }
                }


            }
        });

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }

    public void remindPopShow(String content, View view) {
        // Shows content in a full-width pop-up centred in the window that holds view, dims the
        // background, and restores it when the pop-up closes.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_remind, null);

        TextView textView = popView.findViewById(R.id.remind_tv);
        textView.setText(content);
        final PopupWindow pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        backgroundAlpha(0.6f);
        pop.setOutsideTouchable(true);
        pop.showAtLocation(view, Gravity.CENTER, 0, 0);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }

    public void stepPopShow(){
        // Menu of step kinds. Before opening a dialog, some entries count the steps already in the
        // list by judge type: one link ("0"), one QR code ("1"), one phone or email step ("3") and
        // up to five verification images ("4"). Copy-text and picture-and-text steps have no
        // limit. An entry closes the menu only when its dialog opens.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_step, null);
        TextView tvTasklink = view.findViewById(R.id.tv_tasklink);
        TextView tvCopy = view.findViewById(R.id.tv_copy);
        TextView tvErweima = view.findViewById(R.id.tv_erweima);
        TextView tvTuwen = view.findViewById(R.id.tv_tuwen);
        TextView tvShouji = view.findViewById(R.id.tv_shouji);
        TextView tvYanzheng = view.findViewById(R.id.tv_yanzheng);
        final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        backgroundAlpha(0.6f);
        pop.setOutsideTouchable(true);
        //查看链接
        tvTasklink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list the count is skipped and the dialog opens directly.
                List<ReleaseTaskEntity.OperationInstructionsEntity> list = bigStepAdapter.getList();
                if (list!=null && list.size()>0){
                    boolean tiaojian=false;
                    // Any existing link step, wherever it sits in the list, blocks a second one.
                    for (int i = 0; i < list.size(); i++) {
                        String judgeType = list.get(i).getJudgeType();
                        if (judgeType.equals("0")){
                            tiaojian=true;
                        }
                    }
                    if(tiaojian){
                        Toast.makeText(BigFragment.this,"只能添加1条",Toast.LENGTH_SHORT).show();
                    }else {
                        link_dialogShow();
                        pop.dismiss();
                    }
                }else {
                    link_dialogShow();
                    pop.dismiss();
                }
            }
        });
        //复制口令
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy_dialogShow();
                pop.dismiss();

            }
        });
        //二维码
        tvErweima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count uses judge type "1", which only the slot-1 upload sets, so only one QR
                // step can exist.
                List<ReleaseTaskEntity.OperationInstructionsEntity> list = bigStepAdapter.getList();
                if (list!=null && list.size()>0){
                    boolean tiaojian=false;
                    for (int i = 0; i < list.size(); i++) {
                        String judgeType = list.get(i).getJudgeType();
                        if (judgeType.equals("1")){
                            tiaojian=true;
                        }
                    }
                    if(tiaojian){
                        Toast.makeText(BigFragment.this,"只能添加1条",Toast.LENGTH_SHORT).show();
                    }else {
                        erweima_dialogShow();
                        pop.dismiss();
                    }
                }else {
                    erweima_dialogShow();
                    pop.dismiss();
                }

            }
        });

        //图文说明
        tvTuwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tuwen_dialogShow();
                pop.dismiss();

            }
        });

        //手机、邮箱号验证
        tvShouji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts judge type "3", which shouji_dialogShow sets, so at most one collection
                // step exists.
                List<ReleaseTaskEntity.OperationInstructionsEntity> list = bigStepAdapter.getList();
                if (list!=null && list.size()>0){
                    boolean tiaojian=false;
                    for (int i = 0; i < list.size(); i++) {
                        String judgeType = list.get(i).getJudgeType();
                        if (judgeType.equals("3")){
                            tiaojian=true;
                        }
                    }
                    if(tiaojian){
                        Toast.makeText(BigFragment.this,"只能添加1条",Toast.LENGTH_SHORT).show();
                    }else {
                        shouji_dialogShow();
                        pop.dismiss();
                    }
                }else {
                    shouji_dialogShow();
                    pop.dismiss();
                }

            }
        });

        //提交验证图
        tvYanzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with four verification steps present the dialog still opens and a
                // fifth can be added; with five, only the toast shows.
                List<ReleaseTaskEntity.OperationInstructionsEntity> list = bigStepAdapter.getList();
                if (list!=null && list.size()>0){
                    int suliangshow = 0;
                    for (int i = 0; i < list.size(); i++) {
                        String judgeType = list.get(i).getJudgeType();
                        if (judgeType.equals("4")){
                            suliangshow++;
                        }
                    }
                    if(suliangshow>=5){
                        Toast.makeText(BigFragment.this,"只能添加5条",Toast.LENGTH_SHORT).show();
                    }else {
                        yanzheng_dialogShow();
                        pop.dismiss();
                    }
                }else {
                    yanzheng_dialogShow();
                    pop.dismiss();
                }

            }
        });

        // All listeners are attached before the pop-up is shown. Its dismiss listener restores the
        // window's opacity.
        pop.showAtLocation(addBuzhou, Gravity.BOTTOM, 0, 0);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }

    //设置窗口背景透明度
    public void backgroundAlpha(float alpha) {
        // Sets the alpha of the whole window: 0.6 while a pop-up is open, 1.0 after it closes.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }


    //查看链接dialog
    public void link_dialogShow(){
        // Asks for a description and a web address. It adds a link step only when both are present
        // and the address matches httppattern. On any failure the dialog stays open and a toast
        // explains why.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_link)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new IAnim() {
                    @Override
                    public Animator inAnim(View contentView) {
                        return AnimHelper.createTopInAnim(contentView);
                    }

                    @Override
                    public Animator outAnim(View contentView) {
                        return AnimHelper.createTopOutAnim(contentView);
                    }
                })
                .onClick(R.id.link_sure, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        // lianjie_edit holds the description and link_edit holds the address.
                        EditText link = dialog.findViewById(R.id.lianjie_edit);
                        EditText link_url = dialog.findViewById(R.id.link_edit);
                        String linkstr = link_url.getText().toString();
                        String linkdistrict = link.getText().toString();
                        if (TextUtils.isEmpty(linkdistrict)) {
                            Toast.makeText(BigFragment.this, "请填写说明内容", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(linkstr)) {
                            Toast.makeText(BigFragment.this, "请输入网址", Toast.LENGTH_SHORT).show();
                        } else if (!httppattern.matcher(linkstr).matches()) {
                            Toast.makeText(BigFragment.this, "请输入正确的网址", Toast.LENGTH_SHORT).show();
                        } else {
                            // The step has type "0" and judge type "0", the judge type that
                            // stepPopShow counts to allow only one link.
                            stepBeanList.add(new ReleaseTaskEntity.OperationInstructionsEntity(linkdistrict, linkstr, null, "0",null,"0"));
                            bigStepAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    }
                })
                .onClick(R.id.link_cancle, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //复制口令
    public void copy_dialogShow(){
        // Takes a description and the text to copy; both must be non-empty. A task can hold any
        // number of these steps.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_copy)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new IAnim() {
                    @Override
                    public Animator inAnim(View contentView) {
                        return AnimHelper.createTopInAnim(contentView);
                    }

                    @Override
                    public Animator outAnim(View contentView) {
                        return AnimHelper.createTopOutAnim(contentView);
                    }
                })
                .onClick(R.id.copy_sure, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        EditText copy = dialog.findViewById(R.id.copy_edit);
                        EditText copyxinxi = dialog.findViewById(R.id.copyxinxi_edit);
                        String copystr = copy.getText().toString();
                        String copyinfostr = copyxinxi.getText().toString();
                        // equals("") has the same effect as TextUtils.isEmpty here, because
                        // toString on an Editable never returns null.
                        if (copystr.equals("")){
                            Toast.makeText(BigFragment.this,"请填写说明内容",Toast.LENGTH_SHORT).show();
                        }else {
                            if (copyinfostr.equals("")){
                                Toast.makeText(BigFragment.this,"请填写复制信息",Toast.LENGTH_SHORT).show();
                            }else {
                                // Type "4" and judge type "5". No menu entry counts judge type
                                // "5".
                                stepBeanList.add(new ReleaseTaskEntity.OperationInstructionsEntity(copystr, copyinfostr, null, "4",null,"5"));
                                bigStepAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            }

                        }

                    }
                })
                .onClick(R.id.copy_cancle, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //二维码
    public void erweima_dialogShow(){
        // Lets the user pick a QR image into slot 1 and uploads it on confirm. The step itself is
        // added later by Uploadphoto, not here.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_erweima)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new IAnim() {
                    @Override
                    public Animator inAnim(View contentView) {
                        return AnimHelper.createTopInAnim(contentView);
                    }

                    @Override
                    public Animator outAnim(View contentView) {
                        return AnimHelper.createTopOutAnim(contentView);
                    }
                })
                .bindData(new IDataBinder() {
                    @Override
                    public void bind(AnyDialog dialog) {
                        // Captured at bind time so that onActivityResult can show the picked
                        // picture in this dialog's view.
                        erweima_img = dialog.findViewById(R.id.erweima_img);
                    }
                })
                .onClick(R.id.erweima_img, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        // Request code 1 makes onActivityResult store the result as first_file and
                        // show it in erweima_img.
                        choosePhoto(1);
                    }
                })
                .onClick(R.id.erweima_sure, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        EditText step = dialog.findViewById(R.id.erweima_edit);
                        String stepdesc = step.getText().toString();
                        if (TextUtils.isEmpty(stepdesc)){
                            Toast.makeText(BigFragment.this, "请填写步骤说明", Toast.LENGTH_SHORT).show();
                        }else {
                            // While the view still shows the placeholder drawable, no picture has
                            // been picked, so the upload is refused with a toast.
                            if(!ImageCompare(erweima_img,R.drawable.bigzhanweierweima)){
                                // Uploads first_file with upload subtype "3" and step type "1".
                                // Slot 1 gives the step judge type "1".
                                Uploadphoto(first_file,"3","1",1,stepdesc);
                                // The loading dialog opens after the upload starts, but the result
                                // is delivered on the main thread, so it cannot arrive before this
                                // click handler returns and the dialog is up.
                                showLoadingDialog("添加中......");
                                dialog.dismiss();
                            }else {
                                Toast.makeText(BigFragment.this, "请选择二维码图", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                })
                .onClick(R.id.erweima_cancle, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //图文说明
    public void tuwen_dialogShow(){
        // Same flow as the QR dialog, for slot 2 and the picture-and-text placeholder. The step
        // gets type "1" and judge type "2".
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_tuwen)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new IAnim() {
                    @Override
                    public Animator inAnim(View contentView) {
                        return AnimHelper.createTopInAnim(contentView);
                    }

                    @Override
                    public Animator outAnim(View contentView) {
                        return AnimHelper.createTopOutAnim(contentView);
                    }
                })
                .bindData(new IDataBinder() {
                    @Override
                    public void bind(AnyDialog dialog) {
                        tuwen_img = dialog.findViewById(R.id.tuwen_img);
                    }
                })
                .onClick(R.id.tuwen_img, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        choosePhoto(2);
                    }
                })
                .onClick(R.id.tuwen_sure, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        EditText step = dialog.findViewById(R.id.tuwen_edit);
                        String stepdesc = step.getText().toString();
                        if (TextUtils.isEmpty(stepdesc)){
                            Toast.makeText(BigFragment.this, "请填写步骤说明", Toast.LENGTH_SHORT).show();
                        }else {
                            // This dialog compares against bigzhanweitu, the same placeholder the
                            // verification dialog uses.
                            if(!ImageCompare(tuwen_img,R.drawable.bigzhanweitu)){
                                Uploadphoto(second_file,"3","1",2,stepdesc);
                                showLoadingDialog("添加中......");
                                dialog.dismiss();
                            }else {
                                Toast.makeText(BigFragment.this, "请选择图文说明图", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                })
                .onClick(R.id.tuwen_cancle, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //手机、邮箱号
    public void shouji_dialogShow(){
        // Takes the text that describes what to collect and adds a step with type "2" and judge
        // type "3" at once, without any upload.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_shouji)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new IAnim() {
                    @Override
                    public Animator inAnim(View contentView) {
                        return AnimHelper.createTopInAnim(contentView);
                    }

                    @Override
                    public Animator outAnim(View contentView) {
                        return AnimHelper.createTopOutAnim(contentView);
                    }
                })
                .onClick(R.id.shouji_sure, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        // The step keeps only this text, its type and its judge type; its other
                        // constructor arguments are null.
                        EditText step = dialog.findViewById(R.id.shouji_edit);
                        String stepdesc = step.getText().toString();
                        if (TextUtils.isEmpty(stepdesc)){
                            Toast.makeText(BigFragment.this, "请填写收集信息", Toast.LENGTH_SHORT).show();
                        }else {
                            stepBeanList.add(new ReleaseTaskEntity.OperationInstructionsEntity(stepdesc, null, null, "2",null,"3"));
                            bigStepAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }

                    }
                })
                .onClick(R.id.shouji_cancle, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //提交验证图
    public void yanzheng_dialogShow(){
        // Slot 3 flow with one difference from the other picture dialogs: the description is
        // optional. The image is uploaded with subtype "5" and step type "3", the only step type
        // the draft button accepts as a verification image.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_yanzheng)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new IAnim() {
                    @Override
                    public Animator inAnim(View contentView) {
                        return AnimHelper.createTopInAnim(contentView);
                    }

                    @Override
                    public Animator outAnim(View contentView) {
                        return AnimHelper.createTopOutAnim(contentView);
                    }
                })
                .bindData(new IDataBinder() {
                    @Override
                    public void bind(AnyDialog dialog) {
                        yanzheng_img = dialog.findViewById(R.id.yanzheng_img);
                    }
                })
                .onClick(R.id.yanzheng_img, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        choosePhoto(3);
                    }
                })
                .onClick(R.id.yanzheng_sure, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        EditText step = dialog.findViewById(R.id.yanzheng_edit);
                        String stepdesc = step.getText().toString();
                        if(!ImageCompare(yanzheng_img,R.drawable.bigzhanweitu)){
                            if (TextUtils.isEmpty(stepdesc)){
                                // With an empty description, the step gets a fixed caption
                                // instead.
                                Uploadphoto(third_file,"5","3",3,"验证图");
                                showLoadingDialog("添加中......");
                            }else {
                                Uploadphoto(third_file,"5","3",3,stepdesc);
                                showLoadingDialog("添加中......");
                            }
                            dialog.dismiss();
                        }else {
                            Toast.makeText(BigFragment.this, "请选择验证图", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .onClick(R.id.yanzheng_cancle, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //绑定账户dialog
    public void bind_dialogShow(String message, int shoukuanshow) {
        // Shows message with a button that opens ZhangHuActivity. Only -1 and 2 set the button's
        // text and make it visible; any other value leaves the button as the layout defines it.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_shoukuan)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new IAnim() {
                    @Override
                    public Animator inAnim(View contentView) {
                        return AnimHelper.createTopInAnim(contentView);
                    }

                    @Override
                    public Animator outAnim(View contentView) {
                        return AnimHelper.createTopOutAnim(contentView);
                    }
                })
                .bindData(new IDataBinder() {
                    @Override
                    public void bind(AnyDialog dialog) {
                        // shoukuan_tv shows the message passed in.
                        TextView tv = dialog.findViewById(R.id.shoukuan_tv);
                        TextView yes = dialog.findViewById(R.id.shoukuan_bind);
                        tv.setText(message);
                        switch (shoukuanshow) {
                            case -1:
                                yes.setText("立即绑定");
                                yes.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                yes.setText("重新上传");
                                yes.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                })
                .onClick(R.id.shoukuan_bind, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        // The account screen starts on top, and this screen stays open underneath
                        // it.
                        Intent intent = new Intent(BigFragment.this, ZhangHuActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //确定结束
    public void finish_dialogShow(){
        // Confirmation before leaving. dialog_yes only closes the dialog and keeps the screen;
        // dialog_no closes it and finishes the activity. The back key or a tap outside also just
        // closes the dialog.
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_finish)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new IAnim() {
                    @Override
                    public Animator inAnim(View contentView) {
                        return AnimHelper.createTopInAnim(contentView);
                    }

                    @Override
                    public Animator outAnim(View contentView) {
                        return AnimHelper.createTopOutAnim(contentView);
                    }
                })
                .onClick(R.id.dialog_yes, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .onClick(R.id.dialog_no, new OnDialogClickListener() {
                    @Override
                    public void onClick(AnyDialog dialog, View view) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    //从相册选择图片
    public void choosePhoto(int requestcode) {
        // Opens the gallery picker. The request code is the slot number, 1 to 3, that
        // onActivityResult switches on.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*") ;
        startActivityForResult(intent,requestcode);
    }
    //添加照片
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Turns the picked content Uri into a file path, stores the path and a File in the slot
        // named by the request code, and shows the picture in that slot's dialog view with Glide.
        super.onActivityResult(requestCode, resultCode, data);
        //接收请求码，进行解析
        if(data!=null){
            // Reached whenever the picker returns an intent; the result code is not checked. A
            // missing intent leaves every slot as it was.
            Uri uri = data.getData();
            Log.i("uri====", "onActivityResult: =====没处理过的"+  uri);
            switch (requestCode){
                case 1:
                    // A null path leaves first_file and the view as they were, so the placeholder
                    // check still refuses the upload if no picture was shown before.
                    first_filePath = FileUtils.getFilePathByUri(BigFragment.this, uri);
                    if (first_filePath!=null){
                        first_file = new File(first_filePath);
                        Log.i("uri====", "onActivityResult: =====处理过的"+first_filePath);
                        //加载图片
                        Glide.with(this).load(first_filePath).into(erweima_img);
                    }
                    break;
                case 2:
                    // Slot 2 follows the same steps into second_file and tuwen_img.
                    second_filePath = FileUtils.getFilePathByUri(BigFragment.this, uri);
                    if (second_filePath!=null){
                        second_file = new File(second_filePath);
                        //加载图片
                        Glide.with(this).load(second_filePath).into(tuwen_img);
                    }
                    break;
                case 3:
                    // Slot 3 fills third_file and yanzheng_img. A request code outside 1 to 3
                    // matches no case and is ignored.
                    third_filePath = FileUtils.getFilePathByUri(BigFragment.this, uri);
                    if (third_filePath!=null){
                        third_file = new File(third_filePath);
                        //加载图片
                        Glide.with(this).load(third_filePath).into(yanzheng_img);
                    }
                    break;
            }
        }
    }

    //上传图片
    private void Uploadphoto(File file, String subType,String stepType,int photoId,String caption){
        //创建RequestBody，设置用类型与file文件关联
        RequestBody photo = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        //file是表单key，file.getName()是文件名，photo是RequestBody
        MultipartBody.Part photos = MultipartBody.Part.createFormData("file", file.getName(), photo);
        //创建RequestBody,设置文件上传模式
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "image");
        // Uploadphoto sends file as the multipart part "file", along with the text parts "image"
        // and subType, authorised by Config.TOKEN. On code 200 it adds a step with the caption,
        // the id of the first returned item, stepType, the slot's local path and the slot's judge
        // type. Any other code, or an error, only closes the loading dialog, so no step is added.
        RequestBody typeSon = RequestBody.create(MediaType.parse("text/plain"), subType);
        // A new Retrofit instance is built for each upload, pointed at NetConfig.SERVERURL with
        // Gson conversion and the RxJava 2 call adapter, so that upload2 can return an Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetConfig.SERVERURL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        NetServer userService = retrofit.create(NetServer.class);
        Observable<UploadBean> userImgBeanObservable  = userService.upload2(Config.TOKEN,photos,type,typeSon);
        // The request runs on the io scheduler, and its result is handled on the main thread,
        // where the step list and the adapter can be changed.
        userImgBeanObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UploadBean uploadBean) {
                        // photoId selects the local path and the judge type: 1 uses
                        // first_filePath, 2 uses second_filePath, 3 uses third_filePath.
                        if (uploadBean.getCode() == 200) {
                            switch (photoId){
                                case 1:
                                    dismissLoadingDialog();
                                    // The step's type is the stepType passed by the caller, and
                                    // its judge type is fixed by the photo slot. Slot 1 gives "1",
                                    // slot 2 gives "2" and slot 3 gives "4". The server id from
                                    // the first upload result is stored together with the local
                                    // path, so the list can show the picture without fetching it
                                    // again.
                                    stepBeanList.add(new ReleaseTaskEntity.OperationInstructionsEntity(caption,null,uploadBean.getData().get(0).getId(),stepType,first_filePath,"1"));
                                    bigStepAdapter.notifyDataSetChanged();

                                    break;
                                case 2:
                                    dismissLoadingDialog();
                                    stepBeanList.add(new ReleaseTaskEntity.OperationInstructionsEntity(caption,null,uploadBean.getData().get(0).getId(),stepType,second_filePath,"2"));
                                    bigStepAdapter.notifyDataSetChanged();
                                    break;
                                case 3:
                                    dismissLoadingDialog();
                                    // Judge type "4" is what stepPopShow counts to cap
                                    // verification images at five.
                                    stepBeanList.add(new ReleaseTaskEntity.OperationInstructionsEntity(caption,null,uploadBean.getData().get(0).getId(),stepType,third_filePath,"4"));
                                    bigStepAdapter.notifyDataSetChanged();
                                    break;
                            }
                        } else {
                            dismissLoadingDialog();
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        // An error also leaves the step list untouched.
                        Log.i("111111111", "onError: ========="+e.toString());
                        if (e != null){
                            dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onComplete() {


                    }

                });
    }

    //比较两个图片是否相同
    public boolean ImageCompare(ImageView imageView, int drawableid) {
        // Compares the ImageView's current drawable with a resource drawable through their
        // constant states. It returns true only when the view still shows that resource, such as
        // the untouched placeholder; a drawable without a constant state gives false.
        boolean isEqual;
        //当前显示的drawable与资源中的drawable
        Drawable drawable1 = imageView.getDrawable();
        // Loads the resource drawable with no theme. Only its constant state is used.
        Drawable drawable2 = getResources().getDrawable(drawableid, null);
        //通过getConstantState获取原始图片，在通过equals进行比较
        Drawable.ConstantState state1 = drawable1.getConstantState();
        // Drawables loaded from the same resource share a constant state, so equal states mean the
        // view still shows that resource.
        isEqual = state1 != null && state1.equals(drawable2.getConstantState());
        System.out.println("isEqual=" + isEqual);
        return isEqual;
    }

    //设置几天或者几小时
    public int getTypeTime(int typeId){
        // The longest allowed time for a type: 7 for type 11, whose unit is days, and 24 for any
        // other value, including 0 before a type is chosen.
        int time = 24;

        // Only type 11 differs. Adding another day-based type would need a case here, in popShow's
        // unit label, and in the toasts that choose between days and hours.
        switch (typeId){
            case 11:
                time =7;
                break;
            default:
                time =24;
                break;
        }
        return time;
    }

    //设置单数
    public int getTypeDan(int typeId){
        // Minimum order count for a type, read from entry typeId − 1 of the type list; type 0 also
        // reads entry 0. It returns 0 while the list is missing or empty, and for any typeId above
        // 13.
        int dan = 0;
        if(typeListBean!=null && typeListBean.getData()!=null && typeListBean.getData().size()>0){
            // Cases 1 to 13 read entry typeId − 1; for example, typeId 5 reads entry 4.
            switch (typeId){
                case 0:
                    dan = typeListBean.getData().get(0).getLeastamount();
                    break;
                case 1:
                    dan = typeListBean.getData().get(0).getLeastamount();
                    break;
                case 2:
                    dan = typeListBean.getData().get(1).getLeastamount();
                    break;
                case 3:
                    dan = typeListBean.getData().get(2).getLeastamount();
                    break;
                case 4:
                    dan = typeListBean.getData().get(3).getLeastamount();
                    break;
                case 5:
                    dan = typeListBean.getData().get(4).getLeastamount();
                    break;
                case 6:
                    dan = typeListBean.getData().get(5).getLeastamount();
                    break;
                case 7:
                    dan = typeListBean.getData().get(6).getLeastamount();
                    break;
                case 8:
                    dan = typeListBean.getData().get(7).getLeastamount();
                    break;
                case 9:
                    dan = typeListBean.getData().get(8).getLeastamount();
                    break;
                case 10:
                    dan = typeListBean.getData().get(9).getLeastamount();
                    break;
                case 11:
                    dan = typeListBean.getData().get(10).getLeastamount();
                    break;
                case 12:
                    dan = typeListBean.getData().get(11).getLeastamount();
                    break;
                case 13:
                    dan = typeListBean.getData().get(12).getLeastamount();
                    break;
            }
        }
        return dan;

    }

    //设置价格
    public double getTypeJiaGe(int typeId){
        // This is the minimum unit price for the chosen type, parsed from the text the server
        // sends. It is 0.00 until the list has arrived with data, and cases 0 and 1 share index
        // 0, as in getTypeDan.
        double jia = 0.00;
        // For example, typeId 3 parses the price text of entry 2, so "0.5" there returns 0.5. Any
        // typeId above 13 keeps 0.00.
        if(typeListBean!=null && typeListBean.getData()!=null && typeListBean.getData().size()>0){
            switch (typeId){
                case 0:
                    jia = Double.valueOf(typeListBean.getData().get(0).getLeastprice());
                    break;
                case 1:
                    jia = Double.valueOf(typeListBean.getData().get(0).getLeastprice());
                    break;
                case 2:
                    jia = Double.valueOf(typeListBean.getData().get(1).getLeastprice());
                    break;
                case 3:
                    jia = Double.valueOf(typeListBean.getData().get(2).getLeastprice());
                    break;
                case 4:
                    jia = Double.valueOf(typeListBean.getData().get(3).getLeastprice());
                    break;
                case 5:
                    jia = Double.valueOf(typeListBean.getData().get(4).getLeastprice());
                    break;
                case 6:
                    jia = Double.valueOf(typeListBean.getData().get(5).getLeastprice());
                    break;
                case 7:
                    jia = Double.valueOf(typeListBean.getData().get(6).getLeastprice());
                    break;
                case 8:
                    jia = Double.valueOf(typeListBean.getData().get(7).getLeastprice());
                    break;
                case 9:
                    jia = Double.valueOf(typeListBean.getData().get(8).getLeastprice());
                    break;
                case 10:
                    jia = Double.valueOf(typeListBean.getData().get(9).getLeastprice());
                    break;
                case 11:
                    jia = Double.valueOf(typeListBean.getData().get(10).getLeastprice());
                    break;
                case 12:
                    jia = Double.valueOf(typeListBean.getData().get(11).getLeastprice());
                    break;
                case 13:
                    jia = Double.valueOf(typeListBean.getData().get(12).getLeastprice());
                    break;
            }
        }
        return jia;
    }


    /**
     * The back key always opens finish_dialogShow and returns true to consume the event, so the
     * key never finishes the activity by itself.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish_dialogShow();
            return true;
        }
        // Other keys get the default handling.
        return super.onKeyDown(keyCode, event);


    }
}
