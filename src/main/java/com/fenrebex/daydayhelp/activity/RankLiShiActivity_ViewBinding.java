/*
 * Looks up RankLiShiActivity's back button and RecyclerView by id and nulls them on unbind. The
 * lookup uses the activity's decor view by default or a given source view. A missing or mistyped
 * view makes the lookup fail with the quoted field name.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class RankLiShiActivity_ViewBinding implements Unbinder {
  private RankLiShiActivity target;

  @UiThread
  public RankLiShiActivity_ViewBinding(RankLiShiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankLiShiActivity_ViewBinding(RankLiShiActivity target, View source) {
    this.target = target;

    target.ranklishiBack = Utils.findRequiredViewAsType(source, R.id.ranklishi_back, "field 'ranklishiBack'", ImageView.class);
    target.ranklishiRv = Utils.findRequiredViewAsType(source, R.id.ranklishi_rv, "field 'ranklishiRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankLiShiActivity target = this.target;
    // Nulling target first makes any later unbind throw, so the bindings are released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ranklishiBack = null;
    target.ranklishiRv = null;
  }
}
