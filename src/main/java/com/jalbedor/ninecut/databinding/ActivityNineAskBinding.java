/*
 * Wraps the activity_nine_ask layout in a typed holder: inflate builds the view tree and passes
 * its root to bind, which finds the required askTitle title bar by id and either returns a holder
 * or throws. The fields are final and set only by the private constructor, so every instance has
 * all its views.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityNineAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar askTitle;

  private ActivityNineAskBinding(@NonNull LinearLayout rootView, @NonNull TitleBar askTitle) {
    this.rootView = rootView;
    this.askTitle = askTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNineAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNineAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still supplies layout params, yet
    // the view is added only once, by addView.
    View root = inflater.inflate(R.layout.activity_nine_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNineAskBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ask_title;
      TitleBar askTitle = rootView.findViewById(id);
      if (askTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNineAskBinding((LinearLayout) rootView, askTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
