/*
 * Holds typed references to the views of the dialog_purchase_subscription layout: a FrameLayout
 * root with a title, three text lines, a cancel label, an upperHolder LinearLayout and two
 * CardViews named goPremium and watchAds. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or call bind directly on a view tree they already
 * have. bind looks up every child by id once, so after construction all fields are set and final.
 * The binding refers to the views in the tree rather than copying them.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;

public final class DialogPurchaseSubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CardView goPremium;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout upperHolder;

  @NonNull
  public final CardView watchAds;

  private DialogPurchaseSubscriptionBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull CardView goPremium, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView title, @NonNull LinearLayout upperHolder,
      @NonNull CardView watchAds) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.goPremium = goPremium;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
    this.upperHolder = upperHolder;
    this.watchAds = watchAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when the caller asks to attach, so the
    // parent only supplies layout parameters here and the view is added afterwards with addView.
    // Passing attachToParent true with a null parent reaches parent.addView and throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_purchase_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id to id before searching, so when a break leaves this block, id still
    // holds the first view that was not found. Because the checks run in this order, a layout
    // missing both cancel and title reports cancel.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.go_premium;
      CardView goPremium = ViewBindings.findChildViewById(rootView, id);
      if (goPremium == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upper_holder;
      LinearLayout upperHolder = ViewBindings.findChildViewById(rootView, id);
      if (upperHolder == null) {
        break missingId;
      }

      id = R.id.watch_ads;
      CardView watchAds = ViewBindings.findChildViewById(rootView, id);
      if (watchAds == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // bound root is not a FrameLayout.
      return new DialogPurchaseSubscriptionBinding((FrameLayout) rootView, cancel, goPremium,
          text1, text2, text3, title, upperHolder, watchAds);
    }
    // getResourceName turns the int id into its full resource name for the message, so a missing
    // title reports a name ending in id/title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
