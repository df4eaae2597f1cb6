/*
 * Binds nine views of the task center fragment's layout to its fields when constructed, and sets
 * them back to null on unbind. The binding holds the fragment as its target between the two calls,
 * so unbind works once per binding.
 */
package com.fenrebex.daydayhelp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class TaskCenterFragment_ViewBinding implements Unbinder {
  private TaskCenterFragment target;

  @UiThread
  public TaskCenterFragment_ViewBinding(TaskCenterFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given type. The quoted field name
    // goes into the exception Butter Knife throws when the view is absent or of another type, so a
    // layout without any of these ids fails here at bind time.
    target.taskCenterAll = Utils.findRequiredViewAsType(source, R.id.task_center_all, "field 'taskCenterAll'", TextView.class);
    target.taskCenterNew = Utils.findRequiredViewAsType(source, R.id.task_center_new, "field 'taskCenterNew'", TextView.class);
    target.newSort = Utils.findRequiredViewAsType(source, R.id.new_sort, "field 'newSort'", ImageView.class);
    target.taskCenterPrice = Utils.findRequiredViewAsType(source, R.id.task_center_price, "field 'taskCenterPrice'", TextView.class);
    target.priceSort = Utils.findRequiredViewAsType(source, R.id.price_sort, "field 'priceSort'", ImageView.class);
    target.taskCenterPeople = Utils.findRequiredViewAsType(source, R.id.task_center_people, "field 'taskCenterPeople'", TextView.class);
    target.peopleSort = Utils.findRequiredViewAsType(source, R.id.people_sort, "field 'peopleSort'", ImageView.class);
    target.taskCenterTablayout = Utils.findRequiredViewAsType(source, R.id.task_center_tablayout, "field 'taskCenterTablayout'", TabLayout.class);
    target.taskCenterVp = Utils.findRequiredViewAsType(source, R.id.task_center_vp, "field 'taskCenterVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCenterFragment target = this.target;
    // The reference is cleared before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment outlive its view without keeping the old views alive.
    target.taskCenterAll = null;
    target.taskCenterNew = null;
    target.newSort = null;
    target.taskCenterPrice = null;
    target.priceSort = null;
    target.taskCenterPeople = null;
    target.peopleSort = null;
    target.taskCenterTablayout = null;
    target.taskCenterVp = null;
  }
}
