/*
 * Shows the list of followed shops and lets the user unfollow one or open its shop page. The
 * presenter is created and the follow list is requested in getPresenter, and results come back
 * through getRequest, keyed by the Apiconfig request type. A list response builds a fresh adapter
 * with both click listeners. A successful unfollow requests the list again, so the screen is
 * rebuilt from the server's answer.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.GuanZhuAdapter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.DetailFollowBean;
import com.fenrebex.daydayhelp.bean.FollowListBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

import java.util.HashMap;
import java.util.Map;

public class GuanZhuActivity extends CommonActivity<CommonPresenter> {

    @BindView(R.id.guanzhu_back)
    ImageView guanzhuBack;
    @BindView(R.id.guanzhu_re)
    RecyclerView guanzhuRe;
    private GuanZhuAdapter guanZhuAdapter;
    /**
     * Kept as a field because the adapter's unfollow listener and the unfollow response both send
     * further requests through it.
     */
    private CommonPresenter commonPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_guan_zhu;
    }

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        // The list is requested while the presenter is being created, before it is returned.
        commonPresenter.getFollowsList(Apiconfig.FOLLOWSLIST);
        return commonPresenter;
    }

    @Override
    protected void initData() {
        guanzhuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getRequest(int type, Object... result) {
        switch (type){
            case Apiconfig.FOLLOWSLIST:
                // result[0] holds the parsed response, and its class depends on type, so each case
                // casts it to its own bean.
                FollowListBean followListBean = (FollowListBean) result[0];
                if (followListBean == null){
                    return;
                }
                // A missing or empty data list hides the RecyclerView instead of setting an empty
                // adapter.
                if (followListBean.getData() != null && followListBean.getData().size() > 0){
                    guanZhuAdapter = new GuanZhuAdapter(this,followListBean.getData());
                    guanzhuRe.setLayoutManager(new LinearLayoutManager(this));
                    guanzhuRe.setAdapter(guanZhuAdapter);
                    guanZhuAdapter.setOnFollowClickListener(new GuanZhuAdapter.OnFollowClickListener() {
                        @Override
                        public void getData(int id) {
                            Map<String,Object> map = new HashMap<>();
                            // The unfollow request sends the clicked item's id under the key
                            // userId.
                            map.put("userId",id);
                            commonPresenter.getDetailsRemoveFollows(Apiconfig.DETAILSREMOVEFOLLOWS,map);
                        }
                    });
                    guanZhuAdapter.ShopSetOnClickListener(new GuanZhuAdapter.ShopOnClickListener() {
                        @Override
                        public void getData(int id, String profilePictureUrl, String shoppName,int isPayActive) {
                            // ShopActivity receives the id, name, head picture URL and paid flag
                            // as extras under these keys.
                            Intent intent = new Intent(GuanZhuActivity.this,ShopActivity.class);
                            intent.putExtra("id",id);
                            intent.putExtra("name",shoppName);
                            intent.putExtra("head",profilePictureUrl);
                            intent.putExtra("paid",isPayActive);
                            startActivity(intent);
                        }
                    });
                }else {
                    guanzhuRe.setVisibility(View.GONE);
                }
                break;
            case Apiconfig.DETAILSREMOVEFOLLOWS:
                DetailFollowBean detailFollowBean = (DetailFollowBean) result[0];
                // Code 200 counts as success; any other code shows the server's message as a
                // toast.
                if (detailFollowBean.getCode() == 200){
                    guanZhuAdapter.notifyDataSetChanged();
                    // Requesting the list again replaces the adapter with one built from the new
                    // data, so the unfollowed item drops out.
                    commonPresenter.getFollowsList(Apiconfig.FOLLOWSLIST);
                    Toast.makeText(GuanZhuActivity.this,"取消关注",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(GuanZhuActivity.this,detailFollowBean.getMsg(),Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    public void showError(Throwable e) {

    }
}
