/*
 * Binds a history-list item layout: a RelativeLayout root holding four RelativeLayouts, date and
 * time text views, a delete icon and an image view. inflate creates the view and passes it to
 * bind. bind finds each child by ID in declaration order and either returns a binding with every
 * field non-null or throws, naming the first ID it could not find. Callers reach the children
 * through the public final fields and reach the root through getRoot.
 */
package com.jalbedor.ninecut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.ninecut.R;

public final class NinecutItemDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These four RelativeLayout containers come from the IDs history_1, history_4, history_6 and
   * history_9, in that order.
   */
  @NonNull
  public final RelativeLayout history1;

  @NonNull
  public final RelativeLayout history4;

  @NonNull
  public final RelativeLayout history6;

  @NonNull
  public final RelativeLayout history9;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final ImageView historyDel;

  @NonNull
  public final TextView historyTime;

  @NonNull
  public final ImageView nineInOne;

  private NinecutItemDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout history1, @NonNull RelativeLayout history4,
      @NonNull RelativeLayout history6, @NonNull RelativeLayout history9,
      @NonNull TextView historyDate, @NonNull ImageView historyDel, @NonNull TextView historyTime,
      @NonNull ImageView nineInOne) {
    this.rootView = rootView;
    this.history1 = history1;
    this.history4 = history4;
    this.history6 = history6;
    this.history9 = history9;
    this.historyDate = historyDate;
    this.historyDel = historyDel;
    this.historyTime = historyTime;
    this.nineInOne = nineInOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NinecutItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until it is added to a parent
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NinecutItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root itself rather than the parent, so bind
    // always receives the RelativeLayout it casts to.
    View root = inflater.inflate(R.layout.ninecut_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NinecutItemDataBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // Each lookup first records its ID and then breaks out on null, so id always holds the missing
    // view when control reaches the code after the block.
    missingId: {
      id = R.id.history_1;
      RelativeLayout history1 = rootView.findViewById(id);
      if (history1 == null) {
        break missingId;
      }

      id = R.id.history_4;
      RelativeLayout history4 = rootView.findViewById(id);
      if (history4 == null) {
        break missingId;
      }

      id = R.id.history_6;
      RelativeLayout history6 = rootView.findViewById(id);
      if (history6 == null) {
        break missingId;
      }

      id = R.id.history_9;
      RelativeLayout history9 = rootView.findViewById(id);
      if (history9 == null) {
        break missingId;
      }

      id = R.id.history_date;
      TextView historyDate = rootView.findViewById(id);
      if (historyDate == null) {
        break missingId;
      }

      id = R.id.history_del;
      ImageView historyDel = rootView.findViewById(id);
      if (historyDel == null) {
        break missingId;
      }

      id = R.id.history_time;
      TextView historyTime = rootView.findViewById(id);
      if (historyTime == null) {
        break missingId;
      }

      id = R.id.nine_in_one;
      ImageView nineInOne = rootView.findViewById(id);
      if (nineInOne == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new NinecutItemDataBinding((RelativeLayout) rootView, history1, history4, history6,
          history9, historyDate, historyDel, historyTime, nineInOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the full resource name. A
    // layout edit that drops or renames one of these IDs therefore fails here, at bind time, not
    // later when the view is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
