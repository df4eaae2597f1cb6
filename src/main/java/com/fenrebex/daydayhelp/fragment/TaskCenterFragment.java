/*
 * Builds the task center's tab pager from the server's task type list and controls which sort mode
 * the tabs load with. Creating the presenter requests the type list at once. Each of the four
 * header labels requests it again after setting panduan to its sort code and highlighting itself.
 * When a type list response arrives with code 200 and at least one type, getRequest builds a fresh
 * set of child fragments, one All tab plus one per type. Each child gets the current panduan as
 * its queryType, and the tabs are reattached to the pager.
 */
package com.fenrebex.daydayhelp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.ShouKuanAdapter;
import com.fenrebex.daydayhelp.base.BaseFragment;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.TypeListBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterFragment extends BaseFragment<CommonPresenter> {

    TabLayout taskCenterTablayout;
    ViewPager taskCenterVp;
    ImageView newSort;
    TextView taskCenterNew;
    ImageView priceSort;
    TextView taskCenterPrice;
    ImageView peopleSort;
    TextView taskCenterAll;
    TextView taskCenterPeople;
    Unbinder unbinder;
    private CommonPresenter commonPresenter;
    /**
     * Sort code handed to each child as queryType: 14 for the new label and the initial value, 15
     * for all, 16 for price and 17 for people.
     */
    private int panduan;

    @Override
    protected int getLayout() {
        return R.layout.fragment_task_center;
    }

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        // Requested as soon as the presenter exists, so the tabs appear without any click.
        commonPresenter.getTypeList(Apiconfig.TYPELIST);
        return commonPresenter;
    }

    @Override
    protected void initView() {
        panduan = 14;
        // All four click handlers follow one pattern: request the type list again, set panduan,
        // color their own label #F94B20 and the others #545454. All turns every arrow down; each
        // of the other three turns only its own arrow up.
        taskCenterAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPresenter.getTypeList(Apiconfig.TYPELIST);
                // Set after the request is sent; the value in effect when the response is handled
                // is the one the new children receive.
                panduan = 15;
                taskCenterAll.setTextColor(Color.parseColor("#F94B20"));
                taskCenterNew.setTextColor(Color.parseColor("#545454"));
                newSort.setImageResource(R.mipmap.down);
                taskCenterPrice.setTextColor(Color.parseColor("#545454"));
                priceSort.setImageResource(R.mipmap.down);
                taskCenterPeople.setTextColor(Color.parseColor("#545454"));
                peopleSort.setImageResource(R.mipmap.down);
            }
        });
        taskCenterNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPresenter.getTypeList(Apiconfig.TYPELIST);
                panduan = 14;
                taskCenterAll.setTextColor(Color.parseColor("#545454"));
                taskCenterNew.setTextColor(Color.parseColor("#F94B20"));
                newSort.setImageResource(R.mipmap.up);
                taskCenterPrice.setTextColor(Color.parseColor("#545454"));
                priceSort.setImageResource(R.mipmap.down);
                taskCenterPeople.setTextColor(Color.parseColor("#545454"));
                peopleSort.setImageResource(R.mipmap.down);
            }
        });
        taskCenterPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPresenter.getTypeList(Apiconfig.TYPELIST);
                panduan = 16;
                taskCenterAll.setTextColor(Color.parseColor("#545454"));
                taskCenterNew.setTextColor(Color.parseColor("#545454"));
                newSort.setImageResource(R.mipmap.down);
                taskCenterPrice.setTextColor(Color.parseColor("#F94B20"));
                priceSort.setImageResource(R.mipmap.up);
                taskCenterPeople.setTextColor(Color.parseColor("#545454"));
                peopleSort.setImageResource(R.mipmap.down);
            }
        });

        taskCenterPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPresenter.getTypeList(Apiconfig.TYPELIST);
                panduan = 17;
                taskCenterAll.setTextColor(Color.parseColor("#545454"));
                taskCenterNew.setTextColor(Color.parseColor("#545454"));
                newSort.setImageResource(R.mipmap.down);
                taskCenterPrice.setTextColor(Color.parseColor("#545454"));
                priceSort.setImageResource(R.mipmap.down);
                taskCenterPeople.setTextColor(Color.parseColor("#F94B20"));
                peopleSort.setImageResource(R.mipmap.up);
            }
        });

    }

    @Override
    public void getRequest(int requestCode, Object... list) {
        switch (requestCode) {
            case Apiconfig.TYPELIST:
                TypeListBean typeListBean = (TypeListBean) list[0];
                if (typeListBean.getCode() == 200) {
                    if (typeListBean.getData()!=null&&typeListBean.getData().size()>0){
                        // Slot 0 is the All tab with type id 0, so both arrays are one longer than
                        // the type list. With two types, the tabs are All, type 1 and type 2, and
                        // the ids are 0 followed by the two type ids.
                        String[] titles = new String[typeListBean.getData().size()+1];
                        int[] ids = new int[typeListBean.getData().size()+1];
                        titles[0] = "全部";
                        ids[0] = 0;
                        for (int i = 0; i < typeListBean.getData().size(); i++) {
                            titles[i+1] = typeListBean.getData().get(i).getTypeName();
                            ids[i+1] = typeListBean.getData().get(i).getTypeId();
                        }
                        Log.i("size","getRequest: ====");
                        List<Fragment> fragments = new ArrayList<Fragment>();
                        for (int j = 0; j < titles.length; j++) {
                            TaskCenterChildFragment childFragment = new TaskCenterChildFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("tab", ids[j]);
                            bundle.putInt("queryType", panduan);
                            // alignType 0 makes each child load the public task list, filtered by
                            // its tab's type id.
                            bundle.putInt("alignType", 0);
                            childFragment.setArguments(bundle);
                            fragments.add(childFragment);
                        }
                        // A new adapter replaces the pager's contents on every response; this is
                        // how a sort change reaches the lists.
                        ShouKuanAdapter shouKuanAdapter = new ShouKuanAdapter(getChildFragmentManager(), fragments, titles);
                        taskCenterVp.setAdapter(shouKuanAdapter);
                        taskCenterTablayout.setupWithViewPager(taskCenterVp);
                    }

                } else {
                    // Non-200 answers show the server message, while a 200 with no types leaves
                    // the current tabs as they are.
                    Toast.makeText(getActivity(), typeListBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Failures of the type list request are ignored, so the tabs stay as they were.
     */
    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
