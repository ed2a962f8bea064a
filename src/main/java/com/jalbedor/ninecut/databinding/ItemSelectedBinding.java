/*
 * Gives typed access to the item_selected layout, a RelativeLayout root holding two ImageViews
 * named checked and src. Callers either use one of the inflate overloads or pass an existing root
 * to bind. Both paths end in bind, which resolves the two children in order and builds a holder
 * whose fields never change.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;

public final class ItemSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView src;

  private ItemSelectedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checked,
      @NonNull ImageView src) {
    this.rootView = rootView;
    this.checked = checked;
    this.src = src;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the layout params but still
    // returns the item root. The root is then added only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource ID can be reported.
    int id;
    missingId: {
      id = R.id.checked;
      ImageView checked = rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so the error names whichever view was missing first;
      // for example, it reports src when checked was found.
      id = R.id.src;
      ImageView src = rootView.findViewById(id);
      if (src == null) {
        break missingId;
      }

      return new ItemSelectedBinding((RelativeLayout) rootView, checked, src);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
