/*
 * Binds ShopFragment's two labels, their two arrow images and the shop_frame container, and nulls
 * the same five fields on unbind. Each lookup throws if its id is missing or has another widget
 * type. The stored target doubles as the unbind guard: it is cleared first, so a second unbind
 * throws IllegalStateException.
 */
package com.fenrebex.daydayhelp.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    target.shopLevel = Utils.findRequiredViewAsType(source, R.id.shop_level, "field 'shopLevel'", TextView.class);
    target.shopImgLevelsort = Utils.findRequiredViewAsType(source, R.id.shop_img_levelsort, "field 'shopImgLevelsort'", ImageView.class);
    target.shopPeople = Utils.findRequiredViewAsType(source, R.id.shop_people, "field 'shopPeople'", TextView.class);
    target.shopImgPeoplesort = Utils.findRequiredViewAsType(source, R.id.shop_img_peoplesort, "field 'shopImgPeoplesort'", ImageView.class);
    // shop_frame must be a FrameLayout here. It is also the container id that ShopFragment
    // replaces its child fragment into.
    target.shopFrame = Utils.findRequiredViewAsType(source, R.id.shop_frame, "field 'shopFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopLevel = null;
    target.shopImgLevelsort = null;
    target.shopPeople = null;
    target.shopImgPeoplesort = null;
    target.shopFrame = null;
  }
}
