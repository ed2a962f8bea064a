/*
 * Binds the views of the ninecut_activity_share layout: three ButtonView buttons, three
 * LinearLayout rows, a RecyclerView list and a TitleBar. Both inflate overloads build the layout
 * and pass the root to bind. bind looks up the eight views in a fixed order and creates the
 * binding only when all are present, otherwise it throws naming the first missing ID. Only
 * references are held here; adapters, click listeners and titles are left to whoever uses the
 * binding.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.ButtonView;

public final class NinecutActivityShareBinding implements ViewBinding {
    /**
     * Read through getRoot; the cast in bind requires the layout's root to be a LinearLayout.
     */
    private final LinearLayout rootView;

    public final ButtonView save;

    public final ButtonView share;

    public final LinearLayout shareMore;

    public final LinearLayout shareWb;

    public final LinearLayout shareWx;

    /**
     * Bound to R.id.share_wx_, a separate ID from share_wx, which fills the LinearLayout field
     * shareWx.
     */
    public final ButtonView shareWx1;

    /**
     * Held as a bare RecyclerView; no adapter or layout manager is set by this class.
     */
    public final RecyclerView showList;

    public final TitleBar titlebar;

    private NinecutActivityShareBinding(LinearLayout rootView, ButtonView save, ButtonView share,
                                        LinearLayout shareMore, LinearLayout shareWb, LinearLayout shareWx, ButtonView shareWx1,
                                        RecyclerView showList, TitleBar titlebar) {
        this.rootView = rootView;
        this.save = save;
        this.share = share;
        this.shareMore = shareMore;
        this.shareWb = shareWb;
        this.shareWx = shareWx;
        this.shareWx1 = shareWx1;
        this.showList = showList;
        this.titlebar = titlebar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NinecutActivityShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NinecutActivityShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating against the parent without attaching resolves layout parameters; attachment,
        // if requested, happens only through the addView below.
        View root = inflater.inflate(R.layout.ninecut_activity_share, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NinecutActivityShareBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, and a null result breaks straight out, so id ends up
        // naming the first absent view. For example, if save, share and share_more are found but
        // share_wb is not, the block exits with id equal to R.id.share_wb and the remaining four
        // lookups are skipped.
        missingId: {
            id = R.id.save;
            ButtonView save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }
            id = R.id.share;
            ButtonView share = rootView.findViewById(id);
            if (share == null) {
                break missingId;
            }
            id = R.id.share_more;
            LinearLayout shareMore = rootView.findViewById(id);
            if (shareMore == null) {
                break missingId;
            }
            id = R.id.share_wb;
            LinearLayout shareWb = rootView.findViewById(id);
            if (shareWb == null) {
                break missingId;
            }
            id = R.id.share_wx;
            LinearLayout shareWx = rootView.findViewById(id);
            if (shareWx == null) {
                break missingId;
            }
            id = R.id.share_wx_;
            ButtonView shareWx1 = rootView.findViewById(id);
            if (shareWx1 == null) {
                break missingId;
            }
            id = R.id.show_list;
            RecyclerView showList = rootView.findViewById(id);
            if (showList == null) {
                break missingId;
            }
            id = R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }
            // Only reached after all eight views were found; every field in the result is
            // non-null.
            return new NinecutActivityShareBinding((LinearLayout) rootView, save, share, shareMore, shareWb,
                    shareWx, shareWx1, showList, titlebar);
        }
        // getResourceName gives the package:id/name string for the failing ID, used in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
