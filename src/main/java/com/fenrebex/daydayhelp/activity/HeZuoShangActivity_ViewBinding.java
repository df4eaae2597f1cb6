/*
 * Looks up five views of HeZuoShangActivity by resource id and stores them in the activity's
 * fields, then sets those fields back to null on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any given root view. Each lookup fails
 * with an exception if the id is absent or the view is of another class. unbind may run only once
 * per binding.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class HeZuoShangActivity_ViewBinding implements Unbinder {
  private HeZuoShangActivity target;

  public HeZuoShangActivity_ViewBinding(HeZuoShangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HeZuoShangActivity_ViewBinding(HeZuoShangActivity target, View source) {
    this.target = target;

    target.hezuoBack = Utils.findRequiredViewAsType(source, R.id.hezuo_back, "field 'hezuoBack'", ImageView.class);
    target.tvHezuoLevel = Utils.findRequiredViewAsType(source, R.id.tv_hezuo_level, "field 'tvHezuoLevel'", TextView.class);
    target.hezuoVp = Utils.findRequiredViewAsType(source, R.id.hezuo_vp, "field 'hezuoVp'", ViewPager.class);
    target.hezuoBuy = Utils.findRequiredViewAsType(source, R.id.hezuo_buy, "field 'hezuoBuy'", LinearLayout.class);
    target.hezuoPrice = Utils.findRequiredViewAsType(source, R.id.hezuo_price, "field 'hezuoPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HeZuoShangActivity target = this.target;
    // unbind works only once: the first call sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hezuoBack = null;
    target.tvHezuoLevel = null;
    target.hezuoVp = null;
    target.hezuoBuy = null;
    target.hezuoPrice = null;
  }
}
