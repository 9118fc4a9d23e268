/*
 * Wraps the custom_banner_image_view layout, whose root is also its only view. bind casts the
 * given view to ImageView and stores it twice, as the private root and as bannerAd, so getRoot()
 * and bannerAd return the same object.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltenia.cricketlive.R;

public final class CustomBannerImageViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView bannerAd;

  private CustomBannerImageViewBinding(@NonNull ImageView rootView, @NonNull ImageView bannerAd) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBannerImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBannerImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_banner_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBannerImageViewBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, because the root is the banner view itself. A root that is not an
    // ImageView throws ClassCastException.
    ImageView bannerAd = (ImageView) rootView;

    return new CustomBannerImageViewBinding((ImageView) rootView, bannerAd);
  }
}
