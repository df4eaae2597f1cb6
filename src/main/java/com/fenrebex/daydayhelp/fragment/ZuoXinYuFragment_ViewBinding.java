/*
 * Binds the fragment's RecyclerView and TextView fields to their layout ids and clears them on
 * unbind. A missing id or a wrong type fails in the constructor, and unbinding twice throws
 * IllegalStateException.
 */
package com.fenrebex.daydayhelp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class ZuoXinYuFragment_ViewBinding implements Unbinder {
  private ZuoXinYuFragment target;

  @UiThread
  public ZuoXinYuFragment_ViewBinding(ZuoXinYuFragment target, View source) {
    this.target = target;

    target.xinyuRv = Utils.findRequiredViewAsType(source, R.id.xinyu_rv, "field 'xinyuRv'", RecyclerView.class);
    target.xinyuBody = Utils.findRequiredViewAsType(source, R.id.xinyu_body, "field 'xinyuBody'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoXinYuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind hit the check above.
    this.target = null;

    target.xinyuRv = null;
    target.xinyuBody = null;
  }
}
