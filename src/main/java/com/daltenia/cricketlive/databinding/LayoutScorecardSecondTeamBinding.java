/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes only that root, with no
 * child view references. Both inflate overloads end in bind, and bind is the only place the holder
 * is created.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltenia.cricketlive.R;

public final class LayoutScorecardSecondTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutScorecardSecondTeamBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScorecardSecondTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScorecardSecondTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens separately below. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_scorecard_second_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScorecardSecondTeamBinding bind(@NonNull View rootView) {
    // An explicit null check gives a clear exception message instead of failing later inside the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root view is not a ConstraintLayout, this cast throws ClassCastException.
    return new LayoutScorecardSecondTeamBinding((ConstraintLayout) rootView);
  }
}
