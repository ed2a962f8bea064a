/*
 * Binds the item_puzzled layout, whose only required child is a SquarePuzzleView with ID puzzle.
 * inflate creates the layout and hands the root to bind. bind finds that child and stores it with
 * the root in a holder whose fields never change.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

public final class ItemPuzzledBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquarePuzzleView puzzle;

  private ItemPuzzledBinding(@NonNull FrameLayout rootView, @NonNull SquarePuzzleView puzzle) {
    this.rootView = rootView;
    this.puzzle = puzzle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPuzzledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPuzzledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root, which bind
    // casts to FrameLayout. Attaching it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_puzzled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPuzzledBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource ID can be reported.
    int id;
    missingId: {
      id = R.id.puzzle;
      SquarePuzzleView puzzle = rootView.findViewById(id);
      if (puzzle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with a ClassCastException instead of the
      // missing-view error below.
      return new ItemPuzzledBinding((FrameLayout) rootView, puzzle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
