// Stand-in for the ad SDK holder (Pangle/TTAdSdk): no ad SDK is present, so init only notes that.
package com.fenrebex.daydayhelp;

import android.content.Context;
import android.util.Log;

public class TTAdManagerHolder {
    public static void init(Context context) {
        Log.i("TTAdManagerHolder", "no ad SDK present; ads are disabled");
    }
}
