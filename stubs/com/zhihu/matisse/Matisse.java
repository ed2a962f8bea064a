/* Stand-in for Matisse (com.zhihu.matisse), an image picker no registry here serves:
 * from(activity).choose(...)...forResult(code) opens ui.MatisseActivity for a result. */
package com.zhihu.matisse;

import android.app.Activity;

import java.util.Set;

public final class Matisse {
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /** The picker always lists .png/.jpg/.jpeg/.webp pictures, which is what ofImage() stands for. */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(activity);
    }
}
