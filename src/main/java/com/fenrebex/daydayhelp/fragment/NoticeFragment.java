/*
 * Shows a notice list fetched through CommonPresenter in a RecyclerView, using the same layout as
 * MsgFragment. Creating the presenter starts the Apiconfig.NOTICELIST request. getRequest handles
 * only that key: it installs a NoticeAdapter when the code is 200 and the list is non-empty, and
 * toasts the server message for any other code.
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
import com.fenrebex.daydayhelp.bean.NoticeBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

public class NoticeFragment extends BaseFragment<CommonPresenter> {

    RecyclerView noticeRv;
    Unbinder unbinder;
    private CommonPresenter commonPresenter;
    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        commonPresenter.getNoticeList(Apiconfig.NOTICELIST);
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
        if (what==Apiconfig.NOTICELIST){
           NoticeBean noticeBean= (NoticeBean) obj[0];
            // On code 200 with a null or empty list nothing is installed, so the RecyclerView
            // keeps whatever it showed before.
            if (noticeBean.getCode()==200){
                if (noticeBean.getData()!=null&&noticeBean.getData().size()>0){
                    // The notices go in the second argument, with null as the third and flag 0.
                    NoticeAdapter noticeAdapter = new NoticeAdapter(getActivity(), noticeBean.getData(),null,0);
                    noticeRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                    noticeRv.setAdapter(noticeAdapter);
                }
            }else {
                Toast.makeText(getActivity(),noticeBean.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void showError(Throwable e) {

    }

}
