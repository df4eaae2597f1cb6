/*
 * Sets the one view field of a BaoZhengXieYiActivity from a view tree using ButterKnife's Utils,
 * which throws if the id is missing or is not an ImageView, and clears that field in unbind.
 */
package com.fenrebex.daydayhelp.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class BaoZhengXieYiActivity_ViewBinding implements Unbinder {
  private BaoZhengXieYiActivity target;

  public BaoZhengXieYiActivity_ViewBinding(BaoZhengXieYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaoZhengXieYiActivity_ViewBinding(BaoZhengXieYiActivity target, View source) {
    this.target = target;

    target.baozhengxieyiBack = Utils.findRequiredViewAsType(source, R.id.baozhengxieyi_back, "field 'baozhengxieyiBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaoZhengXieYiActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baozhengxieyiBack = null;
  }
}
