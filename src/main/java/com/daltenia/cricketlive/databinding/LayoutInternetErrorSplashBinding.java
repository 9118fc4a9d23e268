/*
 * Binds the splash-screen variant of the internet-error layout, which is inflated from its own
 * resource but uses the same retry button ID as the non-splash version. The root LinearLayout is
 * exposed twice: as getRoot() and as internetError. bind requires only the button. A layout
 * without the button throws a NullPointerException that names the button's resource, whether the
 * caller came through inflate or called bind directly.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;

public final class LayoutInternetErrorSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIntenrnetRetry;

  @NonNull
  public final LinearLayout internetError;

  private LayoutInternetErrorSplashBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnIntenrnetRetry, @NonNull LinearLayout internetError) {
    this.rootView = rootView;
    this.btnIntenrnetRetry = btnIntenrnetRetry;
    this.internetError = internetError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInternetErrorSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInternetErrorSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout's own root rather than the
    // parent; attaching, if asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.layout_internet_error_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInternetErrorSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // The button is the only child that is looked up, so this block either returns a binding or
    // leaves id holding btn_intenrnet_retry for the error below.
    missingId: {
      id = R.id.btn_intenrnet_retry;
      Button btnIntenrnetRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnIntenrnetRetry == null) {
        break missingId;
      }

      // The root cannot be found by a child search, so it is cast directly; the cast requires the
      // splash layout's top-level view to be a LinearLayout.
      LinearLayout internetError = (LinearLayout) rootView;

      return new LayoutInternetErrorSplashBinding((LinearLayout) rootView, btnIntenrnetRetry,
          internetError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
