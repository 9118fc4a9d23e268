/*
 * Holds typed references to the seventeen public views of the list_item_live_matches card. These
 * are two team rows, each with holder, logo, name, score and overs, plus match type, message, pin,
 * two layout helpers, a details holder and the card root. inflate builds the tree detached, adds
 * it to the parent only when asked, and then calls bind. bind looks up each child under the root
 * in a fixed order. At the first missing child it throws with that id's resource name; otherwise
 * it returns a binding whose fields are all non-null.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemLiveMatchesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as rootCard, because bind passes the one cast
   * root for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views; bind treats them
   * like any other child and fails if either is absent.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final LinearLayout firstTeamHolder;

  @NonNull
  public final ShapeableImageView firstTeamLogo;

  @NonNull
  public final TextView firstTeamName;

  @NonNull
  public final TextView firstTeamOver;

  @NonNull
  public final TextView firstTeamScore;

  @NonNull
  public final Guideline guide70;

  @NonNull
  public final TextView matchType;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView pin;

  /**
   * Same reference as rootView, exposed publicly under the card's own name.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final LinearLayout secondTeamHolder;

  @NonNull
  public final ShapeableImageView secondTeamLogo;

  @NonNull
  public final TextView secondTeamName;

  @NonNull
  public final TextView secondTeamOver;

  @NonNull
  public final TextView secondTeamScore;

  @NonNull
  public final ConstraintLayout teamDetailsHolder;

  private ListItemLiveMatchesBinding(@NonNull CardView rootView, @NonNull Barrier barrierTop,
      @NonNull LinearLayout firstTeamHolder, @NonNull ShapeableImageView firstTeamLogo,
      @NonNull TextView firstTeamName, @NonNull TextView firstTeamOver,
      @NonNull TextView firstTeamScore, @NonNull Guideline guide70, @NonNull TextView matchType,
      @NonNull TextView message, @NonNull ImageView pin, @NonNull CardView rootCard,
      @NonNull LinearLayout secondTeamHolder, @NonNull ShapeableImageView secondTeamLogo,
      @NonNull TextView secondTeamName, @NonNull TextView secondTeamOver,
      @NonNull TextView secondTeamScore, @NonNull ConstraintLayout teamDetailsHolder) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.firstTeamHolder = firstTeamHolder;
    this.firstTeamLogo = firstTeamLogo;
    this.firstTeamName = firstTeamName;
    this.firstTeamOver = firstTeamOver;
    this.firstTeamScore = firstTeamScore;
    this.guide70 = guide70;
    this.matchType = matchType;
    this.message = message;
    this.pin = pin;
    this.rootCard = rootCard;
    this.secondTeamHolder = secondTeamHolder;
    this.secondTeamLogo = secondTeamLogo;
    this.secondTeamName = secondTeamName;
    this.secondTeamOver = secondTeamOver;
    this.secondTeamScore = secondTeamScore;
    this.teamDetailsHolder = teamDetailsHolder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLiveMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLiveMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_live_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLiveMatchesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Sixteen children are searched in the order below, and the break happens at the first miss.
    // If both barrier_top and pin are absent, the message names barrier_top.
    missingId: {
      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.first_team_holder;
      LinearLayout firstTeamHolder = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamHolder == null) {
        break missingId;
      }

      id = R.id.first_team_logo;
      ShapeableImageView firstTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamLogo == null) {
        break missingId;
      }

      id = R.id.first_team_name;
      TextView firstTeamName = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamName == null) {
        break missingId;
      }

      id = R.id.first_team_over;
      TextView firstTeamOver = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamOver == null) {
        break missingId;
      }

      id = R.id.first_team_score;
      TextView firstTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamScore == null) {
        break missingId;
      }

      id = R.id.guide_70;
      Guideline guide70 = ViewBindings.findChildViewById(rootView, id);
      if (guide70 == null) {
        break missingId;
      }

      id = R.id.match_type;
      TextView matchType = ViewBindings.findChildViewById(rootView, id);
      if (matchType == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a CardView throws
      // ClassCastException here, but only after the first ten lookups have succeeded.
      CardView rootCard = (CardView) rootView;

      // The second team's five lookups mirror the first team's, using the second_ ids.
      id = R.id.second_team_holder;
      LinearLayout secondTeamHolder = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamHolder == null) {
        break missingId;
      }

      id = R.id.second_team_logo;
      ShapeableImageView secondTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamLogo == null) {
        break missingId;
      }

      id = R.id.second_team_name;
      TextView secondTeamName = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamName == null) {
        break missingId;
      }

      id = R.id.second_team_over;
      TextView secondTeamOver = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamOver == null) {
        break missingId;
      }

      id = R.id.second_team_score;
      TextView secondTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamScore == null) {
        break missingId;
      }

      // The details holder is the last lookup, so a missing one is reported only after every team
      // view was found.
      id = R.id.team_details_holder;
      ConstraintLayout teamDetailsHolder = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsHolder == null) {
        break missingId;
      }

      // The cast root is passed twice, once as the private root and once as rootCard.
      return new ListItemLiveMatchesBinding((CardView) rootView, barrierTop, firstTeamHolder,
          firstTeamLogo, firstTeamName, firstTeamOver, firstTeamScore, guide70, matchType, message,
          pin, rootCard, secondTeamHolder, secondTeamLogo, secondTeamName, secondTeamOver,
          secondTeamScore, teamDetailsHolder);
    }
    // getResourceName turns the int id into its package:type/name form for the message; it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
