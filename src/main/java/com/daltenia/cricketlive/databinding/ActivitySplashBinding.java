/*
 * Binds the splash screen layout. Its two error sections are kept as nested bindings, each next to
 * the FrameLayout container found by its own id. bind checks four ids in order. For the two error
 * sections, it wraps the found view in its own binding type right away, before moving on. A
 * missing id stops the process and throws an exception naming that id. inflate only creates the
 * tree and can attach it; all lookups happen in bind.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding, not a View: its root is the child found under internet_error, wrapped by
   * LayoutInternetErrorSplashBinding.bind.
   */
  @NonNull
  public final LayoutInternetErrorSplashBinding internetError;

  /**
   * Found under its own id, separate from the included view above, so callers can toggle the
   * container and the error content on their own.
   */
  @NonNull
  public final FrameLayout internetErrorContainer;

  @NonNull
  public final LayoutServerErrorBinding serverError;

  @NonNull
  public final FrameLayout serverErrorContainer;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutInternetErrorSplashBinding internetError,
      @NonNull FrameLayout internetErrorContainer, @NonNull LayoutServerErrorBinding serverError,
      @NonNull FrameLayout serverErrorContainer) {
    this.rootView = rootView;
    this.internetError = internetError;
    this.internetErrorContainer = internetErrorContainer;
    this.serverError = serverError;
    this.serverErrorContainer = serverErrorContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.internet_error;
      // Found as a plain View because its children are resolved by the nested bind, not here.
      View internetError = ViewBindings.findChildViewById(rootView, id);
      if (internetError == null) {
        break missingId;
      }
      // Wrapped before the remaining ids are checked, so anything the nested bind raises surfaces
      // ahead of a missing container id.
      LayoutInternetErrorSplashBinding binding_internetError =
          LayoutInternetErrorSplashBinding.bind(internetError);

      id = R.id.internet_error_container;
      FrameLayout internetErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (internetErrorContainer == null) {
        break missingId;
      }

      id = R.id.server_error;
      View serverError = ViewBindings.findChildViewById(rootView, id);
      if (serverError == null) {
        break missingId;
      }
      // Same pattern as the internet error: the included root is found by id, then bound as its
      // own layout.
      LayoutServerErrorBinding binding_serverError =
          LayoutServerErrorBinding.bind(serverError);

      id = R.id.server_error_container;
      FrameLayout serverErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorContainer == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the splash root to be a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, binding_internetError,
          internetErrorContainer, binding_serverError, serverErrorContainer);
    }
    // id holds whichever of the four ids was missing when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
