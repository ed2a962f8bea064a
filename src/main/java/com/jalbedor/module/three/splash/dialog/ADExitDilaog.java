/*
 * A confirmation dialog with two buttons, shown over the screen in full width. Each button reports
 * its own tag, calls the matching OnClick method, then dismisses the dialog. The layout is
 * inflated in onCreate, where type is also replaced by the stored "is_ad_order" value. show
 * reports a tag each time it runs, and onDestroy drops the held references.
 */
package com.jalbedor.module.three.splash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.jalbedor.module.base.utils.TagUtils;
import com.jalbedor.module.three.R;

public class ADExitDilaog extends Dialog {
    private Context mContext;


    private OnClick onClick;
    TTAdNative mTTAdNative;


    private String coinNum;

    private FrameLayout layout_2;


    private FrameLayout layout1;

    private int type;
    private int stringType;

    /**
     * The type passed here lasts only until onCreate overwrites it.
     */
    public ADExitDilaog(Context context,int type, OnClick onClick) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.onClick = onClick;
        this.type=type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.three_dialog_ad_lib, null);
        setContentView(view);
        Window window = getWindow();
        // Applied after setContentView, so the window spans the full width and wraps its content
        // in height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView btLeft = view.findViewById(R.id.bt_left);
        TextView btRight = view.findViewById(R.id.bt_right);
         layout1 = view.findViewById(R.id.container);
        btLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TagUtils.INSTANCE.tryUp("jb_btn_exit");
                // The callback runs before dismiss; onClick must still be set, so a click after
                // onDestroy throws NullPointerException.
                onClick.onLeftClick();
                dismiss();
            }
        });

        btRight.setOnClickListener(v -> {
            TagUtils.INSTANCE.tryUp("btn_stay");
            onClick.onRight();
            dismiss();
        });
        // Replaces the constructor's type with the stored value; getInt yields its default when
        // the key is absent.
        this.type=SPStaticUtils.getInt("is_ad_order");
    }




    @Override
    public void show() {
        super.show();
        // onCreate runs on the first show, so by the time these lines run the buttons are wired
        // and type is already read.
        TagUtils.INSTANCE.tryUp("金币退屏弹窗 btn_exited_dialog");
        Log.d("mtta", ""+SPStaticUtils.getInt("is_ad_order"));

    }




    /**
     * Clears references without dismissing the dialog; the inflated views and listeners stay
     * attached.
     */
    public void onDestroy() {
        layout_2 = null;
        type = -1;
        mContext = null;
        onClick = null;
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * onLeftClick runs for the button that reports jb_btn_exit, onRight for the one that reports
     * btn_stay.
     */
    public interface OnClick {
        void onLeftClick();

        void onRight();
    }
}
