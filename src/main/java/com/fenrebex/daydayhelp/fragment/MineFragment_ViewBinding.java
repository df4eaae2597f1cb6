/*
 * Looks up the views of MineFragment's layout by id and stores them in the fragment's fields, then
 * clears those same fields on unbind. The constructor does every lookup at once against the given
 * root view, one image, text or RelativeLayout field per id. Unbind sets each of those fields back
 * to null. The binding holds a single reference to its fragment, and that reference is what lets
 * unbind run only once.
 */
package com.fenrebex.daydayhelp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is non-null from construction until the first unbind and null
   * afterwards, which is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Every lookup searches source, so source must be the inflated root that holds all twenty-three
   * ids. The first missing id or wrong widget type throws and leaves the fields after it unset.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // The quoted field description only feeds the exception message, naming which field failed
    // when its view is absent or is not of the requested class.
    target.mineHead = Utils.findRequiredViewAsType(source, R.id.mine_head, "field 'mineHead'", ImageView.class);
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    target.mineYaoqingma = Utils.findRequiredViewAsType(source, R.id.mine_yaoqingma, "field 'mineYaoqingma'", TextView.class);
    target.mineQiehuan = Utils.findRequiredViewAsType(source, R.id.mine_qiehuan, "field 'mineQiehuan'", TextView.class);
    target.mineBaozhengjin = Utils.findRequiredViewAsType(source, R.id.mine_baozhengjin, "field 'mineBaozhengjin'", TextView.class);
    target.mineBaozhengTixian = Utils.findRequiredViewAsType(source, R.id.mine_baozheng_tixian, "field 'mineBaozhengTixian'", TextView.class);
    target.mineChongzhi = Utils.findRequiredViewAsType(source, R.id.mine_chongzhi, "field 'mineChongzhi'", TextView.class);
    target.mineShouru = Utils.findRequiredViewAsType(source, R.id.mine_shouru, "field 'mineShouru'", TextView.class);
    target.mineShouruTixian = Utils.findRequiredViewAsType(source, R.id.mine_shouru_tixian, "field 'mineShouruTixian'", TextView.class);
    // From here on each id is bound as RelativeLayout, so the layout must use that class (or a
    // subclass) for these ids. Changing the widget type in the layout means changing the class
    // here too.
    target.myTask = Utils.findRequiredViewAsType(source, R.id.myTask, "field 'myTask'", RelativeLayout.class);
    target.myFaBu = Utils.findRequiredViewAsType(source, R.id.myFaBu, "field 'myFaBu'", RelativeLayout.class);
    target.myGuanZhu = Utils.findRequiredViewAsType(source, R.id.myGuanZhu, "field 'myGuanZhu'", RelativeLayout.class);
    target.myShouZhi = Utils.findRequiredViewAsType(source, R.id.myShouZhi, "field 'myShouZhi'", RelativeLayout.class);
    target.myZhangHu = Utils.findRequiredViewAsType(source, R.id.myZhangHu, "field 'myZhangHu'", RelativeLayout.class);
    target.myHeZuoShang = Utils.findRequiredViewAsType(source, R.id.myHeZuoShang, "field 'myHeZuoShang'", RelativeLayout.class);
    target.myYaoQing = Utils.findRequiredViewAsType(source, R.id.myYaoQing, "field 'myYaoQing'", RelativeLayout.class);
    target.myHelp = Utils.findRequiredViewAsType(source, R.id.myHelp, "field 'myHelp'", RelativeLayout.class);
    target.myYiJian = Utils.findRequiredViewAsType(source, R.id.myYiJian, "field 'myYiJian'", RelativeLayout.class);
    target.myKeFu = Utils.findRequiredViewAsType(source, R.id.myKeFu, "field 'myKeFu'", RelativeLayout.class);
    target.myShop = Utils.findRequiredViewAsType(source, R.id.myShop, "field 'myShop'", RelativeLayout.class);
    target.myFans = Utils.findRequiredViewAsType(source, R.id.myFans, "field 'myFans'", RelativeLayout.class);
    target.mySheZhi = Utils.findRequiredViewAsType(source, R.id.mySheZhi, "field 'mySheZhi'", RelativeLayout.class);
    target.myBangdou = Utils.findRequiredViewAsType(source, R.id.myBangdou, "field 'myBangdou'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling this.target before clearing the fields makes a second
    // call find null and throw IllegalStateException instead of clearing again.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no view references
    // after unbind. A field added to the constructor must also be added to this list.
    target.mineHead = null;
    target.mineName = null;
    target.mineYaoqingma = null;
    target.mineQiehuan = null;
    target.mineBaozhengjin = null;
    target.mineBaozhengTixian = null;
    target.mineChongzhi = null;
    target.mineShouru = null;
    target.mineShouruTixian = null;
    target.myTask = null;
    target.myFaBu = null;
    target.myGuanZhu = null;
    target.myShouZhi = null;
    target.myZhangHu = null;
    target.myHeZuoShang = null;
    target.myYaoQing = null;
    target.myHelp = null;
    target.myYiJian = null;
    target.myKeFu = null;
    target.myShop = null;
    target.myFans = null;
    target.mySheZhi = null;
    target.myBangdou = null;
  }
}
