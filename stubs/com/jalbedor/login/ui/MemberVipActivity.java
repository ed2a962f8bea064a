/* Stand-in for the login/billing library's VIP purchase screen; the billing service is not rebuilt: a purchase never completes. */
package com.jalbedor.login.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class MemberVipActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("会员中心");
        Button buy = new Button(this);
        buy.setText("开通会员");
        buy.setOnClickListener(v -> Toast.makeText(this, "支付未完成", Toast.LENGTH_SHORT).show());
        root.addView(title);
        root.addView(buy);
        setContentView(root);
    }
}
