/*
 * Connects the eleven view fields of ShenHeTransFerActivity to the views with matching ids in its
 * layout and clears them again. The one-argument constructor searches the activity window's decor
 * view, while the two-argument one takes any root view and fills each field through
 * Utils.findRequiredViewAsType, which fails when a view is missing or of the wrong type. unbind
 * nulls every field and may be called only once.
 */
package com.fenrebex.daydayhelp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class ShenHeTransFerActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses its null value to detect a second call.
   */
  private ShenHeTransFerActivity target;

  public ShenHeTransFerActivity_ViewBinding(ShenHeTransFerActivity target) {
    // The decor view is the window's top view, so every view of the activity layout lies beneath
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public ShenHeTransFerActivity_ViewBinding(ShenHeTransFerActivity target, View source) {
    this.target = target;

    target.shenhetransferBack = Utils.findRequiredViewAsType(source, R.id.shenhetransfer_back, "field 'shenhetransferBack'", ImageView.class);
    target.shenhetransferHead = Utils.findRequiredViewAsType(source, R.id.shenhetransfer_head, "field 'shenhetransferHead'", ImageView.class);
    target.shenhetransferName = Utils.findRequiredViewAsType(source, R.id.shenhetransfer_name, "field 'shenhetransferName'", TextView.class);
    target.shenhetransferUserid = Utils.findRequiredViewAsType(source, R.id.shenhetransfer_userid, "field 'shenhetransferUserid'", TextView.class);
    target.shenhetransferCredit = Utils.findRequiredViewAsType(source, R.id.shenhetransfer_credit, "field 'shenhetransferCredit'", ImageView.class);
    target.shenhetransferWechat = Utils.findRequiredViewAsType(source, R.id.shenhetransfer_wechat, "field 'shenhetransferWechat'", ImageView.class);
    target.baocunWechat = Utils.findRequiredViewAsType(source, R.id.baocun_wechat, "field 'baocunWechat'", TextView.class);
    target.shenhetransferZhifubao = Utils.findRequiredViewAsType(source, R.id.shenhetransfer_zhifubao, "field 'shenhetransferZhifubao'", ImageView.class);
    target.baocunZhifubao = Utils.findRequiredViewAsType(source, R.id.baocun_zhifubao, "field 'baocunZhifubao'", TextView.class);
    target.shenhetransferUpload = Utils.findRequiredViewAsType(source, R.id.shenhetransfer_upload, "field 'shenhetransferUpload'", ImageView.class);
    target.shenhetransferCommit = Utils.findRequiredViewAsType(source, R.id.shenhetransfer_commit, "field 'shenhetransferCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    ShenHeTransFerActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the views even while the activity object itself
    // is still held.
    target.shenhetransferBack = null;
    target.shenhetransferHead = null;
    target.shenhetransferName = null;
    target.shenhetransferUserid = null;
    target.shenhetransferCredit = null;
    target.shenhetransferWechat = null;
    target.baocunWechat = null;
    target.shenhetransferZhifubao = null;
    target.baocunZhifubao = null;
    target.shenhetransferUpload = null;
    target.shenhetransferCommit = null;
  }
}
