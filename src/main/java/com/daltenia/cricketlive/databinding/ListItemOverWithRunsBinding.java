/*
 * Holds typed references to the three required children of the list_item_over_with_runs layout
 * under a LinearLayout root: a LinearLayout for individual runs and TextViews for the over and the
 * total. inflate builds the tree detached, adds it to parent only when attachToParent is true, and
 * passes the root to bind. bind throws on the first child it cannot find.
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

public final class ListItemOverWithRunsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout individualRuns;

  @NonNull
  public final TextView over;

  @NonNull
  public final TextView totalRuns;

  private ListItemOverWithRunsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout individualRuns, @NonNull TextView over, @NonNull TextView totalRuns) {
    this.rootView = rootView;
    this.individualRuns = individualRuns;
    this.over = over;
    this.totalRuns = totalRuns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOverWithRunsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOverWithRunsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, not parent, so bind gets the right
    // view; addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_over_with_runs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOverWithRunsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order here is individual_runs, over, total_runs. If over and total_runs are both absent,
    // only over is named, because the break happens at the first miss.
    missingId: {
      id = R.id.individual_runs;
      LinearLayout individualRuns = ViewBindings.findChildViewById(rootView, id);
      if (individualRuns == null) {
        break missingId;
      }

      id = R.id.over;
      TextView over = ViewBindings.findChildViewById(rootView, id);
      if (over == null) {
        break missingId;
      }

      id = R.id.total_runs;
      TextView totalRuns = ViewBindings.findChildViewById(rootView, id);
      if (totalRuns == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout, even after all
      // three lookups succeed.
      return new ListItemOverWithRunsBinding((LinearLayout) rootView, individualRuns, over,
          totalRuns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
