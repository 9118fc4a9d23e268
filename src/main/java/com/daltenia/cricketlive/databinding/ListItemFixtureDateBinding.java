/*
 * Declares the binding for a fixture date row: one TextView reference plus one bindable String
 * variable, date, whose setter a subclass must supply. Every static inflate and bind factory
 * resolves to the library's inflateInternal or bind with the list_item_fixture_date layout.
 * Overloads without a component fill in DataBindingUtil's default component. The returned object
 * is whichever concrete binding the library maps that layout to.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.R;

public abstract class ListItemFixtureDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameDate;

  /**
   * Backing value for the date variable; getDate returns it, and the subclass setter writes it and
   * schedules a rebind.
   */
  @Bindable
  protected String mDate;

  protected ListItemFixtureDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameDate = gameDate;
  }

  /**
   * Implementations must store the value in mDate and mark it dirty so the text view updates on
   * the next binding pass.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static ListItemFixtureDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default one; passing a component
    // explicitly goes through the deprecated variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFixtureDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ListItemFixtureDateBinding>inflateInternal(inflater, R.layout.list_item_fixture_date, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFixtureDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFixtureDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFixtureDateBinding>inflateInternal(inflater, R.layout.list_item_fixture_date, null, false, component);
  }

  @NonNull
  public static ListItemFixtureDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFixtureDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the list_item_fixture_date
    // layout.
    return (ListItemFixtureDateBinding)bind(component, view, R.layout.list_item_fixture_date);
  }
}
