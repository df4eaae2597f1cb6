/*
 * Binds the six views of the password-reset screen into ForgetActivity's fields and clears them
 * again. The constructor looks up each view by id and casts it to the field's type, and unbind
 * must then be called at most once.
 */
package com.fenrebex.daydayhelp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the activity window's decor view as the root, so the ids are searched across everything
    // the window shows.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(ForgetActivity target, View source) {
    this.target = target;

    target.forgetBack = Utils.findRequiredViewAsType(source, R.id.forget_back, "field 'forgetBack'", ImageView.class);
    target.forgetPhone = Utils.findRequiredViewAsType(source, R.id.forget_phone, "field 'forgetPhone'", EditText.class);
    target.forgetYanzhengma = Utils.findRequiredViewAsType(source, R.id.forget_yanzhengma, "field 'forgetYanzhengma'", EditText.class);
    target.forgetTv = Utils.findRequiredViewAsType(source, R.id.forget_tv, "field 'forgetTv'", TextView.class);
    target.forgetPassword = Utils.findRequiredViewAsType(source, R.id.forget_password, "field 'forgetPassword'", EditText.class);
    target.forgetTvlogin = Utils.findRequiredViewAsType(source, R.id.forget_tvlogin, "field 'forgetTvlogin'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind call finds target already null and fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.forgetBack = null;
    target.forgetPhone = null;
    target.forgetYanzhengma = null;
    target.forgetTv = null;
    target.forgetPassword = null;
    target.forgetTvlogin = null;
  }
}
