/*
 * Binds HuoDongActivity's three image views (the back icon and the two entry images) by id, from
 * the decor view or a given root. Binding fails if any view is absent or is not an ImageView, and
 * unbind sets all three fields to null.
 */
package com.fenrebex.daydayhelp.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class HuoDongActivity_ViewBinding implements Unbinder {
  private HuoDongActivity target;

  public HuoDongActivity_ViewBinding(HuoDongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuoDongActivity_ViewBinding(HuoDongActivity target, View source) {
    this.target = target;

    target.huodongBack = Utils.findRequiredViewAsType(source, R.id.huodong_back, "field 'huodongBack'", ImageView.class);
    target.chuangguan = Utils.findRequiredViewAsType(source, R.id.chuangguan, "field 'chuangguan'", ImageView.class);
    target.yaoqian = Utils.findRequiredViewAsType(source, R.id.yaoqian, "field 'yaoqian'", ImageView.class);
  }

  @Override
  public void unbind() {
    HuoDongActivity target = this.target;
    // A second unbind is rejected because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.huodongBack = null;
    target.chuangguan = null;
    target.yaoqian = null;
  }
}
