/*
 * Binds the widget_live_score layout to typed fields: a logo and a refresh image, a list holder
 * containing a ListView, a no-data text, a progress bar and an updated-at text. inflate creates
 * the view tree and passes it to bind. bind finds each child by id, in the order of the fields,
 * and builds the binding only when all seven are present; otherwise it throws with the missing
 * view's resource name.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;

public final class WidgetLiveScoreBinding implements ViewBinding {
  /**
   * Unlike the row bindings, the root is kept only in this private field and is exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cricballLogo;

  @NonNull
  public final LinearLayout listHolder;

  @NonNull
  public final ListView listLiveScore;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView updatedAt;

  private WidgetLiveScoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView cricballLogo,
      @NonNull LinearLayout listHolder, @NonNull ListView listLiveScore, @NonNull TextView noData,
      @NonNull ProgressBar progressBar, @NonNull ImageView refresh, @NonNull TextView updatedAt) {
    this.rootView = rootView;
    this.cricballLogo = cricballLogo;
    this.listHolder = listHolder;
    this.listLiveScore = listLiveScore;
    this.noData = noData;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.updatedAt = updatedAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLiveScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no parent to supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLiveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens in the next step and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_live_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLiveScoreBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, and the id variable then names the view
    // that was not found.
    missingId: {
      id = R.id.cricball_logo;
      ImageView cricballLogo = ViewBindings.findChildViewById(rootView, id);
      if (cricballLogo == null) {
        break missingId;
      }

      id = R.id.list_holder;
      LinearLayout listHolder = ViewBindings.findChildViewById(rootView, id);
      if (listHolder == null) {
        break missingId;
      }

      id = R.id.list_live_score;
      ListView listLiveScore = ViewBindings.findChildViewById(rootView, id);
      if (listLiveScore == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.updated_at;
      TextView updatedAt = ViewBindings.findChildViewById(rootView, id);
      if (updatedAt == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // before a root of the wrong type would throw ClassCastException.
      return new WidgetLiveScoreBinding((LinearLayout) rootView, cricballLogo, listHolder,
          listLiveScore, noData, progressBar, refresh, updatedAt);
    }
    // Turns the failing numeric id into its package:id/entry name, for example id/no_data, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
