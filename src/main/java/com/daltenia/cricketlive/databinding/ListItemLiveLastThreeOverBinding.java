/*
 * Holds typed references to the three required child views of the list_item_live_last_three_over
 * layout, whose root must be a LinearLayout. inflate builds the view tree detached, adds it to the
 * parent itself when asked, and then calls bind. bind looks up each child id in turn and either
 * returns a binding or throws an exception naming the first id it could not find.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;

public final class ListItemLiveLastThreeOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView over;

  @NonNull
  public final LinearLayout roundScores;

  @NonNull
  public final TextView totalRun;

  private ListItemLiveLastThreeOverBinding(@NonNull LinearLayout rootView, @NonNull TextView over,
      @NonNull LinearLayout roundScores, @NonNull TextView totalRun) {
    this.rootView = rootView;
    this.over = over;
    this.roundScores = roundScores;
    this.totalRun = totalRun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLiveLastThreeOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLiveLastThreeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, so bind gets
    // the right view. parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.list_item_live_last_three_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLiveLastThreeOverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order: over, round_scores, total_run. If round_scores is missing, the
    // break leaves id at R.id.round_scores and the exception text ends with its resource name.
    missingId: {
      id = R.id.over;
      TextView over = ViewBindings.findChildViewById(rootView, id);
      if (over == null) {
        break missingId;
      }

      id = R.id.round_scores;
      LinearLayout roundScores = ViewBindings.findChildViewById(rootView, id);
      if (roundScores == null) {
        break missingId;
      }

      id = R.id.total_run;
      TextView totalRun = ViewBindings.findChildViewById(rootView, id);
      if (totalRun == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when all three children were found.
      return new ListItemLiveLastThreeOverBinding((LinearLayout) rootView, over, roundScores,
          totalRun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
