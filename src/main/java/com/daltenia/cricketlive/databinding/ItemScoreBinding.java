/*
 * Declares typed handles for the twelve views of the item_score layout: two flag images, two live
 * indicators, team names, scores and match text fields. No variable is declared, so callers write
 * to these views directly. inflate and bind pass the layout id to ViewDataBinding, and the
 * overloads without a component substitute DataBindingUtil's default. A concrete subclass supplies
 * the views through the protected constructor in its parameter order.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemScoreBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivFlagOne;

  @NonNull
  public final ShapeableImageView ivFlagTwo;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final ImageView teamALive;

  @NonNull
  public final ImageView teamBLive;

  @NonNull
  public final TextView tvMatchDesc;

  @NonNull
  public final TextView tvSeriesName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeamOne;

  @NonNull
  public final TextView tvTeamOneScore;

  @NonNull
  public final TextView tvTeamTwo;

  @NonNull
  public final TextView tvTeamTwoScore;

  /**
   * Arguments are matched by position, so a subclass must pass views in this exact order; for
   * example, tvTeamOneScore comes after tvTeamOne and before tvTeamTwo.
   */
  protected ItemScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivFlagOne, ShapeableImageView ivFlagTwo, TextView liveTime,
      ImageView teamALive, ImageView teamBLive, TextView tvMatchDesc, TextView tvSeriesName,
      TextView tvStatus, TextView tvTeamOne, TextView tvTeamOneScore, TextView tvTeamTwo,
      TextView tvTeamTwoScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlagOne = ivFlagOne;
    this.ivFlagTwo = ivFlagTwo;
    this.liveTime = liveTime;
    this.teamALive = teamALive;
    this.teamBLive = teamBLive;
    this.tvMatchDesc = tvMatchDesc;
    this.tvSeriesName = tvSeriesName;
    this.tvStatus = tvStatus;
    this.tvTeamOne = tvTeamOne;
    this.tvTeamOneScore = tvTeamOneScore;
    this.tvTeamTwo = tvTeamTwo;
    this.tvTeamTwoScore = tvTeamTwoScore;
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScoreBinding>inflateInternal(inflater, R.layout.item_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a view with no parent and no parent layout parameters.
    return ViewDataBinding.<ItemScoreBinding>inflateInternal(inflater, R.layout.item_score, null, false, component);
  }

  @NonNull
  public static ItemScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_score, because the lookup is keyed by that
    // layout id.
    return (ItemScoreBinding)bind(component, view, R.layout.item_score);
  }
}
