/*
 * Saves a picture as a PNG in DCIM/九宫格切图, where the gallery sees it, and asks the media store
 * to read it. Returns the file's path, or null when it could not be written.
 */
package com.jalbedor.ninecut.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtisl {
    public static String saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM), "九宫格切图");
        File file = new File(dir, "join_" + System.currentTimeMillis() + ".png");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
        return file.getAbsolutePath();
    }
}
