/*
 * Binds the widget_item_live_score layout, which holds two team names, two scores, a match type
 * and location line and a description, to typed fields. inflate builds the view tree and passes it
 * to bind. bind looks up each required child by id and returns a binding holding all of them, or
 * throws naming the first id it could not find.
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

public final class WidgetItemLiveScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView matchTypeAndLocation;

  @NonNull
  public final TextView nameTeam1;

  @NonNull
  public final TextView nameTeam2;

  /**
   * Holds the same LinearLayout as rootView_, because bind passes the cast root into both
   * parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView scoreTeam1;

  @NonNull
  public final TextView scoreTeam2;

  private WidgetItemLiveScoreBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView description, @NonNull TextView matchTypeAndLocation,
      @NonNull TextView nameTeam1, @NonNull TextView nameTeam2, @NonNull LinearLayout rootView,
      @NonNull TextView scoreTeam1, @NonNull TextView scoreTeam2) {
    this.rootView_ = rootView_;
    this.description = description;
    this.matchTypeAndLocation = matchTypeAndLocation;
    this.nameTeam1 = nameTeam1;
    this.nameTeam2 = nameTeam2;
    this.rootView = rootView;
    this.scoreTeam1 = scoreTeam1;
    this.scoreTeam2 = scoreTeam2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WidgetItemLiveScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemLiveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given so that layout params declared in the layout are resolved against
    // it, while attaching is done by hand below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_item_live_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemLiveScoreBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the single error path below, and id
    // still holds the id that was being sought at that moment.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.match_type_and_location;
      TextView matchTypeAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (matchTypeAndLocation == null) {
        break missingId;
      }

      id = R.id.name_team_1;
      TextView nameTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTeam1 == null) {
        break missingId;
      }

      id = R.id.name_team_2;
      TextView nameTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTeam2 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException
      // before the score views are looked up.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.score_team_1;
      TextView scoreTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam1 == null) {
        break missingId;
      }

      id = R.id.score_team_2;
      TextView scoreTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam2 == null) {
        break missingId;
      }

      return new WidgetItemLiveScoreBinding((LinearLayout) rootView, description,
          matchTypeAndLocation, nameTeam1, nameTeam2, root, scoreTeam1, scoreTeam2);
    }
    // getResourceName returns the full package:id/entry name, so a row lacking name_team_2
    // produces a message ending in id/name_team_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
