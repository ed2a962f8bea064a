/*
 * Relaunches the app when the user unlocks the device, provided the app-lock preference is on and
 * today's launch quota is not used up. A process-wide LiveData flag records that such a launch
 * happened while the app was in the background, and SplashActivityLifecycleCallBack later reads it
 * to decide whether to prompt for permissions.
 */
package com.jalbedor.module.three.splash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import java.text.SimpleDateFormat;

public class LockerReceiver extends BroadcastReceiver {
    /**
     * Holds null until a background launch sets it to false; the reader resets it to null after
     * acting on it.
     */
    private static MutableLiveData<Boolean> hasPermission = new MutableLiveData<>();

    private static LockerReceiver lockerReceiver = new LockerReceiver();

    SPUtils dayAd = SPUtils.getInstance("day_ad_reciver");



    // 每天最多触发 3 次，跨天时清空旧记录
    private boolean dayOpen() {
        String forma = "yyyy-MM-dd";
        SimpleDateFormat sdf = TimeUtils.getSafeDateFormat(forma);    //格式化为相应的格式。
        String time = TimeUtils.getNowString(sdf);    //获取当前时间
        // The key carries today's date, so each day's count starts at 0. Example: calls one to
        // three read 0, 1 and 2 and return true; the fourth reads 3 and returns false, yet the
        // stored count still rises to 4.
        int size = SPStaticUtils.getInt("open:" + time, 0, dayAd);
        if (size == 0) dayAd.clear();
        SPStaticUtils.put("open:" + time, size + 1, dayAd);
        return size < 3;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtils.d("Splash AD", action);
        // Everything below is skipped unless the app-lock preference is enabled, including the
        // daily counter.
        if (!SPStaticUtils.getBoolean("appLockIsOpen", false)) return;
        if (Intent.ACTION_USER_PRESENT.equals(action)) {
            if(!dayOpen()){
                return;
            }
            Intent launchIntent = Utils.getApp().getPackageManager().getLaunchIntentForPackage(AppUtils.getAppPackageName());
            if (launchIntent == null)
                return;
            // 跳转首页
            if (SplashActivityLifecycleCallBack.isRunMain()) {
                launchIntent.putExtra("isAd", true);
            }
            launchIntent.putExtra("from", "locker");
            // SINGLE_TOP reuses the launch activity if it is already on top instead of stacking a
            // copy.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (!AppUtils.isAppForeground()) {
                // 应用后台
                hasPermission.setValue(false);
            }
            Utils.getApp().startActivity(launchIntent);
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            // 关屏
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            // 开屏
        }
    }

    public static LockerReceiver getInstance() {
        return lockerReceiver;
    }

    public static MutableLiveData<Boolean> getHasPermission() {
        return hasPermission;
    }
}
