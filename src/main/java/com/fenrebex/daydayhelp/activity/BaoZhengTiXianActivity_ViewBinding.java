/*
 * Fills the view fields of a BaoZhengTiXianActivity from a view tree and clears them in unbind,
 * looking up and casting each id with ButterKnife's Utils. The one-argument constructor uses the
 * activity window's decor view as the root, so lookups cover the whole window.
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

public class BaoZhengTiXianActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind.
   */
  private BaoZhengTiXianActivity target;

  public BaoZhengTiXianActivity_ViewBinding(BaoZhengTiXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaoZhengTiXianActivity_ViewBinding(BaoZhengTiXianActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so all ten fields are set once the constructor returns.
    target.baotixianBack = Utils.findRequiredViewAsType(source, R.id.baotixian_back, "field 'baotixianBack'", ImageView.class);
    target.yijianToolbar = Utils.findRequiredViewAsType(source, R.id.yijian_toolbar, "field 'yijianToolbar'", Toolbar.class);
    target.hezuo = Utils.findRequiredViewAsType(source, R.id.hezuo, "field 'hezuo'", TextView.class);
    target.baotixianHezuo = Utils.findRequiredViewAsType(source, R.id.baotixian_hezuo, "field 'baotixianHezuo'", TextView.class);
    target.baoJine = Utils.findRequiredViewAsType(source, R.id.bao_jine, "field 'baoJine'", TextView.class);
    target.baotixianJine = Utils.findRequiredViewAsType(source, R.id.baotixian_jine, "field 'baotixianJine'", EditText.class);
    target.baoMethod = Utils.findRequiredViewAsType(source, R.id.bao_method, "field 'baoMethod'", TextView.class);
    target.baotixianMethod = Utils.findRequiredViewAsType(source, R.id.baotixian_method, "field 'baotixianMethod'", TextView.class);
    target.baotixianQian = Utils.findRequiredViewAsType(source, R.id.baotixian_qian, "field 'baotixianQian'", TextView.class);
    target.baozhengTixian = Utils.findRequiredViewAsType(source, R.id.baozheng_tixian, "field 'baozhengTixian'", TextView.class);
  }

  @Override
  public void unbind() {
    BaoZhengTiXianActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.baotixianBack = null;
    target.yijianToolbar = null;
    target.hezuo = null;
    target.baotixianHezuo = null;
    target.baoJine = null;
    target.baotixianJine = null;
    target.baoMethod = null;
    target.baotixianMethod = null;
    target.baotixianQian = null;
    target.baozhengTixian = null;
  }
}
