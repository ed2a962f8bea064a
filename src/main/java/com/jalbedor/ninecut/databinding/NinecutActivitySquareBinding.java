/*
 * Binds the ninecut_activity_square layout: a ButtonView, a CropImageView and a TitleBar under a
 * LinearLayout root. inflate builds the layout and hands the root to bind, which looks up the
 * three views in order. It either returns a binding with all of them non-null or throws, naming
 * the first missing ID.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.imageview.crop.CropImageView;

public final class NinecutActivitySquareBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ButtonView squareBtn;

    /**
     * Only the reference is held; no image or crop settings are applied by this class.
     */
    public final CropImageView squareCrop;

    public final TitleBar titlebar;

    private NinecutActivitySquareBinding(LinearLayout rootView, ButtonView squareBtn,
                                         CropImageView squareCrop, TitleBar titlebar) {
        this.rootView = rootView;
        this.squareBtn = squareBtn;
        this.squareCrop = squareCrop;
        this.titlebar = titlebar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NinecutActivitySquareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NinecutActivitySquareBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing parent with attachment off lets the root pick up layout parameters from the
        // parent; the addView below performs any attachment.
        View root = inflater.inflate(R.layout.ninecut_activity_square, parent, false);
        // attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NinecutActivitySquareBinding bind(View rootView) {
        int id;
        // Each ID is stored before its lookup, so a break leaves id naming the missing view. For
        // example, if square_btn is present but square_crop is absent, id is R.id.square_crop and
        // titlebar is never looked up.
        missingId: {
            id = R.id.square_btn;
            ButtonView squareBtn = rootView.findViewById(id);
            if (squareBtn == null) {
                break missingId;
            }
            id = R.id.square_crop;
            CropImageView squareCrop = rootView.findViewById(id);
            if (squareCrop == null) {
                break missingId;
            }
            id = R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }
            // Reached only when all three views exist; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new NinecutActivitySquareBinding((LinearLayout) rootView, squareBtn, squareCrop,
                    titlebar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
