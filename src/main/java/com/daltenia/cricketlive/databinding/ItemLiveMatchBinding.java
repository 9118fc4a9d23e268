/*
 * Declares typed references to the views of the item_live_match layout and static factories that
 * inflate or bind it. No bindable values are declared, so callers write text and images into the
 * views through the public final fields after a factory returns.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemLiveMatchBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivFlagOne;

  @NonNull
  public final ShapeableImageView ivFlagTwo;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final ImageView liveimageteam1;

  @NonNull
  public final ImageView liveimageteam2;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ImageView pin;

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
   * Every view must be passed already located in the inflated tree. The parameter order follows
   * the field names, not the positions in the layout, so a subclass must match each argument by
   * view.
   */
  protected ItemLiveMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivFlagOne, ShapeableImageView ivFlagTwo, TextView liveTime,
      ImageView liveimageteam1, ImageView liveimageteam2, LinearLayout llParent, ImageView pin,
      TextView tvMatchDesc, TextView tvSeriesName, TextView tvStatus, TextView tvTeamOne,
      TextView tvTeamOneScore, TextView tvTeamTwo, TextView tvTeamTwoScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlagOne = ivFlagOne;
    this.ivFlagTwo = ivFlagTwo;
    this.liveTime = liveTime;
    this.liveimageteam1 = liveimageteam1;
    this.liveimageteam2 = liveimageteam2;
    this.llParent = llParent;
    this.pin = pin;
    this.tvMatchDesc = tvMatchDesc;
    this.tvSeriesName = tvSeriesName;
    this.tvStatus = tvStatus;
    this.tvTeamOne = tvTeamOne;
    this.tvTeamOneScore = tvTeamOneScore;
    this.tvTeamTwo = tvTeamTwo;
    this.tvTeamTwoScore = tvTeamTwoScore;
  }

  @NonNull
  public static ItemLiveMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new tree is added to root or
    // only takes its layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveMatchBinding>inflateInternal(inflater, R.layout.item_live_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false always yields a detached tree whose root gets no layout parameters
    // from a container.
    return ViewDataBinding.<ItemLiveMatchBinding>inflateInternal(inflater, R.layout.item_live_match, null, false, component);
  }

  public static ItemLiveMatchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_live_match instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to the item_live_match layout.
    return (ItemLiveMatchBinding)bind(component, view, R.layout.item_live_match);
  }
}
