/*
 * Abstract data-binding base for the no-data layout, exposing its root LinearLayout as dataError.
 * Every inflate and bind overload ends in ViewDataBinding with this layout's resource ID. The
 * data-binding library then constructs the concrete subclass, such as
 * LayoutNoDataAvailableBindingImpl. The overloads that take no component pass DataBindingUtil's
 * default component.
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

import com.daltenia.cricketlive.R;

public abstract class LayoutNoDataAvailableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataError;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * LayoutNoDataAvailableBindingImpl passes 0.
   */
  protected LayoutNoDataAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataError = dataError;
  }

  @NonNull
  public static LayoutNoDataAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers that have none get the same result as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it; the type argument
    // only fixes the return type.
    return ViewDataBinding.<LayoutNoDataAvailableBinding>inflateInternal(inflater, R.layout.layout_no_data_available, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoDataAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with no parent and no attaching, so the root gets no
    // LayoutParams from a container.
    return ViewDataBinding.<LayoutNoDataAvailableBinding>inflateInternal(inflater, R.layout.layout_no_data_available, null, false, component);
  }

  @NonNull
  public static LayoutNoDataAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoDataAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding for the given resource ID.
    return (LayoutNoDataAvailableBinding)bind(component, view, R.layout.layout_no_data_available);
  }
}
