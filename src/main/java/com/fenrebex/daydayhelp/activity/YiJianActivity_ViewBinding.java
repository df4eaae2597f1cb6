/*
 * Fills the view fields of YiJianActivity from its layout and clears them again. The one-argument
 * constructor looks views up under the window's decor view, and the two-argument one takes any
 * root. Each lookup by id must find a view of the field's type, or Butter Knife throws with the
 * field named in the message. unbind nulls every field and may run only once.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class YiJianActivity_ViewBinding implements Unbinder {
  private YiJianActivity target;

  @UiThread
  public YiJianActivity_ViewBinding(YiJianActivity target) {
    // The decor view is the root of the whole window, so the content view must already be set for
    // these ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiJianActivity_ViewBinding(YiJianActivity target, View source) {
    this.target = target;

    target.yijianBack = Utils.findRequiredViewAsType(source, R.id.yijian_back, "field 'yijianBack'", ImageView.class);
    target.yijianToolbar = Utils.findRequiredViewAsType(source, R.id.yijian_toolbar, "field 'yijianToolbar'", Toolbar.class);
    target.yijianEdit = Utils.findRequiredViewAsType(source, R.id.yijian_edit, "field 'yijianEdit'", EditText.class);
    target.yijianRv = Utils.findRequiredViewAsType(source, R.id.yijian_rv, "field 'yijianRv'", RecyclerView.class);
    target.yijianSubmit = Utils.findRequiredViewAsType(source, R.id.yijian_submit, "field 'yijianSubmit'", TextView.class);
    target.yijianTitle = Utils.findRequiredViewAsType(source, R.id.yijian_title, "field 'yijianTitle'", TextView.class);
    target.shensuRule = Utils.findRequiredViewAsType(source, R.id.shensu_rule, "field 'shensuRule'", TextView.class);
  }

  @Override
  public void unbind() {
    YiJianActivity target = this.target;
    // A null target means the bindings were already released, so a second unbind fails here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yijianBack = null;
    target.yijianToolbar = null;
    target.yijianEdit = null;
    target.yijianRv = null;
    target.yijianSubmit = null;
    target.yijianTitle = null;
    target.shensuRule = null;
  }
}
