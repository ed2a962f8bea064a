/*
 * Watches activity lifecycles to show a splash ad when the app returns to the front, and to offer
 * an ad or an exit path when the user presses back on the main screen. register installs one
 * instance unless the user is VIP. onActivityCreated then latches onto the SMActivity named
 * "main", loads ad settings from preferences and routes its key events here. onActivityResumed
 * launches the configured start activity when isStartSplash is set, and prompts for permissions
 * after LockerReceiver reports a background launch. Destroying the main activity unregisters the
 * callback and clears the static isRunMain flag that LockerReceiver reads.
 */
package com.jalbedor.module.three.splash;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.jalbedor.login.ui.utils.SharedPUtils;
import com.jalbedor.module.base.SMActivity;
import com.jalbedor.module.base.sm.AppConstant;
import com.jalbedor.module.three.dialog.YNDialog;
import com.jalbedor.module.three.splash.dialog.ADExitDilaog;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.List;

public class SplashActivityLifecycleCallBack implements Application.ActivityLifecycleCallbacks, SMActivity.SmBaseListener {
    // 上一次退出时间
    private long mExitTime;
    private boolean isStartSplash;
    /**
     * Held softly, so an instance that has been cleared is rebuilt on the next register call.
     */
    private static SoftReference<SplashActivityLifecycleCallBack> callback;
    /**
     * True by default; pauseLoop clears it to suppress the next splash, and onActivityResumed sets
     * it back.
     */
    private static boolean isBackgroundLoop = true;

    public static final SPUtils AD_CLOSE_NUMBER = SPUtils.getInstance("AD_CLOSE_NUMBER");


    public static void register(Application application) {
        if (application == null)
            return;
        if (SharedPUtils.getIsVip(application)) {
            // 如果已经是vip 返回
            return;
        }
        if (callback == null || callback.get() == null) {
            callback = new SoftReference<>(new SplashActivityLifecycleCallBack());
        }
        // Unregistering first keeps the same instance from being registered twice when register
        // runs again.
        application.unregisterActivityLifecycleCallbacks(callback.get());
        application.registerActivityLifecycleCallbacks(callback.get());

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof SMActivity) {
            SMActivity mA = (SMActivity) activity;
            if ("main".equals(mA.getName())) {
                mainActivity = mA;
                // Setting stop ends any running AppStatus loop at its next check.
                stop = true;
                mLoop = Schedulers.io().scheduleDirect(new AppStatus());
                isOpen = SPStaticUtils.getBoolean("Close_App_isOpen_ad", false);
                isOrder = SPStaticUtils.getInt("is_ad_order", 1);
                isOpenAd = SPStaticUtils.getBoolean("is_open_ad", false);
                // From here on this object receives the main activity's key events through
                // onKeyDown.
                mA.setBaseListener(this);
                isRunMain = true;
                LogUtils.d("Start Splash AD Config", isOpen, isOrder, isOpenAd, SPStaticUtils.getBoolean("appLockIsOpen", false));
            }
        }
    }

    private boolean isShowPermission = false;

    private void showPermission() {
        // Runs at most once per instance. Only a non-null value counts, and false, meaning a
        // launch while in the background, triggers the dialog and resets the flag to null.
        if (isShowPermission) return;
        Boolean vl = LockerReceiver.getHasPermission().getValue();
        if (vl == null) return;
        isShowPermission = true;
        if (!vl) {
            LockerReceiver.getHasPermission().setValue(null);
            mainActivity.runOnUiThread(() -> {
                new YNDialog(mainActivity, "hello,为了确保您能正常使用课程表相关功能，建议您打开\"后台打开窗口权限\"和\"悬浮窗权限\"哦~",
                        new ADClickListener() {
                            @Override
                            public void onClick(int code, String msg) {
                                // Code 1 means accept, which requests overlay permission if it is
                                // still missing; any other code closes the main activity.
                                if (code == 1) {
                                    if (!Settings.canDrawOverlays(Utils.getApp())) {
                                        mainActivity.overlay();
                                    } else {
                                        mainActivity.toast("授权成功");
                                    }
                                    mainActivity.backShow();
                                } else {
                                    if (mainActivity != null) {
                                        mainActivity.finish();
                                    }
                                }

                            }
                        }).show();
            });

        }
    }

    /**
     * Polls once a second until stop is set. isStartSplash becomes true when the app is in the
     * background, or when it is in the foreground while isBackgroundLoop is false. stop is
     * volatile, so a write from the main thread ends the loop.
     */
    private class AppStatus implements Runnable {
        @Override
        public void run() {
            stop = false;
            while (!stop) {
                try {
                    if (isAppForeground()) {
                        if (isBackgroundLoop) {
                            isStartSplash = false;
                        } else {
                            isStartSplash = true;
                        }
                    } else {
                        isStartSplash = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SystemClock.sleep(1000);
            }
        }
    }

    SMActivity mainActivity;
    private volatile boolean stop;
    private boolean isOpen, isOpenAd;
    private int isOrder;
    private ADExitDilaog adDialog;

    public static void pauseLoop() {
        isBackgroundLoop = false;
    }

    private long startTime = 0;

    public boolean isAppForeground() {
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null)
            return false;
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses == null ||
                appProcesses.size() == 0)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The prefix test also matches the app's own sub-processes, for example a name ending
            // in ":push" under the same package.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName.startsWith(Utils.getApp().getPackageName())) {
                return true;
            }
        }

        return false;
    }

    private void showSplash() {
        if (SharedPUtils.getIsVip(Utils.getApp())) {
            return;
        }
        Activity act = ActivityUtils.getTopActivity();
        // Without a start activity class configured in AppConstant, no splash is launched.
        if (TextUtils.isEmpty(AppConstant.INSTANCE.getStart_Act())) {
            LogUtils.d("未配置 AppConstant.INSTANCE");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(AppUtils.getAppPackageName(), AppConstant.INSTANCE.getStart_Act());
        intent.putExtra("isAd", true);
        act.startActivity(intent);

    }

    public void doubleClickQuitBrowser() {
        if (mainActivity == null) return;

        // A second back press within 1000 ms of the previous one closes the main activity
        // outright.
        if (System.currentTimeMillis() - mExitTime < 1000) {
            mainActivity.finish();
            isOpen = false;
        } else {
            mExitTime = System.currentTimeMillis();


            // After 500 ms, checks today's close-ad quota, where the default -2 means there is no
            // entry for the date. Example: a stored 3 is rewritten as 2, the ad flags are set and
            // the exit ad dialog shows instead of finishing; 0 or a missing entry finishes the
            // main activity.
            ThreadUtils.runOnUiThreadDelayed(() -> {
                isOpen = SPStaticUtils.getBoolean("Close_App_isOpen_ad", false);

                String forma = "yyyy-MM-dd";
                SimpleDateFormat sdf = TimeUtils.getSafeDateFormat(forma);    //格式化为相应的格式。
                String time = TimeUtils.getNowString(sdf);    //获取当前时间
                int times = AD_CLOSE_NUMBER.getInt("Close_App_isOpen_ad_Num" + time, -2);
                Log.d("timesss", times + "");
                if (isOpen && times > 0) {
                    AD_CLOSE_NUMBER.put("Close_App_isOpen_ad_Num" + time, times - 1);
                    isOrder = 2;
                    isOpenAd = true;
                    if (mainActivity != null) {
                        adDialog = new ADExitDilaog(mainActivity, isOrder, new ExitDialogClickListener(this));
                        adDialog.show();
                    }

                } else {
                    // 退出
                    if (mainActivity != null) {
                        mainActivity.finish();
                    }

                }
            }, 500);


        }
    }

    Disposable mLoop = null;

    static private boolean isRunMain = false;

    @Override
    public Boolean onKeyDown(int keyCode, KeyEvent event) {


        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 主动退出广告
            if (!SharedPUtils.getIsVip(Utils.getApp())) {
                doubleClickQuitBrowser();
                // Consumes back for users who are not VIP; every other case returns null.
                return true;
            }
        }
        return null;
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!isOpenAd) {
            return;
        }
        if (SharedPUtils.getIsVip(activity)) {
            // 如果已经是vip 返回
            return;
        }
        if ((activity instanceof SMActivity) && "widget".equals(((SMActivity) activity).getName())){
            return;
        }
        // When isBackgroundLoop is cleared, this resume shows no splash; it is then set true
        // again, so only one resume is skipped.
        if (!isBackgroundLoop) {
            isStartSplash = false;
        }
        // The flag is reset before launching, so one trip to the background yields one splash.
        if (isStartSplash) {
            isStartSplash = false;
            showSplash();
        }
        isBackgroundLoop = true;
        // 如果开启了应用锁
        if (SPStaticUtils.getBoolean("appLockIsOpen", false) && activity == mainActivity) {
            showPermission();
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (mainActivity == activity) {
            // Closes the exit ad dialog whenever the main activity is paused.
            if (adDialog != null) {
                adDialog.dismiss();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (mainActivity == activity) {
            // Only the main activity's destruction tears down the callback; a later register call
            // is needed to install it again.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            mainActivity.setBaseListener(null);
            stop = true;
            if (mLoop != null) {
                mLoop.dispose();
            }
            mainActivity = null;
            // Cleared here so LockerReceiver stops tagging launches with isAd.
            isRunMain = false;
            LogUtils.d("Close Splash AD");
        }
    }


    private void AdTracker(int id, int type) {
        // Forwards the id and type, with a fixed 2 as the middle argument.
        AdHttpHolderUtils.report(id, 2, type);
    }

    /**
     * Runs just before the main screen opens: without the overlay permission, the main screen
     * prompts for it once it shows (when the app lock is on), as after a lock-screen launch.
     */
    public static void NoPermission() {
        if (!Settings.canDrawOverlays(Utils.getApp())) {
            LockerReceiver.getHasPermission().setValue(false);
        }
    }

    /**
     * Static so LockerReceiver can check it without a reference to this callback.
     */
    public static boolean isRunMain() {
        return isRunMain;
    }
}
