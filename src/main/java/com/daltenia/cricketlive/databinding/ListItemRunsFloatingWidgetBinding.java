/*
 * Wraps the list_item_runs_floating_widget layout, a CardView root holding one TextView. inflate
 * builds it detached, adds it to parent only when asked, and calls bind. bind casts the root and
 * requires only the run child.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;

public final class ListItemRunsFloatingWidgetBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, and bind
   * gives both fields the same CardView.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView run;

  private ListItemRunsFloatingWidgetBinding(@NonNull CardView rootView_, @NonNull CardView rootView,
      @NonNull TextView run) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.run = run;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ListItemRunsFloatingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRunsFloatingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the card itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_runs_floating_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRunsFloatingWidgetBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a CardView throws ClassCastException
    // even if run exists.
    CardView rootCard = (CardView) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    // There is a single lookup, so a thrown message can only name run.
    missingId: {
      id = R.id.run;
      TextView run = ViewBindings.findChildViewById(rootView, id);
      if (run == null) {
        break missingId;
      }

      return new ListItemRunsFloatingWidgetBinding((CardView) rootView, rootCard, run);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
