/*
 * Declares typed references to the views of the item_native_ads layout, including a NativeAdView,
 * a MediaView, a RatingBar and a Button, along with static factories that inflate or bind that
 * layout. No bindable values are declared, so ad content has to be written into the fields by the
 * caller after a factory returns.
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

public abstract class ItemNativeAdsBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  /**
   * Typed as the Google Mobile Ads NativeAdView, and mvAdImage as its MediaView, so both can be
   * passed straight to that library's calls.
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
   * Every view must be passed already located in the inflated tree; _localFieldCount sets how many
   * observable slots the parent reserves.
   */
  protected ItemNativeAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new tree is added to root or
    // only takes its layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNativeAdsBinding>inflateInternal(inflater, R.layout.item_native_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false always yields a detached tree whose root gets no layout parameters
    // from a container.
    return ViewDataBinding.<ItemNativeAdsBinding>inflateInternal(inflater, R.layout.item_native_ads, null, false, component);
  }

  public static ItemNativeAdsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_native_ads instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to the item_native_ads layout.
    return (ItemNativeAdsBinding)bind(component, view, R.layout.item_native_ads);
  }
}
