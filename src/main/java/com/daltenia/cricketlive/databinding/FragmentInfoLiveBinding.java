/*
 * Wraps fragment_info_live, a layout that exposes only its FrameLayout root. inflate creates the
 * view and passes it to bind, which does no id lookups and simply stores the root for getRoot.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltenia.cricketlive.R;

public final class FragmentInfoLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentInfoLiveBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attachment happens afterwards through
    // addView. That call fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_info_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoLiveBinding bind(@NonNull View rootView) {
    // Because there are no required children, this null test is the only validation before the
    // root is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout root is a FrameLayout. Passing any other view type throws
    // ClassCastException.
    return new FragmentInfoLiveBinding((FrameLayout) rootView);
  }
}
