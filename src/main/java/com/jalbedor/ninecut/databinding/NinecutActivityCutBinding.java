/*
 * Binds the ninecut_activity_cut layout, whose root must be a RelativeLayout, and its single
 * required RecyclerView cutList. Either inflate overload inflates the layout and passes its root
 * to bind. bind looks up cut_list and either builds the binding or throws a NullPointerException
 * naming the missing id.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;

public final class NinecutActivityCutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cutList;

  private NinecutActivityCutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cutList) {
    this.rootView = rootView;
    this.cutList = cutList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NinecutActivityCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NinecutActivityCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind casts; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.ninecut_activity_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NinecutActivityCutBinding bind(@NonNull View rootView) {
    // The lookup keeps its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.cut_list;
      RecyclerView cutList = rootView.findViewById(id);
      if (cutList == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after cut_list is found, so a different root class fails
      // with ClassCastException.
      return new NinecutActivityCutBinding((RelativeLayout) rootView, cutList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
