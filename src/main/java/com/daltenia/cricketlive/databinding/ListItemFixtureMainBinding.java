/*
 * Declares the binding for a fixture list row. It holds typed references to the two team blocks
 * with their names and CircleImageView logos, a message line, layout helpers, and a FrameLayout
 * containing an included admob_native layout exposed as its own AdmobNativeBinding. One bindable
 * variable, fixture2 of type MatchDetails, is read through getFixture2 and written by a subclass's
 * setFixture2. The static factories resolve to the library's inflateInternal or bind with
 * list_item_fixture_main. They fill in DataBindingUtil's default component when the caller passes
 * none.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.ui.fragments.home.model.MatchDetails;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemFixtureMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvNative;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout firstTeam;

  @NonNull
  public final TextView firstTeamName;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final Guideline guide70;

  @NonNull
  public final CircleImageView ivFirstImage;

  @NonNull
  public final CircleImageView ivSecondImage;

  @NonNull
  public final TextView message;

  /**
   * Binding of the included layout; the concrete class invalidates it, checks and runs its pending
   * work, and forwards the lifecycle owner to it along with this row.
   */
  @NonNull
  public final AdmobNativeBinding nativeAdView;

  @NonNull
  public final LinearLayout secondTeam;

  @NonNull
  public final TextView secondTeamName;

  /**
   * Backing value for fixture2; it may be null, and then the row's texts and images are bound from
   * null values.
   */
  @Bindable
  protected MatchDetails mFixture2;

  /**
   * _localFieldCount is the number of observed child fields; the concrete class passes 1, for
   * nativeAdView.
   */
  protected ListItemFixtureMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvNative, View divider, LinearLayout firstTeam, TextView firstTeamName,
      FrameLayout flNative, Guideline guide70, CircleImageView ivFirstImage,
      CircleImageView ivSecondImage, TextView message, AdmobNativeBinding nativeAdView,
      LinearLayout secondTeam, TextView secondTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNative = cvNative;
    this.divider = divider;
    this.firstTeam = firstTeam;
    this.firstTeamName = firstTeamName;
    this.flNative = flNative;
    this.guide70 = guide70;
    this.ivFirstImage = ivFirstImage;
    this.ivSecondImage = ivSecondImage;
    this.message = message;
    this.nativeAdView = nativeAdView;
    this.secondTeam = secondTeam;
    this.secondTeamName = secondTeamName;
  }

  /**
   * Implementations must store the value in mFixture2 and mark the fixture bit dirty so the next
   * pass refreshes the team, time and message views.
   */
  public abstract void setFixture2(@Nullable MatchDetails fixture);

  @Nullable
  public MatchDetails getFixture2() {
    return mFixture2;
  }

  @NonNull
  public static ListItemFixtureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; pass attachToRoot false when the caller adds the row to its
    // parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFixtureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding, including the nested nativeAdView binding, in
    // one call.
    return ViewDataBinding.<ListItemFixtureMainBinding>inflateInternal(inflater, R.layout.list_item_fixture_main, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFixtureMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFixtureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFixtureMainBinding>inflateInternal(inflater, R.layout.list_item_fixture_main, null, false, component);
  }

  @NonNull
  public static ListItemFixtureMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFixtureMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from list_item_fixture_main.
    return (ListItemFixtureMainBinding)bind(component, view, R.layout.list_item_fixture_main);
  }
}
