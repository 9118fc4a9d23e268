/*
 * Declares the typed view fields of the data-binding class for the fragment_recent_match layout: a
 * banner pager with its indicator, a score list, an error area with a refresh button, and an
 * included no-data layout. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads into ViewDataBinding.bind; the non-deprecated forms
 * fill in DataBindingUtil.getDefaultComponent(). The class is abstract, and
 * FragmentRecentMatchBindingImpl supplies the views through the protected constructor.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.daltenia.cricketlive.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rd.PageIndicatorView;

public abstract class FragmentRecentMatchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout customBannerHolder;

  @NonNull
  public final ViewPager customBannerPager;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final FloatingActionButton icRefresh;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final NestedScrollView nested;

  @Nullable
  public final LayoutNoDataAvailableBinding noDataView;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final TextView textRecent;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable local fields the subclass
   * tracks; FragmentRecentMatchBindingImpl passes 1, for noDataView.
   */
  protected FragmentRecentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout customBannerHolder, ViewPager customBannerPager, View divider2,
      LinearLayout errorLayout, FloatingActionButton icRefresh, PageIndicatorView indicator,
      NestedScrollView nested, LayoutNoDataAvailableBinding noDataView, RecyclerView rvScore,
      TextView textRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customBannerHolder = customBannerHolder;
    this.customBannerPager = customBannerPager;
    this.divider2 = divider2;
    this.errorLayout = errorLayout;
    this.icRefresh = icRefresh;
    this.indicator = indicator;
    this.nested = nested;
    this.noDataView = noDataView;
    this.rvScore = rvScore;
    this.textRecent = textRecent;
  }

  @NonNull
  public static FragmentRecentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through, so when it is true the inflation itself adds the root to
    // parent.
    return ViewDataBinding.<FragmentRecentMatchBinding>inflateInternal(inflater, R.layout.fragment_recent_match, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRecentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentMatchBinding>inflateInternal(inflater, R.layout.fragment_recent_match, null, false, component);
  }

  public static FragmentRecentMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding; the cast assumes the binding produced for
    // fragment_recent_match is this type, such as FragmentRecentMatchBindingImpl.
    return (FragmentRecentMatchBinding)bind(component, view, R.layout.fragment_recent_match);
  }
}
