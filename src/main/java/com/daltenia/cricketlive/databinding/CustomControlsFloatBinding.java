/*
 * Binds the custom_controls_float layout, a variant of the player controls with float-suffixed
 * center, fullscreen and retry views, an exo_floating_exit icon, and no volume icon or upper bar.
 * It reuses many IDs of the custom_controls layout, such as exo_play, exo_pause, exo_progress and
 * txt_video_qty. Instances come from an inflate overload or from bind on an existing root. bind
 * fills each field by a child lookup and constructs the object only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class CustomControlsFloatBinding implements ViewBinding {
  /**
   * The same object as customControllerFloat. Only getRoot exposes it under this name.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout centerControlFloat;

  /**
   * Set to the root itself in bind, so it needs no lookup and never causes the missing-view error.
   */
  @NonNull
  public final CoordinatorLayout customControllerFloat;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final LinearLayout exoExit;

  @NonNull
  public final ImageView exoFloatingExit;

  @NonNull
  public final ImageView exoFullscreenIconFloat;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * The view with ID exo_progress in this layout must be a DefaultTimeBar or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton retryFloat;

  @NonNull
  public final TextView showCurrentTime;

  @NonNull
  public final TextView showRecivedMb;

  @NonNull
  public final TextView txtVideoQty;

  /**
   * Private, so only bind can create an instance, after checking each view for null.
   */
  private CustomControlsFloatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout centerControlFloat,
      @NonNull CoordinatorLayout customControllerFloat, @NonNull TextView exoDuration,
      @NonNull LinearLayout exoExit, @NonNull ImageView exoFloatingExit,
      @NonNull ImageView exoFullscreenIconFloat, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton retryFloat,
      @NonNull TextView showCurrentTime, @NonNull TextView showRecivedMb,
      @NonNull TextView txtVideoQty) {
    this.rootView = rootView;
    this.centerControlFloat = centerControlFloat;
    this.customControllerFloat = customControllerFloat;
    this.exoDuration = exoDuration;
    this.exoExit = exoExit;
    this.exoFloatingExit = exoFloatingExit;
    this.exoFullscreenIconFloat = exoFullscreenIconFloat;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.retryFloat = retryFloat;
    this.showCurrentTime = showCurrentTime;
    this.showRecivedMb = showRecivedMb;
    this.txtVideoQty = txtVideoQty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControlsFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControlsFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root, not the parent, and bind
    // can cast it. The parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.custom_controls_float, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomControlsFloatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break means a lookup failed, and the return inside runs only when all
    // thirteen children are found. If exo_floating_exit is missing, the lookups before it succeed
    // and the break happens there, so the message names exo_floating_exit.
    missingId: {
      id = R.id.center_control_float;
      LinearLayout centerControlFloat = ViewBindings.findChildViewById(rootView, id);
      if (centerControlFloat == null) {
        break missingId;
      }

      // This is a cast of the root, not a child search, so a root that is not a CoordinatorLayout
      // fails here with ClassCastException.
      CoordinatorLayout customControllerFloat = (CoordinatorLayout) rootView;

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_exit;
      LinearLayout exoExit = ViewBindings.findChildViewById(rootView, id);
      if (exoExit == null) {
        break missingId;
      }

      id = R.id.exo_floating_exit;
      ImageView exoFloatingExit = ViewBindings.findChildViewById(rootView, id);
      if (exoFloatingExit == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_icon_float;
      ImageView exoFullscreenIconFloat = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenIconFloat == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.retry_float;
      ImageButton retryFloat = ViewBindings.findChildViewById(rootView, id);
      if (retryFloat == null) {
        break missingId;
      }

      id = R.id.showCurrentTime;
      TextView showCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (showCurrentTime == null) {
        break missingId;
      }

      id = R.id.showRecivedMb;
      TextView showRecivedMb = ViewBindings.findChildViewById(rootView, id);
      if (showRecivedMb == null) {
        break missingId;
      }

      id = R.id.txt_video_qty;
      TextView txtVideoQty = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoQty == null) {
        break missingId;
      }

      return new CustomControlsFloatBinding((CoordinatorLayout) rootView, centerControlFloat,
          customControllerFloat, exoDuration, exoExit, exoFloatingExit, exoFullscreenIconFloat,
          exoPause, exoPlay, exoPosition, exoProgress, retryFloat, showCurrentTime, showRecivedMb,
          txtVideoQty);
    }
    // Converts the int ID still held in id into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
