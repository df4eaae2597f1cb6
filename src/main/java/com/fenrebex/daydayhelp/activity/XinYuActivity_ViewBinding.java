/*
 * Binds the back button, segmented tab bar and pager of XinYuActivity's layout to its fields and
 * clears them on unbind.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;
import com.flyco.tablayout.SegmentTabLayout;

public class XinYuActivity_ViewBinding implements Unbinder {
  private XinYuActivity target;

  @UiThread
  public XinYuActivity_ViewBinding(XinYuActivity target) {
    // Resolves views from the window's decor view, so this needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinYuActivity_ViewBinding(XinYuActivity target, View source) {
    this.target = target;

    target.xinyuBack = Utils.findRequiredViewAsType(source, R.id.xinyu_back, "field 'xinyuBack'", ImageView.class);
    // The tab bar must be the com.flyco.tablayout SegmentTabLayout class in the layout, or the
    // lookup throws naming the field.
    target.shopTablayout = Utils.findRequiredViewAsType(source, R.id.shop_tablayout, "field 'shopTablayout'", SegmentTabLayout.class);
    target.xinyuVp = Utils.findRequiredViewAsType(source, R.id.xinyu_vp, "field 'xinyuVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XinYuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw.
    this.target = null;

    target.xinyuBack = null;
    target.shopTablayout = null;
    target.xinyuVp = null;
  }
}
