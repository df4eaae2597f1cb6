/*
 * Binds MsgFragment's noticeRv to the notice_rv RecyclerView and nulls it on unbind. The lookup
 * throws if the id is missing or is not a RecyclerView. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.fenrebex.daydayhelp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  public MsgFragment_ViewBinding(MsgFragment target, View source) {
    this.target = target;

    target.noticeRv = Utils.findRequiredViewAsType(source, R.id.notice_rv, "field 'noticeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeRv = null;
  }
}
