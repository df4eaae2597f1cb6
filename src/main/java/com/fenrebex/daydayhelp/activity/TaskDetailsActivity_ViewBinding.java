/*
 * ButterKnife binder for TaskDetailsActivity. The constructor looks up twenty-one views under one
 * root and assigns each to a field of the activity, and unbind sets the same fields back to null.
 * Every lookup is required, so the layout must contain each id with the stated view class, or
 * construction fails.
 */
package com.fenrebex.daydayhelp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

/**
 * Binds the views of the task-details screen, and clears them on unbind.
 */
public class TaskDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null so that a second call can be detected.
   */
  private TaskDetailsActivity target;

  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
    // Searches the whole window through the decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * This form lets the caller choose the root view under which every id below is searched.
   */
  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target, View source) {
    this.target = target;

    // Each call fails with an error naming the field, such as field 'detailsBack', if the id is
    // missing or the view is not of the given class.
    target.detailsBack = Utils.findRequiredViewAsType(source, R.id.details_back, "field 'detailsBack'", ImageView.class);
    target.detailsBianhao = Utils.findRequiredViewAsType(source, R.id.details_bianhao, "field 'detailsBianhao'", TextView.class);
    target.detailsPrice = Utils.findRequiredViewAsType(source, R.id.details_price, "field 'detailsPrice'", TextView.class);
    target.detailsType = Utils.findRequiredViewAsType(source, R.id.details_type, "field 'detailsType'", TextView.class);
    target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'detailsTitle'", TextView.class);
    target.detailsBeizhu = Utils.findRequiredViewAsType(source, R.id.details_beizhu, "field 'detailsBeizhu'", TextView.class);
    target.detailsJiedan = Utils.findRequiredViewAsType(source, R.id.details_jiedan, "field 'detailsJiedan'", TextView.class);
    // The head, credit and level fields are ImageViews, unlike the text fields around them.
    target.detailsHead = Utils.findRequiredViewAsType(source, R.id.details_head, "field 'detailsHead'", ImageView.class);
    target.detailsName = Utils.findRequiredViewAsType(source, R.id.details_name, "field 'detailsName'", TextView.class);
    target.detailsCredit = Utils.findRequiredViewAsType(source, R.id.details_credit, "field 'detailsCredit'", ImageView.class);
    target.detailsLevel = Utils.findRequiredViewAsType(source, R.id.details_level, "field 'detailsLevel'", ImageView.class);
    target.detailsDiuqi = Utils.findRequiredViewAsType(source, R.id.details_diuqi, "field 'detailsDiuqi'", TextView.class);
    target.detailsQiang = Utils.findRequiredViewAsType(source, R.id.details_qiang, "field 'detailsQiang'", TextView.class);
    // Only the view is bound here; nothing in this class sets an adapter or a layout manager on
    // it.
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", RecyclerView.class);
    target.detailsTime = Utils.findRequiredViewAsType(source, R.id.details_time, "field 'detailsTime'", TextView.class);
    target.detailsJubao = Utils.findRequiredViewAsType(source, R.id.details_jubao, "field 'detailsJubao'", TextView.class);
    // detailsLevelF is bound as a FrameLayout, separate from the detailsLevel image.
    target.detailsLevelF = Utils.findRequiredViewAsType(source, R.id.details_level_f, "field 'detailsLevelF'", FrameLayout.class);
    target.detailsGuanzhu = Utils.findRequiredViewAsType(source, R.id.details_guanzhu, "field 'detailsGuanzhu'", TextView.class);
    target.detailsWode = Utils.findRequiredViewAsType(source, R.id.details_wode, "field 'detailsWode'", TextView.class);
    // btnFenhong is the only Button among these fields.
    target.btnFenhong = Utils.findRequiredViewAsType(source, R.id.btn_fenhong, "field 'btnFenhong'", Button.class);
    target.detailsEntershop = Utils.findRequiredViewAsType(source, R.id.details_entershop, "field 'detailsEntershop'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskDetailsActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound, so each assignment above has a matching
    // null here. A field added to one list must be added to the other.
    target.detailsBack = null;
    target.detailsBianhao = null;
    target.detailsPrice = null;
    target.detailsType = null;
    target.detailsTitle = null;
    target.detailsBeizhu = null;
    target.detailsJiedan = null;
    target.detailsHead = null;
    target.detailsName = null;
    target.detailsCredit = null;
    target.detailsLevel = null;
    target.detailsDiuqi = null;
    target.detailsQiang = null;
    target.detailsRv = null;
    target.detailsTime = null;
    target.detailsJubao = null;
    target.detailsLevelF = null;
    target.detailsGuanzhu = null;
    target.detailsWode = null;
    target.btnFenhong = null;
    target.detailsEntershop = null;
  }
}
