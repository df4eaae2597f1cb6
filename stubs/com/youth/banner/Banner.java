// Stand-in for the Banner library (com.youth.banner): shows a list of image URLs one after another with Glide.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final long DELAY = 3000;
    private final ImageView imageView;
    private final List<Object> images = new ArrayList<>();
    private int current;
    private OnBannerListener listener;
    private final Runnable rotate = new Runnable() {
        @Override
        public void run() {
            showImage((current + 1) % images.size());
            postDelayed(this, DELAY);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub shows one ImageView loaded straight with Glide, so it has no swiping and no
        // image loader, while the library pages its images and draws each through the loader set
        // by setImageLoader.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(v -> {
            if (listener != null && !images.isEmpty()) {
                listener.OnBannerClick(current);
            }
        });
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<?> urls) {
        images.clear();
        images.addAll(urls);
        return this;
    }

    public Banner start() {
        removeCallbacks(rotate);
        if (!images.isEmpty()) {
            showImage(0);
            if (images.size() > 1) {
                postDelayed(rotate, DELAY);
            }
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    private void showImage(int position) {
        current = position;
        Glide.with(getContext()).load(images.get(position)).into(imageView);
    }
}
