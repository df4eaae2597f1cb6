/*
 * Fills the view fields of a BaoZhengChongZhiActivity from a view tree and clears them in unbind,
 * using ButterKnife's Utils to look up and cast each id. The one-argument constructor takes the
 * activity window's decor view as the root.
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

public class BaoZhengChongZhiActivity_ViewBinding implements Unbinder {
  private BaoZhengChongZhiActivity target;

  public BaoZhengChongZhiActivity_ViewBinding(BaoZhengChongZhiActivity target) {
    // Passing the decor view makes the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BaoZhengChongZhiActivity_ViewBinding(BaoZhengChongZhiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so no field is left null after construction.
    target.baochongzhiBack = Utils.findRequiredViewAsType(source, R.id.baochongzhi_back, "field 'baochongzhiBack'", ImageView.class);
    target.yijianToolbar = Utils.findRequiredViewAsType(source, R.id.yijian_toolbar, "field 'yijianToolbar'", Toolbar.class);
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    target.baochongzhiJine = Utils.findRequiredViewAsType(source, R.id.baochongzhi_jine, "field 'baochongzhiJine'", EditText.class);
    target.chongzhi = Utils.findRequiredViewAsType(source, R.id.chongzhi, "field 'chongzhi'", TextView.class);
    target.method = Utils.findRequiredViewAsType(source, R.id.method, "field 'method'", TextView.class);
    target.baochongzhiMethod = Utils.findRequiredViewAsType(source, R.id.baochongzhi_method, "field 'baochongzhiMethod'", TextView.class);
    target.baozhengChongzhi = Utils.findRequiredViewAsType(source, R.id.baozheng_chongzhi, "field 'baozhengChongzhi'", TextView.class);
    target.baozhengXieyi = Utils.findRequiredViewAsType(source, R.id.baozheng_xieyi, "field 'baozhengXieyi'", TextView.class);
  }

  @Override
  public void unbind() {
    BaoZhengChongZhiActivity target = this.target;
    // unbind works once; a second call throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.baochongzhiBack = null;
    target.yijianToolbar = null;
    target.jine = null;
    target.baochongzhiJine = null;
    target.chongzhi = null;
    target.method = null;
    target.baochongzhiMethod = null;
    target.baozhengChongzhi = null;
    target.baozhengXieyi = null;
  }
}
