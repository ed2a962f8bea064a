package com.jalbedor.sdk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("锁屏");
        Ad.prepareSplashAd(HsActivity.this, "YOUR_APP_ID", "YOUR_AD_SLOT_ID", new AdHCallback() {
            @Override
            public void adSuccess() {
                System.out.println("锁屏 ： success");
            }
        });
        // The activity closes right after this call returns, without waiting for adSuccess to run.
        finish();

    }
}
