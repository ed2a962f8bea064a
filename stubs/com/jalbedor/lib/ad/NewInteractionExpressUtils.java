/* Stand-in for the ad library's interstitial ads (bytedance CSJ); the ad service is not rebuilt: it shows nothing and logs. */
package com.jalbedor.lib.ad;

import android.app.Activity;
import android.util.Log;

public class NewInteractionExpressUtils {
    public static void showExpressAdByDay(Activity activity, long minDuration) {
        Log.d("NewInteractionExpress", "interstitial for " + activity.getClass().getSimpleName() + ", min " + minDuration + " ms");
    }
}
