/*
 * Binds ExpandFragment's four menu widgets from a given root view and clears them on unbind. There
 * is only a two-argument constructor, so the caller must supply the root.
 */
package com.fenrebex.daydayhelp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class ExpandFragment_ViewBinding implements Unbinder {
  private ExpandFragment target;

  /**
   * Each lookup throws IllegalStateException if its id is missing from source or the view has a
   * different widget type.
   */
  public ExpandFragment_ViewBinding(ExpandFragment target, View source) {
    this.target = target;

    target.expandMinetask = Utils.findRequiredViewAsType(source, R.id.expand_minetask, "field 'expandMinetask'", LinearLayout.class);
    target.expandMinefadan = Utils.findRequiredViewAsType(source, R.id.expand_minefadan, "field 'expandMinefadan'", LinearLayout.class);
    target.expandFabu = Utils.findRequiredViewAsType(source, R.id.expand_fabu, "field 'expandFabu'", Button.class);
    target.expandNotice = Utils.findRequiredViewAsType(source, R.id.expand_notice, "field 'expandNotice'", LinearLayout.class);
  }

  /**
   * Works only once: target is cleared before the fields, so a second call throws.
   */
  @Override
  public void unbind() {
    ExpandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandMinetask = null;
    target.expandMinefadan = null;
    target.expandFabu = null;
    target.expandNotice = null;
  }
}
