/* Stand-in for the ad tracking service's reporter; the tracking service is not rebuilt: reports are logged. */
package com.jalbedor.module.three.splash;

import android.util.Log;

public class AdHttpHolderUtils {
    public static void report(int id, int place, int type) {
        Log.d("AdHttpHolderUtils", "report id=" + id + " place=" + place + " type=" + type);
    }
}
