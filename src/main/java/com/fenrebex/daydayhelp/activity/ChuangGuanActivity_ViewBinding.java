/*
 * Connects ChuangGuanActivity's six view fields to its layout: each view is found by id under the
 * root view, the decor view when none is given, and cast to its field type. Butter Knife's
 * findRequiredViewAsType throws if an id is absent or the type differs. unbind() clears the stored
 * target first, so a second call throws, and then nulls every field so the activity no longer
 * holds its views.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class ChuangGuanActivity_ViewBinding implements Unbinder {
  private ChuangGuanActivity target;

  @UiThread
  public ChuangGuanActivity_ViewBinding(ChuangGuanActivity target) {
    // The one-argument form searches the whole window, so every id must appear somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuangGuanActivity_ViewBinding(ChuangGuanActivity target, View source) {
    this.target = target;

    target.chuangBack = Utils.findRequiredViewAsType(source, R.id.chuang_back, "field 'chuangBack'", ImageView.class);
    target.chuangShouyi = Utils.findRequiredViewAsType(source, R.id.chuang_shouyi, "field 'chuangShouyi'", TextView.class);
    target.chuangLevel = Utils.findRequiredViewAsType(source, R.id.chuang_level, "field 'chuangLevel'", TextView.class);
    target.chuangJiangli = Utils.findRequiredViewAsType(source, R.id.chuang_jiangli, "field 'chuangJiangli'", TextView.class);
    target.chuangStart = Utils.findRequiredViewAsType(source, R.id.chuang_start, "field 'chuangStart'", Button.class);
    target.chuangRv = Utils.findRequiredViewAsType(source, R.id.chuang_rv, "field 'chuangRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuangGuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chuangBack = null;
    target.chuangShouyi = null;
    target.chuangLevel = null;
    target.chuangJiangli = null;
    target.chuangStart = null;
    target.chuangRv = null;
  }
}
