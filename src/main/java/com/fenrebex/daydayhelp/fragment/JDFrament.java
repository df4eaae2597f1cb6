/*
 * Shows the RANKJD ranking list and lets the user claim from it. Building the presenter sends
 * RANKJD at once. getRequest fills the list through JDAdapter with 1 as its last argument, and the
 * adapter's claim callback sends RANKLING with competition type 1. A successful claim sends RANKJD
 * again, which rebuilds the rows. The history button opens RankLiShiActivity with the same id and
 * type 1. The flow matches FDFragment except for these numbers.
 */
package com.fenrebex.daydayhelp.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Unbinder;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.activity.RankLiShiActivity;
import com.fenrebex.daydayhelp.adapter.JDAdapter;
import com.fenrebex.daydayhelp.base.BaseFragment;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.JdBean;
import com.fenrebex.daydayhelp.bean.NewTaskUpdateBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

import java.util.HashMap;
import java.util.Map;

public class JDFrament extends BaseFragment<CommonPresenter> {
    RecyclerView jiedanRv;
    Unbinder unbinder;
    Button jiedanLishi;
    /**
     * Read from the fragment arguments in initView, where Bundle.getInt gives 0 if the key is
     * absent. The value goes to both the adapter and the history screen.
     */
    private int id;
    private CommonPresenter commonPresenter;

    @Override
    protected int getLayout() {
        return R.layout.rank_fragment;
    }

    @Override
    protected CommonPresenter getPresenter() {
        // Kept in commonPresenter so the claim callback and the RANKLING handler can send further
        // requests through this same instance.
        commonPresenter = new CommonPresenter();
        commonPresenter.rankJD(Apiconfig.RANKJD);
        return commonPresenter;
    }

    @Override
    protected void initView() {
        id = getArguments().getInt("id");
        jiedanLishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RankLiShiActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void getRequest(int flag, Object... args) {
        switch (flag) {
            case Apiconfig.RANKJD:
                JdBean jdBean = (JdBean) args[0];
                if (jdBean.getData() != null && jdBean.getData().size() > 0) {
                    // A fresh adapter and layout manager are set on every RANKJD reply, so the
                    // reload after a claim replaces the old rows.
                    JDAdapter jdAdapter = new JDAdapter(getActivity(), jdBean.getData(), id, 1);
                    jiedanRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                    jiedanRv.setAdapter(jdAdapter);
                    jdAdapter.JdSetOnclickListener(new JDAdapter.JdOnclickListener() {
                        @Override
                        public void getData() {
                            Map<String, Object> map = new HashMap<>();
                            // Type 1 pairs with the type 1 sent to the history screen; FDFragment
                            // uses 3.
                            map.put("competitiontypeid", 1);
                            commonPresenter.rankLing(Apiconfig.RANKLING, map);
                        }
                    });

                } else {
                    jiedanRv.setVisibility(View.GONE);
                }
                break;
            case Apiconfig.RANKLING:
                NewTaskUpdateBean updateBean = (NewTaskUpdateBean) args[0];
                // Code 200 with data true reloads the list and shows success, and code 200 with
                // data false shows failure. Any other code, for example 500, shows the server's
                // msg text.
                if (updateBean.getCode() == 200) {
                    if (updateBean.isData()) {
                        commonPresenter.rankJD(Apiconfig.RANKJD);
                        Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "领取失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), updateBean.getMsg(), Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
}
