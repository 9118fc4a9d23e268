/*
 * Declares the data-binding type for a points table row layout. It holds typed references to a
 * circular country image and seven TextViews, plus one bindable StandingList variable. The
 * variable is read through getIndpointitem and written only through the abstract setIndpointitem,
 * which a subclass implements. All the static inflate and bind overloads reach the library by
 * R.layout.point_table_inner_view, and the ones without a component pass DataBindingUtil's
 * default.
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
import com.daltenia.cricketlive.ui.pointstable_details.models.StandingList;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PointTableInnerViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView countryImg;

  @NonNull
  public final TextView countryNameTv;

  @NonNull
  public final TextView lossTv;

  @NonNull
  public final TextView nnrTv;

  @NonNull
  public final TextView pPointsTv;

  @NonNull
  public final TextView totalMatchTv;

  @NonNull
  public final TextView tryMatchTv;

  @NonNull
  public final TextView winMatchTv;

  @Bindable
  protected StandingList mIndpointitem;

  protected PointTableInnerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView countryImg, TextView countryNameTv, TextView lossTv, TextView nnrTv,
      TextView pPointsTv, TextView totalMatchTv, TextView tryMatchTv, TextView winMatchTv) {
    // _localFieldCount is the number of observable fields the subclass tracks. The view arguments
    // arrive already found in the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryImg = countryImg;
    this.countryNameTv = countryNameTv;
    this.lossTv = lossTv;
    this.nnrTv = nnrTv;
    this.pPointsTv = pPointsTv;
    this.totalMatchTv = totalMatchTv;
    this.tryMatchTv = tryMatchTv;
    this.winMatchTv = winMatchTv;
  }

  public abstract void setIndpointitem(@Nullable StandingList indpointitem);

  @Nullable
  public StandingList getIndpointitem() {
    // Returns whatever setIndpointitem last stored, or null if nothing has been set.
    return mIndpointitem;
  }

  @NonNull
  public static PointTableInnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PointTableInnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointTableInnerViewBinding>inflateInternal(inflater, R.layout.point_table_inner_view, root, attachToRoot, component);
  }

  @NonNull
  public static PointTableInnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PointTableInnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout params until a container adds it.
    return ViewDataBinding.<PointTableInnerViewBinding>inflateInternal(inflater, R.layout.point_table_inner_view, null, false, component);
  }

  @NonNull
  public static PointTableInnerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PointTableInnerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the view by this layout id, and its result is cast to this type.
    return (PointTableInnerViewBinding)bind(component, view, R.layout.point_table_inner_view);
  }
}
