/*
 * Binds the dialog_rating_app layout, which has a ConstraintLayout root containing a RatingBar,
 * two Buttons and a LinearLayout, and exposes those views as public final fields. Both inflate
 * methods finish in bind. bind looks up the four children by id and either returns a fully
 * populated binding or throws, so no field is null once an instance exists.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;

public final class DialogRatingAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar AppCompatRatingBarDialogRatingApp;

  @NonNull
  public final Button buttonExit;

  @NonNull
  public final Button buttonLater;

  @NonNull
  public final LinearLayout linearLayoutRate;

  private DialogRatingAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar AppCompatRatingBarDialogRatingApp, @NonNull Button buttonExit,
      @NonNull Button buttonLater, @NonNull LinearLayout linearLayoutRate) {
    this.rootView = rootView;
    this.AppCompatRatingBarDialogRatingApp = AppCompatRatingBarDialogRatingApp;
    this.buttonExit = buttonExit;
    this.buttonLater = buttonLater;
    this.linearLayoutRate = linearLayoutRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand when attachToParent is true, so the
    // parent's layout parameters still apply. With a null parent and attachToParent true, this
    // fails at parent.addView.
    View root = inflater.inflate(R.layout.dialog_rating_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RatingBar is checked first, so if it and any later view are both missing, the
      // exception names the RatingBar's id.
      id = R.id.AppCompatRatingBar_dialog_rating_app;
      RatingBar AppCompatRatingBarDialogRatingApp = ViewBindings.findChildViewById(rootView, id);
      if (AppCompatRatingBarDialogRatingApp == null) {
        break missingId;
      }

      id = R.id.button_exit;
      Button buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.button_later;
      Button buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.linear_layout_rate;
      LinearLayout linearLayoutRate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRate == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a ConstraintLayout. Binding a view of
      // any other type throws ClassCastException here, after all four children were found.
      return new DialogRatingAppBinding((ConstraintLayout) rootView,
          AppCompatRatingBarDialogRatingApp, buttonExit, buttonLater, linearLayoutRate);
    }
    // This is reached only through a break, when id holds the id of the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
