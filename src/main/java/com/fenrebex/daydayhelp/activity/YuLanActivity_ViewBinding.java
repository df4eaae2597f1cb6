/*
 * Assigns the back button and list view of YuLanActivity from the layout by id, and clears them on
 * unbind. Lookups under the decor view need the content view set first. A missing or mistyped view
 * throws, and unbinding twice throws IllegalStateException.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class YuLanActivity_ViewBinding implements Unbinder {
  private YuLanActivity target;

  @UiThread
  public YuLanActivity_ViewBinding(YuLanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuLanActivity_ViewBinding(YuLanActivity target, View source) {
    this.target = target;

    target.yulanBack = Utils.findRequiredViewAsType(source, R.id.yulan_back, "field 'yulanBack'", ImageView.class);
    target.yulanRy = Utils.findRequiredViewAsType(source, R.id.yulan_ry, "field 'yulanRy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YuLanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yulanBack = null;
    target.yulanRy = null;
  }
}
