package com.fenrebex.daydayhelp.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Sets the colour of an activity's status bar.
 */
public class StatusBarManager {

    public static void setStatusBarColor(Activity activity, int color) {
        // Without this flag the window does not draw the status bar background, so the colour
        // would not show.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }
}
