/*
 * Binds dialog_spend_points, whose root is itself a CardView holding two more CardViews, cancel
 * and spend, and two TextViews. inflate builds the tree and passes it to bind. bind finds each
 * child by id in a fixed order and builds the object only if none is missing; otherwise it throws
 * with the name of the first missing id.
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

public final class DialogSpendPointsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * R.id.cancel is also bound by the purchase dialog binding, where it resolves to a TextView.
   * Here it must resolve to a CardView, so the view type follows the layout being bound, not the
   * id.
   */
  @NonNull
  public final CardView cancel;

  @NonNull
  public final TextView pointsToSpend;

  @NonNull
  public final TextView pointsToSpendMessage;

  @NonNull
  public final CardView spend;

  private DialogSpendPointsBinding(@NonNull CardView rootView, @NonNull CardView cancel,
      @NonNull TextView pointsToSpend, @NonNull TextView pointsToSpendMessage,
      @NonNull CardView spend) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.pointsToSpend = pointsToSpend;
    this.pointsToSpendMessage = pointsToSpendMessage;
    this.spend = spend;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpendPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpendPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView call below, not by the inflater, so a null parent is
    // allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_spend_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpendPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      CardView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.points_to_spend;
      TextView pointsToSpend = ViewBindings.findChildViewById(rootView, id);
      if (pointsToSpend == null) {
        break missingId;
      }

      id = R.id.points_to_spend_message;
      TextView pointsToSpendMessage = ViewBindings.findChildViewById(rootView, id);
      if (pointsToSpendMessage == null) {
        break missingId;
      }

      id = R.id.spend;
      CardView spend = ViewBindings.findChildViewById(rootView, id);
      if (spend == null) {
        break missingId;
      }

      // The root is cast to CardView. A root of any other type throws ClassCastException, even
      // though every child lookup has already succeeded.
      return new DialogSpendPointsBinding((CardView) rootView, cancel, pointsToSpend,
          pointsToSpendMessage, spend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
