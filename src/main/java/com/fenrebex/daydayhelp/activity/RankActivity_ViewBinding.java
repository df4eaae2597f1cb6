/*
 * Binds RankActivity's four view fields by id and clears them again on unbind. The one-argument
 * constructor searches the activity's decor view. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails with the quoted field description if the id is missing
 * or the view has another type.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;
import com.flyco.tablayout.SegmentTabLayout;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(RankActivity target, View source) {
    this.target = target;

    target.rankBack = Utils.findRequiredViewAsType(source, R.id.rank_back, "field 'rankBack'", ImageView.class);
    target.rankTablayout = Utils.findRequiredViewAsType(source, R.id.rank_tablayout, "field 'rankTablayout'", SegmentTabLayout.class);
    target.rankVp = Utils.findRequiredViewAsType(source, R.id.rank_vp, "field 'rankVp'", ViewPager.class);
    target.rankRule = Utils.findRequiredViewAsType(source, R.id.rank_rule, "field 'rankRule'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankBack = null;
    target.rankTablayout = null;
    target.rankVp = null;
    target.rankRule = null;
  }
}
