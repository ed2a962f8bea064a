/*
 * Binds the three_activity_main layout's title bar and four RelativeLayout rows to typed fields.
 * inflate creates the tree and passes it to bind, which finds each child by ID in a fixed order
 * and throws on the first one absent. The LinearLayout root is kept for getRoot.
 */
package com.jalbedor.module.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.three.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Provides access to the inflated views and provides the ID for generated binding
 * classes.
 */
public final class ThreeActivityMainBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's top element must be a LinearLayout
   * or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mainAbout;

  @NonNull
  public final RelativeLayout mainDelete;

  @NonNull
  public final RelativeLayout mainFeedback;

  @NonNull
  public final RelativeLayout mainService;

  @NonNull
  public final TitleBar threeTitle;

  private ThreeActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mainAbout, @NonNull RelativeLayout mainDelete,
      @NonNull RelativeLayout mainFeedback, @NonNull RelativeLayout mainService,
      @NonNull TitleBar threeTitle) {
    this.rootView = rootView;
    this.mainAbout = mainAbout;
    this.mainDelete = mainDelete;
    this.mainFeedback = mainFeedback;
    this.mainService = mainService;
    this.threeTitle = threeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout's own root; when
    // attachToParent is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.three_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup returned null; id then still holds that view's
    // ID, which the code after the block turns into the error message.
    missingId: {
      id = R.id.main_about;
      RelativeLayout mainAbout = rootView.findViewById(id);
      if (mainAbout == null) {
        break missingId;
      }

      id = R.id.main_delete;
      RelativeLayout mainDelete = rootView.findViewById(id);
      if (mainDelete == null) {
        break missingId;
      }

      id = R.id.main_feedback;
      RelativeLayout mainFeedback = rootView.findViewById(id);
      if (mainFeedback == null) {
        break missingId;
      }

      id = R.id.main_service;
      RelativeLayout mainService = rootView.findViewById(id);
      if (mainService == null) {
        break missingId;
      }

      id = R.id.three_title;
      // TitleBar comes from the XUI library; the generic findViewById returns it already typed.
      TitleBar threeTitle = rootView.findViewById(id);
      if (threeTitle == null) {
        break missingId;
      }

      return new ThreeActivityMainBinding((LinearLayout) rootView, mainAbout, mainDelete,
          mainFeedback, mainService, threeTitle);
    }
    // getResourceName yields the full name of the missing ID, so the NullPointerException says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
