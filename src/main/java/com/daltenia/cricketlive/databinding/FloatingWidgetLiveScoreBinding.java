/*
 * Binds floating_widget_live_score, the largest of these layouts: fourteen public view fields
 * under a FrameLayout root. They include a RecyclerView, a ProgressBar, a ConstraintLayout
 * Barrier, a CircleImageView from the hdodenhof library and the app's own RoundedView. bind looks
 * up thirteen children by id in alphabetical order of field name and fills rootLayout from the
 * root itself. Like the other bindings, it either returns an object with every field set or throws
 * naming the first missing id. inflate always ends in bind, so both entry points apply the same
 * checks.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.customviews.RoundedView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FloatingWidgetLiveScoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Barrier has no drawing of its own, but it is still a required view: if the layout drops
   * it, bind fails before reaching any later field.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final CardView mainScoreView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView over;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This holds the same FrameLayout as rootView, so binding.rootLayout and getRoot() return one
   * object, and changes made through either affect both.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RoundedView roundedView;

  @NonNull
  public final TextView runRate;

  @NonNull
  public final TextView score;

  @NonNull
  public final RecyclerView scoreRecyclerview;

  @NonNull
  public final CircleImageView teamLogo;

  @NonNull
  public final TextView vs;

  @NonNull
  public final ConstraintLayout vsHolder;

  private FloatingWidgetLiveScoreBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView cross, @NonNull CardView mainScoreView, @NonNull TextView message,
      @NonNull TextView over, @NonNull ProgressBar progressBar, @NonNull FrameLayout rootLayout,
      @NonNull RoundedView roundedView, @NonNull TextView runRate, @NonNull TextView score,
      @NonNull RecyclerView scoreRecyclerview, @NonNull CircleImageView teamLogo,
      @NonNull TextView vs, @NonNull ConstraintLayout vsHolder) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cross = cross;
    this.mainScoreView = mainScoreView;
    this.message = message;
    this.over = over;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.roundedView = roundedView;
    this.runRate = runRate;
    this.score = score;
    this.scoreRecyclerview = scoreRecyclerview;
    this.teamLogo = teamLogo;
    this.vs = vs;
    this.vsHolder = vsHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingWidgetLiveScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWidgetLiveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand when attachToParent is true. A null parent
    // together with attachToParent true fails at parent.addView.
    View root = inflater.inflate(R.layout.floating_widget_live_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWidgetLiveScoreBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in sequence, and each one sets id first. The first null result
    // breaks out of the block with that id in hand, and the remaining lookups are skipped.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.main_score_view;
      CardView mainScoreView = ViewBindings.findChildViewById(rootView, id);
      if (mainScoreView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.over;
      TextView over = ViewBindings.findChildViewById(rootView, id);
      if (over == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No id search is done here: rootLayout is the root itself, cast once. If the root is not a
      // FrameLayout, this cast throws ClassCastException before the roundedView lookup and the
      // ones after it run, so a later missing view would go unreported.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.roundedView;
      RoundedView roundedView = ViewBindings.findChildViewById(rootView, id);
      if (roundedView == null) {
        break missingId;
      }

      id = R.id.run_rate;
      TextView runRate = ViewBindings.findChildViewById(rootView, id);
      if (runRate == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_recyclerview;
      RecyclerView scoreRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (scoreRecyclerview == null) {
        break missingId;
      }

      id = R.id.team_logo;
      CircleImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.vs;
      TextView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      id = R.id.vs_holder;
      ConstraintLayout vsHolder = ViewBindings.findChildViewById(rootView, id);
      if (vsHolder == null) {
        break missingId;
      }

      // rootLayout is passed twice, first as the private root returned by getRoot and again as the
      // public rootLayout field.
      return new FloatingWidgetLiveScoreBinding(rootLayout, barrier, cross, mainScoreView, message,
          over, progressBar, rootLayout, roundedView, runRate, score, scoreRecyclerview, teamLogo,
          vs, vsHolder);
    }
    // This is reached only by a break. For example, a missing vs_holder leaves id equal to
    // R.id.vs_holder, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
