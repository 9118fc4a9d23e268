/*
 * Exposes typed references to the twelve id'd views of the activity_profile layout, from the back
 * image and pull-to-refresh container through the name, email, contact and plan texts to the
 * sign-out text and the spinner frame, and offers static factories that inflate or bind that
 * layout. Each factory hands the layout id to ViewDataBinding's inflateInternal or bind, using
 * DataBindingUtil's default component when none is given. The protected constructor sets every
 * field once; the concrete subclass supplies the views from its own index order.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltenia.cricketlive.R;

/**
 * Data binding base for the profile screen. The layout declares no variables, so it only exposes
 * views.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountSettings;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView contactNo;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout infoHolder;

  @NonNull
  public final TextView myPlan;

  @NonNull
  public final TextView name;

  @NonNull
  public final CardView profileImageHolder;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final FrameLayout spinner;

  /**
   * Parameters are in alphabetical order of field name, not layout order, so a caller must pass
   * each view in exactly that position.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountSettings, ImageView back, TextView contactNo, TextView email,
      LinearLayout infoHolder, TextView myPlan, TextView name, CardView profileImageHolder,
      ImageView profilePhoto, SwipeRefreshLayout pullToRefresh, TextView signOut,
      FrameLayout spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSettings = accountSettings;
    this.back = back;
    this.contactNo = contactNo;
    this.email = email;
    this.infoHolder = infoHolder;
    this.myPlan = myPlan;
    this.name = name;
    this.profileImageHolder = profileImageHolder;
    this.profilePhoto = profilePhoto;
    this.pullToRefresh = pullToRefresh;
    this.signOut = signOut;
    this.spinner = spinner;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot false the inflated tree is returned without
    // being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds the view
    // to one.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_profile tree; the binding found for it is cast
    // to this type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
