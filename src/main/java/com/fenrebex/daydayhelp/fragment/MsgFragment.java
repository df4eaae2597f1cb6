/*
 * Shows a message list fetched through CommonPresenter in a RecyclerView. The request starts as
 * soon as the presenter is created, and the reply comes back through getRequest keyed by
 * Apiconfig.MSGCENTER. A code of 200 with a non-empty list installs a NoticeAdapter; any other
 * code shows the server's message as a toast.
 */
package com.fenrebex.daydayhelp.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.Unbinder;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.NoticeAdapter;
import com.fenrebex.daydayhelp.base.BaseFragment;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.MsgBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

public class MsgFragment extends BaseFragment<CommonPresenter> {

    RecyclerView noticeRv;
    Unbinder unbinder;
    private CommonPresenter commonPresenter;
    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        commonPresenter.getMsgCenter(Apiconfig.MSGCENTER);
        return commonPresenter;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_notice;
    }

    @Override
    public void getRequest(int what, Object... obj) {
        // getRequest writes to noticeRv, so the view must already be bound when this reply
        // arrives.
        if (what==Apiconfig.MSGCENTER){
            MsgBean msgBean= (MsgBean) obj[0];
            if (msgBean.getCode()==200){
                if (msgBean.getData()!=null&&msgBean.getData().size()>0){
                    // The messages go in the third argument, with null in the second and flag 1.
                    // This is the reverse of NoticeFragment's call, which passes its list second
                    // with flag 0.
                    NoticeAdapter noticeAdapter = new NoticeAdapter(getActivity(), null, msgBean.getData(),1);
                    noticeRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                    noticeRv.setAdapter(noticeAdapter);
                }
            }else {
                Toast.makeText(getActivity(),msgBean.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void showError(Throwable e) {

    }

}
