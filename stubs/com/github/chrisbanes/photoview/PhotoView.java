// Stand-in for the PhotoView library (com.github.chrisbanes.photoview): the image view that PhotoViewAttacher zooms.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * No built-in zoom, unlike the library's PhotoView.
 */
public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
