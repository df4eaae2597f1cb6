/*
 * Builds the profile tab. When the presenter is created it starts the user info request, and the
 * INFO branch of getRequest handles the reply. That branch fills the avatar, name, invite label
 * and two balances, and binds the shop and settings rows to the loaded data. initView wires the
 * other rows and links to open their screens for a result. onActivityResult repeats the info
 * request, so the tab re-renders with current data. The switch-account link clears the stored
 * token and restarts at the login screen.
 */
package com.fenrebex.daydayhelp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.activity.BangDouDetailsActivity;
import com.fenrebex.daydayhelp.activity.BaoZhengChongZhiActivity;
import com.fenrebex.daydayhelp.activity.BaoZhengTiXianActivity;
import com.fenrebex.daydayhelp.activity.FaBuActivity;
import com.fenrebex.daydayhelp.activity.FansActivity;
import com.fenrebex.daydayhelp.activity.GuanZhuActivity;
import com.fenrebex.daydayhelp.activity.HeZuoShangActivity;
import com.fenrebex.daydayhelp.activity.HelpActivity;
import com.fenrebex.daydayhelp.activity.LoginActivity;
import com.fenrebex.daydayhelp.activity.NewShareActivity;
import com.fenrebex.daydayhelp.activity.SheZhiActivity;
import com.fenrebex.daydayhelp.activity.ShopActivity;
import com.fenrebex.daydayhelp.activity.ShouRuTiXianActivity;
import com.fenrebex.daydayhelp.activity.ShouZhiActivity;
import com.fenrebex.daydayhelp.activity.TaskActivity;
import com.fenrebex.daydayhelp.activity.YiJianActivity;
import com.fenrebex.daydayhelp.activity.ZhangHuActivity;
import com.fenrebex.daydayhelp.base.BaseFragment;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.base.Myapp;
import com.fenrebex.daydayhelp.bean.InfoBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.config.Config;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The "mine" tab: the user from code 17 and a row per screen. Screens that answer with a result
 * code make it load the user again.
 */
public class MineFragment extends BaseFragment<CommonPresenter> {
    /**
     * These fields are filled by ButterKnife binding against fragment_mine and are null before
     * binding, so only use them once the view is bound.
     */
    @BindView(R.id.mine_head)
    ImageView mineHead;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_yaoqingma)
    TextView mineYaoqingma;
    @BindView(R.id.mine_qiehuan)
    TextView mineQiehuan;
    @BindView(R.id.mine_baozhengjin)
    TextView mineBaozhengjin;
    @BindView(R.id.mine_baozheng_tixian)
    TextView mineBaozhengTixian;
    @BindView(R.id.mine_chongzhi)
    TextView mineChongzhi;
    @BindView(R.id.mine_shouru)
    TextView mineShouru;
    @BindView(R.id.mine_shouru_tixian)
    TextView mineShouruTixian;
    @BindView(R.id.myTask)
    RelativeLayout myTask;
    @BindView(R.id.myFaBu)
    RelativeLayout myFaBu;
    @BindView(R.id.myGuanZhu)
    RelativeLayout myGuanZhu;
    @BindView(R.id.myShouZhi)
    RelativeLayout myShouZhi;
    @BindView(R.id.myZhangHu)
    RelativeLayout myZhangHu;
    @BindView(R.id.myHeZuoShang)
    RelativeLayout myHeZuoShang;
    @BindView(R.id.myYaoQing)
    RelativeLayout myYaoQing;
    @BindView(R.id.myHelp)
    RelativeLayout myHelp;
    @BindView(R.id.myYiJian)
    RelativeLayout myYiJian;
    @BindView(R.id.myKeFu)
    RelativeLayout myKeFu;
    @BindView(R.id.myShop)
    RelativeLayout myShop;
    @BindView(R.id.myFans)
    RelativeLayout myFans;
    @BindView(R.id.mySheZhi)
    RelativeLayout mySheZhi;
    @BindView(R.id.myBangdou)
    RelativeLayout myBangdou;
    /**
     * Kept so onActivityResult can repeat the info request on the same presenter that getPresenter
     * created.
     */
    private CommonPresenter commonPresenter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected CommonPresenter getPresenter() {
        // The info request starts here, before the presenter is returned, and its reply is handled
        // by the Apiconfig.INFO branch of getRequest.
        commonPresenter = new CommonPresenter();
        commonPresenter.getInfo(Apiconfig.INFO);
        return commonPresenter;
    }

    @Override
    protected void initView() {
        // Each of these rows and links opens its screen with request code 1. The shop and settings
        // rows are not wired here because they need the loaded user data.
        open(myTask, TaskActivity.class);
        open(myFaBu, FaBuActivity.class);
        open(myGuanZhu, GuanZhuActivity.class);
        open(myShouZhi, ShouZhiActivity.class);
        open(myZhangHu, ZhangHuActivity.class);
        open(myHeZuoShang, HeZuoShangActivity.class);
        open(myYaoQing, NewShareActivity.class);
        open(myHelp, HelpActivity.class);
        open(myYiJian, YiJianActivity.class);
        open(myFans, FansActivity.class);
        open(myBangdou, BangDouDetailsActivity.class);
        open(mineChongzhi, BaoZhengChongZhiActivity.class);
        open(mineBaozhengTixian, BaoZhengTiXianActivity.class);
        open(mineShouruTixian, ShouRuTiXianActivity.class);
        mineQiehuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both copies of the token are cleared, the shared one and the static
                // Config.TOKEN, so neither still holds the old value.
                Myapp.setShareToken(null);
                Config.TOKEN = null;
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK drops every activity in the task, including
                // the one hosting this fragment, so Back from the login screen cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Wires one view to start its screen for a result with request code 1. Every row shares that
     * code, so onActivityResult cannot tell which screen returned.
     */
    private void open(View row, final Class<?> screen) {
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), screen), 1);
            }
        });
    }

    @Override
    public void getRequest(int type, Object... objects) {
        // Only the INFO reply is handled; other types pass through with no effect.
        if (type == Apiconfig.INFO) {
            // The first vararg is cast to InfoBean without a check, so for this type the presenter
            // has to pass an InfoBean first.
            InfoBean infoBean = (InfoBean) objects[0];
            // 200 is the success code. Any other code shows the server's message in a toast and
            // leaves the previous view contents and listeners as they were.
            if (infoBean.getCode() == 200) {
                final InfoBean.DataBean data = infoBean.getData();
                // Glide ties the load to this fragment's lifecycle, and circleCrop draws the
                // avatar as a circle.
                Glide.with(this).load(data.getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(mineHead);
                mineName.setText(data.getWeixinName());
                // The label shows the user id as the invite code; for example, id 1024 gives
                // 邀请码:1024.
                mineYaoqingma.setText("邀请码:" + data.getUserId());
                mineBaozhengjin.setText(data.getTaskCurrency());
                mineShouru.setText(data.getIncomeShareBonus());
                // These two screens take the user's data as extras, so they open once it is here.
                myShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener reads the data captured from this reply, and a later
                        // successful reply replaces it with a listener holding newer data.
                        Intent intent = new Intent(getActivity(), ShopActivity.class);
                        // The extras use the keys id, name, head and paid, and the receiving
                        // screen has to read the same keys.
                        intent.putExtra("id", data.getUserId());
                        intent.putExtra("name", data.getWeixinName());
                        intent.putExtra("head", data.getHeadPortraitPath());
                        intent.putExtra("paid", data.getPartnersId());
                        startActivityForResult(intent, 1);
                    }
                });
                mySheZhi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), SheZhiActivity.class);
                        intent.putExtra("head", data.getHeadPortraitPath());
                        intent.putExtra("name", data.getWeixinName());
                        // Settings receives the avatar, name, phone and password under these keys,
                        // and uses request code 1 as well, so returning from it reloads the info.
                        intent.putExtra("phone", data.getMobile());
                        intent.putExtra("password", data.getPassword());
                        startActivityForResult(intent, 1);
                    }
                });
            } else {
                Toast.makeText(getActivity(), infoBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode, resultCode and data are not checked, so even a cancelled screen triggers a
        // full reload of the user info.
        super.onActivityResult(requestCode, resultCode, data);
        commonPresenter.getInfo(Apiconfig.INFO);
    }

    @Override
    public void showError(Throwable e) {

    }
}
