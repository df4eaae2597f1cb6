/*
 * Binds NoticeActivity's back button, segment tab bar and ViewPager from the layout by id, and
 * clears the same three fields in unbind. findRequiredViewAsType throws IllegalStateException when
 * an id is absent under the root or the view has another type.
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

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Searching from the decor view means the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    target.noticeBack = Utils.findRequiredViewAsType(source, R.id.notice_back, "field 'noticeBack'", ImageView.class);
    target.noticeTablayout = Utils.findRequiredViewAsType(source, R.id.notice_tablayout, "field 'noticeTablayout'", SegmentTabLayout.class);
    target.noticeVp = Utils.findRequiredViewAsType(source, R.id.notice_vp, "field 'noticeVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeBack = null;
    target.noticeTablayout = null;
    target.noticeVp = null;
  }
}
