/*
 * Binds the dialog_input_text layout to its LinearLayout root, an EditText etInput and an
 * ImageView colorPicker. inflate creates the views and passes the root to bind, which requires
 * both children, checking colorPicker before etInput, and throws naming the first one missing.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;

public final class DialogInputTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView colorPicker;

  @NonNull
  public final EditText etInput;

  private DialogInputTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView colorPicker,
      @NonNull EditText etInput) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the only attaching is the explicit addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.color_picker;
      ImageView colorPicker = rootView.findViewById(id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.et_input;
      // If etInput's id resolves to a view that is not an EditText, this assignment throws
      // ClassCastException instead of reaching the null check.
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to hold.
      return new DialogInputTextBinding((LinearLayout) rootView, colorPicker, etInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
