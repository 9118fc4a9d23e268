/*
 * Gives typed access to the views of the ad_item_holder layout. Its root is a CardView, exposed as
 * cvNative, with eleven ID'd views beneath it, among them a NativeAdView and a MediaView. All
 * inflate and bind overloads go through ViewDataBinding with R.layout.ad_item_holder, and the
 * shorter forms fill in DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the
 * twelve views in one pass and passes them to the protected constructor, which stores them in
 * final public fields for callers to fill.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class AdItemHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  /**
   * This is not the root. The subclass takes it from slot 1 of the mapped views, while cvNative is
   * the root in slot 0.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final Button btnAd;

  @NonNull
  public final CardView cvNative;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final MediaView mvAdImage;

  @NonNull
  public final RatingBar rate;

  @NonNull
  public final TextView tvAdDesc;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvStore;

  /**
   * Views are stored by position, so callers must pass them exactly in this order. With six
   * TextView parameters in the list, swapping two of them compiles without complaint.
   */
  protected AdItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiser, TextView adAttribution, NativeAdView adView, Button btnAd,
      CardView cvNative, ImageView ivAdIcon, MediaView mvAdImage, RatingBar rate, TextView tvAdDesc,
      TextView tvAdTitle, TextView tvFree, TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adView = adView;
    this.btnAd = btnAd;
    this.cvNative = cvNative;
    this.ivAdIcon = ivAdIcon;
    this.mvAdImage = mvAdImage;
    this.rate = rate;
    this.tvAdDesc = tvAdDesc;
    this.tvAdTitle = tvAdTitle;
    this.tvFree = tvFree;
    this.tvStore = tvStore;
  }

  @NonNull
  public static AdItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component from DataBindingUtil, which may be null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static AdItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This relies on ad_item_holder being mapped to this binding class; a different layout would
    // throw ClassCastException.
    return ViewDataBinding.<AdItemHolderBinding>inflateInternal(inflater, R.layout.ad_item_holder, parent, attachToParent, component);
  }

  @NonNull
  public static AdItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, any root layout attributes that need a container are not applied. Use the
    // three-argument form when the target parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static AdItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdItemHolderBinding>inflateInternal(inflater, R.layout.ad_item_holder, null, false, component);
  }

  @NonNull
  public static AdItemHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static AdItemHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from ad_item_holder.
    return (AdItemHolderBinding)bind(component, view, R.layout.ad_item_holder);
  }
}
