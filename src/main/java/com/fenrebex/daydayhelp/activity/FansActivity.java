/*
 * Shows the user's fans, and each row can follow or unfollow that user. The list request is sent
 * when the presenter is built. Its reply builds a FansAdapter whose click listener sends a follow
 * or unfollow request for the row's userId. Both of those replies share one branch: on success it
 * asks for the whole list again, so the rows rebuild with the new follow state, and shows a toast
 * matching the request type.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.FansAdapter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.DetailFollowBean;
import com.fenrebex.daydayhelp.bean.FansListBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * My fans (20); the row button follows back (13) or unfollows (14).
 */
public class FansActivity extends CommonActivity<CommonPresenter> {
    private RecyclerView fanslistRv;
    /**
     * Kept as a field because the adapter's listener and the follow replies both reuse it.
     */
    private CommonPresenter commonPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_fans;
    }

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        commonPresenter.getFansList(Apiconfig.FANSLIST);
        return commonPresenter;
    }

    @Override
    protected void initData() {
        fanslistRv = findViewById(R.id.fanslist_rv);
        ImageView fanslistBack = findViewById(R.id.fanslist_back);
        fanslistBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getRequest(int type, Object... objects) {
        switch (type) {
            case Apiconfig.FANSLIST:
                FansListBean bean = (FansListBean) objects[0];
                if (bean.getCode() == 200) {
                    // Null data and an empty list both hide the list instead of attaching an
                    // adapter.
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        // Each reload after a follow change builds a new adapter and layout
                        // manager that replace the old ones.
                        FansAdapter fansAdapter = new FansAdapter(this, bean.getData());
                        fanslistRv.setLayoutManager(new LinearLayoutManager(this));
                        fanslistRv.setAdapter(fansAdapter);
                        fansAdapter.setFansClickListener(new FansAdapter.OnFansClickListener() {
                            @Override
                            public void getData(boolean follow, int userId) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("userId", userId);
                                // follow is the row's current state: true sends the unfollow
                                // request and false sends the follow request.
                                if (follow) {
                                    commonPresenter.getDetailsRemoveFollows(Apiconfig.DETAILSREMOVEFOLLOWS, map);
                                } else {
                                    commonPresenter.getDetailsFollows(Apiconfig.DETAILSFOLLOWS, map);
                                }
                            }
                        });
                    } else {
                        fanslistRv.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.DETAILSFOLLOWS:
            case Apiconfig.DETAILSREMOVEFOLLOWS:
                DetailFollowBean followBean = (DetailFollowBean) objects[0];
                if (followBean.getCode() == 200) {
                    // The whole list is fetched again rather than updating only the affected row.
                    commonPresenter.getFansList(Apiconfig.FANSLIST);
                    // The request type picks the toast: the follow request gets one message and
                    // the unfollow request the other.
                    Toast.makeText(this, type == Apiconfig.DETAILSFOLLOWS ? "关注成功" : "取消关注", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, followBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void showError(Throwable e) {

    }
}
