/*
 * Binds the back button, two text labels and the grid's RecyclerView of YaoQianActivity's layout
 * to its fields and nulls them on unbind.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class YaoQianActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind.
   */
  private YaoQianActivity target;

  @UiThread
  public YaoQianActivity_ViewBinding(YaoQianActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YaoQianActivity_ViewBinding(YaoQianActivity target, View source) {
    this.target = target;

    target.yaoBack = Utils.findRequiredViewAsType(source, R.id.yao_back, "field 'yaoBack'", ImageView.class);
    // Both labels must be TextViews in the layout; a missing id or another class throws, naming
    // the quoted field.
    target.gethongbao = Utils.findRequiredViewAsType(source, R.id.gethongbao, "field 'gethongbao'", TextView.class);
    target.hongbaojine = Utils.findRequiredViewAsType(source, R.id.hongbaojine, "field 'hongbaojine'", TextView.class);
    target.yaoRv = Utils.findRequiredViewAsType(source, R.id.yao_rv, "field 'yaoRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YaoQianActivity target = this.target;
    // Refuses a second unbind, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yaoBack = null;
    target.gethongbao = null;
    target.hongbaojine = null;
    target.yaoRv = null;
  }
}
