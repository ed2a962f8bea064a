/*
 * Binds the ninecut_in_nine_image_6 layout: six ImageViews under a LinearLayout root, held as
 * nineIn61 through nineIn66. Either inflate overload builds the layout and passes its root to
 * bind. bind looks the six views up in numeric order and returns a binding only when every one is
 * present. Otherwise it throws, naming the first missing ID, and it keeps no state beyond the
 * final view references.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;

public final class NinecutInNineImage6Binding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Each nineIn6N field comes from R.id.nine_in_6_N, so the field number matches the ID suffix
     * from 1 to 6.
     */
    public final ImageView nineIn61;

    public final ImageView nineIn62;

    public final ImageView nineIn63;

    public final ImageView nineIn64;

    public final ImageView nineIn65;

    public final ImageView nineIn66;

    private NinecutInNineImage6Binding(LinearLayout rootView, ImageView nineIn61,
                                       ImageView nineIn62, ImageView nineIn63, ImageView nineIn64, ImageView nineIn65,
                                       ImageView nineIn66) {
        this.rootView = rootView;
        this.nineIn61 = nineIn61;
        this.nineIn62 = nineIn62;
        this.nineIn63 = nineIn63;
        this.nineIn64 = nineIn64;
        this.nineIn65 = nineIn65;
        this.nineIn66 = nineIn66;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NinecutInNineImage6Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NinecutInNineImage6Binding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is used to resolve layout parameters, but the root is added only by the
        // addView below, and only when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.ninecut_in_nine_image_6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NinecutInNineImage6Binding bind(View rootView) {
        int id;
        // id tracks the view being searched, and any null result breaks out with it unchanged. For
        // example, if nine_in_6_1 to nine_in_6_4 exist and nine_in_6_5 does not, the block exits
        // with id equal to R.id.nine_in_6_5 and nine_in_6_6 is not looked up.
        missingId: {
            id = R.id.nine_in_6_1;
            ImageView nineIn61 = rootView.findViewById(id);
            if (nineIn61 == null) {
                break missingId;
            }
            id = R.id.nine_in_6_2;
            ImageView nineIn62 = rootView.findViewById(id);
            if (nineIn62 == null) {
                break missingId;
            }
            id = R.id.nine_in_6_3;
            ImageView nineIn63 = rootView.findViewById(id);
            if (nineIn63 == null) {
                break missingId;
            }
            id = R.id.nine_in_6_4;
            ImageView nineIn64 = rootView.findViewById(id);
            if (nineIn64 == null) {
                break missingId;
            }
            id = R.id.nine_in_6_5;
            ImageView nineIn65 = rootView.findViewById(id);
            if (nineIn65 == null) {
                break missingId;
            }
            id = R.id.nine_in_6_6;
            ImageView nineIn66 = rootView.findViewById(id);
            if (nineIn66 == null) {
                break missingId;
            }
            // Only reached when all six lookups returned views; a root that is not a LinearLayout
            // throws ClassCastException.
            return new NinecutInNineImage6Binding((LinearLayout) rootView, nineIn61, nineIn62, nineIn63,
                    nineIn64, nineIn65, nineIn66);
        }
        // getResourceName turns the failing ID into its package:id/name string, so the exception
        // points at the absent ImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
