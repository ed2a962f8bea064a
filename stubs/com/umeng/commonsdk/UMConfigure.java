/*
 * Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common). The served SDK cannot load here: the
 * JVM's verifier rejects its bytecode (it lacks the stack map frames Java 7+ class files need).
 * A statistics service, not rebuilt: it writes its calls to the log.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init channel " + channel);
    }

    public static void setLogEnabled(boolean enabled) {
        Log.d("UMConfigure", "log " + enabled);
    }
}
