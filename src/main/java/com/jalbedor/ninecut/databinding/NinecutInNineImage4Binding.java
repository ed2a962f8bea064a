/*
 * Binds the ninecut_in_nine_image_4 layout: four ImageViews under a LinearLayout root, held as
 * nineIn41 through nineIn44 in ID order. inflate builds the layout, optionally attaches it, and
 * passes the root to bind. bind looks the four views up in order 1 to 4. It returns a binding only
 * if all four exist, and otherwise throws, naming the first missing ID.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;

public final class NinecutInNineImage4Binding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Each nineIn4N field is filled from R.id.nine_in_4_N, so field number and ID suffix always
     * match.
     */
    public final ImageView nineIn41;

    public final ImageView nineIn42;

    public final ImageView nineIn43;

    public final ImageView nineIn44;

    private NinecutInNineImage4Binding(LinearLayout rootView, ImageView nineIn41,
                                       ImageView nineIn42, ImageView nineIn43, ImageView nineIn44) {
        this.rootView = rootView;
        this.nineIn41 = nineIn41;
        this.nineIn42 = nineIn42;
        this.nineIn43 = nineIn43;
        this.nineIn44 = nineIn44;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NinecutInNineImage4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NinecutInNineImage4Binding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating against parent without attaching resolves layout parameters; attachToParent
        // true requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.ninecut_in_nine_image_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NinecutInNineImage4Binding bind(View rootView) {
        int id;
        // id is set before each lookup and a null result breaks out, so it names the first absent
        // view. For example, with nine_in_4_1 and nine_in_4_2 present and nine_in_4_3 missing, id
        // is R.id.nine_in_4_3 and nine_in_4_4 is never searched.
        missingId: {
            id = R.id.nine_in_4_1;
            ImageView nineIn41 = rootView.findViewById(id);
            if (nineIn41 == null) {
                break missingId;
            }
            id = R.id.nine_in_4_2;
            ImageView nineIn42 = rootView.findViewById(id);
            if (nineIn42 == null) {
                break missingId;
            }
            id = R.id.nine_in_4_3;
            ImageView nineIn43 = rootView.findViewById(id);
            if (nineIn43 == null) {
                break missingId;
            }
            id = R.id.nine_in_4_4;
            ImageView nineIn44 = rootView.findViewById(id);
            if (nineIn44 == null) {
                break missingId;
            }
            // All four ImageViews are non-null at this point; the root must be a LinearLayout or
            // the cast throws.
            return new NinecutInNineImage4Binding((LinearLayout) rootView, nineIn41, nineIn42, nineIn43,
                    nineIn44);
        }
        // The numeric ID becomes its package:id/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
