/*
 * Binds the activity_nine_puzzled layout to the same ten-field shape as the activity_nine_puzzle
 * holder, except that the content view is a SquarePuzzleView found under puzzle_view rather than a
 * RecyclerView. inflate creates the tree and hands its root to bind. bind resolves every required
 * child by id, builds the holder, and throws if any child is absent, so no field of an instance is
 * ever null.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;
import com.jalbedor.ninecut.utils.XRadioGroup;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

public final class ActivityNinePuzzledBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RadioButton big;

  @NonNull
  public final XRadioGroup bottomTab;

  @NonNull
  public final RadioButton clear;

  @NonNull
  public final RelativeLayout header;

  /**
   * SquarePuzzleView comes from the com.xiaopo.flying.puzzle library; this holder only looks it up
   * and stores it.
   */
  @NonNull
  public final SquarePuzzleView puzzleView;

  @NonNull
  public final RadioButton replace;

  @NonNull
  public final RadioButton rotate;

  @NonNull
  public final TextView save;

  @NonNull
  public final RadioButton small;

  private ActivityNinePuzzledBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RadioButton big, @NonNull XRadioGroup bottomTab, @NonNull RadioButton clear,
      @NonNull RelativeLayout header, @NonNull SquarePuzzleView puzzleView,
      @NonNull RadioButton replace, @NonNull RadioButton rotate, @NonNull TextView save,
      @NonNull RadioButton small) {
    this.rootView = rootView;
    this.back = back;
    this.big = big;
    this.bottomTab = bottomTab;
    this.clear = clear;
    this.header = header;
    this.puzzleView = puzzleView;
    this.replace = replace;
    this.rotate = rotate;
    this.save = save;
    this.small = small;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNinePuzzledBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is returned unattached and, with no parent at inflation,
    // without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNinePuzzledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params without adding
    // it; adding happens only in the branch below, when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nine_puzzled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNinePuzzledBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup stores its id before searching, so on any break id names exactly the view that
    // failed. For example, a layout lacking puzzle_view passes back through header and stops
    // there.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.big;
      RadioButton big = rootView.findViewById(id);
      if (big == null) {
        break missingId;
      }

      id = R.id.bottom_tab;
      XRadioGroup bottomTab = rootView.findViewById(id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.clear;
      RadioButton clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.puzzle_view;
      SquarePuzzleView puzzleView = rootView.findViewById(id);
      if (puzzleView == null) {
        break missingId;
      }

      id = R.id.replace;
      RadioButton replace = rootView.findViewById(id);
      if (replace == null) {
        break missingId;
      }

      id = R.id.rotate;
      RadioButton rotate = rootView.findViewById(id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.small;
      RadioButton small = rootView.findViewById(id);
      if (small == null) {
        break missingId;
      }

      // The layout's root element has to be a RelativeLayout for this cast to succeed.
      return new ActivityNinePuzzledBinding((RelativeLayout) rootView, back, big, bottomTab, clear,
          header, puzzleView, replace, rotate, save, small);
    }
    // Reaching this line means some lookup broke out of the block, because the success path
    // returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
