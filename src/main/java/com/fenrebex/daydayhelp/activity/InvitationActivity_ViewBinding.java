/*
 * Binds InvitationActivity's back icon, poster ViewPager and two share icons by id, throwing if a
 * view is absent or of another class. unbind sets all four fields back to null.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // The form without a root searches the activity's decor view, so the layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationActivity_ViewBinding(InvitationActivity target, View source) {
    this.target = target;

    target.invitBack = Utils.findRequiredViewAsType(source, R.id.invit_back, "field 'invitBack'", ImageView.class);
    target.invitVp = Utils.findRequiredViewAsType(source, R.id.invit_vp, "field 'invitVp'", ViewPager.class);
    target.invitWechat = Utils.findRequiredViewAsType(source, R.id.invit_wechat, "field 'invitWechat'", ImageView.class);
    target.invitFirendcircle = Utils.findRequiredViewAsType(source, R.id.invit_firendcircle, "field 'invitFirendcircle'", ImageView.class);
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    // Only the first unbind succeeds, because target is cleared here and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitBack = null;
    target.invitVp = null;
    target.invitWechat = null;
    target.invitFirendcircle = null;
  }
}
