/* Stand-in for XUI's LoadingDialog (com.xuexiang.xui), which no registry here serves: a spinner
 * and a message. */
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, CharSequence message) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setPadding(pad, 0, 0, 0);
        text.setText(message);
        box.addView(text);
        setContentView(box);
        setCancelable(false);
    }
}
