/*
 * Holds typed references to the views of the activity_points_table_details layout and offers
 * static factories that inflate or bind that layout into a concrete binding. Each factory passes
 * the layout id to ViewDataBinding's inflateInternal or bind, using DataBindingUtil's default
 * component when the caller gives none. The fields are final and set once by the protected
 * constructor, which the concrete subclass calls after it has located each view in the inflated
 * tree.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltenia.cricketlive.R;

/**
 * Data binding base for the points table details screen. The layout declares no variables, so it
 * only exposes views.
 */
public abstract class ActivityPointsTableDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * A binding of the included toolbar layout, not a plain view; its own bindings run as part of
   * this binding's pass.
   */
  @NonNull
  public final ToolbarLayoutBinding includeToolbar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView pointTableViewItem;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the concrete class
   * passes one, for the included toolbar.
   */
  protected ActivityPointsTableDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerContainer, LinearLayout errorLayout,
      ToolbarLayoutBinding includeToolbar, LinearLayout linearLayout,
      RecyclerView pointTableViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.errorLayout = errorLayout;
    this.includeToolbar = includeToolbar;
    this.linearLayout = linearLayout;
    this.pointTableViewItem = pointTableViewItem;
  }

  @NonNull
  public static ActivityPointsTableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot false the inflated tree is returned without
    // being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsTableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsTableDetailsBinding>inflateInternal(inflater, R.layout.activity_points_table_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsTableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsTableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML are not applied until the caller
    // adds the view to one.
    return ViewDataBinding.<ActivityPointsTableDetailsBinding>inflateInternal(inflater, R.layout.activity_points_table_details, null, false, component);
  }

  public static ActivityPointsTableDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsTableDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_points_table_details tree; the binding found
    // for it is cast to this type.
    return (ActivityPointsTableDetailsBinding)bind(component, view, R.layout.activity_points_table_details);
  }
}
