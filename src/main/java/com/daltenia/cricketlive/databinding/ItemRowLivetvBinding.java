/*
 * Exposes the views of the item_row_livetv layout together with one bindable Item, mLivetv, which
 * supplies the row's text. Callers get an instance from inflate or bind. Each of these routes to
 * ViewDataBinding with the layout id, using DataBindingUtil's default component when none is
 * given. Callers then hand in the Item through setLivetv, which the subclass implements to store
 * it and schedule a rebind. getLivetv returns the last stored value, or null before any set.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.ui.fragments.livetv.models.Item;

public abstract class ItemRowLivetvBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWatch;

  @NonNull
  public final CardView cvNative;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ImageView imgTeamOneFlag;

  @NonNull
  public final ImageView imgTeamTwoFlag;

  @NonNull
  public final MaterialRippleLayout ripple;

  @NonNull
  public final TextView txtTeamOne;

  @NonNull
  public final TextView txtTeamTwo;

  @NonNull
  public final TextView txtTvQuality;

  @Bindable
  protected Item mLivetv;

  /**
   * The views arrive already cast by the subclass and are stored once in final fields.
   */
  protected ItemRowLivetvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWatch, CardView cvNative, FrameLayout flNative, ImageView imgTeamOneFlag,
      ImageView imgTeamTwoFlag, MaterialRippleLayout ripple, TextView txtTeamOne,
      TextView txtTeamTwo, TextView txtTvQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWatch = btnWatch;
    this.cvNative = cvNative;
    this.flNative = flNative;
    this.imgTeamOneFlag = imgTeamOneFlag;
    this.imgTeamTwoFlag = imgTeamTwoFlag;
    this.ripple = ripple;
    this.txtTeamOne = txtTeamOne;
    this.txtTeamTwo = txtTeamTwo;
    this.txtTvQuality = txtTvQuality;
  }

  /**
   * In ItemRowLivetvBindingImpl this stores the item, sets dirty flag 0x1 and requests a rebind. A
   * null item is accepted and leaves the bound text views with null text.
   */
  public abstract void setLivetv(@Nullable Item livetv);

  @Nullable
  public Item getLivetv() {
    return mLivetv;
  }

  @NonNull
  public static ItemRowLivetvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated into root only when attachToRoot is true; otherwise root just
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowLivetvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowLivetvBinding>inflateInternal(inflater, R.layout.item_row_livetv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowLivetvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowLivetvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated row has no parent, so it gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemRowLivetvBinding>inflateInternal(inflater, R.layout.item_row_livetv, null, false, component);
  }

  @NonNull
  public static ItemRowLivetvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowLivetvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_row_livetv, since the lookup is keyed
    // by that layout id.
    return (ItemRowLivetvBinding)bind(component, view, R.layout.item_row_livetv);
  }
}
