/*
 * Binds the activity_nine_puzzle layout, rooted in a RelativeLayout, to ten typed view fields: a
 * back image, a header, a RecyclerView, a save text, an XRadioGroup tab bar and five radio
 * buttons. inflate turns the layout into views and always passes the root to bind, and bind can
 * also wrap a tree inflated elsewhere. Because bind either finds every child or throws, code
 * holding an instance may read any field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;
import com.jalbedor.ninecut.utils.XRadioGroup;

public final class ActivityNinePuzzleBinding implements ViewBinding {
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
   * This holder has a RecyclerView here, where the activity_nine_puzzled holder has a
   * SquarePuzzleView under puzzle_view.
   */
  @NonNull
  public final RecyclerView puzzleRecycle;

  @NonNull
  public final RadioButton replace;

  @NonNull
  public final RadioButton rotate;

  @NonNull
  public final TextView save;

  @NonNull
  public final RadioButton small;

  private ActivityNinePuzzleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RadioButton big, @NonNull XRadioGroup bottomTab, @NonNull RadioButton clear,
      @NonNull RelativeLayout header, @NonNull RecyclerView puzzleRecycle,
      @NonNull RadioButton replace, @NonNull RadioButton rotate, @NonNull TextView save,
      @NonNull RadioButton small) {
    this.rootView = rootView;
    this.back = back;
    this.big = big;
    this.bottomTab = bottomTab;
    this.clear = clear;
    this.header = header;
    this.puzzleRecycle = puzzleRecycle;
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
  public static ActivityNinePuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the returned
    // root carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNinePuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent generate the root's layout params
    // from its XML attributes, and the single addView below then attaches it.
    View root = inflater.inflate(R.layout.activity_nine_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNinePuzzleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in field-name order, so if both big and save are missing, the break after big
    // fires first and only big is named in the exception.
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

      id = R.id.puzzle_recycle;
      RecyclerView puzzleRecycle = rootView.findViewById(id);
      if (puzzleRecycle == null) {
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

      // The cast assumes the layout's root element is a RelativeLayout, and any other root throws
      // ClassCastException here.
      return new ActivityNinePuzzleBinding((RelativeLayout) rootView, back, big, bottomTab, clear,
          header, puzzleRecycle, replace, rotate, save, small);
    }
    // getResourceName converts the numeric id into a package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
