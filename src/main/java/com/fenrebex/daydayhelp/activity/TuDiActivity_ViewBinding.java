/*
 * Binds the back button and list view of TuDiActivity's layout to its fields, and nulls them on
 * unbind.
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

public class TuDiActivity_ViewBinding implements Unbinder {
  private TuDiActivity target;

  @UiThread
  public TuDiActivity_ViewBinding(TuDiActivity target) {
    // Looks views up under the window's decor view, which needs the content layout set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuDiActivity_ViewBinding(TuDiActivity target, View source) {
    this.target = target;

    target.tudiBack = Utils.findRequiredViewAsType(source, R.id.tudi_back, "field 'tudiBack'", ImageView.class);
    target.tudiRe = Utils.findRequiredViewAsType(source, R.id.tudi_re, "field 'tudiRe'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuDiActivity target = this.target;
    // A second unbind throws, because the first one clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tudiBack = null;
    target.tudiRe = null;
  }
}
