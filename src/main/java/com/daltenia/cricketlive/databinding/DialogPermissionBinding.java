/*
 * Binds the dialog_permission layout: a ConstraintLayout root with a not-now button, an OK button,
 * a LinearLayout named linearLayoutRate and a TextView named txtV. The inflate overloads create
 * the layout and hand its root to bind. bind resolves the four children by ID and builds the
 * binding only when all exist; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNotNow;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final LinearLayout linearLayoutRate;

  @NonNull
  public final TextView txtV;

  /**
   * Private, so every instance is built by bind with all four views already checked for null.
   */
  private DialogPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNotNow,
      @NonNull Button buttonOk, @NonNull LinearLayout linearLayoutRate, @NonNull TextView txtV) {
    this.rootView = rootView;
    this.buttonNotNow = buttonNotNow;
    this.buttonOk = buttonOk;
    this.linearLayoutRate = linearLayoutRate;
    this.txtV = txtV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as this layout's own root, which bind casts to
    // ConstraintLayout. Attaching, if requested, is done just after.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first of button_not_now, button_ok, linear_layout_rate and txt_v that is absent breaks
    // out of this block, leaving its ID in id.
    missingId: {
      id = R.id.button_not_now;
      Button buttonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNow == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.linear_layout_rate;
      LinearLayout linearLayoutRate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRate == null) {
        break missingId;
      }

      id = R.id.txt_v;
      TextView txtV = ViewBindings.findChildViewById(rootView, id);
      if (txtV == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout root is not a ConstraintLayout.
      return new DialogPermissionBinding((ConstraintLayout) rootView, buttonNotNow, buttonOk,
          linearLayoutRate, txtV);
    }
    // Resolves id to its package:type/entry name, so an absent txt_v gives a message ending in
    // id/txt_v.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
