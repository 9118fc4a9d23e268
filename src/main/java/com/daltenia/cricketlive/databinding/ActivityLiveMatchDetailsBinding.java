/*
 * View-binding holder for the live-match-details screen, exposing each identified view of
 * activity_live_match_details as a final non-null field and the CoordinatorLayout root through
 * getRoot. inflate creates the view tree and passes it to bind. bind looks up every required child
 * by id and builds the holder only when all of them are present. A missing child aborts with a
 * NullPointerException naming that id, so no holder is built with some views unset.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.daltenia.cricketlive.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLiveMatchDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Barrier barrierScores;

  @NonNull
  public final ImageView firstTeamLogo;

  @NonNull
  public final TextView firstTeamName;

  @NonNull
  public final LinearLayout firstTeamScoreHolder;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final TextView oversFirstTeam;

  @NonNull
  public final TextView oversSecondTeam;

  @NonNull
  public final TextView scoreFirstTeam;

  @NonNull
  public final TextView scoreSecondTeam;

  @NonNull
  public final ImageView secondTeamLogo;

  @NonNull
  public final TextView secondTeamName;

  @NonNull
  public final LinearLayout secondTeamScoreHolder;

  @NonNull
  public final TextView statusNote;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private so that bind, after checking every lookup, is the only way to get an instance. Each
   * argument is stored unchanged.
   */
  private ActivityLiveMatchDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backArrow, @NonNull Barrier barrierScores,
      @NonNull ImageView firstTeamLogo, @NonNull TextView firstTeamName,
      @NonNull LinearLayout firstTeamScoreHolder, @NonNull Guideline guideline50,
      @NonNull TextView oversFirstTeam, @NonNull TextView oversSecondTeam,
      @NonNull TextView scoreFirstTeam, @NonNull TextView scoreSecondTeam,
      @NonNull ImageView secondTeamLogo, @NonNull TextView secondTeamName,
      @NonNull LinearLayout secondTeamScoreHolder, @NonNull TextView statusNote,
      @NonNull TabLayout tabs, @NonNull RelativeLayout toolbar, @NonNull TextView toolbarText,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.barrierScores = barrierScores;
    this.firstTeamLogo = firstTeamLogo;
    this.firstTeamName = firstTeamName;
    this.firstTeamScoreHolder = firstTeamScoreHolder;
    this.guideline50 = guideline50;
    this.oversFirstTeam = oversFirstTeam;
    this.oversSecondTeam = oversSecondTeam;
    this.scoreFirstTeam = scoreFirstTeam;
    this.scoreSecondTeam = scoreSecondTeam;
    this.secondTeamLogo = secondTeamLogo;
    this.secondTeamName = secondTeamName;
    this.secondTeamScoreHolder = secondTeamScoreHolder;
    this.statusNote = statusNote;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the binding of a detached root, which the caller then
    // adds to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller asked to attach. The parent still informs
    // the root's layout params, and the add happens in the next step.
    View root = inflater.inflate(R.layout.activity_live_match_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveMatchDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup either succeeds and continues or breaks out of this labelled block straight to
    // the error path below. The order of lookups only decides which missing id is reported first.
    missingId: {
      id = R.id.back_arrow;
      // findChildViewById searches below rootView for a view with this id and returns null when
      // none matches.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.barrier_scores;
      Barrier barrierScores = ViewBindings.findChildViewById(rootView, id);
      if (barrierScores == null) {
        break missingId;
      }

      id = R.id.first_team_logo;
      ImageView firstTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamLogo == null) {
        break missingId;
      }

      id = R.id.first_team_name;
      TextView firstTeamName = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamName == null) {
        break missingId;
      }

      id = R.id.first_team_score_holder;
      LinearLayout firstTeamScoreHolder = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamScoreHolder == null) {
        break missingId;
      }

      id = R.id.guideline_50;
      // Guidelines and barriers are invisible layout helpers but are still required here, so
      // removing one from the layout makes bind fail.
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.overs_first_team;
      TextView oversFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (oversFirstTeam == null) {
        break missingId;
      }

      id = R.id.overs_second_team;
      TextView oversSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (oversSecondTeam == null) {
        break missingId;
      }

      id = R.id.score_first_team;
      TextView scoreFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (scoreFirstTeam == null) {
        break missingId;
      }

      id = R.id.score_second_team;
      TextView scoreSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (scoreSecondTeam == null) {
        break missingId;
      }

      id = R.id.second_team_logo;
      ImageView secondTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamLogo == null) {
        break missingId;
      }

      id = R.id.second_team_name;
      TextView secondTeamName = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamName == null) {
        break missingId;
      }

      id = R.id.second_team_score_holder;
      LinearLayout secondTeamScoreHolder = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamScoreHolder == null) {
        break missingId;
      }

      id = R.id.status_note;
      TextView statusNote = ViewBindings.findChildViewById(rootView, id);
      if (statusNote == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The view under this id must really be a TabLayout, and the one under viewpager a
      // ViewPager2. Any other type makes the assignment throw a ClassCastException.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The root must itself be a
      // CoordinatorLayout for this cast to hold.
      return new ActivityLiveMatchDetailsBinding((CoordinatorLayout) rootView, backArrow,
          barrierScores, firstTeamLogo, firstTeamName, firstTeamScoreHolder, guideline50,
          oversFirstTeam, oversSecondTeam, scoreFirstTeam, scoreSecondTeam, secondTeamLogo,
          secondTeamName, secondTeamScoreHolder, statusNote, tabs, toolbar, toolbarText, viewpager);
    }
    // getResourceName returns the full package:type/entry form. For example, if first_team_logo is
    // absent, id still holds R.id.first_team_logo and the message ends with the package-qualified
    // id/first_team_logo.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String named missingId is separate from the block label of the same name, because
    // Java keeps labels and variables in different namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
