/*
 * Attaches fifteen views of the UpDataActivity layout to its fields: one ImageView, five
 * EditTexts, eight TextViews and one RecyclerView. Construction looks each one up by id under a
 * root view and assigns it to the activity's field directly. Unbind nulls the same fields, and
 * only once.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class UpDataActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check in unbind relies on this to refuse a second call.
   */
  private UpDataActivity target;

  @UiThread
  public UpDataActivity_ViewBinding(UpDataActivity target) {
    // Roots the lookups at the window's decor view, so the activity must have set its content
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDataActivity_ViewBinding(UpDataActivity target, View source) {
    this.target = target;

    // Each call throws, naming the quoted field, when the id is missing from the layout or the
    // view is of another class. The five inputs are cast to EditText, so turning one into a plain
    // TextView in the layout breaks binding.
    target.xiugaiBack = Utils.findRequiredViewAsType(source, R.id.xiugai_back, "field 'xiugaiBack'", ImageView.class);
    target.xiugaiTitle = Utils.findRequiredViewAsType(source, R.id.xiugai_title, "field 'xiugaiTitle'", EditText.class);
    target.xiugaiType = Utils.findRequiredViewAsType(source, R.id.xiugai_type, "field 'xiugaiType'", TextView.class);
    target.xiugaiTime = Utils.findRequiredViewAsType(source, R.id.xiugai_time, "field 'xiugaiTime'", EditText.class);
    target.xiugaiDan = Utils.findRequiredViewAsType(source, R.id.xiugai_dan, "field 'xiugaiDan'", EditText.class);
    target.xiugaiJiage = Utils.findRequiredViewAsType(source, R.id.xiugai_jiage, "field 'xiugaiJiage'", EditText.class);
    target.xiugaiAll = Utils.findRequiredViewAsType(source, R.id.xiugai_all, "field 'xiugaiAll'", TextView.class);
    target.xiugaiFuwu = Utils.findRequiredViewAsType(source, R.id.xiugai_fuwu, "field 'xiugaiFuwu'", TextView.class);
    target.xiugaiRv = Utils.findRequiredViewAsType(source, R.id.xiugai_rv, "field 'xiugaiRv'", RecyclerView.class);
    target.xiugaiAddBuzhou = Utils.findRequiredViewAsType(source, R.id.xiugai_add_buzhou, "field 'xiugaiAddBuzhou'", TextView.class);
    target.xiugaiBeizhuEdit = Utils.findRequiredViewAsType(source, R.id.xiugai_beizhu_edit, "field 'xiugaiBeizhuEdit'", EditText.class);
    target.xiugaiSubmit = Utils.findRequiredViewAsType(source, R.id.xiugai_submit, "field 'xiugaiSubmit'", TextView.class);
    target.xiugaiBiaoti = Utils.findRequiredViewAsType(source, R.id.xiugai_biaoti, "field 'xiugaiBiaoti'", TextView.class);
    // This id uses the updata prefix while the rest use xiugai; field and id must still match the
    // layout exactly.
    target.updataTimeDanwei = Utils.findRequiredViewAsType(source, R.id.updata_time_danwei, "field 'updataTimeDanwei'", TextView.class);
    target.xiugaiYulan = Utils.findRequiredViewAsType(source, R.id.xiugai_yulan, "field 'xiugaiYulan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here so the activity holds no views after
    // unbinding; a field added above needs a matching line here.
    target.xiugaiBack = null;
    target.xiugaiTitle = null;
    target.xiugaiType = null;
    target.xiugaiTime = null;
    target.xiugaiDan = null;
    target.xiugaiJiage = null;
    target.xiugaiAll = null;
    target.xiugaiFuwu = null;
    target.xiugaiRv = null;
    target.xiugaiAddBuzhou = null;
    target.xiugaiBeizhuEdit = null;
    target.xiugaiSubmit = null;
    target.xiugaiBiaoti = null;
    target.updataTimeDanwei = null;
    target.xiugaiYulan = null;
  }
}
