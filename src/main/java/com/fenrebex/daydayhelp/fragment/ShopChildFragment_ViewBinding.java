/*
 * Binds ShopChildFragment's shopChildRv to the shop_child_rv RecyclerView when constructed and
 * nulls it on unbind. Unbind may run only once: target is cleared first, so a second call throws
 * IllegalStateException.
 */
package com.fenrebex.daydayhelp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class ShopChildFragment_ViewBinding implements Unbinder {
  private ShopChildFragment target;

  public ShopChildFragment_ViewBinding(ShopChildFragment target, View source) {
    this.target = target;

    target.shopChildRv = Utils.findRequiredViewAsType(source, R.id.shop_child_rv, "field 'shopChildRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopChildRv = null;
  }
}
