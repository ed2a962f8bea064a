/* Stand-in for XUI's ButtonView (com.xuexiang.xui), which no registry here serves: a plain button. */
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonView extends Button {
    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
