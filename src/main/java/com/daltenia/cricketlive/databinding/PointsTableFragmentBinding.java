/*
 * Abstract view holder for points_table_fragment, exposing the banner views, an error area, an
 * included empty-state binding and the standings list. The static inflate and bind helpers do no
 * lookups themselves. They hand the layout id to ViewDataBinding, which resolves it to the
 * concrete subclass and builds it. The overloads without a component use DataBindingUtil's default
 * component, so callers that never set one get the same path with a null component.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.daltenia.cricketlive.R;

/**
 * Data binding base for the points table tab. The layout declares no variables, so it only exposes
 * views.
 */
public abstract class PointsTableFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout customBannerHolder;

  @NonNull
  public final ViewPager customBannerPager;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * The binding for an included layout, not a view; the concrete subclass supplies it from its
   * bindings array.
   */
  @NonNull
  public final LayoutNoDataAvailableBinding noDataView;

  @NonNull
  public final RecyclerView recyclerPointTableData;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks for
   * change callbacks.
   */
  protected PointsTableFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout customBannerHolder, ViewPager customBannerPager, LinearLayout errorLayout,
      LayoutNoDataAvailableBinding noDataView, RecyclerView recyclerPointTableData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customBannerHolder = customBannerHolder;
    this.customBannerPager = customBannerPager;
    this.errorLayout = errorLayout;
    this.noDataView = noDataView;
    this.recyclerPointTableData = recyclerPointTableData;
  }

  @NonNull
  public static PointsTableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the component currently set as DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsTableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so when it is true the inflated tree is added to
    // root.
    return ViewDataBinding.<PointsTableFragmentBinding>inflateInternal(inflater, R.layout.points_table_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PointsTableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsTableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so layout params from a container are not applied.
    return ViewDataBinding.<PointsTableFragmentBinding>inflateInternal(inflater, R.layout.points_table_fragment, null, false, component);
  }

  public static PointsTableFragmentBinding bind(@NonNull View view) {
    // Unlike inflate, this is not marked @NonNull, and the result comes from the base bind call
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsTableFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the layout id to map to a PointsTableFragmentBinding subclass; the base
    // bind does the lookup.
    return (PointsTableFragmentBinding)bind(component, view, R.layout.points_table_fragment);
  }
}
