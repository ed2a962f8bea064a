/*
 * Binds the ninecut_dialog_wechat layout: an ImageView and a RecyclerView under a LinearLayout
 * root. inflate builds the layout and passes the root to bind. bind returns a binding only when
 * both views exist and otherwise throws, naming the missing ID.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;

public final class NinecutDialogWechatBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView showClose;

    public final RecyclerView showList;

    private NinecutDialogWechatBinding(LinearLayout rootView, ImageView showClose,
                                       RecyclerView showList) {
        this.rootView = rootView;
        this.showClose = showClose;
        this.showList = showList;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NinecutDialogWechatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NinecutDialogWechatBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Parent is given for layout parameter resolution only; attachment happens through the
        // addView below when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ninecut_dialog_wechat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NinecutDialogWechatBinding bind(View rootView) {
        int id;
        // show_close is checked before show_list, so if both are absent the exception names
        // show_close.
        missingId: {
            id = R.id.show_close;
            ImageView showClose = rootView.findViewById(id);
            if (showClose == null) {
                break missingId;
            }
            id = R.id.show_list;
            RecyclerView showList = rootView.findViewById(id);
            if (showList == null) {
                break missingId;
            }
            // Both fields are non-null here; a root other than a LinearLayout fails the cast.
            return new NinecutDialogWechatBinding((LinearLayout) rootView, showClose, showList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
