/*
 * Binding for the shimmer variant of the fixture row. It keeps the same view names as the main row
 * but declares no variables, so nothing in it is bound from data. Several entries that are text or
 * image views in the main row are typed as plain View here, and there is no nested admob_native
 * binding. Its static factories mirror the other row bindings, filling in DataBindingUtil's
 * default component and ending in the library's inflateInternal or bind with
 * list_item_fixture_main_shimmer.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.R;

public abstract class ListItemFixtureMainShimmerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout firstTeam;

  /**
   * Typed as View, so only generic view methods are available on it, unlike the TextView of the
   * same name in the main row.
   */
  @NonNull
  public final View firstTeamName;

  @NonNull
  public final Guideline guide70;

  /**
   * Both logo entries are plain Views too, not the CircleImageView types used in the main row.
   */
  @NonNull
  public final View ivFirstImage;

  @NonNull
  public final View ivSecondImage;

  /**
   * This is the only TextView in this binding.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout secondTeam;

  @NonNull
  public final View secondTeamName;

  /**
   * There are no variables or nested bindings to observe, so the local field count is expected to
   * be 0.
   */
  protected ListItemFixtureMainShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout firstTeam, View firstTeamName,
      Guideline guide70, View ivFirstImage, View ivSecondImage, TextView message,
      LinearLayout secondTeam, View secondTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.firstTeam = firstTeam;
    this.firstTeamName = firstTeamName;
    this.guide70 = guide70;
    this.ivFirstImage = ivFirstImage;
    this.ivSecondImage = ivSecondImage;
    this.message = message;
    this.secondTeam = secondTeam;
    this.secondTeamName = secondTeamName;
  }

  @NonNull
  public static ListItemFixtureMainShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFixtureMainShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFixtureMainShimmerBinding>inflateInternal(inflater, R.layout.list_item_fixture_main_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFixtureMainShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFixtureMainShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFixtureMainShimmerBinding>inflateInternal(inflater, R.layout.list_item_fixture_main_shimmer, null, false, component);
  }

  @NonNull
  public static ListItemFixtureMainShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFixtureMainShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from list_item_fixture_main_shimmer.
    return (ListItemFixtureMainShimmerBinding)bind(component, view, R.layout.list_item_fixture_main_shimmer);
  }
}
