/* Stand-in for the login/billing library's VIP state; the billing service is not rebuilt: nobody is ever VIP. */
package com.jalbedor.login.ui.utils;

import android.content.Context;

public class SharedPUtils {
    private static boolean isVip = false;

    public static boolean getIsVip(Context context) {
        return isVip;
    }
}
