/*
 * Connects SheZhiActivity's view fields to the views with matching ids and clears them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any given root view. Each lookup fails when the id is missing or the view has another type.
 * unbind sets every bound field to null and may run only once.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class SheZhiActivity_ViewBinding implements Unbinder {
  private SheZhiActivity target;

  @UiThread
  public SheZhiActivity_ViewBinding(SheZhiActivity target) {
    // The activity's decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SheZhiActivity_ViewBinding(SheZhiActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is absent or the view is not of the given class.
    target.shezhiBack = Utils.findRequiredViewAsType(source, R.id.shezhi_back, "field 'shezhiBack'", ImageView.class);
    target.shezhiHead = Utils.findRequiredViewAsType(source, R.id.shezhi_head, "field 'shezhiHead'", ImageView.class);
    target.updataHead = Utils.findRequiredViewAsType(source, R.id.updata_head, "field 'updataHead'", RelativeLayout.class);
    target.shezhiName = Utils.findRequiredViewAsType(source, R.id.shezhi_name, "field 'shezhiName'", TextView.class);
    target.updataName = Utils.findRequiredViewAsType(source, R.id.updata_name, "field 'updataName'", RelativeLayout.class);
    target.shezhiPassword = Utils.findRequiredViewAsType(source, R.id.shezhi_password, "field 'shezhiPassword'", TextView.class);
    target.updataPassword = Utils.findRequiredViewAsType(source, R.id.updata_password, "field 'updataPassword'", RelativeLayout.class);
    target.shezhiPhone = Utils.findRequiredViewAsType(source, R.id.shezhi_phone, "field 'shezhiPhone'", TextView.class);
    target.updataPhone = Utils.findRequiredViewAsType(source, R.id.updata_phone, "field 'updataPhone'", RelativeLayout.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SheZhiActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shezhiBack = null;
    target.shezhiHead = null;
    target.updataHead = null;
    target.shezhiName = null;
    target.updataName = null;
    target.shezhiPassword = null;
    target.updataPassword = null;
    target.shezhiPhone = null;
    target.updataPhone = null;
    target.about = null;
  }
}
