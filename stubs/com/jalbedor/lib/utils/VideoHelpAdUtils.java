/* Stand-in for the ad library's rewarded video ads (bytedance CSJ); the ad service is not rebuilt: the "video" completes at once with a valid reward. */
package com.jalbedor.lib.utils;

import android.os.Handler;
import android.os.Looper;

public class VideoHelpAdUtils {
    public static void initVideoAd(OnClickCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callBack.onVideoComplete();
            callBack.onRewardArrived(true);
            callBack.onAdClose();
        });
    }

    public interface OnClickCallBack {
        void onRewardArrived(boolean isRewardValid);

        void onError();

        void onAdClose();

        void onAdCloseForResult(int result);

        void onVideoComplete();
    }
}
