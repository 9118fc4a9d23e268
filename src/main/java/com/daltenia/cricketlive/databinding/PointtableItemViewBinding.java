/*
 * Abstract holder for one entry of the points table: a round-name label above its own standings
 * list. Static helpers either inflate pointtable_item_view or bind an existing view. They always
 * delegate to ViewDataBinding, which resolves the layout id to the concrete subclass; this class
 * performs no view lookups itself. Callers fill the two exposed views directly, because the layout
 * binds no data.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daltenia.cricketlive.R;

/**
 * Data binding base for one round of a points table: its name and its standings list. The layout
 * declares no variables, so it only exposes views.
 */
public abstract class PointtableItemViewBinding extends ViewDataBinding {
  /**
   * Each item holds its own RecyclerView; the fragment binding declares a field with the same name
   * for its top-level list.
   */
  @NonNull
  public final RecyclerView recyclerPointTableData;

  @NonNull
  public final TextView roundNameTextView;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes nothing.
   */
  protected PointtableItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerPointTableData, TextView roundNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPointTableData = recyclerPointTableData;
    this.roundNameTextView = roundNameTextView;
  }

  @NonNull
  public static PointtableItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointtableItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Typical adapter use: pass the RecyclerView as root with attachToRoot false, so the item gets
    // the list's layout params but the list still adds it itself.
    return ViewDataBinding.<PointtableItemViewBinding>inflateInternal(inflater, R.layout.pointtable_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PointtableItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointtableItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item's root gets no layout params from a container.
    return ViewDataBinding.<PointtableItemViewBinding>inflateInternal(inflater, R.layout.pointtable_item_view, null, false, component);
  }

  public static PointtableItemViewBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component; the result is not annotated
    // @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointtableItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the base bind to return a binding mapped to pointtable_item_view.
    return (PointtableItemViewBinding)bind(component, view, R.layout.pointtable_item_view);
  }
}
