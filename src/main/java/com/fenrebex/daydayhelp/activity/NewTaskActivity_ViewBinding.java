/*
 * Assigns NewTaskActivity's back image, four task row labels and claim button from the layout by
 * id, and clears those six fields again in unbind. The one-argument constructor searches under the
 * window's decor view. A missing id or a wrong view type makes findRequiredViewAsType throw
 * IllegalStateException, naming the field in its message.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class NewTaskActivity_ViewBinding implements Unbinder {
  private NewTaskActivity target;

  @UiThread
  public NewTaskActivity_ViewBinding(NewTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTaskActivity_ViewBinding(NewTaskActivity target, View source) {
    this.target = target;

    target.newtaskBack = Utils.findRequiredViewAsType(source, R.id.newtask_back, "field 'newtaskBack'", ImageView.class);
    target.newtask1Go = Utils.findRequiredViewAsType(source, R.id.newtask1_go, "field 'newtask1Go'", TextView.class);
    target.newtask2Go = Utils.findRequiredViewAsType(source, R.id.newtask2_go, "field 'newtask2Go'", TextView.class);
    target.newtask3Go = Utils.findRequiredViewAsType(source, R.id.newtask3_go, "field 'newtask3Go'", TextView.class);
    target.newtask4Go = Utils.findRequiredViewAsType(source, R.id.newtask4_go, "field 'newtask4Go'", TextView.class);
    target.newtaskGet = Utils.findRequiredViewAsType(source, R.id.newtask_get, "field 'newtaskGet'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTaskActivity target = this.target;
    // unbind clears target first, so calling it again throws instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newtaskBack = null;
    target.newtask1Go = null;
    target.newtask2Go = null;
    target.newtask3Go = null;
    target.newtask4Go = null;
    target.newtaskGet = null;
  }
}
