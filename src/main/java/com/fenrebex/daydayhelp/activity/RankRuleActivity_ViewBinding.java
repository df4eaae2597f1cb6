/*
 * Binds the rule screen's single back button by id, searching the decor view unless another source
 * view is given, and clears it on unbind.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class RankRuleActivity_ViewBinding implements Unbinder {
  private RankRuleActivity target;

  @UiThread
  public RankRuleActivity_ViewBinding(RankRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankRuleActivity_ViewBinding(RankRuleActivity target, View source) {
    this.target = target;

    target.rankRuleBack = Utils.findRequiredViewAsType(source, R.id.rank_rule_back, "field 'rankRuleBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankRuleActivity target = this.target;
    // A second unbind finds target already null and throws, since the first call cleared it before
    // releasing the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankRuleBack = null;
  }
}
