/*
 * Requests one CSJ template interstitial ad and shows it on the given activity, all from the
 * constructor. It builds a single-ad 300 by 300 slot, loads it, renders the first returned ad, and
 * shows it from the render-success callback only while the activity reports it is showing. Each
 * stage of the ad's life is reported through AdTracker with a different tag. The instance keeps no
 * outside reference of its own; the stored activity and ad are used later by the SDK callbacks.
 */
package com.jalbedor.module.three.splash.ad;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalbedor.lib.ui.splash.TTAdManagerHolder;
import com.jalbedor.module.base.SMActivity;
import com.jalbedor.module.three.splash.AdHttpHolderUtils;

import java.util.List;

public class CSJPlaque {
    public CSJPlaque(SMActivity act, String code) {

        // With an empty code id nothing is reported or requested, and every field stays null.
        if(TextUtils.isEmpty(code))
            return;

        // Tag 0 is reported before the null check on the native object, so a start is counted even
        // when createAdNative yields null and nothing loads.
        AdTracker(0);
        this.mAct = act;
        this.mCode = code;
        //step2:创建TTAdNative对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(act);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(code) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(300,300) //期望模板广告view的size
                .build();
        if (mTTAdNative == null) {
            return;
        }
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // A load failure is reported with tag 2 and logged; there is no retry.
                AdTracker(2);
                LogUtils.d(i, s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result neither shows nor reports anything.
                if (ads.size() == 0) {
                    return;
                }
                // Only the first ad is used; it is kept in a field because the render-success
                // callback needs it to show the ad.
                mAd = ads.get(0);
                mAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        AdTracker(7);
                        LogUtils.d("dismiss");
                    }
                    @Override
                    public void onAdClicked(View view, int i) {
                        AdTracker(9);
                        LogUtils.d(view, i);
                    }
                    @Override
                    public void onAdShow(View view, int i) {
                        AdTracker(5);
                        LogUtils.d(view, i);
                    }
                    @Override
                    public void onRenderFail(View view, String s, int i) {LogUtils.d(view, s, i);}
                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        AdTracker(1);
                        LogUtils.d(view, v, v1);

                        // If getActShow returns false, the ad has rendered and tag 1 is counted,
                        // but it is not shown.
                        if(mAct.getActShow())
                            mAd.showInteractionExpressAd(mAct);
                    }

                });

                // Rendering is asynchronous; showing happens only from onRenderSuccess above.
                mAd.render();
            }

        });
    }

    /**
     * Every event goes through report with the same first two arguments, 3 and 2; only the tag
     * changes.
     */
    private void AdTracker(int tag){
        AdHttpHolderUtils.report(3,2,tag);
    }

    String mCode;
    SMActivity mAct;
    TTNativeExpressAd mAd;
    TTAdNative mTTAdNative;


}
