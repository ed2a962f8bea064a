/*
 * Handles the two buttons of the exit ad dialog on behalf of a SplashActivityLifecycleCallBack,
 * acting on its current main activity. The left button closes that activity. The right one opens
 * the VIP membership screen with login and contact constants and records a click tag.
 */
package com.jalbedor.module.three.splash;

import android.content.Intent;

import com.jalbedor.login.ui.MemberVipActivity;
import com.jalbedor.module.base.sm.ADConstant;
import com.jalbedor.module.base.utils.TagUtils;
import com.jalbedor.module.three.splash.dialog.ADExitDilaog;

class ExitDialogClickListener implements ADExitDilaog.OnClick {
    SplashActivityLifecycleCallBack owner;

    ExitDialogClickListener(SplashActivityLifecycleCallBack lifecycleCallBack) {
        owner = lifecycleCallBack;
    }

    @Override
    public void onLeftClick() {
        if (owner.mainActivity != null) {
            owner.mainActivity.finish();
        }
    }

    @Override
    public void onRight() {
        // The main activity may already be destroyed, in which case the click does nothing.
        if (owner.mainActivity == null) {
            return;
        }
        Intent intent = new Intent(owner.mainActivity, MemberVipActivity.class);
        intent.putExtra("user_WxAppid", ADConstant.WE_CHAT_ID);
        intent.putExtra("AuthSDKInfoStr", ADConstant.ONE_LOGIN);
        intent.putExtra("kfNumber", ADConstant.KF_NUMBER);
        owner.mainActivity.startActivity(intent);
        TagUtils.INSTANCE.tryUp("btn_vip", "ad");
    }
}
