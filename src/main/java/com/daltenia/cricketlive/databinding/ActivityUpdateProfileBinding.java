/*
 * Declares typed handles for the views of the activity_update_profile layout, along with the
 * static entry points that create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_update_profile. Each bind overload ends
 * in ViewDataBinding.bind with the same ID. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The object actually built is a subclass that resolves the
 * thirteen views and hands them to the protected constructor, which copies them into final public
 * fields. Callers then use widgets such as name and phone directly from those fields instead of
 * looking them up.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.R;

public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final EditText name;

  @NonNull
  public final ScrollView nested;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final CardView profileImageHolder;

  @NonNull
  public final LinearLayout profileInfo;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final ConstraintLayout rootDataContainer;

  @NonNull
  public final FrameLayout spinner;

  @NonNull
  public final CardView updateInfo;

  /**
   * _localFieldCount tells the base class how many observable fields it must track, and the
   * subclass shown passes 0. The views are stored purely by argument position. The order at the
   * call site must match this parameter list: swapping the two EditText arguments, name and phone,
   * would still compile but would wire each field to the wrong widget.
   */
  protected ActivityUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Barrier barrierTop, TextView changePassword, EditText name, ScrollView nested,
      EditText phone, ImageView profileImage, CardView profileImageHolder, LinearLayout profileInfo,
      TextView profileText, ConstraintLayout rootDataContainer, FrameLayout spinner,
      CardView updateInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.barrierTop = barrierTop;
    this.changePassword = changePassword;
    this.name = name;
    this.nested = nested;
    this.phone = phone;
    this.profileImage = profileImage;
    this.profileImageHolder = profileImageHolder;
    this.profileInfo = profileInfo;
    this.profileText = profileText;
    this.rootDataContainer = rootDataContainer;
    this.spinner = spinner;
    this.updateInfo = updateInfo;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component held by DataBindingUtil. When none has been set this
    // is null, which the component-taking overload accepts as @Nullable.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result is this binding type only because inflateInternal builds the binding registered
    // for activity_update_profile; passing another layout ID would throw ClassCastException.
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container. The
    // caller must place getRoot() itself, for example by passing it to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, null, false, component);
  }

  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_update_profile. The layout ID passed along
    // tells the base class which binding to build for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityUpdateProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUpdateProfileBinding)bind(component, view, R.layout.activity_update_profile);
  }
}
