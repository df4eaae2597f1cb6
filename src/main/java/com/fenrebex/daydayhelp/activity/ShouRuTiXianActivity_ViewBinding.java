/*
 * ButterKnife binder for ShouRuTiXianActivity. The constructor looks up eight views under one root
 * and writes them into the activity's fields, and unbind sets those same fields back to null.
 * Every lookup is required, so the layout must already be in place with each id present.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

/**
 * Binds the views of the income-withdrawal screen, and clears them on unbind.
 */
public class ShouRuTiXianActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. unbind sets it to null, and that is how a second unbind is detected.
   */
  private ShouRuTiXianActivity target;

  public ShouRuTiXianActivity_ViewBinding(ShouRuTiXianActivity target) {
    // Uses the window's decor view as the lookup root, so each id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ShouRuTiXianActivity_ViewBinding(ShouRuTiXianActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has another class. A layout change therefore shows up at bind time.
    target.shoruBack = Utils.findRequiredViewAsType(source, R.id.shoru_back, "field 'shoruBack'", ImageView.class);
    target.shourutixianMethod = Utils.findRequiredViewAsType(source, R.id.shourutixian_method, "field 'shourutixianMethod'", TextView.class);
    target.shouruTixian = Utils.findRequiredViewAsType(source, R.id.shouru_tixian, "field 'shouruTixian'", TextView.class);
    target.shourutixianJine = Utils.findRequiredViewAsType(source, R.id.shourutixian_jine, "field 'shourutixianJine'", EditText.class);
    target.shouruQian = Utils.findRequiredViewAsType(source, R.id.shoru_qian, "field 'shouruQian'", TextView.class);
    target.shouruJine = Utils.findRequiredViewAsType(source, R.id.shouru_jine, "field 'shouruJine'", TextView.class);
    target.shouruMethod = Utils.findRequiredViewAsType(source, R.id.shouru_method, "field 'shouruMethod'", TextView.class);
    target.yijianToolbar = Utils.findRequiredViewAsType(source, R.id.yijian_toolbar, "field 'yijianToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ShouRuTiXianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.shoruBack = null;
    target.shourutixianMethod = null;
    target.shouruTixian = null;
    target.shourutixianJine = null;
    target.shouruQian = null;
    target.shouruJine = null;
    target.shouruMethod = null;
    target.yijianToolbar = null;
  }
}
