/*
 * Connects BindPhoneActivity's five view fields to its layout and later releases them. The
 * constructor finds each view by id under the given root, the window's decor view by default, and
 * assigns it to its field. Butter Knife's findRequiredViewAsType throws if an id is missing or the
 * view has another type. unbind() nulls every field.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    target.bindBack = Utils.findRequiredViewAsType(source, R.id.bind_back, "field 'bindBack'", ImageView.class);
    target.bindPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone, "field 'bindPhone'", EditText.class);
    target.bindVerficode = Utils.findRequiredViewAsType(source, R.id.bind_verficode, "field 'bindVerficode'", EditText.class);
    target.bindYanzhengma = Utils.findRequiredViewAsType(source, R.id.bind_yanzhengma, "field 'bindYanzhengma'", TextView.class);
    target.bindTv = Utils.findRequiredViewAsType(source, R.id.bind_tv, "field 'bindTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Clearing target before nulling the fields makes unbind work once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindBack = null;
    target.bindPhone = null;
    target.bindVerficode = null;
    target.bindYanzhengma = null;
    target.bindTv = null;
  }
}
