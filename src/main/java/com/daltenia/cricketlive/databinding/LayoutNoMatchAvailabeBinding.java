/*
 * Binds a no-match layout made of a LinearLayout root, a Button and a header TextView. bind checks
 * the children in a fixed order and returns only when every check passes: first the button, then
 * the root cast, then the header. If a child is missing, the labeled block leaves id holding that
 * child's ID, and a NullPointerException naming it is thrown. inflate always ends in bind, so it
 * shares the same checks.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;

public final class LayoutNoMatchAvailabeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNoMatchAvailable;

  @NonNull
  public final LinearLayout noMatchAvilable;

  @NonNull
  public final TextView txtNoMatchHeader;

  private LayoutNoMatchAvailabeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNoMatchAvailable, @NonNull LinearLayout noMatchAvilable,
      @NonNull TextView txtNoMatchHeader) {
    this.rootView = rootView;
    this.btnNoMatchAvailable = btnNoMatchAvailable;
    this.noMatchAvilable = noMatchAvilable;
    this.txtNoMatchHeader = txtNoMatchHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMatchAvailabeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMatchAvailabeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root for bind; the parent still
    // supplies LayoutParams, and attaching is done below if requested.
    View root = inflater.inflate(R.layout.layout_no_match_availabe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMatchAvailabeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // Lookup order decides the error: if the button and the header are both missing, the button is
    // reported, because its check breaks out first.
    missingId: {
      id = R.id.btn_no_match_available;
      Button btnNoMatchAvailable = ViewBindings.findChildViewById(rootView, id);
      if (btnNoMatchAvailable == null) {
        break missingId;
      }

      // The root is not searched for; it is cast directly and exposed as noMatchAvilable, the same
      // object that getRoot() returns.
      LinearLayout noMatchAvilable = (LinearLayout) rootView;

      // id is reassigned before this lookup, so a missing header is reported as
      // txt_no_match_header and not as the button.
      id = R.id.txt_no_match_header;
      TextView txtNoMatchHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtNoMatchHeader == null) {
        break missingId;
      }

      // This line is reached only once both child lookups succeed; the root is passed twice, as
      // rootView and as noMatchAvilable.
      return new LayoutNoMatchAvailabeBinding((LinearLayout) rootView, btnNoMatchAvailable,
          noMatchAvilable, txtNoMatchHeader);
    }
    // The numeric ID is turned into its resource name, so the message identifies the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
