/*
 * Binding for the shimmer variant of the date row. It exposes one TextView and declares no
 * variables, so nothing in it is set from data. Its static factories mirror the other row
 * bindings: overloads without a component fill in DataBindingUtil's default one. All of them end
 * in the library's inflateInternal or bind with list_item_fixture_date_shimmer.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.R;

public abstract class ListItemFixtureDateShimmerBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameDate;

  protected ListItemFixtureDateShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gameDate) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept only as a view reference; no bindable value is ever written to it.
    this.gameDate = gameDate;
  }

  @NonNull
  public static ListItemFixtureDateShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFixtureDateShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFixtureDateShimmerBinding>inflateInternal(inflater, R.layout.list_item_fixture_date_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFixtureDateShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFixtureDateShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFixtureDateShimmerBinding>inflateInternal(inflater, R.layout.list_item_fixture_date_shimmer, null, false, component);
  }

  @NonNull
  public static ListItemFixtureDateShimmerBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from the shimmer layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFixtureDateShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from list_item_fixture_date_shimmer.
    return (ListItemFixtureDateShimmerBinding)bind(component, view, R.layout.list_item_fixture_date_shimmer);
  }
}
