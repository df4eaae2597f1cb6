/*
 * Shows one image full screen with zoom gestures, loads it with Glide from the URL in the "url"
 * extra, and closes when the back icon is tapped.
 */
package com.fenrebex.daydayhelp.activity;

import android.view.View;
import android.widget.ImageView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.BasePresenter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

public class ImageActivity extends CommonActivity {
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_image;
    }

    @Override
    public void getRequest(int code, Object... objs) {

    }

    @Override
    protected void initData() {
        PhotoView photoView = findViewById(R.id.big_image);
        ImageView imageView = findViewById(R.id.image_back);
        String url = getIntent().getStringExtra("url");
        // The attacher adds pinch-zoom and pan handling to the PhotoView. update() asks it to
        // recompute its display state from the view's current drawable.
        PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher(photoView);
        Glide.with(this).load(url).into(photoView);
        photoViewAttacher.update();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showError(Throwable e) {

    }
}
