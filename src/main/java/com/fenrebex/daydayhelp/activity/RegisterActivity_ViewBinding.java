/*
 * Binds RegisterActivity's six views by id: the back button, the phone, code and password inputs,
 * the code button and the register button. The one-argument constructor uses the activity's decor
 * view as the source. Each lookup fails with its quoted field name if the id is absent or the view
 * is of another type. unbind releases all six fields.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.registerBack = Utils.findRequiredViewAsType(source, R.id.register_back, "field 'registerBack'", ImageView.class);
    target.registerPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", EditText.class);
    target.registerVerficode = Utils.findRequiredViewAsType(source, R.id.register_verficode, "field 'registerVerficode'", EditText.class);
    target.registerYanzhengma = Utils.findRequiredViewAsType(source, R.id.register_yanzhengma, "field 'registerYanzhengma'", TextView.class);
    target.registerPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'registerPassword'", EditText.class);
    target.registerTv = Utils.findRequiredViewAsType(source, R.id.register_tv, "field 'registerTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target before the fields turns a repeated unbind into an IllegalStateException
    // rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBack = null;
    target.registerPhone = null;
    target.registerVerficode = null;
    target.registerYanzhengma = null;
    target.registerPassword = null;
    target.registerTv = null;
  }
}
