/*
 * Binds a recent-match scorecard layout rooted at a ConstraintLayout. The layout holds three
 * RecyclerViews (batsmen, bowlers, fall of wickets), title card holders, text views for extras and
 * totals, a Guideline, a Group and a not-started message. bind looks up sixteen children by ID in
 * a fixed order and returns a fully populated binding only when every lookup succeeds. Otherwise
 * the first missing ID is named in a NullPointerException. Both inflate overloads end in bind, so
 * every entry point applies the same checks. Callers reach the views through the public final
 * fields and never repeat the lookups.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;

public final class LayoutScorecardRecentMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other CardView holders are bound as containers; the binding itself sets nothing
   * on them.
   */
  @NonNull
  public final CardView batsmanTitleHolder;

  @NonNull
  public final CardView bowlerTitleHolder;

  @NonNull
  public final TextView extraScores;

  @NonNull
  public final CardView extraScoresHolder;

  /**
   * A ConstraintLayout Guideline is never drawn; it only gives other views a line to constrain to,
   * and holding it here lets code reposition that line.
   */
  @NonNull
  public final Guideline guide70;

  /**
   * Bound alongside the lists so callers can switch between this message and the scorecard
   * content.
   */
  @NonNull
  public final TextView inningsNotStarted;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references,
   * so one call can show or hide that set.
   */
  @NonNull
  public final Group mainGroup;

  /**
   * Three separate lists are bound here; the binding attaches no adapter to any of them, so
   * whatever they display is set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewBatsman;

  @NonNull
  public final RecyclerView recyclerViewBowlers;

  @NonNull
  public final RecyclerView recyclerViewWicketFall;

  @NonNull
  public final TextView textBowling;

  @NonNull
  public final TextView textExtra;

  @NonNull
  public final TextView textWicketFall;

  /**
   * total and totalText are distinct fields; the order of the constructor parameters keeps them
   * apart, so swapping the arguments would not fail but would mislabel them.
   */
  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final CardView wicketFallTitleHolder;

  /**
   * The parameters follow the field order, which is alphabetical by field name, and bind's
   * constructor call must pass its lookups in this same order.
   */
  private LayoutScorecardRecentMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView batsmanTitleHolder, @NonNull CardView bowlerTitleHolder,
      @NonNull TextView extraScores, @NonNull CardView extraScoresHolder,
      @NonNull Guideline guide70, @NonNull TextView inningsNotStarted, @NonNull Group mainGroup,
      @NonNull RecyclerView recyclerViewBatsman, @NonNull RecyclerView recyclerViewBowlers,
      @NonNull RecyclerView recyclerViewWicketFall, @NonNull TextView textBowling,
      @NonNull TextView textExtra, @NonNull TextView textWicketFall, @NonNull TextView total,
      @NonNull TextView totalText, @NonNull CardView wicketFallTitleHolder) {
    this.rootView = rootView;
    this.batsmanTitleHolder = batsmanTitleHolder;
    this.bowlerTitleHolder = bowlerTitleHolder;
    this.extraScores = extraScores;
    this.extraScoresHolder = extraScoresHolder;
    this.guide70 = guide70;
    this.inningsNotStarted = inningsNotStarted;
    this.mainGroup = mainGroup;
    this.recyclerViewBatsman = recyclerViewBatsman;
    this.recyclerViewBowlers = recyclerViewBowlers;
    this.recyclerViewWicketFall = recyclerViewWicketFall;
    this.textBowling = textBowling;
    this.textExtra = textExtra;
    this.textWicketFall = textWicketFall;
    this.total = total;
    this.totalText = totalText;
    // Every field is final and non-null once assigned, because bind constructs the object only
    // after all sixteen lookups return a view.
    this.wicketFallTitleHolder = wicketFallTitleHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScorecardRecentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScorecardRecentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root that bind casts; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_scorecard_recent_match, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the inflated root as the value passed to bind
      // whichever flag is given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScorecardRecentMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // Each failed lookup breaks out of the labeled block with id still set. For example, if only
    // recycler_view_bowlers is missing, the first eight lookups pass and the ninth breaks, so that
    // ID is reported.
    missingId: {
      id = R.id.batsman_title_holder;
      CardView batsmanTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (batsmanTitleHolder == null) {
        break missingId;
      }

      id = R.id.bowler_title_holder;
      CardView bowlerTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (bowlerTitleHolder == null) {
        break missingId;
      }

      id = R.id.extra_scores;
      TextView extraScores = ViewBindings.findChildViewById(rootView, id);
      if (extraScores == null) {
        break missingId;
      }

      id = R.id.extra_scores_holder;
      CardView extraScoresHolder = ViewBindings.findChildViewById(rootView, id);
      if (extraScoresHolder == null) {
        break missingId;
      }

      // Guideline is a View subclass, so the child search finds it like any other child.
      id = R.id.guide_70;
      Guideline guide70 = ViewBindings.findChildViewById(rootView, id);
      if (guide70 == null) {
        break missingId;
      }

      id = R.id.innings_not_started;
      TextView inningsNotStarted = ViewBindings.findChildViewById(rootView, id);
      if (inningsNotStarted == null) {
        break missingId;
      }

      // A Group also sits in the view hierarchy as a view of its own, which is why it can be found
      // by ID.
      id = R.id.main_group;
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view_batsman;
      RecyclerView recyclerViewBatsman = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBatsman == null) {
        break missingId;
      }

      id = R.id.recycler_view_bowlers;
      RecyclerView recyclerViewBowlers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBowlers == null) {
        break missingId;
      }

      id = R.id.recycler_view_wicket_fall;
      RecyclerView recyclerViewWicketFall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWicketFall == null) {
        break missingId;
      }

      id = R.id.text_bowling;
      TextView textBowling = ViewBindings.findChildViewById(rootView, id);
      if (textBowling == null) {
        break missingId;
      }

      id = R.id.text_extra;
      TextView textExtra = ViewBindings.findChildViewById(rootView, id);
      if (textExtra == null) {
        break missingId;
      }

      id = R.id.text_wicket_fall;
      TextView textWicketFall = ViewBindings.findChildViewById(rootView, id);
      if (textWicketFall == null) {
        break missingId;
      }

      // The ID resource is named total, the same as the field, and the field is distinct from
      // total_text below.
      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // This is the sixteenth and last lookup; when it fails, the exception names
      // wicket_fall_title_holder.
      id = R.id.wicket_fall_title_holder;
      CardView wicketFallTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (wicketFallTitleHolder == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; the arguments
      // match the constructor's alphabetical order.
      return new LayoutScorecardRecentMatchBinding((ConstraintLayout) rootView, batsmanTitleHolder,
          bowlerTitleHolder, extraScores, extraScoresHolder, guide70, inningsNotStarted, mainGroup,
          recyclerViewBatsman, recyclerViewBowlers, recyclerViewWicketFall, textBowling, textExtra,
          textWicketFall, total, totalText, wicketFallTitleHolder);
    }
    // Reached only through a break, so id always holds the first ID that was not found, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
