/*
 * Exposes typed references to the activity_purchase views and offers static factories that inflate
 * or bind that layout into a concrete binding. The views come in three parallel sets, one per
 * package card: a CardView holder, a cost text, a message text, four numbered texts and a try
 * button, plus the back image for the screen. Each factory passes the layout id to
 * ViewDataBinding's inflateInternal or bind, using DataBindingUtil's default component when none
 * is given, and the protected constructor sets every field once.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.R;

/**
 * Data binding base for the purchase screen: three subscription cards, each shown only when its
 * package is offered. The layout declares no variables, so it only exposes views.
 */
public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Cost texts are numbered like the cards, 1 to 3.
   */
  @NonNull
  public final TextView costPackage1;

  @NonNull
  public final TextView costPackage2;

  @NonNull
  public final TextView costPackage3;

  /**
   * Try button of the third card; it follows package3Text4 in the layout, while the first and
   * second cards use oneMonthTry and sixMonthTry.
   */
  @NonNull
  public final Button lifeTimeMonthTry;

  @NonNull
  public final TextView messagePackage1;

  @NonNull
  public final TextView messagePackage2;

  @NonNull
  public final TextView messagePackage3;

  @NonNull
  public final Button oneMonthTry;

  /**
   * Texts are named packageNTextM: N is the card, 1 to 3, and M the row within it, 1 to 4.
   */
  @NonNull
  public final TextView package1Text1;

  @NonNull
  public final TextView package1Text2;

  @NonNull
  public final TextView package1Text3;

  @NonNull
  public final TextView package1Text4;

  @NonNull
  public final TextView package2Text1;

  @NonNull
  public final TextView package2Text2;

  @NonNull
  public final TextView package2Text3;

  @NonNull
  public final TextView package2Text4;

  @NonNull
  public final TextView package3Text1;

  @NonNull
  public final TextView package3Text2;

  @NonNull
  public final TextView package3Text3;

  @NonNull
  public final TextView package3Text4;

  @NonNull
  public final Button sixMonthTry;

  @NonNull
  public final CardView subscriptionHolder1;

  @NonNull
  public final CardView subscriptionHolder2;

  @NonNull
  public final CardView subscriptionHolder3;

  /**
   * Twenty-five views in alphabetical order of field name, so the buttons and holders are spread
   * across the list; every parameter after _localFieldCount is a view of a fixed type and must be
   * passed in exactly this position.
   */
  protected ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView costPackage1, TextView costPackage2, TextView costPackage3,
      Button lifeTimeMonthTry, TextView messagePackage1, TextView messagePackage2,
      TextView messagePackage3, Button oneMonthTry, TextView package1Text1, TextView package1Text2,
      TextView package1Text3, TextView package1Text4, TextView package2Text1,
      TextView package2Text2, TextView package2Text3, TextView package2Text4,
      TextView package3Text1, TextView package3Text2, TextView package3Text3,
      TextView package3Text4, Button sixMonthTry, CardView subscriptionHolder1,
      CardView subscriptionHolder2, CardView subscriptionHolder3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.costPackage1 = costPackage1;
    this.costPackage2 = costPackage2;
    this.costPackage3 = costPackage3;
    this.lifeTimeMonthTry = lifeTimeMonthTry;
    this.messagePackage1 = messagePackage1;
    this.messagePackage2 = messagePackage2;
    this.messagePackage3 = messagePackage3;
    this.oneMonthTry = oneMonthTry;
    this.package1Text1 = package1Text1;
    this.package1Text2 = package1Text2;
    this.package1Text3 = package1Text3;
    this.package1Text4 = package1Text4;
    this.package2Text1 = package2Text1;
    this.package2Text2 = package2Text2;
    this.package2Text3 = package2Text3;
    this.package2Text4 = package2Text4;
    this.package3Text1 = package3Text1;
    this.package3Text2 = package3Text2;
    this.package3Text3 = package3Text3;
    this.package3Text4 = package3Text4;
    this.sixMonthTry = sixMonthTry;
    this.subscriptionHolder1 = subscriptionHolder1;
    this.subscriptionHolder2 = subscriptionHolder2;
    this.subscriptionHolder3 = subscriptionHolder3;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to
    // one.
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, null, false, component);
  }

  public static ActivityPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_purchase tree; the binding found for it is
    // cast to this type.
    return (ActivityPurchaseBinding)bind(component, view, R.layout.activity_purchase);
  }
}
