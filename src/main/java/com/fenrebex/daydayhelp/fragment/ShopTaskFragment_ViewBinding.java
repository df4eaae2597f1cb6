/*
 * Binds ShopTaskFragment's mineshopRv to the mineshop_rv RecyclerView, throwing on a missing or
 * mistyped view, and nulls it on unbind. Clearing target first makes any second unbind throw
 * IllegalStateException.
 */
package com.fenrebex.daydayhelp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class ShopTaskFragment_ViewBinding implements Unbinder {
  private ShopTaskFragment target;

  public ShopTaskFragment_ViewBinding(ShopTaskFragment target, View source) {
    this.target = target;

    target.mineshopRv = Utils.findRequiredViewAsType(source, R.id.mineshop_rv, "field 'mineshopRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineshopRv = null;
  }
}
