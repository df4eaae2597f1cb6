/*
 * Binds the 21 view fields of BangFenHongActivity to views found by id, and clears the same 21
 * fields in unbind. The one-argument constructor searches the activity window's decor view, and
 * the two-argument form searches any given root. findRequiredViewAsType throws if an id is missing
 * or its view has the wrong type, so the layout must contain every listed id with a matching view
 * class.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BangFenHongActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses a null value here to detect a second
   * call.
   */
  private BangFenHongActivity target;

  @UiThread
  public BangFenHongActivity_ViewBinding(BangFenHongActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BangFenHongActivity_ViewBinding(BangFenHongActivity target, View source) {
    // Stored so that unbind can clear these same fields later.
    this.target = target;

    // The quoted field name only appears in the error message when this lookup fails.
    target.bangdetailsBack = Utils.findRequiredViewAsType(source, R.id.bangdetails_back, "field 'bangdetailsBack'", ImageView.class);
    target.bangDetailsHead = Utils.findRequiredViewAsType(source, R.id.bang_details_head, "field 'bangDetailsHead'", ImageView.class);
    target.bangDetailsF = Utils.findRequiredViewAsType(source, R.id.bang_details_f, "field 'bangDetailsF'", FrameLayout.class);
    target.bangDetailsLevel = Utils.findRequiredViewAsType(source, R.id.bang_details_level, "field 'bangDetailsLevel'", ImageView.class);
    target.bangDetailsF2 = Utils.findRequiredViewAsType(source, R.id.bang_details_f2, "field 'bangDetailsF2'", FrameLayout.class);
    target.bangDetailsName = Utils.findRequiredViewAsType(source, R.id.bang_details_name, "field 'bangDetailsName'", TextView.class);
    target.bangDetailsTop = Utils.findRequiredViewAsType(source, R.id.bang_details_top, "field 'bangDetailsTop'", TextView.class);
    target.bangDetailsRecommend = Utils.findRequiredViewAsType(source, R.id.bang_details_recommend, "field 'bangDetailsRecommend'", TextView.class);
    target.bangDetailsL = Utils.findRequiredViewAsType(source, R.id.bang_details_l, "field 'bangDetailsL'", LinearLayout.class);
    target.bangDetailsCredit = Utils.findRequiredViewAsType(source, R.id.bang_details_credit, "field 'bangDetailsCredit'", ImageView.class);
    target.bangBianhao = Utils.findRequiredViewAsType(source, R.id.bang_bianhao, "field 'bangBianhao'", TextView.class);
    target.bangType = Utils.findRequiredViewAsType(source, R.id.bang_type, "field 'bangType'", TextView.class);
    target.bangShengyu = Utils.findRequiredViewAsType(source, R.id.bang_shengyu, "field 'bangShengyu'", TextView.class);
    target.hehuoren = Utils.findRequiredViewAsType(source, R.id.hehuoren, "field 'hehuoren'", TextView.class);
    target.bangall = Utils.findRequiredViewAsType(source, R.id.bangall, "field 'bangall'", TextView.class);
    target.bangPrice = Utils.findRequiredViewAsType(source, R.id.bangPrice, "field 'bangPrice'", TextView.class);
    target.bangDetailsRv = Utils.findRequiredViewAsType(source, R.id.bang_details_rv, "field 'bangDetailsRv'", RecyclerView.class);
    target.btnPeizhi = Utils.findRequiredViewAsType(source, R.id.btn_peizhi, "field 'btnPeizhi'", Button.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.bangRule = Utils.findRequiredViewAsType(source, R.id.bang_rule, "field 'bangRule'", ImageView.class);
    target.jiesuanTime = Utils.findRequiredViewAsType(source, R.id.jiesuan_time, "field 'jiesuanTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BangFenHongActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so after this point the binding no
    // longer holds the activity.
    this.target = null;

    // Every field set in the constructor is set back to null here, so the activity no longer holds
    // its views.
    target.bangdetailsBack = null;
    target.bangDetailsHead = null;
    target.bangDetailsF = null;
    target.bangDetailsLevel = null;
    target.bangDetailsF2 = null;
    target.bangDetailsName = null;
    target.bangDetailsTop = null;
    target.bangDetailsRecommend = null;
    target.bangDetailsL = null;
    target.bangDetailsCredit = null;
    target.bangBianhao = null;
    target.bangType = null;
    target.bangShengyu = null;
    target.hehuoren = null;
    target.bangall = null;
    target.bangPrice = null;
    target.bangDetailsRv = null;
    target.btnPeizhi = null;
    target.refreshLayout = null;
    target.bangRule = null;
    target.jiesuanTime = null;
  }
}
