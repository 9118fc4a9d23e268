/*
 * Binds the dialog_panalty_for_fraud layout, whose ConstraintLayout root holds an ad attribution
 * image, a close icon, a dismiss button, a title and a message. inflate creates the layout and
 * passes its root to bind, and bind can also take a root inflated elsewhere. bind fetches the five
 * children in a fixed order and constructs the binding only after every one is found. If one is
 * missing, it throws a NullPointerException with the resource name of the first missing ID.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;

public final class DialogPanaltyForFraudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adAttribution;

  /**
   * Typed as android.widget.Button, unlike ivClose, which is an ImageView. The view with ID
   * btnDismiss must be a Button or a subclass.
   */
  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once every view has been found.
   */
  private DialogPanaltyForFraudBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adAttribution, @NonNull Button btnDismiss, @NonNull ImageView ivClose,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.btnDismiss = btnDismiss;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPanaltyForFraudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPanaltyForFraudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root, not the parent, as the
    // cast in bind needs. The parent only feeds layout params.
    View root = inflater.inflate(R.layout.dialog_panalty_for_fraud, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPanaltyForFraudBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is ad_attribution, btnDismiss, ivClose, tvMessage, tvTitle. A null result
    // breaks out here, and id still holds that view's ID for the message.
    missingId: {
      id = R.id.ad_attribution;
      ImageView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogPanaltyForFraudBinding((ConstraintLayout) rootView, adAttribution,
          btnDismiss, ivClose, tvMessage, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so an absent tvTitle yields a message
    // ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
