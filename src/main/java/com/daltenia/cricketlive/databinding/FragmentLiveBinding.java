/*
 * Binds fragment_live, a LinearLayout root with one required RecyclerView stored in lastScores.
 * inflate builds the tree and hands it to bind, which finds that RecyclerView by id and throws if
 * it is absent. The returned binding therefore always has a non-null lastScores.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lastScores;

  private FragmentLiveBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lastScores) {
    this.rootView = rootView;
    this.lastScores = lastScores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only by the addView call below. Inflating with
    // attachToParent true and a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block can break only when last_scores is missing, so the exception
    // from this method always names that id.
    missingId: {
      id = R.id.last_scores;
      RecyclerView lastScores = ViewBindings.findChildViewById(rootView, id);
      if (lastScores == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException after
      // the RecyclerView was found.
      return new FragmentLiveBinding((LinearLayout) rootView, lastScores);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
