/* Stand-in for colorpalette's ColorSelectDialog (zhou.colorpalette), which no registry here serves:
 * a grid of colour swatches; tapping one reports its colour and closes the dialog. */
package zhou.colorpalette;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public class ColorSelectDialog extends Dialog {
    private static final int[] COLORS = {
            Color.BLACK, Color.WHITE, Color.GRAY, Color.RED, 0xFFFF9800, Color.YELLOW,
            Color.GREEN, Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.MAGENTA, 0xFF795548};
    private OnColorSelectListener listener;
    private int lastColor;

    public interface OnColorSelectListener {
        void onSelectFinish(int color);
    }

    public ColorSelectDialog(Context context) {
        super(context);
    }

    public void setOnColorSelectListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    public void setLastColor(int color) {
        lastColor = color;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float dp = getContext().getResources().getDisplayMetrics().density;
        LinearLayout grid = new LinearLayout(getContext());
        grid.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < COLORS.length; i++) {
            if (i % 6 == 0) {
                row = new LinearLayout(getContext());
                grid.addView(row);
            }
            int color = COLORS[i];
            GradientDrawable swatch = new GradientDrawable();
            swatch.setColor(color);
            swatch.setStroke((int) (3 * dp), color == lastColor ? 0xFF00BCD4 : Color.LTGRAY);
            View view = new View(getContext());
            view.setBackground(swatch);
            view.setTag(color);
            view.setSelected(color == lastColor);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onSelectFinish(color);
                dismiss();
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (40 * dp), (int) (40 * dp));
            lp.setMargins((int) (4 * dp), (int) (4 * dp), (int) (4 * dp), (int) (4 * dp));
            row.addView(view, lp);
        }
        setContentView(grid);
    }
}
