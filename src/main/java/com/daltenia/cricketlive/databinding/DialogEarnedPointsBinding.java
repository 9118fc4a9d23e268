/*
 * Binds the dialog_earned_points layout: a CardView root with two CardViews named cancel and
 * watchAgain, and two TextViews for the received points and their message. Either inflate overload
 * creates the layout and passes its root to bind. bind finds the four children by ID and builds
 * the binding only if none is missing; otherwise it throws a NullPointerException with the
 * resource name of the missing ID.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;

public final class DialogEarnedPointsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * cancel and watchAgain are typed as CardView, so the views with these IDs must be CardView or a
   * subclass for the assignments in bind to succeed.
   */
  @NonNull
  public final CardView cancel;

  @NonNull
  public final TextView receivedPoints;

  @NonNull
  public final TextView receivedPointsMessage;

  @NonNull
  public final CardView watchAgain;

  private DialogEarnedPointsBinding(@NonNull CardView rootView, @NonNull CardView cancel,
      @NonNull TextView receivedPoints, @NonNull TextView receivedPointsMessage,
      @NonNull CardView watchAgain) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.receivedPoints = receivedPoints;
    this.receivedPointsMessage = receivedPointsMessage;
    this.watchAgain = watchAgain;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarnedPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarnedPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView root itself instead of the parent,
    // and the cast in bind relies on that.
    View root = inflater.inflate(R.layout.dialog_earned_points, parent, false);
    // Requires a non-null parent when the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarnedPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cancel, received_points, received_points_message, watch_again. The
    // first one that returns null breaks here to the throw, so only that ID is reported.
    missingId: {
      id = R.id.cancel;
      CardView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.received_points;
      TextView receivedPoints = ViewBindings.findChildViewById(rootView, id);
      if (receivedPoints == null) {
        break missingId;
      }

      id = R.id.received_points_message;
      TextView receivedPointsMessage = ViewBindings.findChildViewById(rootView, id);
      if (receivedPointsMessage == null) {
        break missingId;
      }

      id = R.id.watch_again;
      CardView watchAgain = ViewBindings.findChildViewById(rootView, id);
      if (watchAgain == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CardView.
      return new DialogEarnedPointsBinding((CardView) rootView, cancel, receivedPoints,
          receivedPointsMessage, watchAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
