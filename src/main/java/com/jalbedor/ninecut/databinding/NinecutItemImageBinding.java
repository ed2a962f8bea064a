/*
 * Binds an item layout made of a RelativeLayout root, a text view and an image view. inflate
 * builds the view, adds it to a parent if asked, and passes it to bind. bind checks that both
 * children exist before creating the binding.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;

public final class NinecutItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView showCont;

  @NonNull
  public final ImageView showImage;

  /**
   * Only bind calls this, so both child fields are always non-null.
   */
  private NinecutItemImageBinding(@NonNull RelativeLayout rootView, @NonNull TextView showCont,
      @NonNull ImageView showImage) {
    this.rootView = rootView;
    this.showCont = showCont;
    this.showImage = showImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NinecutItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NinecutItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ninecut_item_image, parent, false);
    // The view is added only on request, and that needs a non-null parent; with false the item
    // stays detached for the caller to place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NinecutItemImageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      // show_cont is checked before show_image, so if both are missing the error names show_cont.
      id = R.id.show_cont;
      TextView showCont = rootView.findViewById(id);
      if (showCont == null) {
        break missingId;
      }

      id = R.id.show_image;
      ImageView showImage = rootView.findViewById(id);
      if (showImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException here.
      return new NinecutItemImageBinding((RelativeLayout) rootView, showCont, showImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
