/*
 * Declares typed handles for the views of the item_native_ads_live layout, along with the static
 * entry points that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload wraps a view that is already inflated. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent. A concrete subclass hands the
 * views to the protected constructor, which stores them in final fields so callers can reach them
 * without looking them up by id.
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

public abstract class ItemNativeAdsLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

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
  public final TextView tvAdTitle;

  /**
   * Each field is assigned once here. _localFieldCount goes to ViewDataBinding for tracking
   * observable fields; ItemNativeAdsLiveBindingImpl passes 0.
   */
  protected ItemNativeAdsLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiser, TextView adAttribution, NativeAdView adView, Button btnAd,
      CardView cvNative, ImageView ivAdIcon, MediaView mvAdImage, RatingBar rate,
      TextView tvAdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adView = adView;
    this.btnAd = btnAd;
    this.cvNative = cvNative;
    this.ivAdIcon = ivAdIcon;
    this.mvAdImage = mvAdImage;
    this.rate = rate;
    this.tvAdTitle = tvAdTitle;
  }

  @NonNull
  public static ItemNativeAdsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeAdsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed on unchanged; the non-deprecated overloads substitute the default
    // component.
    return ViewDataBinding.<ItemNativeAdsLiveBinding>inflateInternal(inflater, R.layout.item_native_ads_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeAdsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeAdsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemNativeAdsLiveBinding>inflateInternal(inflater, R.layout.item_native_ads_live, null, false, component);
  }

  @NonNull
  public static ItemNativeAdsLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeAdsLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_native_ads_live, because the lookup is
    // keyed by that layout id.
    return (ItemNativeAdsLiveBinding)bind(component, view, R.layout.item_native_ads_live);
  }
}
