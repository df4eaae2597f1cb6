/*
 * Shows the user's level-challenge progress. Creating the presenter immediately requests the
 * battle info, and every reply comes back to getRequest keyed by request code. The info reply
 * fills the level grid and the earnings, level and reward labels, and wires either the start
 * button or a per-level claim. Successful start and claim replies request the info again, so the
 * screen redraws from fresh data. Any network error shows one generic toast.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.ChuangGuanAdapter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.ChuangGuanBean;
import com.fenrebex.daydayhelp.bean.MoreBean;
import com.fenrebex.daydayhelp.bean.NewTaskUpdateBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

import java.util.HashMap;
import java.util.Map;

//闯关页面
public class ChuangGuanActivity extends CommonActivity<CommonPresenter> {
    @BindView(R.id.chuang_back)
    ImageView chuangBack;
    @BindView(R.id.chuang_shouyi)
    TextView chuangShouyi;
    @BindView(R.id.chuang_level)
    TextView chuangLevel;
    @BindView(R.id.chuang_jiangli)
    TextView chuangJiangli;
    @BindView(R.id.chuang_start)
    Button chuangStart;
    @BindView(R.id.chuang_rv)
    RecyclerView chuangRv;
    private CommonPresenter commonPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_chuang_guan;
    }

    @Override
    protected CommonPresenter getPresenter() {
        // The first battle-info request is issued here, while the presenter is being created.
        commonPresenter = new CommonPresenter();
        commonPresenter.battleInfo(Apiconfig.BATTLEINFO);
        return commonPresenter;
    }

    @Override
    protected void initData() {
        chuangBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getRequest(int requestCode, Object... obj) {
        switch (requestCode) {
            case Apiconfig.BATTLEINFO:
                // Each case casts obj[0] to the bean type its own request returns.
                ChuangGuanBean chuangGuanBean = (ChuangGuanBean) obj[0];
                // A null or empty level list hides the grid. Otherwise a new adapter is built on
                // every reload from the level and battle lists and laid out in three columns.
                if (chuangGuanBean.getData().getLevelEntities() == null || chuangGuanBean.getData().getLevelEntities().size() <= 0) {
                    chuangRv.setVisibility(View.GONE);
                } else {
                    ChuangGuanAdapter chuangGuanAdapter = new ChuangGuanAdapter(this, chuangGuanBean.getData().getLevelEntities(), chuangGuanBean.getData().getBattleEntitys());
                    chuangRv.setLayoutManager(new GridLayoutManager(this, 3));
                    chuangRv.setAdapter(chuangGuanAdapter);
                    // The adapter supplies an int that is sent unchanged as the "id" of the bonus
                    // claim.
                    chuangGuanAdapter.ChuangSetClickListener(new ChuangGuanAdapter.ChuangOnClickListener() {
                        @Override
                        public void getData(int pos) {
                            Map<String, Object> hashMap = new HashMap<>();
                            hashMap.put("id", pos);
                            commonPresenter.chuangBonus(Apiconfig.CHUANGBONUS, hashMap);
                        }
                    });

                }
                // With no battle entries, the labels show zero and the start button begins a
                // challenge. With entries, level and reward come from the last entry (three
                // entries use index 2), and the start button is hidden.
                if (chuangGuanBean.getData().getBattleEntitys() == null || chuangGuanBean.getData().getBattleEntitys().size() <= 0) {
                    chuangShouyi.setText("\uffe50");
                    chuangLevel.setText("0");
                    chuangJiangli.setText("\uffe50");
                    chuangStart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonPresenter.startChuang(Apiconfig.STARTCHUANG);
                        }
                    });
                } else {
                    chuangShouyi.setText("\uffe5" + chuangGuanBean.getData().getCount());
                    chuangLevel.setText(chuangGuanBean.getData().getBattleEntitys().get(chuangGuanBean.getData().getBattleEntitys().size() - 1).getLevelId() + "");
                    chuangJiangli.setText("\uffe5" + chuangGuanBean.getData().getBattleEntitys().get(chuangGuanBean.getData().getBattleEntitys().size() - 1).getMoney());
                    chuangStart.setVisibility(View.GONE);
                }
                break;
            case Apiconfig.STARTCHUANG:
                MoreBean moreBean = (MoreBean) obj[0];
                // On 200 the info is fetched again, so the labels and grid show the challenge as
                // started; other codes show the server's message.
                if (moreBean.getCode() == 200) {
                    commonPresenter.battleInfo(Apiconfig.BATTLEINFO);
                    Toast.makeText(this, "开始闯关", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, moreBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Apiconfig.CHUANGBONUS:
                NewTaskUpdateBean updateBean = (NewTaskUpdateBean) obj[0];
                // On 200 the info is fetched again, so the grid reflects the claimed reward; other
                // codes show the server's message.
                if (updateBean.getCode() == 200) {
                    commonPresenter.battleInfo(Apiconfig.BATTLEINFO);
                    Toast.makeText(this, "领取成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, updateBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void showError(Throwable e) {
        Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
    }
}
