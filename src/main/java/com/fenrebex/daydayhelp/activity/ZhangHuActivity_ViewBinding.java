/*
 * Binds the back button and the segmented tab bar of ZhangHuActivity by id, and clears them on
 * unbind; the pager is not among them. Lookups run under the window's decor view, and a missing or
 * mistyped view throws. A second unbind throws IllegalStateException.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;
import com.flyco.tablayout.SegmentTabLayout;

public class ZhangHuActivity_ViewBinding implements Unbinder {
  private ZhangHuActivity target;

  @UiThread
  public ZhangHuActivity_ViewBinding(ZhangHuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhangHuActivity_ViewBinding(ZhangHuActivity target, View source) {
    this.target = target;

    target.zhanghuBack = Utils.findRequiredViewAsType(source, R.id.zhanghu_back, "field 'zhanghuBack'", ImageView.class);
    target.zhanghuTablayout = Utils.findRequiredViewAsType(source, R.id.zhanghu_tablayout, "field 'zhanghuTablayout'", SegmentTabLayout.class);
  }

  @Override
  public void unbind() {
    ZhangHuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhanghuBack = null;
    target.zhanghuTablayout = null;
  }
}
