/*
 * Binds the item_sticky layout: a RelativeLayout root with two ImageViews, exposed as check and
 * itemSticky. Inflation and binding are separate steps so that a root inflated elsewhere can also
 * be bound. Every path runs through bind, which checks that both children exist before building
 * the holder.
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

public final class ItemStickyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView itemSticky;

  private ItemStickyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
      @NonNull ImageView itemSticky) {
    this.rootView = rootView;
    this.check = check;
    this.itemSticky = itemSticky;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource ID can be reported.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.item_sticky;
      ImageView itemSticky = rootView.findViewById(id);
      if (itemSticky == null) {
        break missingId;
      }

      return new ItemStickyBinding((RelativeLayout) rootView, check, itemSticky);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. This runs
    // only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
