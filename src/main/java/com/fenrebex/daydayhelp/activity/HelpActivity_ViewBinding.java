/*
 * Fills HelpActivity's view fields from the layout and clears them later. The constructor finds
 * sixteen views by id: the back icon, the toolbar, and seven pairs of a link text and the panel
 * that link toggles. unbind sets the same sixteen fields to null.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  public HelpActivity_ViewBinding(HelpActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, which holds the
    // content inflated from the layout, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class, and the quoted field name appears in that error. Every id here must exist in
    // activity_help, so a view removed from that layout must also lose its binding and field.
    target.helpBack = Utils.findRequiredViewAsType(source, R.id.help_back, "field 'helpBack'", ImageView.class);
    target.yijianToolbar = Utils.findRequiredViewAsType(source, R.id.yijian_toolbar, "field 'yijianToolbar'", Toolbar.class);
    target.firstChakan = Utils.findRequiredViewAsType(source, R.id.first_chakan, "field 'firstChakan'", TextView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", RelativeLayout.class);
    target.secondChakan = Utils.findRequiredViewAsType(source, R.id.second_chakan, "field 'secondChakan'", TextView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", RelativeLayout.class);
    target.thirdChakan = Utils.findRequiredViewAsType(source, R.id.third_chakan, "field 'thirdChakan'", TextView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", RelativeLayout.class);
    target.fourthChakan = Utils.findRequiredViewAsType(source, R.id.fourth_chakan, "field 'fourthChakan'", TextView.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", RelativeLayout.class);
    target.fifthChakan = Utils.findRequiredViewAsType(source, R.id.fifth_chakan, "field 'fifthChakan'", TextView.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", RelativeLayout.class);
    target.sixthChakan = Utils.findRequiredViewAsType(source, R.id.sixth_chakan, "field 'sixthChakan'", TextView.class);
    target.six = Utils.findRequiredViewAsType(source, R.id.six, "field 'six'", RelativeLayout.class);
    target.seventhChakan = Utils.findRequiredViewAsType(source, R.id.seventh_chakan, "field 'seventhChakan'", TextView.class);
    target.seven = Utils.findRequiredViewAsType(source, R.id.seven, "field 'seven'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // target is cleared before the fields, so only the first unbind succeeds and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object is still
    // referenced; the activity must not touch these fields after unbind.
    target.helpBack = null;
    target.yijianToolbar = null;
    target.firstChakan = null;
    target.one = null;
    target.secondChakan = null;
    target.two = null;
    target.thirdChakan = null;
    target.three = null;
    target.fourthChakan = null;
    target.four = null;
    target.fifthChakan = null;
    target.five = null;
    target.sixthChakan = null;
    target.six = null;
    target.seventhChakan = null;
    target.seven = null;
  }
}
