/*
 * Binds eight views of WeChatFragment's layout to its fields when constructed, and nulls them on
 * unbind. The fragment's unbinder field is not set here.
 */
package com.fenrebex.daydayhelp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class WeChatFragment_ViewBinding implements Unbinder {
  private WeChatFragment target;

  @UiThread
  public WeChatFragment_ViewBinding(WeChatFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a layout without any of these ids, or with one of another type,
    // fails with an exception naming the quoted field.
    target.wechatShangchuan = Utils.findRequiredViewAsType(source, R.id.wechat_shangchuan, "field 'wechatShangchuan'", ImageView.class);
    target.wechatYuanyin = Utils.findRequiredViewAsType(source, R.id.wechat_yuanyin, "field 'wechatYuanyin'", TextView.class);
    target.onekeyBangding = Utils.findRequiredViewAsType(source, R.id.onekey_bangding, "field 'onekeyBangding'", TextView.class);
    target.baocun = Utils.findRequiredViewAsType(source, R.id.baocun, "field 'baocun'", TextView.class);
    target.shilitu = Utils.findRequiredViewAsType(source, R.id.shilitu, "field 'shilitu'", ImageView.class);
    target.shilitv = Utils.findRequiredViewAsType(source, R.id.shilitv, "field 'shilitv'", TextView.class);
    target.imgResult = Utils.findRequiredViewAsType(source, R.id.img_result, "field 'imgResult'", ImageView.class);
    target.rResult = Utils.findRequiredViewAsType(source, R.id.r_result, "field 'rResult'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wechatShangchuan = null;
    target.wechatYuanyin = null;
    target.onekeyBangding = null;
    target.baocun = null;
    target.shilitu = null;
    target.shilitv = null;
    target.imgResult = null;
    target.rResult = null;
  }
}
