/*
 * Exposes the two views of the item_row_pointtable layout, appLogo and txtTvQuality, plus one
 * bindable pointstable Item held in mSeriesItem. inflate and bind hand the layout id to
 * ViewDataBinding, and overloads without a component use DataBindingUtil's default. After
 * creation, setSeriesItem supplies the item; the subclass implements it to store the item and
 * request a rebind. getSeriesItem returns that item, or null before any set.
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
import com.daltenia.cricketlive.ui.fragments.pointstable.models.Item;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRowPointtableBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView appLogo;

  @NonNull
  public final TextView txtTvQuality;

  @Bindable
  protected Item mSeriesItem;

  protected ItemRowPointtableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView appLogo, TextView txtTvQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.txtTvQuality = txtTvQuality;
  }

  /**
   * ItemRowPointtableBindingImpl stores the item, sets dirty flag 0x1 and schedules a rebind. Null
   * is accepted and ends with null text in txtTvQuality.
   */
  public abstract void setSeriesItem(@Nullable Item seriesItem);

  @Nullable
  public Item getSeriesItem() {
    return mSeriesItem;
  }

  @NonNull
  public static ItemRowPointtableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowPointtableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<ItemRowPointtableBinding>inflateInternal(inflater, R.layout.item_row_pointtable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowPointtableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowPointtableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated card has no parent and no parent layout parameters.
    return ViewDataBinding.<ItemRowPointtableBinding>inflateInternal(inflater, R.layout.item_row_pointtable, null, false, component);
  }

  @NonNull
  public static ItemRowPointtableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowPointtableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from item_row_pointtable.
    return (ItemRowPointtableBinding)bind(component, view, R.layout.item_row_pointtable);
  }
}
