/*
 * Wraps a layout whose root is itself a SpinKitView, so the one view is exposed both as the root
 * and as the spinner field. inflate builds the view tree and always passes it to bind, which casts
 * the root without searching for any child.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltenia.cricketlive.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class LayoutCustomLoaderDialogBinding implements ViewBinding {
  @NonNull
  private final SpinKitView rootView;

  @NonNull
  public final SpinKitView spinner;

  private LayoutCustomLoaderDialogBinding(@NonNull SpinKitView rootView,
      @NonNull SpinKitView spinner) {
    this.rootView = rootView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public SpinKitView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomLoaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLoaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent, while still returning the SpinKitView itself; the attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_custom_loader_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLoaderDialogBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException that names the argument. A root of any type
    // other than SpinKitView fails later, at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SpinKitView spinner = (SpinKitView) rootView;

    // Both constructor arguments are the same object, so getRoot() and spinner always return the
    // identical view.
    return new LayoutCustomLoaderDialogBinding((SpinKitView) rootView, spinner);
  }
}
