/*
 * Declares typed view fields for the home screen's data-binding layout and the static factories
 * that create or attach it. Each inflate and bind overload either supplies DataBindingUtil's
 * default component or takes one explicitly, then hands off to ViewDataBinding's internal inflate
 * or bind for R.layout.home_fragment and casts the result to this type. Because the class is
 * abstract, these factories return whatever concrete binding the data-binding runtime produces for
 * that layout.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.daltenia.cricketlive.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rd.PageIndicatorView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Every field is set once by the protected constructor; noDataView is itself a binding for a
 * nested layout rather than a view.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout customBannerHolder;

  @NonNull
  public final ViewPager customBannerPager;

  @NonNull
  public final View divider;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final FloatingActionButton icRefresh;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final LinearLayout liveLin;

  @NonNull
  public final ViewPager2 liveMatchesSlider;

  @NonNull
  public final Group liveScoreGroup;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LayoutNoDataAvailableBinding noDataView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFixture;

  @NonNull
  public final TextView textLive;

  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout customBannerHolder, ViewPager customBannerPager, View divider,
      DotsIndicator dotsIndicator, LinearLayout errorLayout, FloatingActionButton icRefresh,
      PageIndicatorView indicator, LinearLayout liveLin, ViewPager2 liveMatchesSlider,
      Group liveScoreGroup, NestedScrollView nestedScrollView, LayoutNoDataAvailableBinding noDataView,
      ProgressBar progressBar, RecyclerView rvFixture, TextView textLive) {
    // The binding component, root view and local field count go to ViewDataBinding before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.customBannerHolder = customBannerHolder;
    this.customBannerPager = customBannerPager;
    this.divider = divider;
    this.dotsIndicator = dotsIndicator;
    this.errorLayout = errorLayout;
    this.icRefresh = icRefresh;
    this.indicator = indicator;
    this.liveLin = liveLin;
    this.liveMatchesSlider = liveMatchesSlider;
    this.liveScoreGroup = liveScoreGroup;
    this.nestedScrollView = nestedScrollView;
    this.noDataView = noDataView;
    this.progressBar = progressBar;
    this.rvFixture = rvFixture;
    this.textLive = textLive;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; a null root with attachToRoot false leaves the
    // result detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_fragment under root, honours attachToRoot, and builds the
    // binding with the given component.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent and no attaching.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated home_fragment layout; the default component is
    // supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind is given the layout id to select the binding, and the cast narrows
    // the result to this type.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
