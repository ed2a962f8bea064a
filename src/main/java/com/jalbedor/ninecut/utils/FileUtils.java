/*
 * Draws a view, as it shows now, into a bitmap of its size.
 */
package com.jalbedor.ninecut.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class FileUtils {
    public static Bitmap createBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
