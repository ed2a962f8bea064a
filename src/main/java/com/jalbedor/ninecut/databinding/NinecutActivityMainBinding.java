/*
 * Binds the views of the ninecut_activity_main layout, whose root is a ConstraintLayout, to typed
 * public fields. Both inflate overloads build the layout and pass its root to bind. bind checks
 * twelve child views by ID in a fixed order and creates the binding only if every one exists.
 * Otherwise it throws, naming the first missing ID. The linearLayout field is not found by lookup
 * but is the root itself, so it always refers to the same object that getRoot returns.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;

public final class NinecutActivityMainBinding implements ViewBinding {
    /**
     * Same object as linearLayout, since bind passes the cast root for both.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout appName;

    public final FrameLayout flAd;

    public final ImageView imageView2;

    public final ImageView ivClose;

    /**
     * Set from the root view rather than from a findViewById call, so it can never be missing and
     * has no null check in bind.
     */
    public final ConstraintLayout linearLayout;

    public final LinearLayout linearLayout2;

    public final LinearLayout mainCreate;

    public final LinearLayout mainPuzzle;

    public final LinearLayout mainRecord;

    public final LinearLayout mainTask;

    public final ImageView nineSetting;

    public final ImageView nineVip;

    public final RelativeLayout rlAd;

    private NinecutActivityMainBinding(ConstraintLayout rootView, LinearLayout appName,
                                       FrameLayout flAd, ImageView imageView2, ImageView ivClose, ConstraintLayout linearLayout,
                                       LinearLayout linearLayout2, LinearLayout mainCreate, LinearLayout mainPuzzle,
                                       LinearLayout mainRecord, LinearLayout mainTask, ImageView nineSetting, ImageView nineVip,
                                       RelativeLayout rlAd) {
        this.rootView = rootView;
        this.appName = appName;
        this.flAd = flAd;
        this.imageView2 = imageView2;
        this.ivClose = ivClose;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.mainCreate = mainCreate;
        this.mainPuzzle = mainPuzzle;
        this.mainRecord = mainRecord;
        this.mainTask = mainTask;
        this.nineSetting = nineSetting;
        this.nineVip = nineVip;
        this.rlAd = rlAd;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use ConstraintLayout
     * methods without a cast.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NinecutActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    public static NinecutActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with attachment off and then calling addView lets the parent resolve layout
        // attributes while bind still runs on the detached-or-attached root the same way.
        View root = inflater.inflate(R.layout.ninecut_activity_main, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NinecutActivityMainBinding bind(View rootView) {
        int id;
        // Every lookup writes its ID into id before searching, and a null result breaks out of the
        // block. As a result id names the first absent view. For example, if app_name, fl_ad and
        // imageView2 are present but iv_close is missing, the loop over checks stops there with id
        // equal to R.id.iv_close, and later views such as rl_ad are never searched.
        missingId: {
            id = R.id.app_name;
            LinearLayout appName = rootView.findViewById(id);
            if (appName == null) {
                break missingId;
            }
            id = R.id.fl_ad;
            FrameLayout flAd = rootView.findViewById(id);
            if (flAd == null) {
                break missingId;
            }
            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }
            // The root doubles as the view for this field, so no ID is looked up and id is left at
            // R.id.iv_close until the next lookup.
            ConstraintLayout linearLayout = (ConstraintLayout) rootView;

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.main_create;
            LinearLayout mainCreate = rootView.findViewById(id);
            if (mainCreate == null) {
                break missingId;
            }
            id = R.id.main_puzzle;
            LinearLayout mainPuzzle = rootView.findViewById(id);
            if (mainPuzzle == null) {
                break missingId;
            }
            id = R.id.main_record;
            LinearLayout mainRecord = rootView.findViewById(id);
            if (mainRecord == null) {
                break missingId;
            }
            id = R.id.main_task;
            LinearLayout mainTask = rootView.findViewById(id);
            if (mainTask == null) {
                break missingId;
            }
            id = R.id.nine_setting;
            ImageView nineSetting = rootView.findViewById(id);
            if (nineSetting == null) {
                break missingId;
            }
            id = R.id.nine_vip;
            ImageView nineVip = rootView.findViewById(id);
            if (nineVip == null) {
                break missingId;
            }
            id = R.id.rl_ad;
            RelativeLayout rlAd = rootView.findViewById(id);
            if (rlAd == null) {
                break missingId;
            }
            // Only reached when all twelve lookups succeeded; the root is cast again for the
            // rootView field, and a non-ConstraintLayout root throws ClassCastException here or in
            // the earlier cast.
            return new NinecutActivityMainBinding((ConstraintLayout) rootView, appName, flAd, imageView2,
                    ivClose, linearLayout, linearLayout2, mainCreate, mainPuzzle, mainRecord,
                    mainTask, nineSetting, nineVip, rlAd);
        }
        // Converts the failing numeric ID into its package:id/name resource string so the message
        // names the layout entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
