/*
 * Gives typed access to the admob_native layout's views, all keyed to R.layout.admob_native. The
 * inflate and bind entry points follow the same pattern as the ad item binding. Its fields are
 * those of AdItemHolderBinding without the CardView. The subclass supplies the NativeAdView as the
 * layout root, so adView is both a public field and the view getRoot() returns. The eleven views
 * reach final public fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class AdmobNativeBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  /**
   * In this layout it is the root, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final Button btnAd;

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
   * The eleven views are stored by position. The two TextViews adAdvertiser and adAttribution come
   * before the NativeAdView, following the parameter order rather than the order of the view tree.
   */
  protected AdmobNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiser, TextView adAttribution, NativeAdView adView, Button btnAd,
      ImageView ivAdIcon, MediaView mvAdImage, RatingBar rate, TextView tvAdDesc, TextView tvAdTitle,
      TextView tvFree, TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adView = adView;
    this.btnAd = btnAd;
    this.ivAdIcon = ivAdIcon;
    this.mvAdImage = mvAdImage;
    this.rate = rate;
    this.tvAdDesc = tvAdDesc;
    this.tvAdTitle = tvAdTitle;
    this.tvFree = tvFree;
    this.tvStore = tvStore;
  }

  @NonNull
  public static AdmobNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component, which may be null.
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
  public static AdmobNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result is this binding type only for the admob_native layout ID.
    return ViewDataBinding.<AdmobNativeBinding>inflateInternal(inflater, R.layout.admob_native, parent, attachToParent, component);
  }

  @NonNull
  public static AdmobNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot() to a container.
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
  public static AdmobNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdmobNativeBinding>inflateInternal(inflater, R.layout.admob_native, null, false, component);
  }

  @NonNull
  public static AdmobNativeBinding bind(@NonNull View view) {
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
  public static AdmobNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from admob_native.
    return (AdmobNativeBinding)bind(component, view, R.layout.admob_native);
  }
}
