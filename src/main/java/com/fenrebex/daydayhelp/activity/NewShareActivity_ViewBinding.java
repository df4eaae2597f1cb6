/*
 * Connects NewShareActivity's view fields to the views of its layout and later releases them. The
 * constructor looks up each id under a root view and assigns the matching field. unbind sets the
 * same eleven fields back to null and drops its target, so it can succeed only once per binding.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class NewShareActivity_ViewBinding implements Unbinder {
  private NewShareActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set before
   * this constructor runs.
   */
  @UiThread
  public NewShareActivity_ViewBinding(NewShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredViewAsType throws IllegalStateException when the id is missing under source
   * or the view has another type, and the quoted string names the field in that message.
   * newshareV1 and newshareV2 are fetched as plain View, with no type check.
   */
  @UiThread
  public NewShareActivity_ViewBinding(NewShareActivity target, View source) {
    this.target = target;

    target.newshareBack = Utils.findRequiredViewAsType(source, R.id.newshare_back, "field 'newshareBack'", ImageView.class);
    target.newshareFriend = Utils.findRequiredViewAsType(source, R.id.newshare_friend, "field 'newshareFriend'", ImageView.class);
    target.newshareWenan = Utils.findRequiredViewAsType(source, R.id.newshare_wenan, "field 'newshareWenan'", TextView.class);
    target.newshareV1 = Utils.findRequiredView(source, R.id.newshare_v1, "field 'newshareV1'");
    target.newshareImg = Utils.findRequiredViewAsType(source, R.id.newshare_img, "field 'newshareImg'", TextView.class);
    target.newshareV2 = Utils.findRequiredView(source, R.id.newshare_v2, "field 'newshareV2'");
    target.newshareTv = Utils.findRequiredViewAsType(source, R.id.newshare_tv, "field 'newshareTv'", TextView.class);
    target.newshareR = Utils.findRequiredViewAsType(source, R.id.newshare_r, "field 'newshareR'", RelativeLayout.class);
    target.wenanCopy = Utils.findRequiredViewAsType(source, R.id.wenan_copy, "field 'wenanCopy'", Button.class);
    target.newshareErweima = Utils.findRequiredViewAsType(source, R.id.newshare_erweima, "field 'newshareErweima'", ImageView.class);
    target.erweimaGet = Utils.findRequiredViewAsType(source, R.id.erweima_get, "field 'erweimaGet'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShareActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newshareBack = null;
    target.newshareFriend = null;
    target.newshareWenan = null;
    target.newshareV1 = null;
    target.newshareImg = null;
    target.newshareV2 = null;
    target.newshareTv = null;
    target.newshareR = null;
    target.wenanCopy = null;
    target.newshareErweima = null;
    target.erweimaGet = null;
  }
}
