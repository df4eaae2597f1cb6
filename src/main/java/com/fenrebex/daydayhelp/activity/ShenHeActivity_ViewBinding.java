/*
 * Connects ShenHeActivity's back button and list view to their ids, found in the decor view or in
 * a given root view. unbind sets both fields to null and throws if it is called a second time.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class ShenHeActivity_ViewBinding implements Unbinder {
  private ShenHeActivity target;

  @UiThread
  public ShenHeActivity_ViewBinding(ShenHeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenHeActivity_ViewBinding(ShenHeActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing or the view has another type.
    target.shenheBack = Utils.findRequiredViewAsType(source, R.id.shenhe_back, "field 'shenheBack'", ImageView.class);
    target.shenheRe = Utils.findRequiredViewAsType(source, R.id.shenhe_re, "field 'shenheRe'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenHeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of clearing the fields again.
    this.target = null;

    target.shenheBack = null;
    target.shenheRe = null;
  }
}
