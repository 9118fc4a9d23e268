/*
 * Wraps the server-error layout, a LinearLayout root that holds a retry button, and exposes typed
 * references to both. Inflating ends in bind, which looks up the button and throws at once when
 * the layout lacks it.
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

public final class LayoutServerErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnServerRetry;

  @NonNull
  public final LinearLayout serverError;

  private LayoutServerErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnServerRetry, @NonNull LinearLayout serverError) {
    this.rootView = rootView;
    this.btnServerRetry = btnServerRetry;
    this.serverError = serverError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true the view is added
    // afterwards, so a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_server_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerErrorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view jump straight to the error path below, with its id
    // still held in id.
    missingId: {
      id = R.id.btn_server_retry;
      Button btnServerRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnServerRetry == null) {
        break missingId;
      }

      // serverError is the root itself, so both fields refer to the same LinearLayout object.
      LinearLayout serverError = (LinearLayout) rootView;

      return new LayoutServerErrorBinding((LinearLayout) rootView, btnServerRetry, serverError);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view,
    // for example a name ending in id/btn_server_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
