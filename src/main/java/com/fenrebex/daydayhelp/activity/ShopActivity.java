/*
 * Shows a shop page for the user id passed in the launching intent. The header holds the avatar,
 * name, id, paid-level badge and background image, and two swipeable fragments both receive that
 * id. initData fills the header from intent extras and starts the INFO and OTHERINFO requests.
 * Their replies, and every later presenter reply, come back through getRequest, switched on the
 * Apiconfig type code. If the INFO user id equals the shown id, mineshopQiehuan opens the gallery,
 * and the picked image is uploaded and saved through SAVESET; otherwise the button follows or
 * unfollows, and each success re-queries state with GUANZHU.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.ShopViewpagerAdapter;
import com.fenrebex.daydayhelp.api.NetServer;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.base.NetInterceptor;
import com.fenrebex.daydayhelp.bean.DetailFollowBean;
import com.fenrebex.daydayhelp.bean.InfoBean;
import com.fenrebex.daydayhelp.bean.UploadBean;
import com.fenrebex.daydayhelp.bean.UploadShoukuanBean;
import com.fenrebex.daydayhelp.bean.UploadSubmitBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.config.NetConfig;
import com.fenrebex.daydayhelp.fragment.ShopTaskFragment;
import com.fenrebex.daydayhelp.fragment.ShopXinYuFragment;
import com.fenrebex.daydayhelp.utils.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 小店
 */

public class ShopActivity extends CommonActivity<CommonPresenter> {

    /**
     * Tab labels; the same array feeds both the adapter and the tab layout, so its order must
     * match fragmentList in initData for tab i to show page i.
     */
    String[] title = {"任务", "信誉"};

    /**
     * Both fragments are created with the activity and get their arguments in initData before the
     * adapter attaches them.
     */
    ShopTaskFragment shopTaskFragment = new ShopTaskFragment();
    ShopXinYuFragment xinYuFragment = new ShopXinYuFragment();
    /**
     * Filled in by ShopActivity_ViewBinding, whose lookups throw if an id is missing from the
     * layout or has another view type.
     */
    @BindView(R.id.shop_rebg)
    ImageView shopRebg;
    @BindView(R.id.mineshop_back)
    ImageView mineshopBack;
    @BindView(R.id.mineshop_head)
    ImageView mineshopHead;
    @BindView(R.id.mineshop_f)
    FrameLayout mineshopF;
    @BindView(R.id.mineshop_level)
    ImageView mineshopLevel;
    @BindView(R.id.mineshop_name)
    TextView mineshopName;
    @BindView(R.id.mineshop_yaoqingma)
    TextView mineshopYaoqingma;
    @BindView(R.id.mineshop_qiehuan)
    TextView mineshopQiehuan;
    @BindView(R.id.mineshop_title)
    TextView mineshopTitle;
    @BindView(R.id.mineshop_f2)
    FrameLayout mineshopF2;
    @BindView(R.id.shop_tablayout)
    SegmentTabLayout shopTablayout;
    @BindView(R.id.shop_vp)
    ViewPager shopVp;
    private CommonPresenter commonPresenter;

    /**
     * Keeps its own reference to the presenter it returns; initData, getRequest and the click
     * handlers all call commonPresenter directly, so they rely on this having run first.
     */
    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop;
    }

    /**
     * id holds the shown user's id from the intent (0 if the extra is absent); it is compared with
     * the logged-in user's id in the INFO reply and sent in every follow request.
     */
    private int userId, id;
    /**
     * Request body {userId: id}, built once in initData and reused for OTHERINFO, the direct
     * isFollow call and each GUANZHU recheck.
     */
    private Map<String, Object> isfollowmap;
    // The follow-state request; disposed in onDestroy so a late reply does not reach this screen.
    private Disposable isFollowDisposable;

    @Override
    protected void initData() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(shopTaskFragment);
        fragmentList.add(xinYuFragment);

        //通过intent获取id，传递给fragment
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        String name = intent.getStringExtra("name");
        String head = intent.getStringExtra("head");
        int paid = intent.getIntExtra("paid", 0);
        // id + "" turns the int into text; passing the int itself would make setText treat it as a
        // string resource id.
        mineshopYaoqingma.setText(id + "");
        // circleCrop clips the avatar loaded from the head URL to a circle.
        Glide.with(this).load(head).apply(new RequestOptions().circleCrop()).into(mineshopHead);
        // paid 1 hides the mineshopF2 frame; 2, 3 and 4 pick the black, gold or blue drill badge;
        // any other value, including the default 0, leaves the layout as it is.
        switch (paid) {
            case 1:
                mineshopF2.setVisibility(View.GONE);
                break;
            case 2:
                mineshopLevel.setImageResource(R.drawable.black_drill);
                break;
            case 3:
                mineshopLevel.setImageResource(R.drawable.gold_drill);
                break;
            case 4:
                mineshopLevel.setImageResource(R.drawable.blue_drill);
                break;
        }
        mineshopName.setText(name);
        // The INFO reply decides whether the viewer owns this shop; the OTHERINFO reply supplies
        // the background image path.
        commonPresenter.getInfo(Apiconfig.INFO);
        isfollowmap = new HashMap<>();
        isfollowmap.put("userId", id);
        commonPresenter.getOtherInfo(Apiconfig.OTHERINFO, isfollowmap);
        mineshopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // One Bundle is shared by both fragments, so both receive the same id under the key "id".
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        shopTaskFragment.setArguments(bundle);
        xinYuFragment.setArguments(bundle);
        ShopViewpagerAdapter adapter = new ShopViewpagerAdapter(getSupportFragmentManager(), fragmentList, title);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
        // fragment.
        shopVp.setOffscreenPageLimit(2);
        shopVp.setAdapter(adapter);
        shopTablayout.setTabData(title);
        // This listener and the tab listener below keep each other in step: swiping selects the
        // matching tab, and tapping a tab moves the pager.
        shopVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                shopTablayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        shopTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                shopVp.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

    }

    /**
     * Receives presenter replies: type is the Apiconfig code given when the request was made, and
     * t[0] is the parsed reply, cast to the bean that code returns.
     */
    @Override
    public void getRequest(int type, Object... t) {
        switch (type) {
            // Fires after the gallery image upload; the id of the first returned item is saved as
            // shopImg through SAVESET, and a non-200 code does nothing.
            case Apiconfig.UPLOAD:
                UploadBean uploadBean = (UploadBean) t[0];
                if (uploadBean != null) {
                    if (uploadBean.getCode() == 200) {
                        Map<String, String> map = new HashMap<>();
                        //保存设置需要豆子从数据库中获取id才可以
                        map.put("shopImg", uploadBean.getData().get(0).getId());
                        commonPresenter.getSaveSet(Apiconfig.SAVESET, map);
                    }
                }
                break;
            case Apiconfig.INFO:
                InfoBean bean = (InfoBean) t[0];
                if (bean != null && bean.getData() != null) {
                    // Equal ids mean the viewer owns the shop, so the button changes the
                    // background; otherwise it becomes a follow button.
                    if (bean.getData().getUserId() == id) {
                        //自己
                        mineshopTitle.setText("我的小店");
                        mineshopQiehuan.setText("更换背景");
                        mineshopQiehuan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //打开手机相册
                                choosePhoto(1);
                            }
                        });

                    } else {
                        //他人
                        //判断是否是好友
                        RequestBody requestBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(isfollowmap).toString());
                        Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl(NetConfig.SERVERURL)
                                .client(NetInterceptor.getNetInterceptor().getClientWithoutCache())
                                .addConverterFactory(GsonConverterFactory.create())
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .build();
                        NetServer server = retrofit.create(NetServer.class);
                        server.isFollow(requestBody)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<UploadSubmitBean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        isFollowDisposable = d;
                                    }

                                    @Override
                                    public void onNext(final UploadSubmitBean value) {
                                        // Only a 200 code changes the button; any other code
                                        // leaves it as it is, with no click handler set.
                                        if (value.getCode() == 200) {
                                            //是好友的话，按钮隐藏,如果不是好友，可关注

                                            if (!value.getData()) {
                                                //不是好友
                                                mineshopQiehuan.setText("关注");
                                                mineshopQiehuan.setBackgroundResource(R.drawable.fans_btn_bg);
                                            } else {
                                                //是好友
                                                mineshopQiehuan.setText("已关注");
                                                mineshopQiehuan.setBackgroundResource(R.drawable.guanzhu_bg2);
                                            }
                                            // The handler captures this reply, so a click follows
                                            // when getData was false and unfollows when it was
                                            // true; the follow and unfollow replies then re-query
                                            // GUANZHU, which installs a new handler with fresh
                                            // state.
                                            mineshopQiehuan.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Map<String, Object> map = new HashMap<>();
                                                    map.put("userId", id);
                                                    if (!value.getData()) {
                                                        //关注
                                                        showLoadingDialog("关注中......");
                                                        commonPresenter.getDetailsFollows(Apiconfig.DETAILSFOLLOWS, map);
                                                    } else {
                                                        //取消关注
                                                        showLoadingDialog("取消关注......");
                                                        commonPresenter.getDetailsRemoveFollows(Apiconfig.DETAILSREMOVEFOLLOWS, map);
                                                    }
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.i("111111111", "onError: =========" + e.toString());
                                        Toast.makeText(ShopActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                    }
                }
                break;
            // The local image is already on screen, so a successful SAVESET only adds a toast.
            case Apiconfig.SAVESET:
                UploadShoukuanBean shoukuanBean = (UploadShoukuanBean) t[0];
                if (shoukuanBean != null && shoukuanBean.getCode() == 200) {
                    Toast.makeText(this, "更换成功", Toast.LENGTH_SHORT).show();
                }
                break;
            // Same button update as the direct isFollow reply, used after each follow or unfollow;
            // isfollowBean is effectively final, which lets the click handler capture it.
            case Apiconfig.GUANZHU:
                UploadSubmitBean isfollowBean = (UploadSubmitBean) t[0];
                if (isfollowBean.getCode() == 200) {
                    if (!isfollowBean.getData()) {
                        //不是好友
                        mineshopQiehuan.setText("关注");
                        mineshopQiehuan.setBackgroundResource(R.drawable.fans_btn_bg);
                    } else {
                        //是好友
                        mineshopQiehuan.setText("已关注");
                        mineshopQiehuan.setBackgroundResource(R.drawable.guanzhu_bg2);
                    }
                    mineshopQiehuan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("userId", id);
                            if (!isfollowBean.getData()) {
                                //关注
                                showLoadingDialog("关注中......");
                                commonPresenter.getDetailsFollows(Apiconfig.DETAILSFOLLOWS, map);
                            } else {
                                //取消关注
                                showLoadingDialog("取消关注......");
                                commonPresenter.getDetailsRemoveFollows(Apiconfig.DETAILSREMOVEFOLLOWS, map);
                            }
                        }
                    });

                }

                break;
            case Apiconfig.DETAILSFOLLOWS:
                //关注
                DetailFollowBean detailFollowBean = (DetailFollowBean) t[0];
                // On success the button shows the followed state at once, then GUANZHU confirms it
                // with the server and rebinds the handler; on failure the server's msg is shown
                // and the button is unchanged.
                if (detailFollowBean.getCode() == 200) {
                    dismissLoadingDialog();
                    mineshopQiehuan.setText("已关注");
                    mineshopQiehuan.setBackgroundResource(R.drawable.guanzhu_bg2);
                    commonPresenter.getIsFollow(Apiconfig.GUANZHU, isfollowmap);
                    Toast.makeText(ShopActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                } else {
                    dismissLoadingDialog();
                    Toast.makeText(this, detailFollowBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.DETAILSREMOVEFOLLOWS:
                //取消关注
                DetailFollowBean unfollowBean = (DetailFollowBean) t[0];
                // Mirror of the follow case: success shows the follow state and rechecks through
                // GUANZHU, and failure shows the server's msg.
                if (unfollowBean.getCode() == 200) {
                    dismissLoadingDialog();
                    mineshopQiehuan.setText("关注");
                    mineshopQiehuan.setBackgroundResource(R.drawable.fans_btn_bg);
                    commonPresenter.getIsFollow(Apiconfig.GUANZHU, isfollowmap);
                    Toast.makeText(ShopActivity.this, "取消关注", Toast.LENGTH_SHORT).show();
                } else {
                    dismissLoadingDialog();
                    Toast.makeText(this, unfollowBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.OTHERINFO:
                InfoBean infoBean = (InfoBean) t[0];

                // The background is loaded only when a path is present; otherwise the layout's
                // default image stays.
                if (infoBean.getData() != null) {
                    if (infoBean.getData().getShopImgPath() != null) {
                        Glide.with(this).load(infoBean.getData().getShopImgPath()).into(shopRebg);

                    }
                }
                break;

        }
    }


    /**
     * Opens the image gallery; request becomes the requestCode that onActivityResult checks, where
     * 1 means the shop background.
     */
    public void choosePhoto(int request) {
        //打开系统相册 action_pick
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens without returned data; resultCode is not consulted.
        if (data != null) {
            Uri uri = data.getData();
            Log.i("uri====", "onActivityResult: =====没处理过的" + uri);
            if (requestCode == 1) {
                // Converts the content uri to a file path, uploads the file with "image" and "3",
                // and shows the local file at once, before the UPLOAD reply arrives.
                String fileUrl = FileUtils.getFilePathByUri(this, uri);
                File file = new File(fileUrl);
                //图片资源服务器图片返回，本地id返回
                //本地图片显示
                commonPresenter.getUpLoad(Apiconfig.UPLOAD, file, "image", "3");
                Log.i("uri====", "onActivityResult: =====处理过的" + fileUrl);

                Glide.with(this).load(fileUrl).into(shopRebg);
            }
        }

    }

    @Override
    public void showError(Throwable e) {
        // Any presenter failure closes the loading dialog that follow and unfollow open; no
        // message is shown.
        if (e != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null when the viewer owns the shop or INFO never returned, because the isFollow
        // request is then never made.
        if (isFollowDisposable != null) {
            isFollowDisposable.dispose();
        }
    }
}
