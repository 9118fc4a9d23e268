/*
 * Declares the data-binding type for the live TV list fragment layout. It holds typed final
 * references to the banner pager and its indicator, the scroll view, the video list, the spinner,
 * the error area with its refresh button, and the binding of an included no-data layout. The class
 * is abstract, so a subclass supplies all of these through the protected constructor. Every static
 * inflate and bind overload reaches one of two library calls keyed by
 * R.layout.live_tv_list_fragment, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.daltenia.cricketlive.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rd.PageIndicatorView;

public abstract class LiveTvListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout customBannerHolder;

  @NonNull
  public final ViewPager customBannerPager;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final FloatingActionButton icRefresh;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final PageIndicatorView indicator;

  /**
   * This is a nested binding for an included layout, not a view; its own views are reached through
   * its fields.
   */
  @NonNull
  public final LayoutNoDataAvailableBinding noDataView;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView recyclerVideoList;

  @NonNull
  public final SpinKitView spinKit;

  /**
   * _localFieldCount tells the base class how many observable local fields this binding tracks.
   * The subclass passes that count along with the views, in constructor order.
   */
  protected LiveTvListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout customBannerHolder, ViewPager customBannerPager, LinearLayout errorLayout,
      FloatingActionButton icRefresh, ImageView imgBanner, PageIndicatorView indicator,
      LayoutNoDataAvailableBinding noDataView, NestedScrollView nsv, RecyclerView recyclerVideoList,
      SpinKitView spinKit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customBannerHolder = customBannerHolder;
    this.customBannerPager = customBannerPager;
    this.errorLayout = errorLayout;
    this.icRefresh = icRefresh;
    this.imgBanner = imgBanner;
    this.indicator = indicator;
    this.noDataView = noDataView;
    this.nsv = nsv;
    this.recyclerVideoList = recyclerVideoList;
    this.spinKit = spinKit;
  }

  @NonNull
  public static LiveTvListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives the view layout params from root without adding
    // it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LiveTvListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveTvListFragmentBinding>inflateInternal(inflater, R.layout.live_tv_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveTvListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LiveTvListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view gets no layout params from a container.
    return ViewDataBinding.<LiveTvListFragmentBinding>inflateInternal(inflater, R.layout.live_tv_list_fragment, null, false, component);
  }

  @NonNull
  public static LiveTvListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LiveTvListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the view to a binding by this layout id, and the result is cast to this
    // abstract type.
    return (LiveTvListFragmentBinding)bind(component, view, R.layout.live_tv_list_fragment);
  }
}
