/*
 * Binds the views of the dialog_mssage layout to typed fields so callers reach them without
 * repeated lookups. inflate builds the view tree and hands it to bind, which looks up each
 * required child by ID and either returns a binding holding all ten views or throws naming the
 * first ID it could not find. The instance is immutable once built, and getRoot returns the
 * ConstraintLayout the layout was inflated into.
 */
package com.jalbedor.module.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.three.R;

/**
 * Provides access to the inflated views and provides the ID for generated binding
 * classes.
 */
public final class DialogMssageBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView messageBtnDelete;

  @NonNull
  public final LinearLayout messageBtnSpace;

  @NonNull
  public final TextView messageCleanDelete;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageContent2;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final Space space4;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private so that a binding only comes from bind, which has already checked every argument for
   * null.
   */
  private DialogMssageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull TextView messageBtnDelete, @NonNull LinearLayout messageBtnSpace,
      @NonNull TextView messageCleanDelete, @NonNull TextView messageContent,
      @NonNull TextView messageContent2, @NonNull ImageView messageIcon, @NonNull Space space4,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btn = btn;
    this.messageBtnDelete = messageBtnDelete;
    this.messageBtnSpace = messageBtnSpace;
    this.messageCleanDelete = messageCleanDelete;
    this.messageContent = messageContent;
    this.messageContent2 = messageContent2;
    this.messageIcon = messageIcon;
    this.space4 = space4;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMssageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMssageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the layout's own
    // root comes back and can be passed to bind; the add happens separately, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mssage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMssageBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a lookup fails and the block is
    // left, it names the view that was missing.
    int id;
    // Each lookup breaks out of this labelled block on null, so reaching the return means all ten
    // views exist. Lookups run in a fixed order, and only the first missing ID is reported.
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.message_btn_delete;
      TextView messageBtnDelete = rootView.findViewById(id);
      if (messageBtnDelete == null) {
        break missingId;
      }

      id = R.id.message_btn_space;
      LinearLayout messageBtnSpace = rootView.findViewById(id);
      if (messageBtnSpace == null) {
        break missingId;
      }

      id = R.id.message_clean_delete;
      TextView messageCleanDelete = rootView.findViewById(id);
      if (messageCleanDelete == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_content2;
      TextView messageContent2 = rootView.findViewById(id);
      if (messageContent2 == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = rootView.findViewById(id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      return new DialogMssageBinding((ConstraintLayout) rootView, btn, messageBtnDelete,
          messageBtnSpace, messageCleanDelete, messageContent, messageContent2, messageIcon, space4,
          view3, view4);
    }
    // Converts the numeric ID to its full resource name, such as a package-qualified
    // id/message_icon, so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
