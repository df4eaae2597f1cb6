/*
 * Binds nine views of the transfer screen's layout to TransferActivity fields and clears them
 * again on unbind. The constructors look each view up by resource id under a root view and assign
 * it. Unbind hands the fields back to null once, after which the binder is spent.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class TransferActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; null marks the bindings as cleared.
   */
  private TransferActivity target;

  @UiThread
  public TransferActivity_ViewBinding(TransferActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferActivity_ViewBinding(TransferActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // is not of the given class.
    target.transferBack = Utils.findRequiredViewAsType(source, R.id.transfer_back, "field 'transferBack'", ImageView.class);
    target.transferHead = Utils.findRequiredViewAsType(source, R.id.transfer_head, "field 'transferHead'", ImageView.class);
    target.transferName = Utils.findRequiredViewAsType(source, R.id.transfer_name, "field 'transferName'", TextView.class);
    target.transferBianhao = Utils.findRequiredViewAsType(source, R.id.transfer_bianhao, "field 'transferBianhao'", TextView.class);
    target.transferTitle = Utils.findRequiredViewAsType(source, R.id.transfer_title, "field 'transferTitle'", TextView.class);
    target.transferNote = Utils.findRequiredViewAsType(source, R.id.transfer_note, "field 'transferNote'", TextView.class);
    target.transferImg = Utils.findRequiredViewAsType(source, R.id.transfer_img, "field 'transferImg'", ImageView.class);
    target.transferNo = Utils.findRequiredViewAsType(source, R.id.transfer_no, "field 'transferNo'", TextView.class);
    target.transferYes = Utils.findRequiredViewAsType(source, R.id.transfer_yes, "field 'transferYes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transferBack = null;
    target.transferHead = null;
    target.transferName = null;
    target.transferBianhao = null;
    target.transferTitle = null;
    target.transferNote = null;
    target.transferImg = null;
    target.transferNo = null;
    target.transferYes = null;
  }
}
