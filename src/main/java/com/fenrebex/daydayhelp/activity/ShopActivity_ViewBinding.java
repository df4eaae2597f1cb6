/*
 * Binds ShopActivity's twelve annotated view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view; the two-argument one
 * searches any given root. Each lookup throws, with a message naming the field, if the id is
 * missing or the view is of another type.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;
import com.flyco.tablayout.SegmentTabLayout;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind throws instead of clearing
   * twice.
   */
  private ShopActivity target;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target, View source) {
    this.target = target;

    // Each string names the field for the error message thrown when the lookup fails.
    target.shopRebg = Utils.findRequiredViewAsType(source, R.id.shop_rebg, "field 'shopRebg'", ImageView.class);
    target.mineshopBack = Utils.findRequiredViewAsType(source, R.id.mineshop_back, "field 'mineshopBack'", ImageView.class);
    target.mineshopHead = Utils.findRequiredViewAsType(source, R.id.mineshop_head, "field 'mineshopHead'", ImageView.class);
    target.mineshopF = Utils.findRequiredViewAsType(source, R.id.mineshop_f, "field 'mineshopF'", FrameLayout.class);
    target.mineshopLevel = Utils.findRequiredViewAsType(source, R.id.mineshop_level, "field 'mineshopLevel'", ImageView.class);
    target.mineshopName = Utils.findRequiredViewAsType(source, R.id.mineshop_name, "field 'mineshopName'", TextView.class);
    target.mineshopYaoqingma = Utils.findRequiredViewAsType(source, R.id.mineshop_yaoqingma, "field 'mineshopYaoqingma'", TextView.class);
    target.mineshopQiehuan = Utils.findRequiredViewAsType(source, R.id.mineshop_qiehuan, "field 'mineshopQiehuan'", TextView.class);
    target.mineshopTitle = Utils.findRequiredViewAsType(source, R.id.mineshop_title, "field 'mineshopTitle'", TextView.class);
    target.mineshopF2 = Utils.findRequiredViewAsType(source, R.id.mineshop_f2, "field 'mineshopF2'", FrameLayout.class);
    target.shopTablayout = Utils.findRequiredViewAsType(source, R.id.shop_tablayout, "field 'shopTablayout'", SegmentTabLayout.class);
    target.shopVp = Utils.findRequiredViewAsType(source, R.id.shop_vp, "field 'shopVp'", ViewPager.class);
  }

  /**
   * Moves the target into a local variable and clears the field first, so the bindings can be
   * cleared only once, then sets every view field to null so the activity no longer holds the
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopRebg = null;
    target.mineshopBack = null;
    target.mineshopHead = null;
    target.mineshopF = null;
    target.mineshopLevel = null;
    target.mineshopName = null;
    target.mineshopYaoqingma = null;
    target.mineshopQiehuan = null;
    target.mineshopTitle = null;
    target.mineshopF2 = null;
    target.shopTablayout = null;
    target.shopVp = null;
  }
}
