/*
 * Shows the current user's invited people in a vertical list and lets each row follow or unfollow
 * that person. The presenter created in getPresenter starts the list request at once, and every
 * response comes back through getRequest keyed by an Apiconfig type. A follow or unfollow tap
 * sends the row's user id. A successful reply triggers a new list request, which rebuilds the
 * adapter from fresh data.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.TuDiAdapter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.DetailFollowBean;
import com.fenrebex.daydayhelp.bean.TuDiBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;

public class TuDiActivity extends CommonActivity<CommonPresenter> {


    @BindView(R.id.tudi_back)
    ImageView tudiBack;
    @BindView(R.id.tudi_re)
    RecyclerView tudiRe;
    /**
     * Kept so the row listener and the reply handling can issue further requests on the same
     * presenter that getPresenter returned.
     */
    private CommonPresenter commonPresenter;
    @Override
    protected int getLayout() {
        return R.layout.activity_tu_di;
    }

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        // The first list load starts here, before the presenter is even returned, so initData
        // needs no separate trigger.
        commonPresenter.getInvitePeople(Apiconfig.INVITEPEOPLE);
        return commonPresenter;
    }

    @Override
    protected void initData() {
        tudiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getRequest(int type, Object... args) {
        switch (type){
            case Apiconfig.INVITEPEOPLE:
                TuDiBean tuDiBean = (TuDiBean) args[0];
                // Any code other than 200 shows the server's message; a 200 with a null or empty
                // list leaves whatever adapter is already set.
                if (tuDiBean.getCode() == 200){
                    if (tuDiBean.getData() != null &&tuDiBean.getData().size()>0){
                        // A new adapter and listener are attached on every successful load,
                        // including the reloads after each follow change.
                        TuDiAdapter tuDiAdapter = new TuDiAdapter(this,tuDiBean.getData());
                        tudiRe.setLayoutManager(new LinearLayoutManager(this));
                        tudiRe.setAdapter(tuDiAdapter);
                        tuDiAdapter.setTuDiSetOnclickListener(new TuDiAdapter.TuDiOnclickListener() {
                            @Override
                            public void getData(int index, int p, int id) {
                                Map<String,Object>map=new HashMap<>();
                                // The request body carries only the tapped person's id, under the
                                // key userId.
                                map.put("userId",id);
                                // Index 0 and -1 both send a follow request, and 1 and 2 both send
                                // an unfollow; any other index sends nothing.
                                switch (index){
                                    case 0:
                                        commonPresenter.getDetailsFollows(Apiconfig.DETAILSFOLLOWS,map);
                                        break;
                                    case 1:
                                        commonPresenter.getDetailsRemoveFollows(Apiconfig.DETAILSREMOVEFOLLOWS,map);
                                        break;
                                    case -1:
                                        commonPresenter.getDetailsFollows(Apiconfig.DETAILSFOLLOWS,map);
                                        break;
                                    case 2:
                                        commonPresenter.getDetailsRemoveFollows(Apiconfig.DETAILSREMOVEFOLLOWS,map);
                                        break;
                                }
                            }
                        });
                    }
                }else {
                    Toast.makeText(this,tuDiBean.getMsg(),Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.DETAILSFOLLOWS:
                DetailFollowBean detailFollowBean=(DetailFollowBean) args[0];
                if (detailFollowBean.getCode()==200){
                    // Reloading the list after success lets the rows show the new follow state
                    // from the server.
                    commonPresenter.getInvitePeople(Apiconfig.INVITEPEOPLE);
                    Toast.makeText(this,"关注成功",Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(this,detailFollowBean.getMsg(),Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.DETAILSREMOVEFOLLOWS:
                DetailFollowBean unfollowBean=(DetailFollowBean) args[0];
                // Unfollow replies use the same bean type as follow replies and are handled the
                // same way, reloading on code 200.
                if (unfollowBean.getCode()==200){
                    commonPresenter.getInvitePeople(Apiconfig.INVITEPEOPLE);
                    Toast.makeText(this,"取消关注",Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(this,unfollowBean.getMsg(),Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void showError(Throwable error) {

    }
}
