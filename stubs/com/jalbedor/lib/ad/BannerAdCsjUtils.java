/* Stand-in for the ad library's banner ads (bytedance CSJ); the ad service is not rebuilt: a plain placeholder view is shown. */
package com.jalbedor.lib.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class BannerAdCsjUtils {
    public static void showBannerAd(Activity activity, String name, ViewGroup container) {
        TextView banner = new TextView(activity);
        banner.setText("广告");
        banner.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(banner, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static void showBannerAd(Activity activity, String name, ViewGroup container, long duration) {
        showBannerAd(activity, name, container);
    }
}
