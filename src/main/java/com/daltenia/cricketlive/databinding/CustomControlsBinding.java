/*
 * Gives player code typed, non-null handles to every control in the custom_controls layout: play
 * and pause buttons, the DefaultTimeBar, position and duration texts, icons, a retry button and
 * status texts. The two inflate overloads build the layout and pass its root to bind, and code
 * holding an already inflated root calls bind directly. bind resolves each required child by ID,
 * and the private constructor runs only once all of them have been found, so every public field is
 * set for the binding's lifetime. A missing child ends binding with a NullPointerException naming
 * its ID.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class CustomControlsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root here and to customController, so both
   * refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout centerControl;

  /**
   * Filled with the root view rather than by a child lookup, which is why bind cannot fail on it.
   */
  @NonNull
  public final CoordinatorLayout customController;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final LinearLayout exoExit;

  @NonNull
  public final ImageView exoFloatingIcon;

  @NonNull
  public final ImageView exoFullscreenIcon;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as ExoPlayer's DefaultTimeBar, so the view with ID exo_progress must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoVolumeIcon;

  @NonNull
  public final ImageButton retry;

  @NonNull
  public final TextView showCurrentTime;

  @NonNull
  public final TextView showRecivedMb;

  @NonNull
  public final TextView txtVideoQty;

  @NonNull
  public final RelativeLayout upper;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private CustomControlsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout centerControl, @NonNull CoordinatorLayout customController,
      @NonNull TextView exoDuration, @NonNull LinearLayout exoExit,
      @NonNull ImageView exoFloatingIcon, @NonNull ImageView exoFullscreenIcon,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoVolumeIcon,
      @NonNull ImageButton retry, @NonNull TextView showCurrentTime,
      @NonNull TextView showRecivedMb, @NonNull TextView txtVideoQty,
      @NonNull RelativeLayout upper) {
    this.rootView = rootView;
    this.centerControl = centerControl;
    this.customController = customController;
    this.exoDuration = exoDuration;
    this.exoExit = exoExit;
    this.exoFloatingIcon = exoFloatingIcon;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoVolumeIcon = exoVolumeIcon;
    this.retry = retry;
    this.showCurrentTime = showCurrentTime;
    this.showRecivedMb = showRecivedMb;
    this.txtVideoQty = txtVideoQty;
    this.upper = upper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout params; attaching is done
    // by hand below so that inflate returns the layout's own root rather than the parent, and bind
    // can cast it.
    View root = inflater.inflate(R.layout.custom_controls, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomControlsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it, and the
    // return inside is reached only when all fifteen children exist. Lookups run in a fixed order,
    // so if both exo_pause and retry are absent the error names exo_pause.
    missingId: {
      id = R.id.center_control;
      LinearLayout centerControl = ViewBindings.findChildViewById(rootView, id);
      if (centerControl == null) {
        break missingId;
      }

      // No lookup is needed because the controller is the root; the cast throws ClassCastException
      // if the layout root is not a CoordinatorLayout.
      CoordinatorLayout customController = (CoordinatorLayout) rootView;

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

      id = R.id.exo_floating_icon;
      ImageView exoFloatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoFloatingIcon == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_icon;
      ImageView exoFullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenIcon == null) {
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

      id = R.id.exo_volume_icon;
      ImageView exoVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoVolumeIcon == null) {
        break missingId;
      }

      id = R.id.retry;
      ImageButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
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

      id = R.id.upper;
      RelativeLayout upper = ViewBindings.findChildViewById(rootView, id);
      if (upper == null) {
        break missingId;
      }

      return new CustomControlsBinding((CoordinatorLayout) rootView, centerControl,
          customController, exoDuration, exoExit, exoFloatingIcon, exoFullscreenIcon, exoPause,
          exoPlay, exoPosition, exoProgress, exoVolumeIcon, retry, showCurrentTime, showRecivedMb,
          txtVideoQty, upper);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message for an
    // absent upper view ends with id/upper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
