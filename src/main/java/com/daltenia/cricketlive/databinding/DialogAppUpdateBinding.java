/*
 * Binds the dialog_app_update layout, whose CardView root holds an image, a title, a message, an
 * action text and a CardView named actionButtonHolder. inflate builds the layout and hands its
 * root to bind, or bind takes a root that was inflated elsewhere. bind looks up the five children
 * in order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextView, not Button. The view with ID action_button must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final CardView actionButtonHolder;

  @NonNull
  public final ImageView dialogAnim;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogAppUpdateBinding(@NonNull CardView rootView, @NonNull TextView actionButton,
      @NonNull CardView actionButtonHolder, @NonNull ImageView dialogAnim,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionButtonHolder = actionButtonHolder;
    this.dialogAnim = dialogAnim;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's CardView root, which bind casts.
    // Attaching, when asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks to the error code below with id still set to that lookup's ID. For
    // example, a layout lacking both message and title fails on message, the earlier of the two.
    missingId: {
      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_button_holder;
      CardView actionButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonHolder == null) {
        break missingId;
      }

      id = R.id.dialog_anim;
      ImageView dialogAnim = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnim == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout root is another type.
      return new DialogAppUpdateBinding((CardView) rootView, actionButton, actionButtonHolder,
          dialogAnim, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
