/* Stand-in for the ad library's TTAdManagerHolder (starts the bytedance ad SDK); the ad service is not rebuilt. */
package com.jalbedor.lib.ui.splash;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

public class TTAdManagerHolder {
    private static TTAdManager manager;

    public static void init(Context context) {
        if (manager == null) {
            manager = new TTAdManager();
        }
    }

    /** The started SDK's manager, or null before init. */
    public static TTAdManager get() {
        return manager;
    }
}
