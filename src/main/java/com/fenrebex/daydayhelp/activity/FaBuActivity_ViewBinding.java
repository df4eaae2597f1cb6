/*
 * ButterKnife binding for the activity's back button, list and refresh layout. The constructors
 * find the three views by id in a source view, which defaults to the window's decor view, and
 * assign them to the activity's fields. unbind nulls those fields and drops the target, and it can
 * do so only once.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the back button, the list and the refresh layout of the my-published screen, and clears
 * them on unbind.
 */
public class FaBuActivity_ViewBinding implements Unbinder {
  private FaBuActivity target;

  public FaBuActivity_ViewBinding(FaBuActivity target) {
    // With no source view given, the ids are searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public FaBuActivity_ViewBinding(FaBuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and its
    // message names the field.
    target.fabuBack = Utils.findRequiredViewAsType(source, R.id.fabu_back, "field 'fabuBack'", ImageView.class);
    target.fabuRv = Utils.findRequiredViewAsType(source, R.id.fabu_rv, "field 'fabuRv'", RecyclerView.class);
    target.fabuSmartlayout = Utils.findRequiredViewAsType(source, R.id.fabu_smartlayout, "field 'fabuSmartlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FaBuActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabuBack = null;
    target.fabuRv = null;
    target.fabuSmartlayout = null;
  }
}
