/*
 * Shows one user's figures in two matching panels, fang and jie, from a single request keyed by
 * the user id in the fragment arguments. initView uses the presenter from getPresenter to send
 * Apiconfig.SHOPXINYU and wires both panels' labels to XinYuActivity. getRequest fills both panels
 * from one reply. The shared user supplies the head image, name, id and integral values, while
 * each panel reads its own group name, rate and counts. A code other than 200 shows the server
 * message as a toast.
 */
package com.fenrebex.daydayhelp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.activity.XinYuActivity;
import com.fenrebex.daydayhelp.base.BaseFragment;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.ShopXinYuBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Map;

public class ShopXinYuFragment extends BaseFragment<CommonPresenter> {


    Unbinder unbinder;

    @Override
    protected CommonPresenter getPresenter() {
        // This assigns the private field declared below. initView depends on it, so this method
        // must run before initView.
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    ImageView fangHead;
    TextView fangName;
    TextView fangId;
    TextView fangLevel;
    TextView fangJifen;
    TextView fangHaopinglv;
    TextView fangGood;
    TextView fangCenter;
    TextView fangBad;
    ImageView jieHead;
    TextView jieName;
    TextView jieId;
    TextView jieLevel;
    TextView jieJifen;
    TextView jieHaopinglv;
    TextView jieGood;
    TextView jieCenter;
    TextView jieBad;
    TextView fangXinyu;
    TextView jieXinyu;
    private CommonPresenter commonPresenter;

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // A missing id key yields 0 from getInt, which is then sent as userId 0.
        int id = arguments.getInt("id");
        Map<String, Object> userIdMap = new HashMap<>();
        userIdMap.put("userId", id);
        commonPresenter.getShopXinYu(Apiconfig.SHOPXINYU, userIdMap);
        // Both labels open XinYuActivity with no extras, so that activity receives no user id from
        // here.
        fangXinyu.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), XinYuActivity.class);
            startActivity(intent);
        });
        jieXinyu.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), XinYuActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shopxinyu;
    }

    @Override
    public void getRequest(int what, Object... obj) {
        if (what == Apiconfig.SHOPXINYU) {
            ShopXinYuBean shopXinYuBean = (ShopXinYuBean) obj[0];
            // Only getData() is checked for null. getUser(), getEmployerUserGroup() and
            // getUserGroup() are dereferenced directly, so each must be present whenever the code
            // is 200.
            if (shopXinYuBean.getCode() == 200) {
                if (shopXinYuBean.getData() != null) {
                    // Both head images load the same user's URL, circle-cropped by Glide.
                    Glide.with(getActivity()).load(shopXinYuBean.getData().getUser().getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(fangHead);
                    Glide.with(getActivity()).load(shopXinYuBean.getData().getUser().getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(jieHead);
                    fangName.setText(shopXinYuBean.getData().getUser().getWeixinName());
                    // Concatenating with an empty string turns the id into a String for setText.
                    fangId.setText(shopXinYuBean.getData().getUser().getUserId() + "");
                    // The fang panel reads the Employer-prefixed group, integral, rate and counts.
                    // The jie panel below reads the User-prefixed ones.
                    fangLevel.setText("信誉等级:" + shopXinYuBean.getData().getEmployerUserGroup().getName());
                    fangJifen.setText("信誉积分:" + shopXinYuBean.getData().getUser().getEmployerIntegral() + "分");
                    fangHaopinglv.setText(shopXinYuBean.getData().getEmployerGoodRate());
                    fangGood.setText(shopXinYuBean.getData().getEmployerGoodCount());
                    fangCenter.setText(shopXinYuBean.getData().getEmployerMiddleCount());
                    fangBad.setText(shopXinYuBean.getData().getEmployerBadCount());
                    jieName.setText(shopXinYuBean.getData().getUser().getWeixinName());
                    jieId.setText(shopXinYuBean.getData().getUser().getUserId() + "");
                    jieLevel.setText("信誉等级:" + shopXinYuBean.getData().getUserGroup().getName());
                    jieJifen.setText("信誉积分:" + shopXinYuBean.getData().getUser().getIntegral() + "分");
                    jieHaopinglv.setText(shopXinYuBean.getData().getUserGoodRate());
                    jieGood.setText(shopXinYuBean.getData().getUserGoodCount());
                    jieCenter.setText(shopXinYuBean.getData().getUserMiddleCount());
                    jieBad.setText(shopXinYuBean.getData().getUserBadCount());
                }
            } else {
                // For any non-200 code the panels keep their previous text.
                Toast.makeText(getActivity(), shopXinYuBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showError(Throwable e) {

    }

}
