/*
 * Builds a typed holder for a floating-widget layout whose root is a RelativeLayout. Inside it are
 * a banner container, an ExoPlayer PlayerView, a FrameLayout and a SpinKitView. inflate creates
 * the tree and hands it to bind. bind finds each child by ID in a fixed order and stops at the
 * first one that is absent. Callers then reach the views through the public final fields instead
 * of repeating lookups.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class LayoutFloatingWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final PlayerView playerViewFloat;

  @NonNull
  public final FrameLayout rootFloat;

  @NonNull
  public final SpinKitView spinKitFloat;

  private LayoutFloatingWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull PlayerView playerViewFloat,
      @NonNull FrameLayout rootFloat, @NonNull SpinKitView spinKitFloat) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.playerViewFloat = playerViewFloat;
    this.rootFloat = rootFloat;
    this.spinKitFloat = spinKitFloat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root, which is what bind
    // expects. The parent is still used to size the root, and attaching happens explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.layout_floating_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // A labeled block: each failed lookup breaks to the code after the block, where id still holds
    // the ID of the view that was not found.
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.player_view_float;
      PlayerView playerViewFloat = ViewBindings.findChildViewById(rootView, id);
      if (playerViewFloat == null) {
        break missingId;
      }

      id = R.id.root_float;
      FrameLayout rootFloat = ViewBindings.findChildViewById(rootView, id);
      if (rootFloat == null) {
        break missingId;
      }

      id = R.id.spin_kit_float;
      SpinKitView spinKitFloat = ViewBindings.findChildViewById(rootView, id);
      if (spinKitFloat == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The cast requires the layout's
      // top-level view to be a RelativeLayout.
      return new LayoutFloatingWidgetBinding((RelativeLayout) rootView, bannerContainer,
          playerViewFloat, rootFloat, spinKitFloat);
    }
    // getResourceName turns the numeric ID into its full name for the message; for example, when
    // the spinner is absent, the error names spin_kit_float.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
