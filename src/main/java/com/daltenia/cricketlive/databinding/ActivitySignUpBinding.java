/*
 * Gives typed access to the nine views of the activity_sign_up layout. inflate creates the tree
 * from that layout and can attach it to a parent. bind then resolves every required child by id,
 * in a fixed order, and builds the immutable holder. If any id is absent, bind stops at that id
 * and throws a NullPointerException whose message carries the id's resource name. Nothing here
 * reads or writes the fields' contents; callers do that through the public references.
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

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText repeatPassword;

  /**
   * In this layout signIn is a TextView, while signUp is the Button; this is the reverse of the
   * sign-in screen.
   */
  @NonNull
  public final TextView signIn;

  @NonNull
  public final Button signUp;

  @NonNull
  public final Button signUpWithGoogle;

  /**
   * A FrameLayout, so anything that shows or hides it works on a plain container view.
   */
  @NonNull
  public final FrameLayout spinner;

  private ActivitySignUpBinding(@NonNull FrameLayout rootView, @NonNull EditText email,
      @NonNull EditText name, @NonNull EditText password, @NonNull EditText phone,
      @NonNull EditText repeatPassword, @NonNull TextView signIn, @NonNull Button signUp,
      @NonNull Button signUpWithGoogle, @NonNull FrameLayout spinner) {
    this.rootView = rootView;
    this.email = email;
    this.name = name;
    this.password = password;
    this.phone = phone;
    this.repeatPassword = repeatPassword;
    this.signIn = signIn;
    this.signUp = signUp;
    this.signUpWithGoogle = signUpWithGoogle;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, so the returned root is always the layout
    // root, whichever way the flag is set.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early on the first null lookup. id still holds that lookup's id,
    // and the code after the block reports it.
    missingId: {
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.repeat_password;
      EditText repeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatPassword == null) {
        break missingId;
      }

      id = R.id.sign_in;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_up;
      Button signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.sign_up_with_google;
      Button signUpWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (signUpWithGoogle == null) {
        break missingId;
      }

      id = R.id.spinner;
      FrameLayout spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root must itself be a FrameLayout, or
      // the cast throws.
      return new ActivitySignUpBinding((FrameLayout) rootView, email, name, password, phone,
          repeatPassword, signIn, signUp, signUpWithGoogle, spinner);
    }
    // Runs only after a break. The lookup uses the root's Resources, so an id missing from those
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
