/*
 * Binds FangXinYuFragment's list and text view from a root view and nulls both on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.fenrebex.daydayhelp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class FangXinYuFragment_ViewBinding implements Unbinder {
  private FangXinYuFragment target;

  /**
   * Fails with IllegalStateException if xinyu_rv or xinyu_body is missing from source or is of
   * another widget type.
   */
  public FangXinYuFragment_ViewBinding(FangXinYuFragment target, View source) {
    this.target = target;

    target.xinyuRv = Utils.findRequiredViewAsType(source, R.id.xinyu_rv, "field 'xinyuRv'", RecyclerView.class);
    target.xinyuBody = Utils.findRequiredViewAsType(source, R.id.xinyu_body, "field 'xinyuBody'", TextView.class);
  }

  @Override
  public void unbind() {
    FangXinYuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xinyuRv = null;
    target.xinyuBody = null;
  }
}
