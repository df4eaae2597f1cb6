/*
 * Loads a summary through the presenter, fills two text labels with its num and count, and shows
 * its entry list in a four-column grid. The first load starts in getPresenter, and replies arrive
 * in getRequest keyed by Apiconfig type. Tapping an entry sends a yaoBonus request with that
 * entry's id. A successful reply reloads the summary, which rebuilds the grid.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.YaoQianAdapter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.NewTaskUpdateBean;
import com.fenrebex.daydayhelp.bean.YaoInfoBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;

public class YaoQianActivity extends CommonActivity<CommonPresenter> {


    @BindView(R.id.yao_back)
    ImageView yaoBack;
    @BindView(R.id.gethongbao)
    TextView gethongbao;
    @BindView(R.id.hongbaojine)
    TextView hongbaojine;
    @BindView(R.id.yao_rv)
    RecyclerView yaoRv;
    /**
     * Retained so the grid's tap listener and the bonus reply handler can send further requests.
     */
    private CommonPresenter commonPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_yao_qian;
    }

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter=new CommonPresenter();
        // Starts the first summary load as the presenter is created.
        commonPresenter.yaoInfo(Apiconfig.YAOINFO);
        return commonPresenter;
    }

    @Override
    protected void initData() {
        yaoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getRequest(int type, Object... args) {
        switch (type){
            case Apiconfig.YAOINFO:
                YaoInfoBean yaoInfoBean=(YaoInfoBean)args[0];
                // A reply code other than 200 leaves the screen untouched, with no message shown.
                if (yaoInfoBean.getCode()==200){
                    // Reads getData without a null check on a 200 reply; both labels get fixed
                    // text before the value.
                    gethongbao.setText("已领红包:"+yaoInfoBean.getData().getNum());
                    hongbaojine.setText("红包金额:"+yaoInfoBean.getData().getCount());
                    if (yaoInfoBean.getData().getCashCowEntities()!=null&&yaoInfoBean.getData().getCashCowEntities().size()>0){
                        YaoQianAdapter yaoQianAdapter=new YaoQianAdapter(this,yaoInfoBean.getData().getCashCowEntities());
                        // Four columns per row; for example, ten entries fill two full rows and
                        // two cells of a third.
                        yaoRv.setLayoutManager(new GridLayoutManager(this,4));
                        yaoRv.setAdapter(yaoQianAdapter);
                        yaoQianAdapter.YaoQianSetOnclickListener(new YaoQianAdapter.YaoQianOnclickListener() {
                            @Override
                            public void getData(int id) {
                                Map<String,Object>map=new HashMap<>();
                                map.put("id",id);
                                commonPresenter.yaoBonus(Apiconfig.YAOBONUS,map);
                            }
                        });
                    }else{
                        // A null or empty entry list hides the grid.
                        yaoRv.setVisibility(View.GONE);
                    }
                }
                break;
            case Apiconfig.YAOBONUS:
                NewTaskUpdateBean yaoReciveBean=(NewTaskUpdateBean)args[0];
                if (yaoReciveBean.getCode()==200){
                    // Reloading after a claim refreshes both counts and replaces the grid adapter
                    // with one built from the new list.
                    commonPresenter.yaoInfo(Apiconfig.YAOINFO);
                    Toast.makeText(this,"领取成功",Toast.LENGTH_SHORT).show();
                }else{
                    // A failed claim only shows the server's message; the counts and grid stay as
                    // they were.
                    Toast.makeText(this,yaoReciveBean.getMsg(),Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void showError(Throwable error) {

    }
}
