/*
 * Shows the list returned by the RANKZD request and lets the user claim an entry or open the
 * history screen. The list request goes out when the presenter is created. Each non-empty reply
 * builds a new adapter whose claim callback sends a claim with competition type 4, and a
 * successful claim requests the list again so the entries refresh. The id from the fragment
 * arguments goes both to the adapter and to the history screen.
 */
package com.fenrebex.daydayhelp.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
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

public class ZDFragment extends BaseFragment<CommonPresenter> {


	@BindView(R.id.jiedan_rv)
	RecyclerView jiedanRv;
	@BindView(R.id.jiedan_lishi)
	Button jiedanLishi;
	Unbinder unbinder;
	/**
	 * Read in initView, which needs an arguments bundle; an absent "id" key reads as 0.
	 */
	private int id;
	private CommonPresenter commonPresenter;
	@Override
	protected int getLayout() {
		return R.layout.rank_fragment;
	}
	
	@Override
	protected CommonPresenter getPresenter() {
		 commonPresenter = new CommonPresenter();
		// The first list request goes out as the presenter is built, and its reply lands in
		// getRequest under RANKZD.
		commonPresenter.rankZD(Apiconfig.RANKZD);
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
				// The history screen gets the same id and the fixed type 4.
				intent.putExtra("type", 4);
				startActivity(intent);
			}
		});

	}
	
	@Override
	public void getRequest(int flag, Object... args) {
		switch (flag) {
			case  Apiconfig.RANKZD://加载接单
				JdBean jdBean = (JdBean) args[0];
				// A null or empty list hides the recycler instead of attaching an empty adapter.
				if (jdBean.getData() != null && jdBean.getData().size() > 0) {
					// A new adapter and layout manager are attached on every reply, so a refresh
					// after a claim replaces the whole list. The value 3 is passed as it stands.
					JDAdapter jdAdapter = new JDAdapter(getActivity(), jdBean.getData(), id, 3);
					jiedanRv.setLayoutManager(new LinearLayoutManager(getActivity()));
					jiedanRv.setAdapter(jdAdapter);
					jdAdapter.JdSetOnclickListener(new JDAdapter.JdOnclickListener() {
						@Override
						public void getData() {
							// A claim sends competition type 4. Its result returns with flag 87.
							Map<String, Object> map = new HashMap<>();
							map.put("competitiontypeid", 4);
							commonPresenter.rankLing(Apiconfig.RANKLING, map);
						}
					});
				} else {
					jiedanRv.setVisibility(View.GONE);
				}

				break;
			case Apiconfig.RANKLING://领取

				NewTaskUpdateBean newTaskUpdateBean = (NewTaskUpdateBean) args[0];
				// A claim counts as done only when the code is 200 and the data flag is true. Code
				// 200 with false shows a failure toast, and any other code shows the server
				// message.
				if (newTaskUpdateBean.getCode() == 200) {
					if (newTaskUpdateBean.isData()) {
						// After a successful claim, the list is requested again with flag 89.
						commonPresenter.rankZD(Apiconfig.RANKZD);
						Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(getActivity(), "领取失败", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(getActivity(), newTaskUpdateBean.getMsg(), Toast.LENGTH_SHORT).show();
				}

				break;
		}
	}

	@Override
	public void showError(Throwable throwable) {
		// Every failure gets the same toast, whichever request it came from.
		Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
	}

}
