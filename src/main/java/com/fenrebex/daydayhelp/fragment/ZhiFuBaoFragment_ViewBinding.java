/*
 * Connects the nine view fields of ZhiFuBaoFragment to the inflated layout and disconnects them
 * again. The constructor finds each id under source, checks its type and stores the view in the
 * fragment field; a missing view or a wrong type fails there, reported under the quoted field
 * name. unbind nulls the same fields and the target, so a second call throws.
 */
package com.fenrebex.daydayhelp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class ZhiFuBaoFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a repeated unbind is detected.
   */
  private ZhiFuBaoFragment target;

  @UiThread
  public ZhiFuBaoFragment_ViewBinding(ZhiFuBaoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time instead of leaving a null field, so the layout
    // must contain every id listed here.
    target.zhifubaoZhanghu = Utils.findRequiredViewAsType(source, R.id.zhifubao_zhanghu, "field 'zhifubaoZhanghu'", EditText.class);
    target.zhifubaoName = Utils.findRequiredViewAsType(source, R.id.zhifubao_name, "field 'zhifubaoName'", EditText.class);
    target.zhifubaoShangchuan = Utils.findRequiredViewAsType(source, R.id.zhifubao_shangchuan, "field 'zhifubaoShangchuan'", ImageView.class);
    target.zhifubaoBaocun = Utils.findRequiredViewAsType(source, R.id.zhifubao_baocun, "field 'zhifubaoBaocun'", TextView.class);
    target.zhifubaoShilitu = Utils.findRequiredViewAsType(source, R.id.zhifubao_shilitu, "field 'zhifubaoShilitu'", ImageView.class);
    target.zhifubaoShilitv = Utils.findRequiredViewAsType(source, R.id.zhifubao_shilitv, "field 'zhifubaoShilitv'", TextView.class);
    target.imgZhifubaoresult = Utils.findRequiredViewAsType(source, R.id.img_zhifubaoresult, "field 'imgZhifubaoresult'", ImageView.class);
    target.rZhifubaoresult = Utils.findRequiredViewAsType(source, R.id.r_zhifubaoresult, "field 'rZhifubaoresult'", RelativeLayout.class);
    target.zhifubaoYuanyin = Utils.findRequiredViewAsType(source, R.id.zhifubao_yuanyin, "field 'zhifubaoYuanyin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiFuBaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object no longer holds the fragment after unbinding.
    this.target = null;

    // Dropping the view references lets the views be collected once the fragment's view is gone,
    // while the fragment object itself may live on.
    target.zhifubaoZhanghu = null;
    target.zhifubaoName = null;
    target.zhifubaoShangchuan = null;
    target.zhifubaoBaocun = null;
    target.zhifubaoShilitu = null;
    target.zhifubaoShilitv = null;
    target.imgZhifubaoresult = null;
    target.rZhifubaoresult = null;
    target.zhifubaoYuanyin = null;
  }
}
