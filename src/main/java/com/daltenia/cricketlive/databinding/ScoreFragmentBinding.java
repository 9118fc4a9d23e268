/*
 * Abstract holder for score_fragment. It exposes no view fields, only the root that
 * ViewDataBinding keeps. Its inflate and bind helpers pass the layout id to ViewDataBinding, which
 * builds the matching concrete subclass; overloads without a component use DataBindingUtil's
 * default component.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.R;

/**
 * Data binding base for score_fragment, whose layout has only its root and declares no variables.
 */
public abstract class ScoreFragmentBinding extends ViewDataBinding {
  /**
   * Adds no fields; only the arguments the base class needs are passed on.
   */
  protected ScoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component and keeps the caller's choice of root and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<ScoreFragmentBinding>inflateInternal(inflater, R.layout.score_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent.
    return ViewDataBinding.<ScoreFragmentBinding>inflateInternal(inflater, R.layout.score_fragment, null, false, component);
  }

  public static ScoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the layout id to resolve to a ScoreFragmentBinding subclass.
    return (ScoreFragmentBinding)bind(component, view, R.layout.score_fragment);
  }
}
