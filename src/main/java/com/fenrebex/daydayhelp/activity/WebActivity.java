/*
 * Displays a web page in a WebView, taking the page address and the screen title from the intent's
 * url and title extras. The back icon closes the screen, and no presenter is used.
 */
package com.fenrebex.daydayhelp.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.BasePresenter;
import com.fenrebex.daydayhelp.base.CommonActivity;

/**
 * Shows the page of the "url" extra under the "title" extra.
 */
public class WebActivity extends CommonActivity {
    @BindView(R.id.web_back)
    ImageView webBack;
    @BindView(R.id.web_title)
    TextView webTitle;
    @BindView(R.id.web)
    WebView web;

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // A missing title extra leaves the title text empty.
        webTitle.setText(getIntent().getStringExtra("title"));
        // A plain WebViewClient makes links open inside this WebView instead of being handed to
        // another app.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getIntent().getStringExtra("url"));
        webBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getRequest(int type, Object... objects) {

    }

    @Override
    public void showError(Throwable e) {

    }
}
