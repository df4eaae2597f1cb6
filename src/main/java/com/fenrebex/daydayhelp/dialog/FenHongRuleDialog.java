/*
 * Shows a fixed layout in a dialog with no title bar, and takes nothing but the Context.
 */
package com.fenrebex.daydayhelp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.fenrebex.daydayhelp.R;

/**
 * The dividend rules popup; its fenhong_rule_ok button closes it.
 */
public class FenHongRuleDialog extends Dialog {

    public FenHongRuleDialog(Context context) {
        super(context);
        // requestWindowFeature has to run before setContentView, because calling it after content
        // is set throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_fenhong_rule);
        // findViewById finds the button only because setContentView ran first; without it this
        // call would return null and the line would throw.
        findViewById(R.id.fenhong_rule_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
