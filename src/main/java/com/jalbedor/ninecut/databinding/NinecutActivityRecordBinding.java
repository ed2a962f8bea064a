/*
 * Binds the ninecut_activity_record layout, which exposes only its RelativeLayout root and no
 * child views. inflate builds the layout, optionally attaches it to a parent, and hands the root
 * to bind, which only checks and casts it.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;

public final class NinecutActivityRecordBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private NinecutActivityRecordBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static NinecutActivityRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NinecutActivityRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.ninecut_activity_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NinecutActivityRecordBinding bind(View rootView) {
        // With no child lookups, nothing else would reject a null root; casting null succeeds, so
        // without this check a binding with a null root would be returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout fails here with ClassCastException.
        return new NinecutActivityRecordBinding((RelativeLayout) rootView);
    }
}
