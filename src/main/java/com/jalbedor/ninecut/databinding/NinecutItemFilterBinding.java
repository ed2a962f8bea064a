/*
 * Binds a filter list item whose ConstraintLayout root holds a check-mark image, an icon image and
 * a name label. bind looks up the three children by ID in that order and returns a binding only if
 * all three exist, so the public fields are never null. inflate only creates the view and passes
 * it through bind.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;

public final class NinecutItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemFilterCheck;

  @NonNull
  public final ImageView itemFilterIcon;

  @NonNull
  public final TextView itemFilterName;

  private NinecutItemFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemFilterCheck, @NonNull ImageView itemFilterIcon,
      @NonNull TextView itemFilterName) {
    this.rootView = rootView;
    this.itemFilterCheck = itemFilterCheck;
    this.itemFilterIcon = itemFilterIcon;
    this.itemFilterName = itemFilterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NinecutItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NinecutItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent instead of the new item. This
    // matters because bind casts its argument to ConstraintLayout.
    View root = inflater.inflate(R.layout.ninecut_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NinecutItemFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      // If item_filter_check is found but item_filter_icon is not, id still holds item_filter_icon
      // when the break leaves the block, and that is the name reported.
      id = R.id.item_filter_check;
      ImageView itemFilterCheck = rootView.findViewById(id);
      if (itemFilterCheck == null) {
        break missingId;
      }

      id = R.id.item_filter_icon;
      ImageView itemFilterIcon = rootView.findViewById(id);
      if (itemFilterIcon == null) {
        break missingId;
      }

      id = R.id.item_filter_name;
      TextView itemFilterName = rootView.findViewById(id);
      if (itemFilterName == null) {
        break missingId;
      }

      return new NinecutItemFilterBinding((ConstraintLayout) rootView, itemFilterCheck,
          itemFilterIcon, itemFilterName);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
