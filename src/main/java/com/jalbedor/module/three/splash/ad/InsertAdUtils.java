/*
 * Decides whether and how to start an interstitial ad, through one lazily created shared instance.
 * The count-limited init overloads keep a per-day counter in SPStaticUtils under
 * "showCountEveryDay" plus the date. They forward to the two-argument init only while that count
 * stays within showAdCount. The two-argument init picks the source from isOrder: AD_TYPE_CSJ hands
 * off to CSJPlaque, and anything else builds a GDT dialog that the back key or the close button
 * dismisses. mContext and mIsOrder are overwritten on each init call, and closeAd reaches only the
 * most recently built dialog.
 */
package com.jalbedor.module.three.splash.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.RequestManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalbedor.login.ui.utils.SharedPUtils;
import com.jalbedor.module.base.SMActivity;
import com.jalbedor.module.base.sm.ADConstant;
import com.jalbedor.module.base.utils.TagUtils;
import com.jalbedor.module.three.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class InsertAdUtils {
    /**
     * Any isOrder other than AD_TYPE_CSJ takes the GDT branch, not only AD_TYPE_GDT.
     */
    public static int AD_TYPE_CSJ = 2;
    public static int AD_TYPE_GDT = 1;

    /**页面根布局*/
    private ViewGroup mRootView;
    /**大图布局*/
    private ImageView mAdImageView;
    /**关闭 按钮*/
    private ImageView mCloseImageView;

    private TTNativeExpressAd mTTAd;
    /**CSJ 广告请求数据*/
    private TTAdNative mTTAdNative;

    private RequestManager mRequestManager;

    private Activity mContext;

    private Dialog mAdDialog;

    private int mIsOrder;

    private static InsertAdUtils sInstance;

    boolean mHasShowDownloadActive = false;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static InsertAdUtils getInstance() {
        if(sInstance == null) {
            synchronized(InsertAdUtils.class) {
                if(sInstance == null) {
                    sInstance = new InsertAdUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * For non-VIP users, with showAdCount 3, calls one to three store counts 1 to 3 and go on to
     * init. The fourth computes 4, returns without storing, and the counter stays at 3 for that
     * day. VIP users reset the day's counter to 0 and get no ad.
     */
    public void init(Activity context, int isOrder, int showAdCount) {
        this.mContext = context;
        this.mIsOrder = isOrder;

        // The key changes with the calendar day in the device's default time zone, so each new day
        // starts from 0.
        String key = l2s(System.currentTimeMillis(), "yyyy/MM/dd");
        if(!SharedPUtils.getIsVip(context)) {
            int count = SPStaticUtils.getInt("showCountEveryDay"+key, 0);
            count++;

            // The limit is checked before the increment is saved, so refused calls never push the
            // counter past showAdCount.
            if (count > showAdCount) {
                return;
            }

            SPStaticUtils.put("showCountEveryDay"+key, count);

            init(context, isOrder);

        } else {
            SPStaticUtils.put("showCountEveryDay"+key, 0);
        }
    }

    /**
     * Like the overload above, but gated on the stored "is_open_ad" flag instead of VIP status.
     * isBack true resets the day's counter and starts no ad. mContext and mIsOrder are set even
     * when the flag check returns early.
     */
    public void init(Activity context, int isOrder, int showAdCount, boolean isBack) {
        this.mContext = context;
        this.mIsOrder = isOrder;

        if (!SPStaticUtils.getBoolean("is_open_ad")) {
            return;
        }

        String key = InsertAdUtils.l2s(System.currentTimeMillis(), "yyyy/MM/dd");
        if(!isBack) {
            int count = SPStaticUtils.getInt("showCountEveryDay"+key, 0);
            count++;

            if (count > showAdCount) {
                return;
            }

            SPStaticUtils.put("showCountEveryDay"+key, count);

            init(context, isOrder);

        } else {
            SPStaticUtils.put("showCountEveryDay"+key, 0);
        }
    }

    public void init(Activity context, int isOrder) {
        // This tag is sent on every call, even when the code id turns out empty and nothing is
        // requested.
        TagUtils.INSTANCE.tryUp("ad_type_insert_init");

        this.mContext = context;
        this.mIsOrder = isOrder;

        if (isOrder == AD_TYPE_CSJ) {

            if(TextUtils.isEmpty(ADConstant.CSJ_INSERT_CODE_ID))
                return;

            // The activity must be an SMActivity, or the cast throws ClassCastException. The
            // CSJPlaque is not stored; it stays alive through the listeners it registers.
            new CSJPlaque((SMActivity) mContext, ADConstant.CSJ_INSERT_CODE_ID);

        } else {
            if(TextUtils.isEmpty(ADConstant.GDT_INSERT_CODE_ID))
                return;

            // A new dialog is built on each GDT call and replaces the previous one in mAdDialog.
            mAdDialog = new Dialog(mContext, R.style.ad_native_insert_dialog);
            mAdDialog.setCanceledOnTouchOutside(false);

            mAdDialog.setContentView(R.layout.layout_insert_ad_gdt);

            mRootView = mAdDialog.findViewById(R.id.rl_insert_ad_gdt_root);
            FrameLayout rl = mAdDialog.findViewById(R.id.container);
            mCloseImageView = mAdDialog.findViewById(R.id.iv_insert_close_gdt);

            // Returning true for the back key consumes it, so the dialog's default back handling
            // does not run; other keys return false and pass through.
            mAdDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {//监听返回键
                    if (keyCode == KeyEvent.KEYCODE_BACK) { // 关闭广告
                        mAdDialog.dismiss();

                        TagUtils.INSTANCE.tryUp("ad_type_insert_back");
                        return true;
                    }
                    return false;
                }
            });

            mCloseImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAdDialog.dismiss();

                    TagUtils.INSTANCE.tryUp("ad_type_insert_close");
                }
            });
        }
    }

    /**
     * Does nothing when no GDT dialog was built; CSJ ads are not reached from here.
     */
    public void closeAd() {
        if(mAdDialog != null) {
            mAdDialog.dismiss();
        }
    }

    /**
     * Formats epoch milliseconds with the given pattern in the default locale and time zone,
     * building a new formatter on each call.
     */
    public static String l2s(long time, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date date = new Date(time);

        return formatter.format(date);
    }
}
