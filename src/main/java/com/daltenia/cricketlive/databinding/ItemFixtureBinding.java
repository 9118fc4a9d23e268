/*
 * Declares typed view references and one bindable match value for the item_fixture layout, along
 * with static factories that inflate or bind that layout. A subclass supplies setFixture2 and the
 * logic that writes the value into the views. Callers reach the views through the public final
 * fields once a factory returns.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.ui.fragments.home.model.MatchDetails;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFixtureBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvNative;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final CircleImageView ivFirstImage;

  @NonNull
  public final CircleImageView ivSecondImage;

  /**
   * This is a binding for the included ad layout, not a view; the ad layout's own views are
   * reached through it.
   */
  @NonNull
  public final AdmobNativeBinding nativeAdView;

  @NonNull
  public final TextView tvFirstTeamName;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvSecondTeamName;

  @NonNull
  public final TextView tvTime;

  /**
   * Bindable, so a change can be announced by its property id. The shown subclass writes it only
   * in setFixture2 and reads it during the binding pass.
   */
  @Bindable
  protected MatchDetails mFixture2;

  /**
   * _localFieldCount tells the parent how many observable slots to reserve. Every view must arrive
   * already located in the inflated tree.
   */
  protected ItemFixtureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvNative, FrameLayout flNative, CircleImageView ivFirstImage,
      CircleImageView ivSecondImage, AdmobNativeBinding nativeAdView, TextView tvFirstTeamName,
      TextView tvMatchName, TextView tvSecondTeamName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNative = cvNative;
    this.flNative = flNative;
    this.ivFirstImage = ivFirstImage;
    this.ivSecondImage = ivSecondImage;
    this.nativeAdView = nativeAdView;
    this.tvFirstTeamName = tvFirstTeamName;
    this.tvMatchName = tvMatchName;
    this.tvSecondTeamName = tvSecondTeamName;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is accepted.
   */
  public abstract void setFixture2(@Nullable MatchDetails fixture2);

  @Nullable
  public MatchDetails getFixture2() {
    return mFixture2;
  }

  @NonNull
  public static ItemFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new tree is added to root or
    // only takes its layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFixtureBinding>inflateInternal(inflater, R.layout.item_fixture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFixtureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFixtureBinding>inflateInternal(inflater, R.layout.item_fixture, null, false, component);
  }

  public static ItemFixtureBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_fixture instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFixtureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to the item_fixture layout.
    return (ItemFixtureBinding)bind(component, view, R.layout.item_fixture);
  }
}
