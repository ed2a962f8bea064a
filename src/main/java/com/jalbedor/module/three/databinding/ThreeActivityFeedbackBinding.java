/* Binding for layout three_activity_feedback, same pattern as ThreeActivityMainBinding. */
package com.jalbedor.module.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.three.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Holds the feedback form's views: a LinearLayout root, a TitleBar, two EditTexts and the submit
 * TextView. SubmitClickListener reads the two EditTexts by these same ids with findViewById, so
 * renaming an id in the layout affects both places.
 */
public final class ThreeActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final EditText etFeedbackContact;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final TitleBar feedbackTitle;

  private ThreeActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView btSubmit,
      @NonNull EditText etFeedbackContact, @NonNull EditText etFeedbackContent,
      @NonNull TitleBar feedbackTitle) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etFeedbackContact = etFeedbackContact;
    this.etFeedbackContent = etFeedbackContent;
    this.feedbackTitle = feedbackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. The caller, usually setContentView, decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the layout root rather than the parent. When
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.three_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeActivityFeedbackBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a view is missing, the break leaves id on that view, so
    // the message names it. Lookups run in the order bt_submit, et_feedback_contact,
    // et_feedback_content, feedback_title, and stop at the first absent one.
    int id;
    missingId: {
      id = R.id.bt_submit;
      // The submit button only has to be a TextView. Any subclass placed under this id, such as a
      // Button, passes the lookup.
      TextView btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_feedback_contact;
      EditText etFeedbackContact = rootView.findViewById(id);
      if (etFeedbackContact == null) {
        break missingId;
      }

      id = R.id.et_feedback_content;
      EditText etFeedbackContent = rootView.findViewById(id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TitleBar feedbackTitle = rootView.findViewById(id);
      if (feedbackTitle == null) {
        break missingId;
      }

      // Only here are all four views known to be present. The root must be a LinearLayout, or the
      // cast throws.
      return new ThreeActivityFeedbackBinding((LinearLayout) rootView, btSubmit, etFeedbackContact,
          etFeedbackContent, feedbackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the full resource name, for example
    // "package:id/bt_submit" when the button is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
