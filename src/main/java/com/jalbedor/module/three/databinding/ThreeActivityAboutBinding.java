/* Binding for layout three_activity_about, same pattern as ThreeActivityMainBinding. */
package com.jalbedor.module.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.three.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Holds the views of three_activity_about: a LinearLayout root with a TitleBar and a TextView.
 * Instances come only from bind, since the constructor is private.
 */
public final class ThreeActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar aboutTitle;

  @NonNull
  public final TextView threeVersion;

  private ThreeActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TitleBar aboutTitle,
      @NonNull TextView threeVersion) {
    this.rootView = rootView;
    this.aboutTitle = aboutTitle;
    this.threeVersion = threeVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. With no parent, the root's layout_
    // attributes have nothing to resolve against until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and then adds the view by hand. This way bind receives the
    // layout's own root, never the parent. When attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.three_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeActivityAboutBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the exception below names the exact view that is missing,
    // not just the first one.
    int id;
    missingId: {
      id = R.id.about_title;
      TitleBar aboutTitle = rootView.findViewById(id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.three_version;
      TextView threeVersion = rootView.findViewById(id);
      if (threeVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of failing later.
      return new ThreeActivityAboutBinding((LinearLayout) rootView, aboutTitle, threeVersion);
    }
    // getResourceName gives the full "package:id/name" form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
