/*
 * Binds twenty views of the shop credit fragment's layout into its fields and clears them again.
 * The constructor looks up each id in the given source view and casts it. It fills two groups of
 * ten fields, fang and jie, each made of one image and nine texts. unbind nulls those same fields
 * and drops the target, so a binding can be cleared only once; a second call throws
 * IllegalStateException.
 */
package com.fenrebex.daydayhelp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;

/**
 * Holds the fragment only between construction and unbind; null afterwards marks the binding as
 * cleared.
 */
public class ShopXinYuFragment_ViewBinding implements Unbinder {
    private ShopXinYuFragment target;

    /**
     * Every lookup is required: if an id is missing from source or has another view type, Utils
     * throws and names the field in the message. The layout must therefore contain all twenty ids
     * with these types.
     */
    public ShopXinYuFragment_ViewBinding(ShopXinYuFragment target, View source) {
        this.target = target;

        target.fangHead = Utils.findRequiredViewAsType(source, R.id.fang_head, "field 'fangHead'", ImageView.class);
        target.fangName = Utils.findRequiredViewAsType(source, R.id.fang_name, "field 'fangName'", TextView.class);
        target.fangId = Utils.findRequiredViewAsType(source, R.id.fang_id, "field 'fangId'", TextView.class);
        target.fangXinyu = Utils.findRequiredViewAsType(source, R.id.fang_xinyu, "field 'fangXinyu'", TextView.class);
        target.fangLevel = Utils.findRequiredViewAsType(source, R.id.fang_level, "field 'fangLevel'", TextView.class);
        target.fangJifen = Utils.findRequiredViewAsType(source, R.id.fang_jifen, "field 'fangJifen'", TextView.class);
        target.fangHaopinglv = Utils.findRequiredViewAsType(source, R.id.fang_haopinglv, "field 'fangHaopinglv'", TextView.class);
        target.fangGood = Utils.findRequiredViewAsType(source, R.id.fang_good, "field 'fangGood'", TextView.class);
        target.fangCenter = Utils.findRequiredViewAsType(source, R.id.fang_center, "field 'fangCenter'", TextView.class);
        target.fangBad = Utils.findRequiredViewAsType(source, R.id.fang_bad, "field 'fangBad'", TextView.class);
        target.jieHead = Utils.findRequiredViewAsType(source, R.id.jie_head, "field 'jieHead'", ImageView.class);
        target.jieName = Utils.findRequiredViewAsType(source, R.id.jie_name, "field 'jieName'", TextView.class);
        target.jieId = Utils.findRequiredViewAsType(source, R.id.jie_id, "field 'jieId'", TextView.class);
        target.jieXinyu = Utils.findRequiredViewAsType(source, R.id.jie_xinyu, "field 'jieXinyu'", TextView.class);
        target.jieLevel = Utils.findRequiredViewAsType(source, R.id.jie_level, "field 'jieLevel'", TextView.class);
        target.jieJifen = Utils.findRequiredViewAsType(source, R.id.jie_jifen, "field 'jieJifen'", TextView.class);
        target.jieHaopinglv = Utils.findRequiredViewAsType(source, R.id.jie_haopinglv, "field 'jieHaopinglv'", TextView.class);
        target.jieGood = Utils.findRequiredViewAsType(source, R.id.jie_good, "field 'jieGood'", TextView.class);
        target.jieCenter = Utils.findRequiredViewAsType(source, R.id.jie_center, "field 'jieCenter'", TextView.class);
        target.jieBad = Utils.findRequiredViewAsType(source, R.id.jie_bad, "field 'jieBad'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopXinYuFragment target = this.target;
        // Guards against a second unbind; the fragment is first copied into a local so its fields
        // can still be cleared after this.target is set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its view references once its view is gone; any
        // field added to the constructor needs a matching line here.
        target.fangHead = null;
        target.fangName = null;
        target.fangId = null;
        target.fangXinyu = null;
        target.fangLevel = null;
        target.fangJifen = null;
        target.fangHaopinglv = null;
        target.fangGood = null;
        target.fangCenter = null;
        target.fangBad = null;
        target.jieHead = null;
        target.jieName = null;
        target.jieId = null;
        target.jieXinyu = null;
        target.jieLevel = null;
        target.jieJifen = null;
        target.jieHaopinglv = null;
        target.jieGood = null;
        target.jieCenter = null;
        target.jieBad = null;
    }
}
