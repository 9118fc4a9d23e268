/*
 * Gives typed access to the views of the activity_sign_in layout, so callers can use them without
 * repeated lookups. inflate builds the view tree and passes its root to bind. bind looks up each
 * required child by id and returns a binding that holds all of them, or throws an exception naming
 * the first id it could not find. getRoot returns the outer FrameLayout, which callers set as the
 * screen's content.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button signIn;

  @NonNull
  public final Button signInWithGoogle;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView skip;

  /**
   * Typed as a FrameLayout; bind fails with ClassCastException if the view with this id is of
   * another type.
   */
  @NonNull
  public final FrameLayout spinner;

  private ActivitySignInBinding(@NonNull FrameLayout rootView, @NonNull EditText email,
      @NonNull TextView forgotPassword, @NonNull EditText password, @NonNull Button signIn,
      @NonNull Button signInWithGoogle, @NonNull TextView signUp, @NonNull TextView skip,
      @NonNull FrameLayout spinner) {
    this.rootView = rootView;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.password = password;
    this.signIn = signIn;
    this.signInWithGoogle = signInWithGoogle;
    this.signUp = signUp;
    this.skip = skip;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built from it. Attaching is always done by
    // hand below, so root stays the layout's own root and never becomes parent.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so when a break leaves the block, id names
    // the view that was absent. Lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.sign_in;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_with_google;
      Button signInWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (signInWithGoogle == null) {
        break missingId;
      }

      id = R.id.sign_up;
      TextView signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.spinner;
      FrameLayout spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySignInBinding((FrameLayout) rootView, email, forgotPassword, password,
          signIn, signInWithGoogle, signUp, skip, spinner);
    }
    // Turns the numeric id into its package:type/name form, so the message names the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
