/*
 * Wraps the nine-image layout and exposes its LinearLayout root and nine ImageViews as typed final
 * fields. Both inflate overloads lead into bind. bind looks up each view by ID in a fixed order
 * and builds the instance only when all nine are found; otherwise it throws, naming the first
 * missing ID. The fields never change once set, so a caller can keep the binding for as long as it
 * keeps the view.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;

public final class NinecutInNineImage9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine image views come from the IDs nine_in_1 through nine_in_9 and are stored in that
   * order, which matches the constructor's parameter order.
   */
  @NonNull
  public final ImageView nineIn1;

  @NonNull
  public final ImageView nineIn2;

  @NonNull
  public final ImageView nineIn3;

  @NonNull
  public final ImageView nineIn4;

  @NonNull
  public final ImageView nineIn5;

  @NonNull
  public final ImageView nineIn6;

  @NonNull
  public final ImageView nineIn7;

  @NonNull
  public final ImageView nineIn8;

  @NonNull
  public final ImageView nineIn9;

  /**
   * Private, so only bind can create an instance, and bind does so only after checking that none
   * of the views is null.
   */
  private NinecutInNineImage9Binding(@NonNull LinearLayout rootView, @NonNull ImageView nineIn1,
      @NonNull ImageView nineIn2, @NonNull ImageView nineIn3, @NonNull ImageView nineIn4,
      @NonNull ImageView nineIn5, @NonNull ImageView nineIn6, @NonNull ImageView nineIn7,
      @NonNull ImageView nineIn8, @NonNull ImageView nineIn9) {
    this.rootView = rootView;
    this.nineIn1 = nineIn1;
    this.nineIn2 = nineIn2;
    this.nineIn3 = nineIn3;
    this.nineIn4 = nineIn4;
    this.nineIn5 = nineIn5;
    this.nineIn6 = nineIn6;
    this.nineIn7 = nineIn7;
    this.nineIn8 = nineIn8;
    this.nineIn9 = nineIn9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NinecutInNineImage9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NinecutInNineImage9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach but still gets the parent, so the root's layout params
    // are built for that parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.ninecut_in_nine_image_9, parent, false);
    // If the flag is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NinecutInNineImage9Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      // The id is set before every lookup, so after a break it names the view that failed. If
      // nine_in_1 to nine_in_4 exist but nine_in_5 does not, the error reports nine_in_5 and the
      // later IDs are never checked.
      id = R.id.nine_in_1;
      ImageView nineIn1 = rootView.findViewById(id);
      if (nineIn1 == null) {
        break missingId;
      }

      id = R.id.nine_in_2;
      ImageView nineIn2 = rootView.findViewById(id);
      if (nineIn2 == null) {
        break missingId;
      }

      id = R.id.nine_in_3;
      ImageView nineIn3 = rootView.findViewById(id);
      if (nineIn3 == null) {
        break missingId;
      }

      id = R.id.nine_in_4;
      ImageView nineIn4 = rootView.findViewById(id);
      if (nineIn4 == null) {
        break missingId;
      }

      id = R.id.nine_in_5;
      ImageView nineIn5 = rootView.findViewById(id);
      if (nineIn5 == null) {
        break missingId;
      }

      id = R.id.nine_in_6;
      ImageView nineIn6 = rootView.findViewById(id);
      if (nineIn6 == null) {
        break missingId;
      }

      id = R.id.nine_in_7;
      ImageView nineIn7 = rootView.findViewById(id);
      if (nineIn7 == null) {
        break missingId;
      }

      id = R.id.nine_in_8;
      ImageView nineIn8 = rootView.findViewById(id);
      if (nineIn8 == null) {
        break missingId;
      }

      id = R.id.nine_in_9;
      ImageView nineIn9 = rootView.findViewById(id);
      if (nineIn9 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NinecutInNineImage9Binding((LinearLayout) rootView, nineIn1, nineIn2, nineIn3,
          nineIn4, nineIn5, nineIn6, nineIn7, nineIn8, nineIn9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
