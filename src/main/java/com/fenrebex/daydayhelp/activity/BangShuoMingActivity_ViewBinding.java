/*
 * Finds the back icon and the get button of BangShuoMingActivity by id and assigns them to its
 * fields, and clears both fields in unbind. The one-argument constructor searches the activity's
 * decor view. A missing id or wrong view type makes the lookup throw.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class BangShuoMingActivity_ViewBinding implements Unbinder {
  private BangShuoMingActivity target;

  @UiThread
  public BangShuoMingActivity_ViewBinding(BangShuoMingActivity target) {
    // The activity's content view must already be set, since the lookup starts from its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BangShuoMingActivity_ViewBinding(BangShuoMingActivity target, View source) {
    this.target = target;

    target.shuomingBack = Utils.findRequiredViewAsType(source, R.id.shuoming_back, "field 'shuomingBack'", ImageView.class);
    target.btnGetbang = Utils.findRequiredViewAsType(source, R.id.btn_getbang, "field 'btnGetbang'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BangShuoMingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields set in the constructor are cleared here.
    target.shuomingBack = null;
    target.btnGetbang = null;
  }
}
