/*
 * Lists past ranking entries for a competition type passed in by Intent. initData reads the "id"
 * and "type" extras and asks the presenter for RANKLISHI data, sending the type as
 * "competitiontypeid". getRequest then fills the RecyclerView with a LiShiAdapter that also
 * receives the id.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.LiShiAdapter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.JdBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

import java.util.HashMap;
import java.util.Map;

public class RankLiShiActivity extends CommonActivity<CommonPresenter> {
    @BindView(R.id.ranklishi_back)
    ImageView ranklishiBack;
    @BindView(R.id.ranklishi_rv)
    RecyclerView ranklishiRv;
    private CommonPresenter commonPresenter;
    private int id;

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Both extras default to 0 when absent, so a missing type still sends a request with
        // competitiontypeid 0.
        id = intent.getIntExtra("id", 0);
        int type = intent.getIntExtra("type", 0);
        Map<String, Object> map = new HashMap<>();
        map.put("competitiontypeid", type);
        // commonPresenter is only set in getPresenter, so getPresenter must have run before
        // initData reaches this call.
        commonPresenter.rankLiShi(Apiconfig.RANKLISHI, map);
        ranklishiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rank_li_shi;
    }

    @Override
    public void getRequest(int type, Object... object) {
        if (type == Apiconfig.RANKLISHI) {
            JdBean jdBean = (JdBean) object[0];
            // The layout manager and adapter are set only for a non-null, non-empty list, so an
            // empty result leaves the list blank.
            if (jdBean.getData()!=null&&jdBean.getData().size()>0){
                LiShiAdapter liShiAdapter = new LiShiAdapter(this, jdBean.getData(), id);
                ranklishiRv.setLayoutManager(new LinearLayoutManager(this));
                ranklishiRv.setAdapter(liShiAdapter);
            }
        }
    }

    @Override
    public void showError(Throwable e) {

    }
}
