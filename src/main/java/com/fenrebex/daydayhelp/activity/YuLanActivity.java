/*
 * Shows a list passed in through the "list" extra in a vertical RecyclerView, with a back button
 * that closes the screen. It has no presenter, and its request and error callbacks do nothing.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.YuLanAdapter;
import com.fenrebex.daydayhelp.base.BasePresenter;
import com.fenrebex.daydayhelp.base.CommonActivity;

import java.util.List;

import butterknife.BindView;

public class YuLanActivity extends CommonActivity {

    @BindView(R.id.yulan_back)
    ImageView yulanBack;
    @BindView(R.id.yulan_ry)
    RecyclerView yulanRy;

    @Override
    protected int getLayout() {
        return R.layout.activity_yu_lan;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        List data = (List) intent.getSerializableExtra("list");
        // If the extra is missing or empty, no adapter is set and the list stays blank. The raw
        // List is handed to YuLanAdapter without checking its element type.
        if (data!=null && data.size()>0){
            YuLanAdapter yuLanAdapter = new YuLanAdapter(YuLanActivity.this, data);
            yulanRy.setLayoutManager(new LinearLayoutManager(this));
            yulanRy.setAdapter(yuLanAdapter);
        }

        yulanBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getRequest(int requestCode, Object... results) {

    }

    @Override
    public void showError(Throwable e) {

    }

}
