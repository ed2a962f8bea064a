/* Stand-in for XUI's TitleBar (com.xuexiang.xui), which no registry here serves: a left "返回"
 * button, a centred title (android:text) and a right row of text actions, built in code. */
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftText;
    private final TextView centerText;
    private final LinearLayout rightLayout;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();
        leftText = newText("返回");
        addView(leftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        centerText = newText(title);
        centerText.setTextSize(18);
        addView(centerText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        rightLayout = new LinearLayout(context);
        addView(rightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private TextView newText(CharSequence text) {
        TextView view = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        leftText.setOnClickListener(listener);
    }

    public View addAction(TextAction action) {
        TextView view = newText(action.getText());
        view.setOnClickListener(action::performAction);
        rightLayout.addView(view);
        return view;
    }

    public TextView getLeftText() {
        return leftText;
    }

    public TextView getCenterText() {
        return centerText;
    }

    /** The view of the index-th added action. */
    public View getActionView(int index) {
        return rightLayout.getChildAt(index);
    }

    public abstract static class TextAction {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public abstract void performAction(View view);
    }
}
