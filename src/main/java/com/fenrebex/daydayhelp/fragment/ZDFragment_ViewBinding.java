/*
 * Binds the recycler and the history button of ZDFragment's layout to its fields, and fails at
 * bind time if either id is missing or of another type. Unbind sets both fields back to null and
 * throws if it is called a second time.
 */
package com.fenrebex.daydayhelp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class ZDFragment_ViewBinding implements Unbinder {
  private ZDFragment target;

  @UiThread
  public ZDFragment_ViewBinding(ZDFragment target, View source) {
    this.target = target;

    target.jiedanRv = Utils.findRequiredViewAsType(source, R.id.jiedan_rv, "field 'jiedanRv'", RecyclerView.class);
    target.jiedanLishi = Utils.findRequiredViewAsType(source, R.id.jiedan_lishi, "field 'jiedanLishi'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZDFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiedanRv = null;
    target.jiedanLishi = null;
  }
}
