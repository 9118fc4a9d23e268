/*
 * View-binding holder for the main screen, exposing each identified view of activity_main as a
 * final non-null field with the ConstraintLayout root available through getRoot. The
 * internet-error and server-error sections are held as two nested bindings. inflate creates the
 * tree and passes it to bind, which looks up every required child by id in a fixed order and
 * constructs the holder only when all are found. Any missing child, the nested sections included,
 * stops binding with a NullPointerException that names the id.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.daltenia.cricketlive.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TextView btnExplore;

  @NonNull
  public final LinearLayout dummyShimmer;

  @NonNull
  public final ConstraintLayout earnPointContainer;

  @NonNull
  public final TextView header;

  /**
   * Holds a binding object for the included internet-error section rather than a View. The
   * section's root is the view bind found under R.id.internet_error.
   */
  @NonNull
  public final LayoutInternetErrorBinding internetError;

  /**
   * A different view from internetError, looked up on its own under internet_error_container.
   */
  @NonNull
  public final FrameLayout internetErrorContainer;

  @NonNull
  public final RelativeLayout noTabView;

  @NonNull
  public final TextView points;

  @NonNull
  public final CardView pointsContainer;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ConstraintLayout profileImageContainer;

  @NonNull
  public final ImageView rateNow;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final LayoutServerErrorBinding serverError;

  @NonNull
  public final FrameLayout serverErrorContainer;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull TextView btnExplore,
      @NonNull LinearLayout dummyShimmer, @NonNull ConstraintLayout earnPointContainer,
      @NonNull TextView header, @NonNull LayoutInternetErrorBinding internetError,
      @NonNull FrameLayout internetErrorContainer, @NonNull RelativeLayout noTabView,
      @NonNull TextView points, @NonNull CardView pointsContainer, @NonNull ImageView profile,
      @NonNull ConstraintLayout profileImageContainer, @NonNull ImageView rateNow,
      @NonNull TextView remainingTime, @NonNull LayoutServerErrorBinding serverError,
      @NonNull FrameLayout serverErrorContainer, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TabLayout tabLayout, @NonNull TextView tvNoData, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnExplore = btnExplore;
    this.dummyShimmer = dummyShimmer;
    this.earnPointContainer = earnPointContainer;
    this.header = header;
    this.internetError = internetError;
    this.internetErrorContainer = internetErrorContainer;
    this.noTabView = noTabView;
    this.points = points;
    this.pointsContainer = pointsContainer;
    this.profile = profile;
    this.profileImageContainer = profileImageContainer;
    this.rateNow = rateNow;
    this.remainingTime = remainingTime;
    this.serverError = serverError;
    this.serverErrorContainer = serverErrorContainer;
    this.shimmer = shimmer;
    this.tabLayout = tabLayout;
    this.tvNoData = tvNoData;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a binding whose root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent only informs the root's layout
    // params and the add happens just below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break the error path can name the first
    // missing view.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below. Only a full run of
    // every lookup reaches the return inside it.
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // This id and tvNoData are camelCase in the layout, unlike the snake_case ids, and the field
      // names keep that spelling.
      id = R.id.btnExplore;
      TextView btnExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.dummy_shimmer;
      LinearLayout dummyShimmer = ViewBindings.findChildViewById(rootView, id);
      if (dummyShimmer == null) {
        break missingId;
      }

      id = R.id.earn_point_container;
      ConstraintLayout earnPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (earnPointContainer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.internet_error;
      // Looked up as a plain View and then passed to LayoutInternetErrorBinding.bind. The result
      // of that call, not the view, is what gets stored.
      View internetError = ViewBindings.findChildViewById(rootView, id);
      if (internetError == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws surfaces before a
      // later missing id could be reported.
      LayoutInternetErrorBinding binding_internetError = LayoutInternetErrorBinding.bind(internetError);

      id = R.id.internet_error_container;
      FrameLayout internetErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (internetErrorContainer == null) {
        break missingId;
      }

      id = R.id.no_tab_view;
      RelativeLayout noTabView = ViewBindings.findChildViewById(rootView, id);
      if (noTabView == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.points_container;
      CardView pointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_image_container;
      ConstraintLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.rate_now;
      ImageView rateNow = ViewBindings.findChildViewById(rootView, id);
      if (rateNow == null) {
        break missingId;
      }

      id = R.id.remaining_time;
      TextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.server_error;
      View serverError = ViewBindings.findChildViewById(rootView, id);
      if (serverError == null) {
        break missingId;
      }
      // Follows the internet-error pattern: the server_error view must exist, and it is wrapped by
      // LayoutServerErrorBinding.bind.
      LayoutServerErrorBinding binding_serverError = LayoutServerErrorBinding.bind(serverError);

      id = R.id.server_error_container;
      FrameLayout serverErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorContainer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // The view under this id must be the Shimmer library's ShimmerFrameLayout imported above. A
      // view of another type fails the assignment with a ClassCastException.
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The nested bindings are passed instead of
      // the raw included views, and the root must be a ConstraintLayout for the cast.
      return new ActivityMainBinding((ConstraintLayout) rootView, bannerContainer, btnExplore,
          dummyShimmer, earnPointContainer, header, binding_internetError, internetErrorContainer,
          noTabView, points, pointsContainer, profile, profileImageContainer, rateNow,
          remainingTime, binding_serverError, serverErrorContainer, shimmer, tabLayout, tvNoData,
          viewPager);
    }
    // For example, if rate_now is absent, id still holds R.id.rate_now and the message ends with
    // the package-qualified id/rate_now returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and so from both inflate overloads as well. No binding is returned or
    // partly built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
