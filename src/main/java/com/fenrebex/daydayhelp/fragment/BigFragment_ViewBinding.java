/*
 * Connects BigFragment's view fields to widgets in a view tree and later disconnects them. A
 * constructor looks up each widget by resource id, checks its type and stores it in the matching
 * field of the target. unbind then nulls the same fields again. The binding holds the target only
 * between these two steps, and unbind may run only once.
 */
package com.fenrebex.daydayhelp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class BigFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private BigFragment target;

  /**
   * Uses the decor view of the target's window as the root, so every id must be found somewhere
   * under that window.
   */
  public BigFragment_ViewBinding(BigFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up twenty widgets. findRequiredViewAsType throws IllegalStateException, naming the field
   * from the quoted text, when an id is absent or the view has another type. So a layout change
   * that drops or retypes a widget fails here rather than later.
   */
  public BigFragment_ViewBinding(BigFragment target, View source) {
    this.target = target;

    target.bigRule = Utils.findRequiredViewAsType(source, R.id.big_rule, "field 'bigRule'", ImageView.class);
    target.bigTitle = Utils.findRequiredViewAsType(source, R.id.big_title, "field 'bigTitle'", EditText.class);
    target.bigType = Utils.findRequiredViewAsType(source, R.id.big_type, "field 'bigType'", TextView.class);
    target.timeGantanhao = Utils.findRequiredViewAsType(source, R.id.time_gantanhao, "field 'timeGantanhao'", ImageView.class);
    target.bigTime = Utils.findRequiredViewAsType(source, R.id.big_time, "field 'bigTime'", EditText.class);
    target.bigDan = Utils.findRequiredViewAsType(source, R.id.big_dan, "field 'bigDan'", EditText.class);
    target.bigJiage = Utils.findRequiredViewAsType(source, R.id.big_jiage, "field 'bigJiage'", EditText.class);
    target.bigAll = Utils.findRequiredViewAsType(source, R.id.big_all, "field 'bigAll'", TextView.class);
    target.fuwuGantanhao = Utils.findRequiredViewAsType(source, R.id.fuwu_gantanhao, "field 'fuwuGantanhao'", ImageView.class);
    target.bigFuwu = Utils.findRequiredViewAsType(source, R.id.big_fuwu, "field 'bigFuwu'", TextView.class);
    target.bigBeizhuEdit = Utils.findRequiredViewAsType(source, R.id.big_beizhu_edit, "field 'bigBeizhuEdit'", EditText.class);
    target.ruleImg = Utils.findRequiredViewAsType(source, R.id.rule_img, "field 'ruleImg'", ImageView.class);
    target.fabuRule = Utils.findRequiredViewAsType(source, R.id.fabu_rule, "field 'fabuRule'", TextView.class);
    target.fabuSubmit = Utils.findRequiredViewAsType(source, R.id.fabu_submit, "field 'fabuSubmit'", TextView.class);
    target.fabuRv = Utils.findRequiredViewAsType(source, R.id.fabu_rv, "field 'fabuRv'", RecyclerView.class);
    target.addBuzhou = Utils.findRequiredViewAsType(source, R.id.add_buzhou, "field 'addBuzhou'", TextView.class);
    target.bigTimeDanwei = Utils.findRequiredViewAsType(source, R.id.big_time_danwei, "field 'bigTimeDanwei'", TextView.class);
    target.bigBack = Utils.findRequiredViewAsType(source, R.id.big_back, "field 'bigBack'", ImageView.class);
    target.fabuYulan = Utils.findRequiredViewAsType(source, R.id.fabu_yulan, "field 'fabuYulan'", TextView.class);
    target.fabuLevel = Utils.findRequiredViewAsType(source, R.id.fabu_level, "field 'fabuLevel'", TextView.class);
  }

  /**
   * Nulls each field this binding set, so the fragment no longer holds the old views. A second
   * call throws because target is cleared first, and any field read afterwards is null.
   */
  @Override
  public void unbind() {
    BigFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigRule = null;
    target.bigTitle = null;
    target.bigType = null;
    target.timeGantanhao = null;
    target.bigTime = null;
    target.bigDan = null;
    target.bigJiage = null;
    target.bigAll = null;
    target.fuwuGantanhao = null;
    target.bigFuwu = null;
    target.bigBeizhuEdit = null;
    target.ruleImg = null;
    target.fabuRule = null;
    target.fabuSubmit = null;
    target.fabuRv = null;
    target.addBuzhou = null;
    target.bigTimeDanwei = null;
    target.bigBack = null;
    target.fabuYulan = null;
    target.fabuLevel = null;
  }
}
