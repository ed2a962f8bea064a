/* Stand-in for the lock-screen splash ad SDK; the ad service is not rebuilt: it reports success on the main thread. */
package com.jalbedor.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Ad {
    public static void prepareSplashAd(Activity activity, String appId, String slotId, AdHCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::adSuccess);
    }
}
