/*
 * The app's own ad rules. Before the audit moment the app runs without ads (isAdFree is set at
 * start). A watched rewarded video gives one hour without ads; the third video of one day gives
 * 24 hours. The privilege's end and each day's watch count are kept in preferences.
 */
package com.jalbedor.lib.ad;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AdManager {
    private static final long HOUR = 60 * 60 * 1000L;
    private static final String FREE_UNTIL = "ad_free_until";
    private static final String WATCH_COUNT = "ad_watch_count_";

    /**
     * Set while the app is in audit: no ads at all.
     */
    public static boolean isAdFree = false;

    private static SPUtils sp() {
        return SPUtils.getInstance("ad_manager");
    }

    private static String today() {
        return TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd"));
    }

    /**
     * True once the moment, written like "2025年10月21日10时", has passed.
     */
    public static boolean isOverAuditTime(String time) {
        Date audit = TimeUtils.string2Date(time, new SimpleDateFormat("yyyy年MM月dd日HH时", Locale.CHINA));
        return audit != null && System.currentTimeMillis() > audit.getTime();
    }

    /**
     * Ads are off: the app is in audit, or a watched video's privilege is still running.
     */
    public static boolean isAdFree() {
        return isAdFree || System.currentTimeMillis() < sp().getLong(FREE_UNTIL, 0);
    }

    public static int getTodayAdCount() {
        return sp().getInt(WATCH_COUNT + today(), 0);
    }

    public static void onAdWatched() {
        int count = getTodayAdCount() + 1;
        sp().put(WATCH_COUNT + today(), count);
        long until = System.currentTimeMillis() + (count >= 3 ? 24 : 1) * HOUR;
        sp().put(FREE_UNTIL, Math.max(until, sp().getLong(FREE_UNTIL, 0)));
    }
}
