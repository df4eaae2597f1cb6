/*
 * A home screen fragment that fills its layout from four server responses and turns taps into
 * screen changes. getPresenter creates the shared presenter and asks for the banner and the short
 * messages. initView then asks for the home task list and the shop list, sets the shortcut click
 * handlers and rounds the banner's corners. Every response comes back through getRequest, which
 * picks a branch by the API constant and copies the data into fixed sets of views. initView uses
 * the presenter field that getPresenter sets, so getPresenter has to run first.
 */
package com.fenrebex.daydayhelp.fragment;

import android.content.Intent;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.activity.HeZuoShangActivity;
import com.fenrebex.daydayhelp.activity.HuoDongActivity;
import com.fenrebex.daydayhelp.activity.NewShareActivity;
import com.fenrebex.daydayhelp.activity.NewTaskActivity;
import com.fenrebex.daydayhelp.activity.RankActivity;
import com.fenrebex.daydayhelp.activity.ShopActivity;
import com.fenrebex.daydayhelp.activity.TaskDetailsActivity;
import com.fenrebex.daydayhelp.base.BaseFragment;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.BannerBean;
import com.fenrebex.daydayhelp.bean.HomeShopTaskBean;
import com.fenrebex.daydayhelp.bean.LittleMsgBean;
import com.fenrebex.daydayhelp.bean.TaskListBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.youth.banner.Banner;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home page fragment: creates the presenter, issues the first data requests,
 * wires the click listeners for the home shortcuts and rounds the banner.
 */
public class HomeFragment extends BaseFragment<CommonPresenter> {
    /**
     * Not read or written anywhere in this class.
     */
    View v1;

    /**
     * Views of home task row 1. Rows 1 to 12 are read by index through the parallel arrays built
     * in getRequest, so row n shows item n-1 of the home task list.
     */
    RelativeLayout task1;
    ImageView task1Head;
    TextView task1Title;
    /**
     * Only row 1 has a serial-number text. getRequest fills it from the release id of the first
     * task.
     */
    TextView task1Bianhao;
    TextView task1Sign;
    TextView task1Money;
    /**
     * Row 1's remaining-count text. Of rows 1 to 12, only rows 1 and 10 to 12 have one.
     */
    TextView task1Shengyu;
    TextView task1Top;
    ImageView task1Credit;
    ImageView task1Level;
    TextView task1Recommend;

    RelativeLayout task2;
    ImageView task2Head;
    TextView task2Title;
    TextView task2Sign;
    TextView task2Money;
    TextView task2Top;
    ImageView task2Credit;
    TextView task2Recommend;
    ImageView task2Level;

    RelativeLayout task3;
    ImageView task3Head;
    TextView task3Title;
    TextView task3Sign;
    TextView task3Money;
    TextView task3Top;
    ImageView task3Credit;
    TextView task3Recommend;
    ImageView task3Level;

    RelativeLayout task4;
    ImageView task4Head;
    TextView task4Title;
    TextView task4Sign;
    TextView task4Money;
    TextView task4Top;
    ImageView task4Credit;
    TextView task4Recommend;
    ImageView task4Level;

    RelativeLayout task5;
    ImageView task5Head;
    TextView task5Title;
    TextView task5Sign;
    TextView task5Money;
    TextView task5Top;
    ImageView task5Credit;
    ImageView task5Level;
    TextView task5Recommend;

    RelativeLayout task6;
    ImageView task6Head;
    TextView task6Title;
    TextView task6Sign;
    TextView task6Money;
    TextView task6Top;
    ImageView task6Credit;
    ImageView task6Level;
    TextView task6Recommend;

    RelativeLayout task7;
    ImageView task7Head;
    TextView task7Title;
    TextView task7Sign;
    TextView task7Money;
    TextView task7Top;
    ImageView task7Credit;
    ImageView task7Level;
    TextView task7Recommend;

    RelativeLayout task8;
    ImageView task8Head;
    TextView task8Title;
    TextView task8Sign;
    TextView task8Money;
    TextView task8Top;
    ImageView task8Credit;
    ImageView task8Level;
    TextView task8Recommend;

    RelativeLayout task9;
    ImageView task9Head;
    TextView task9Title;
    TextView task9Sign;
    TextView task9Money;
    TextView task9Top;
    ImageView task9Credit;
    ImageView task9Level;
    TextView task9Recommend;

    RelativeLayout task10;
    ImageView task10Head;
    TextView task10Title;
    TextView task10Sign;
    TextView task10Money;
    /**
     * Row 10's remaining-count text, kept in the shengyus array at index 9.
     */
    TextView task10Shengyu;
    TextView task10Top;
    ImageView task10Credit;
    ImageView task10Level;
    TextView task10Recommend;

    RelativeLayout task11;
    ImageView task11Head;
    TextView task11Title;
    TextView task11Sign;
    TextView task11Money;
    TextView task11Shengyu;
    TextView task11Top;
    ImageView task11Credit;
    ImageView task11Level;
    TextView task11Recommend;

    RelativeLayout task12;
    ImageView task12Head;
    TextView task12Title;
    TextView task12Sign;
    TextView task12Money;
    TextView task12Shengyu;
    TextView task12Top;
    ImageView task12Credit;
    ImageView task12Level;
    TextView task12Recommend;

    /**
     * Child task rows 1 to 9 of the shop section. Row i+1 shows task i%3 of shop i/3, so each shop
     * gets three consecutive rows.
     */
    RelativeLayout tiaomuChildTask1;
    RelativeLayout tiaomuChildTask2;
    RelativeLayout tiaomuChildTask3;
    RelativeLayout tiaomuChildTask4;
    RelativeLayout tiaomuChildTask5;
    RelativeLayout tiaomuChildTask6;
    RelativeLayout tiaomuChildTask7;
    RelativeLayout tiaomuChildTask8;
    RelativeLayout tiaomuChildTask9;
    ImageView tiaomuChildTaskHead1;
    ImageView tiaomuChildTaskHead2;
    ImageView tiaomuChildTaskHead3;
    ImageView tiaomuChildTaskHead4;
    ImageView tiaomuChildTaskHead5;
    ImageView tiaomuChildTaskHead6;
    ImageView tiaomuChildTaskHead7;
    ImageView tiaomuChildTaskHead8;
    ImageView tiaomuChildTaskHead9;
    ImageView tiaomuChildTaskLevel1;
    ImageView tiaomuChildTaskLevel2;
    ImageView tiaomuChildTaskLevel3;
    ImageView tiaomuChildTaskLevel4;
    ImageView tiaomuChildTaskLevel5;
    ImageView tiaomuChildTaskLevel6;
    ImageView tiaomuChildTaskLevel7;
    ImageView tiaomuChildTaskLevel8;
    ImageView tiaomuChildTaskLevel9;
    TextView tiaomuChildTaskMoney1;
    TextView tiaomuChildTaskMoney2;
    TextView tiaomuChildTaskMoney3;
    TextView tiaomuChildTaskMoney4;
    TextView tiaomuChildTaskMoney5;
    TextView tiaomuChildTaskMoney6;
    TextView tiaomuChildTaskMoney7;
    TextView tiaomuChildTaskMoney8;
    TextView tiaomuChildTaskMoney9;
    TextView tiaomuChildTaskRecommend1;
    TextView tiaomuChildTaskRecommend2;
    TextView tiaomuChildTaskRecommend3;
    TextView tiaomuChildTaskRecommend4;
    TextView tiaomuChildTaskRecommend5;
    TextView tiaomuChildTaskRecommend6;
    TextView tiaomuChildTaskRecommend7;
    TextView tiaomuChildTaskRecommend8;
    TextView tiaomuChildTaskRecommend9;
    TextView tiaomuChildTaskShengyu1;
    TextView tiaomuChildTaskShengyu2;
    TextView tiaomuChildTaskShengyu3;
    TextView tiaomuChildTaskShengyu4;
    TextView tiaomuChildTaskShengyu5;
    TextView tiaomuChildTaskShengyu6;
    TextView tiaomuChildTaskShengyu7;
    TextView tiaomuChildTaskShengyu8;
    TextView tiaomuChildTaskShengyu9;
    TextView tiaomuChildTaskSign1;
    TextView tiaomuChildTaskSign2;
    TextView tiaomuChildTaskSign3;
    TextView tiaomuChildTaskSign4;
    TextView tiaomuChildTaskSign5;
    TextView tiaomuChildTaskSign6;
    TextView tiaomuChildTaskSign7;
    TextView tiaomuChildTaskSign8;
    TextView tiaomuChildTaskSign9;
    TextView tiaomuChildTaskTitle1;
    TextView tiaomuChildTaskTitle2;
    TextView tiaomuChildTaskTitle3;
    TextView tiaomuChildTaskTitle4;
    TextView tiaomuChildTaskTitle5;
    TextView tiaomuChildTaskTitle6;
    TextView tiaomuChildTaskTitle7;
    TextView tiaomuChildTaskTitle8;
    TextView tiaomuChildTaskTitle9;
    TextView tiaomuChildTaskTop1;
    TextView tiaomuChildTaskTop2;
    TextView tiaomuChildTaskTop3;
    TextView tiaomuChildTaskTop4;
    TextView tiaomuChildTaskTop5;
    TextView tiaomuChildTaskTop6;
    TextView tiaomuChildTaskTop7;
    TextView tiaomuChildTaskTop8;
    TextView tiaomuChildTaskTop9;
    /**
     * Badge frames of the child rows, passed with the matching level icon to showLevel.
     */
    FrameLayout fTiaomuChildTaskLevel1;
    FrameLayout fTiaomuChildTaskLevel2;
    FrameLayout fTiaomuChildTaskLevel3;
    FrameLayout fTiaomuChildTaskLevel4;
    FrameLayout fTiaomuChildTaskLevel5;
    FrameLayout fTiaomuChildTaskLevel6;
    FrameLayout fTiaomuChildTaskLevel7;
    FrameLayout fTiaomuChildTaskLevel8;
    FrameLayout fTiaomuChildTaskLevel9;

    /**
     * Group rows 1 to 3 of the shop section. Row n shows the header (head, name, credit icon,
     * level) of shop n-1.
     */
    RelativeLayout tiaomuGroupTask1;
    RelativeLayout tiaomuGroupTask2;
    RelativeLayout tiaomuGroupTask3;
    ImageView tiaomuGroupCredit1;
    ImageView tiaomuGroupCredit2;
    ImageView tiaomuGroupCredit3;
    ImageView tiaomuGroupHead1;
    ImageView tiaomuGroupHead2;
    ImageView tiaomuGroupHead3;
    ImageView tiaomuGroupLevel1;
    ImageView tiaomuGroupLevel2;
    ImageView tiaomuGroupLevel3;
    TextView tiaomuGroupName1;
    TextView tiaomuGroupName2;
    TextView tiaomuGroupName3;
    TextView tiaomuGroupShop1;
    TextView tiaomuGroupShop2;
    TextView tiaomuGroupShop3;

    /**
     * Banner images come from the BANNER response and are clipped to rounded corners in initView.
     */
    Banner homeBanner;
    TextView tvActivityTitle;
    TextView tv1;

    /**
     * Shortcut icons. Each one opens its own activity from initView.
     */
    ImageView imgActivity;
    ImageView imgEarning;
    ImageView imgNewtask;
    ImageView imgPartner;
    ImageView imgRank;

    /**
     * Layout containers not referenced by the shown methods.
     */
    LinearLayout ll1;
    FrameLayout ff1;
    LinearLayout l1;
    FrameLayout f2;
    LinearLayout l2;
    FrameLayout f3;
    LinearLayout l3;
    FrameLayout f4;
    LinearLayout l4;
    FrameLayout f5;
    LinearLayout l5;

    LinearLayout ll2;
    FrameLayout ff2;
    FrameLayout f6;
    LinearLayout l6;
    FrameLayout f7;
    LinearLayout l7;
    FrameLayout f8;
    LinearLayout l8;
    FrameLayout f9;


    LinearLayout ll3;
    FrameLayout ff3;
    FrameLayout f10;
    FrameLayout f11;
    FrameLayout f12;

    LinearLayout ll4;
    FrameLayout ff4;
    FrameLayout f13;

    LinearLayout ll5;
    FrameLayout ff5;
    FrameLayout f16;

    LinearLayout ll6;
    FrameLayout ff6;
    FrameLayout f17;
    FrameLayout f18;

    /**
     * Badge frames of home task rows 1 to 12, gathered into fLevels so that index i pairs with
     * levels[i].
     */
    FrameLayout fLevel1;
    /**
     * Opens the same activity as imgActivity.
     */
    RelativeLayout relaGo;
    FrameLayout fLevel2;
    FrameLayout fLevel3;
    FrameLayout fLevel4;
    FrameLayout fLevel5;
    FrameLayout fLevel6;
    FrameLayout fLevel7;
    FrameLayout fLevel8;
    FrameLayout fLevel9;
    FrameLayout fLevel10;
    FrameLayout fLevel11;
    FrameLayout fLevel12;


    RelativeLayout allTaskR1;
    /**
     * Holds one single-line TextView per short message. It is rebuilt on each LITTLEMSG response.
     */
    ViewFlipper viewFlipper;
    LinearLayout kuaixun;
    Unbinder unbinder;
    /**
     * Set in getPresenter and reused in initView to send the task and shop list requests.
     */
    private CommonPresenter commonPresenter;

    @Override
    protected CommonPresenter getPresenter() {
        // The presenter is created here, and its first two requests go out before it is handed
        // back. Their results arrive in getRequest under the BANNER and LITTLEMSG cases.
        commonPresenter = new CommonPresenter();
        commonPresenter.getBanner(Apiconfig.BANNER);
        commonPresenter.getLittleMsg(Apiconfig.LITTLEMSG);
        return commonPresenter;
    }

    @Override
    protected void initView() {
        // Query for the home task list: typeId 0, queryType 15, isnumeric 0 and an empty keyword.
        // The response fills rows 1 to 12.
        Map<String, Object> task = new HashMap<>();
        task.put("typeId", 0);
        task.put("queryType", 15);
        task.put("isnumeric", 0);
        task.put("keyword", "");
        // commonPresenter is non-null here only if getPresenter ran earlier. Otherwise this call
        // throws a NullPointerException.
        commonPresenter.getHomeTaskList(Apiconfig.HOMETASKLIST, task);

        HashMap<String, Object> map = new HashMap<>();
        // The shop list request sends only orderType 0. The response fills the three group rows
        // and the nine child rows.
        map.put("orderType", 0);
        commonPresenter.getHomeShopListTask(Apiconfig.SHOPLIST, map);

        // Each shortcut starts one activity with an empty Intent. No extras are passed.
        imgRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RankActivity.class);
                startActivity(intent);
            }
        });
        imgNewtask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NewTaskActivity.class);
                startActivity(intent);
            }
        });
        imgPartner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HeZuoShangActivity.class);
                startActivity(intent);
            }
        });
        imgEarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NewShareActivity.class);
                startActivity(intent);
            }
        });
        imgActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HuoDongActivity.class);
                startActivity(intent);
            }
        });

        relaGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HuoDongActivity.class);
                startActivity(intent);
            }
        });


        // The outline is a rectangle the size of the view with a corner radius of 30 pixels. It is
        // computed from the view's current width and height each time the outline is requested.
        homeBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });
        // Without clipping to the outline, the rounded outline would shape only the shadow, and
        // the banner images would still draw square corners.
        homeBanner.setClipToOutline(true);

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void getRequest(int whichApi, Object... datas) {
        // Each case casts datas[0] to the bean type for that API, so a response of another type
        // throws ClassCastException. A whichApi value with no case is ignored.
        switch (whichApi) {
            case Apiconfig.BANNER:
                BannerBean bannerBean = (BannerBean) datas[0];
                // data is the list of the banner image urls.
                if (bannerBean.getCode() == 200 && bannerBean.getData() instanceof List) {
                    // The list is passed to the banner and playback starts. If the code is not 200
                    // or the data is not a List, the banner keeps what it showed before.
                    homeBanner.setImages((List<?>) bannerBean.getData()).start();
                }
                break;
            case Apiconfig.LITTLEMSG:
                LittleMsgBean littleMsgBean = (LittleMsgBean) datas[0];
                // A null data list leaves the flipper as it was, including any earlier messages.
                if (littleMsgBean.getData() != null) {
                    // Old lines are cleared first so a repeated response replaces them instead of
                    // adding duplicates.
                    viewFlipper.removeAllViews();
                    for (LittleMsgBean.DataBean msg : littleMsgBean.getData()) {
                        TextView textView = new TextView(getActivity());
                        textView.setSingleLine(true);
                        // A message without a creator gets an empty name, so the line starts with
                        // the fixed text.
                        String name = msg.getCreatedUser() == null ? "" : msg.getCreatedUser().getWeixinName();
                        textView.setText(name + "发布了任务:" + msg.getTitle());
                        viewFlipper.addView(textView);
                    }
                    // Flipping starts even when the list was empty and no child was added.
                    viewFlipper.startFlipping();
                }
                break;
            case Apiconfig.HOMETASKLIST:
                // A null list is allowed: the loop below then hides all twelve rows.
                List<TaskListBean.DataBean> data = ((TaskListBean) datas[0]).getData();
                // These arrays are parallel: index i in every one of them belongs to row i+1.
                // Reordering any one of them would mix views from different rows.
                RelativeLayout[] tasks = {task1, task2, task3, task4, task5, task6, task7, task8, task9, task10, task11, task12};
                ImageView[] heads = {task1Head, task2Head, task3Head, task4Head, task5Head, task6Head, task7Head, task8Head, task9Head, task10Head, task11Head, task12Head};
                ImageView[] credits = {task1Credit, task2Credit, task3Credit, task4Credit, task5Credit, task6Credit, task7Credit, task8Credit, task9Credit, task10Credit, task11Credit, task12Credit};
                ImageView[] levels = {task1Level, task2Level, task3Level, task4Level, task5Level, task6Level, task7Level, task8Level, task9Level, task10Level, task11Level, task12Level};
                FrameLayout[] fLevels = {fLevel1, fLevel2, fLevel3, fLevel4, fLevel5, fLevel6, fLevel7, fLevel8, fLevel9, fLevel10, fLevel11, fLevel12};
                TextView[] signs = {task1Sign, task2Sign, task3Sign, task4Sign, task5Sign, task6Sign, task7Sign, task8Sign, task9Sign, task10Sign, task11Sign, task12Sign};
                TextView[] titles = {task1Title, task2Title, task3Title, task4Title, task5Title, task6Title, task7Title, task8Title, task9Title, task10Title, task11Title, task12Title};
                TextView[] moneys = {task1Money, task2Money, task3Money, task4Money, task5Money, task6Money, task7Money, task8Money, task9Money, task10Money, task11Money, task12Money};
                TextView[] tops = {task1Top, task2Top, task3Top, task4Top, task5Top, task6Top, task7Top, task8Top, task9Top, task10Top, task11Top, task12Top};
                TextView[] recommends = {task1Recommend, task2Recommend, task3Recommend, task4Recommend, task5Recommend, task6Recommend, task7Recommend, task8Recommend, task9Recommend, task10Recommend, task11Recommend, task12Recommend};
                // Only rows 1 and 10 to 12 have a remaining-count text.
                TextView[] shengyus = {task1Shengyu, null, null, null, null, null, null, null, null, task10Shengyu, task11Shengyu, task12Shengyu};
                // Row n shows task n-1 of the list; rows without a task are hidden.
                for (int i = 0; i < tasks.length; i++) {
                    // For example, with 5 tasks, rows 1 to 5 are shown and rows 6 to 12 are
                    // hidden.
                    if (data == null || i >= data.size()) {
                        tasks[i].setVisibility(View.GONE);
                        continue;
                    }
                    final TaskListBean.DataBean bean = data.get(i);
                    // Visibility is set back explicitly because a row hidden by an earlier shorter
                    // response must reappear.
                    tasks[i].setVisibility(View.VISIBLE);
                    // The head portrait is loaded asynchronously and cropped to a circle.
                    Glide.with(this).load(bean.getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(heads[i]);
                    // The credit icon of every home task row is hidden.
                    credits[i].setVisibility(View.GONE);
                    signs[i].setText(bean.getTypeName());
                    titles[i].setText(bean.getTitle());
                    // The price is shown after a currency sign, for example unit price 1.5 gives
                    // "￥1.5".
                    moneys[i].setText("￥" + bean.getUnitPrice());
                    // A top value of 0 hides the top tag, and any other value shows it. The
                    // recommended tag follows the same rule on the next line.
                    tops[i].setVisibility(bean.getTop() == 0 ? View.GONE : View.VISIBLE);
                    recommends[i].setVisibility(bean.getRecommended() == 0 ? View.GONE : View.VISIBLE);
                    // Rows without a remaining-count view skip this step, so the count is shown
                    // only in rows 1 and 10 to 12.
                    if (shengyus[i] != null) {
                        shengyus[i].setText("剩余:" + bean.getLeftAmount() + "件");
                    }
                    // The badge frame and level icon are set from partnersId. See showLevel for
                    // which values change them.
                    showLevel(bean.getPartnersId(), fLevels[i], levels[i]);
                    // The listener captures this row's bean, so a later response that reuses the
                    // row replaces the listener along with the data.
                    tasks[i].setOnClickListener(view -> {
                        Intent intent = new Intent(getActivity(), TaskDetailsActivity.class);
                        // isshow is 1 only when both the dividend money and the dividend start
                        // time are non-null, and 0 otherwise.
                        intent.putExtra("isshow", bean.getDividendMoney() != null && bean.getDividendStartTime() != null ? 1 : 0);
                        intent.putExtra("id", bean.getReleaseId());
                        startActivity(intent);
                    });
                }
                // With an empty or null list, the serial-number text keeps its previous value.
                if (data != null && data.size() > 0) {
                    task1Bianhao.setText("编号:" + data.get(0).getReleaseId());
                }
                break;
            case Apiconfig.SHOPLIST:
                // As with the task list, a null shop list hides every group row and every child
                // row.
                List<HomeShopTaskBean.DataBean> shops = ((HomeShopTaskBean) datas[0]).getData();
                RelativeLayout[] groups = {tiaomuGroupTask1, tiaomuGroupTask2, tiaomuGroupTask3};
                ImageView[] groupHeads = {tiaomuGroupHead1, tiaomuGroupHead2, tiaomuGroupHead3};
                ImageView[] groupCredits = {tiaomuGroupCredit1, tiaomuGroupCredit2, tiaomuGroupCredit3};
                ImageView[] groupLevels = {tiaomuGroupLevel1, tiaomuGroupLevel2, tiaomuGroupLevel3};
                TextView[] groupNames = {tiaomuGroupName1, tiaomuGroupName2, tiaomuGroupName3};
                TextView[] groupShops = {tiaomuGroupShop1, tiaomuGroupShop2, tiaomuGroupShop3};
                // Group n shows shop n-1; its child rows 3n-2 to 3n show up to three of its tasks.
                for (int i = 0; i < groups.length; i++) {
                    if (shops == null || i >= shops.size()) {
                        groups[i].setVisibility(View.GONE);
                        continue;
                    }
                    final HomeShopTaskBean.DataBean shop = shops.get(i);
                    groups[i].setVisibility(View.VISIBLE);
                    Glide.with(this).load(shop.getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(groupHeads[i]);
                    // The credit icon is the icon of the shop's user group. It is loaded without
                    // circle cropping.
                    Glide.with(this).load(shop.getUserGroup().getIcon()).into(groupCredits[i]);
                    groupNames[i].setText(shop.getWeixinName());
                    // The same ImageView is passed as both the badge and the icon. For partnersId
                    // 1 that single view is hidden, and for 2 to 4 only its image is set.
                    showLevel(shop.getPartnersId(), groupLevels[i], groupLevels[i]);
                    // Only the shop text is clickable, not the whole group row. The shop's id,
                    // name, head path and partnersId are passed as extras.
                    groupShops[i].setOnClickListener(view -> {
                        Intent intent = new Intent(getActivity(), ShopActivity.class);
                        intent.putExtra("id", shop.getUserId());
                        intent.putExtra("name", shop.getWeixinName());
                        intent.putExtra("head", shop.getHeadPortraitPath());
                        intent.putExtra("paid", shop.getPartnersId());
                        startActivity(intent);
                    });
                }
                RelativeLayout[] children = {tiaomuChildTask1, tiaomuChildTask2, tiaomuChildTask3, tiaomuChildTask4, tiaomuChildTask5, tiaomuChildTask6, tiaomuChildTask7, tiaomuChildTask8, tiaomuChildTask9};
                ImageView[] childHeads = {tiaomuChildTaskHead1, tiaomuChildTaskHead2, tiaomuChildTaskHead3, tiaomuChildTaskHead4, tiaomuChildTaskHead5, tiaomuChildTaskHead6, tiaomuChildTaskHead7, tiaomuChildTaskHead8, tiaomuChildTaskHead9};
                ImageView[] childLevels = {tiaomuChildTaskLevel1, tiaomuChildTaskLevel2, tiaomuChildTaskLevel3, tiaomuChildTaskLevel4, tiaomuChildTaskLevel5, tiaomuChildTaskLevel6, tiaomuChildTaskLevel7, tiaomuChildTaskLevel8, tiaomuChildTaskLevel9};
                FrameLayout[] childFLevels = {fTiaomuChildTaskLevel1, fTiaomuChildTaskLevel2, fTiaomuChildTaskLevel3, fTiaomuChildTaskLevel4, fTiaomuChildTaskLevel5, fTiaomuChildTaskLevel6, fTiaomuChildTaskLevel7, fTiaomuChildTaskLevel8, fTiaomuChildTaskLevel9};
                TextView[] childSigns = {tiaomuChildTaskSign1, tiaomuChildTaskSign2, tiaomuChildTaskSign3, tiaomuChildTaskSign4, tiaomuChildTaskSign5, tiaomuChildTaskSign6, tiaomuChildTaskSign7, tiaomuChildTaskSign8, tiaomuChildTaskSign9};
                TextView[] childTitles = {tiaomuChildTaskTitle1, tiaomuChildTaskTitle2, tiaomuChildTaskTitle3, tiaomuChildTaskTitle4, tiaomuChildTaskTitle5, tiaomuChildTaskTitle6, tiaomuChildTaskTitle7, tiaomuChildTaskTitle8, tiaomuChildTaskTitle9};
                TextView[] childTops = {tiaomuChildTaskTop1, tiaomuChildTaskTop2, tiaomuChildTaskTop3, tiaomuChildTaskTop4, tiaomuChildTaskTop5, tiaomuChildTaskTop6, tiaomuChildTaskTop7, tiaomuChildTaskTop8, tiaomuChildTaskTop9};
                TextView[] childRecommends = {tiaomuChildTaskRecommend1, tiaomuChildTaskRecommend2, tiaomuChildTaskRecommend3, tiaomuChildTaskRecommend4, tiaomuChildTaskRecommend5, tiaomuChildTaskRecommend6, tiaomuChildTaskRecommend7, tiaomuChildTaskRecommend8, tiaomuChildTaskRecommend9};
                TextView[] childShengyus = {tiaomuChildTaskShengyu1, tiaomuChildTaskShengyu2, tiaomuChildTaskShengyu3, tiaomuChildTaskShengyu4, tiaomuChildTaskShengyu5, tiaomuChildTaskShengyu6, tiaomuChildTaskShengyu7, tiaomuChildTaskShengyu8, tiaomuChildTaskShengyu9};
                TextView[] childMoneys = {tiaomuChildTaskMoney1, tiaomuChildTaskMoney2, tiaomuChildTaskMoney3, tiaomuChildTaskMoney4, tiaomuChildTaskMoney5, tiaomuChildTaskMoney6, tiaomuChildTaskMoney7, tiaomuChildTaskMoney8, tiaomuChildTaskMoney9};
                // The child loop runs separately from the group loop but uses the same shop list,
                // so child rows stay aligned with their group row.
                for (int i = 0; i < children.length; i++) {
                    // Row index i maps to shop i/3 and task i%3. For example, i=4 reads task 1 of
                    // shop 1, and the row is hidden if shop 1 has fewer than 2 tasks or there is
                    // no shop 1. Tasks beyond the third of any shop are never shown.
                    if (shops == null || i / 3 >= shops.size() || i % 3 >= shops.get(i / 3).getReleaseTaskEntities().size()) {
                        children[i].setVisibility(View.GONE);
                        continue;
                    }
                    final HomeShopTaskBean.DataBean.ReleaseTaskEntitiesBean entity = shops.get(i / 3).getReleaseTaskEntities().get(i % 3);
                    children[i].setVisibility(View.VISIBLE);
                    // Child rows use the owning shop's head portrait, not one from the task.
                    Glide.with(this).load(shops.get(i / 3).getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(childHeads[i]);
                    childSigns[i].setText(entity.getTypeName());
                    childTitles[i].setText(entity.getTitle());
                    childTops[i].setVisibility(entity.getTop() == 0 ? View.GONE : View.VISIBLE);
                    childRecommends[i].setVisibility(entity.getRecommended() == 0 ? View.GONE : View.VISIBLE);
                    // Every child row shows a remaining count, unlike the home task rows.
                    childShengyus[i].setText("剩余:" + entity.getLeftAmount() + "件");
                    childMoneys[i].setText("￥" + entity.getUnitPrice());
                    showLevel(entity.getPartnersId(), childFLevels[i], childLevels[i]);
                    // Unlike the home task rows, this Intent carries only the task's release id,
                    // with no isshow extra.
                    children[i].setOnClickListener(view -> {
                        Intent intent = new Intent(getActivity(), TaskDetailsActivity.class);
                        intent.putExtra("id", entity.getReleaseId());
                        startActivity(intent);
                    });
                }
                break;
        }
    }

    /**
     * partnersId 1 hides the badge; 2, 3 and 4 pick the black, gold and blue drill.
     */
    private void showLevel(int partnersId, View badge, ImageView level) {
        // Cases 2 to 4 set only the image and leave visibility as it is, so a view hidden here
        // earlier stays hidden. Any value other than 1 to 4 leaves both views untouched.
        switch (partnersId) {
            case 1:
                badge.setVisibility(View.GONE);
                level.setVisibility(View.GONE);
                break;
            case 2:
                level.setImageResource(R.drawable.black_drill);
                break;
            case 3:
                level.setImageResource(R.drawable.gold_drill);
                break;
            case 4:
                level.setImageResource(R.drawable.blue_drill);
                break;
        }
    }

    @Override
    public void showError(Throwable error) {

    }
}
