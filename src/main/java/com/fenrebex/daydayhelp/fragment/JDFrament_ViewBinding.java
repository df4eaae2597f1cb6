/*
 * Binds JDFrament's list and history button from a root view and clears them on unbind, which may
 * run only once.
 */
package com.fenrebex.daydayhelp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class JDFrament_ViewBinding implements Unbinder {
  private JDFrament target;

  /**
   * Throws IllegalStateException if either id is missing from source or the view has another type;
   * both fields are used by JDFrament's handlers.
   */
  public JDFrament_ViewBinding(JDFrament target, View source) {
    this.target = target;

    target.jiedanRv = Utils.findRequiredViewAsType(source, R.id.jiedan_rv, "field 'jiedanRv'", RecyclerView.class);
    target.jiedanLishi = Utils.findRequiredViewAsType(source, R.id.jiedan_lishi, "field 'jiedanLishi'", Button.class);
  }

  @Override
  public void unbind() {
    JDFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiedanRv = null;
    target.jiedanLishi = null;
  }
}
