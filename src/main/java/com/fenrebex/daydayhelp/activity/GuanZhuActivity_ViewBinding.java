/*
 * Binds GuanZhuActivity's back button and RecyclerView by id, and unbind nulls both fields once; a
 * second unbind throws IllegalStateException.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class GuanZhuActivity_ViewBinding implements Unbinder {
  private GuanZhuActivity target;

  public GuanZhuActivity_ViewBinding(GuanZhuActivity target) {
    // Without an explicit root view, both ids are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GuanZhuActivity_ViewBinding(GuanZhuActivity target, View source) {
    this.target = target;

    target.guanzhuBack = Utils.findRequiredViewAsType(source, R.id.guanzhu_back, "field 'guanzhuBack'", ImageView.class);
    // The required lookup fails if the id is missing or the view found is not a RecyclerView.
    target.guanzhuRe = Utils.findRequiredViewAsType(source, R.id.guanzhu_re, "field 'guanzhuRe'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GuanZhuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guanzhuBack = null;
    target.guanzhuRe = null;
  }
}
