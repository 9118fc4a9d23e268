/*
 * Binds the score-card screen's inflated view tree to typed fields, so callers reach each view
 * without repeated lookups. Callers either inflate the layout through an inflate overload, and
 * both of those end in bind, or pass an existing root straight to bind. bind resolves every
 * required child by id in a fixed order and builds an instance only when all of them are present.
 * The first absent id ends the search and becomes a NullPointerException naming that resource. The
 * four innings scorecards are held as nested bindings of their own layout, and the root itself
 * must be a NestedScrollView.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Instances come only from bind, the only caller of the private constructor, so every field is
 * non-null once an object exists.
 */
public final class FragmentScoreCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView instead
   * of the plain View the ViewBinding interface declares.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView firstTeam;

  @NonNull
  public final CardView firstTeamFirstInnings;

  @NonNull
  public final TextView firstTeamName;

  @NonNull
  public final TextView firstTeamNameFirstInnings;

  @NonNull
  public final TextView firstTeamNameSecondInnings;

  @NonNull
  public final CardView firstTeamSecondInnings;

  /**
   * Nested binding for the first-innings scorecard block; the views inside it are resolved by
   * LayoutScorecardRecentMatchBinding when bind wraps the found view.
   */
  @NonNull
  public final LayoutScorecardRecentMatchBinding scorecardFirstInnings;

  @NonNull
  public final LayoutScorecardRecentMatchBinding scorecardFourthInnings;

  @NonNull
  public final LayoutScorecardRecentMatchBinding scorecardSecondInnings;

  @NonNull
  public final LayoutScorecardRecentMatchBinding scorecardThirdInnings;

  @NonNull
  public final CardView secondTeam;

  @NonNull
  public final CardView secondTeamFirstInnings;

  @NonNull
  public final TextView secondTeamName;

  @NonNull
  public final TextView secondTeamNameFirstInnings;

  @NonNull
  public final TextView secondTeamNameSecondInnings;

  @NonNull
  public final CardView secondTeamSecondInnings;

  @NonNull
  public final SpinKitView spinner;

  @NonNull
  public final LinearLayout teamNamesHolderNormalMatch;

  @NonNull
  public final HorizontalScrollView testMatchTeamHolder;

  /**
   * Stores the already-resolved views as given, with no lookup or check here, so it depends on
   * bind having rejected every missing view first.
   */
  private FragmentScoreCardBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView firstTeam, @NonNull CardView firstTeamFirstInnings,
      @NonNull TextView firstTeamName, @NonNull TextView firstTeamNameFirstInnings,
      @NonNull TextView firstTeamNameSecondInnings, @NonNull CardView firstTeamSecondInnings,
      @NonNull LayoutScorecardRecentMatchBinding scorecardFirstInnings,
      @NonNull LayoutScorecardRecentMatchBinding scorecardFourthInnings,
      @NonNull LayoutScorecardRecentMatchBinding scorecardSecondInnings,
      @NonNull LayoutScorecardRecentMatchBinding scorecardThirdInnings,
      @NonNull CardView secondTeam, @NonNull CardView secondTeamFirstInnings,
      @NonNull TextView secondTeamName, @NonNull TextView secondTeamNameFirstInnings,
      @NonNull TextView secondTeamNameSecondInnings, @NonNull CardView secondTeamSecondInnings,
      @NonNull SpinKitView spinner, @NonNull LinearLayout teamNamesHolderNormalMatch,
      @NonNull HorizontalScrollView testMatchTeamHolder) {
    this.rootView = rootView;
    this.firstTeam = firstTeam;
    this.firstTeamFirstInnings = firstTeamFirstInnings;
    this.firstTeamName = firstTeamName;
    this.firstTeamNameFirstInnings = firstTeamNameFirstInnings;
    this.firstTeamNameSecondInnings = firstTeamNameSecondInnings;
    this.firstTeamSecondInnings = firstTeamSecondInnings;
    this.scorecardFirstInnings = scorecardFirstInnings;
    this.scorecardFourthInnings = scorecardFourthInnings;
    this.scorecardSecondInnings = scorecardSecondInnings;
    this.scorecardThirdInnings = scorecardThirdInnings;
    this.secondTeam = secondTeam;
    this.secondTeamFirstInnings = secondTeamFirstInnings;
    this.secondTeamName = secondTeamName;
    this.secondTeamNameFirstInnings = secondTeamNameFirstInnings;
    this.secondTeamNameSecondInnings = secondTeamNameSecondInnings;
    this.secondTeamSecondInnings = secondTeamSecondInnings;
    this.spinner = spinner;
    this.teamNamesHolderNormalMatch = teamNamesHolderNormalMatch;
    this.testMatchTeamHolder = testMatchTeamHolder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned binding is detached and the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so that bind
    // receives the layout's own root instead of the parent that an attaching inflate would return;
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_score_card, parent, false);
    // Attaching is done here instead, which means a true flag requires a non-null parent for
    // addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; since it is set before each search, after a break it
    // still names the view that was not found.
    int id;
    // Labelled block used as one exit for every miss: any break skips the constructor call and
    // falls through to the error path below the block.
    missingId: {
      id = R.id.first_team;
      // findChildViewById searches below rootView for this id and yields null when nothing
      // matches, which the check turns into a break.
      CardView firstTeam = ViewBindings.findChildViewById(rootView, id);
      if (firstTeam == null) {
        break missingId;
      }

      id = R.id.first_team_first_innings;
      CardView firstTeamFirstInnings = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamFirstInnings == null) {
        break missingId;
      }

      id = R.id.first_team_name;
      TextView firstTeamName = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamName == null) {
        break missingId;
      }

      id = R.id.first_team_name_first_innings;
      TextView firstTeamNameFirstInnings = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamNameFirstInnings == null) {
        break missingId;
      }

      id = R.id.first_team_name_second_innings;
      TextView firstTeamNameSecondInnings = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamNameSecondInnings == null) {
        break missingId;
      }

      id = R.id.first_team_second_innings;
      CardView firstTeamSecondInnings = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamSecondInnings == null) {
        break missingId;
      }

      // Scorecard entries are searched as plain Views and then handed to the nested binding's
      // bind, which maps the children inside that included block.
      id = R.id.scorecard_first_innings;
      View scorecardFirstInnings = ViewBindings.findChildViewById(rootView, id);
      if (scorecardFirstInnings == null) {
        break missingId;
      }
      LayoutScorecardRecentMatchBinding binding_scorecardFirstInnings = LayoutScorecardRecentMatchBinding.bind(scorecardFirstInnings);

      // Lookups run first, fourth, second, then third innings, so if both the fourth and the
      // second scorecards were absent the error would name scorecard_fourth_innings, the first one
      // reached.
      id = R.id.scorecard_fourth_innings;
      View scorecardFourthInnings = ViewBindings.findChildViewById(rootView, id);
      if (scorecardFourthInnings == null) {
        break missingId;
      }
      LayoutScorecardRecentMatchBinding binding_scorecardFourthInnings = LayoutScorecardRecentMatchBinding.bind(scorecardFourthInnings);

      id = R.id.scorecard_second_innings;
      View scorecardSecondInnings = ViewBindings.findChildViewById(rootView, id);
      if (scorecardSecondInnings == null) {
        break missingId;
      }
      LayoutScorecardRecentMatchBinding binding_scorecardSecondInnings = LayoutScorecardRecentMatchBinding.bind(scorecardSecondInnings);

      id = R.id.scorecard_third_innings;
      View scorecardThirdInnings = ViewBindings.findChildViewById(rootView, id);
      if (scorecardThirdInnings == null) {
        break missingId;
      }
      LayoutScorecardRecentMatchBinding binding_scorecardThirdInnings = LayoutScorecardRecentMatchBinding.bind(scorecardThirdInnings);

      id = R.id.second_team;
      CardView secondTeam = ViewBindings.findChildViewById(rootView, id);
      if (secondTeam == null) {
        break missingId;
      }

      id = R.id.second_team_first_innings;
      CardView secondTeamFirstInnings = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamFirstInnings == null) {
        break missingId;
      }

      id = R.id.second_team_name;
      TextView secondTeamName = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamName == null) {
        break missingId;
      }

      id = R.id.second_team_name_first_innings;
      TextView secondTeamNameFirstInnings = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamNameFirstInnings == null) {
        break missingId;
      }

      id = R.id.second_team_name_second_innings;
      TextView secondTeamNameSecondInnings = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamNameSecondInnings == null) {
        break missingId;
      }

      id = R.id.second_team_second_innings;
      CardView secondTeamSecondInnings = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamSecondInnings == null) {
        break missingId;
      }

      id = R.id.spinner;
      SpinKitView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.team_names_holder_normal_match;
      LinearLayout teamNamesHolderNormalMatch = ViewBindings.findChildViewById(rootView, id);
      if (teamNamesHolderNormalMatch == null) {
        break missingId;
      }

      // Last lookup; only once it passes are all nineteen locals known to be non-null for the
      // constructor call.
      id = R.id.test_match_team_holder;
      HorizontalScrollView testMatchTeamHolder = ViewBindings.findChildViewById(rootView, id);
      if (testMatchTeamHolder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type fails here
      // with a ClassCastException even though every lookup succeeded.
      return new FragmentScoreCardBinding((NestedScrollView) rootView, firstTeam,
          firstTeamFirstInnings, firstTeamName, firstTeamNameFirstInnings,
          firstTeamNameSecondInnings, firstTeamSecondInnings, binding_scorecardFirstInnings,
          binding_scorecardFourthInnings, binding_scorecardSecondInnings,
          binding_scorecardThirdInnings, secondTeam, secondTeamFirstInnings, secondTeamName,
          secondTeamNameFirstInnings, secondTeamNameSecondInnings, secondTeamSecondInnings, spinner,
          teamNamesHolderNormalMatch, testMatchTeamHolder);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // "package:type/entry" resource name, so a missing spinner is reported with an entry ending in
    // id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, pointing at the exact view
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
