/*
 * Turns a view inflated from one of this app's data-bound layouts into its generated binding
 * object, and answers the reverse lookups the data binding library asks for. A layout resource id
 * is first reduced to a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag string is
 * then checked against the single expected tag for that layout before the matching binding class
 * is built. Tag strings map back to resource ids through InnerLayoutIdLookup, and BR ids map to
 * property names through InnerBrLookup. All three tables are filled in static initializers and
 * only read afterwards.
 */
package com.daltenia.cricketlive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer comes from fixed static tables, so an instance holds no state of its own and
 * separate instances give the same results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for the 27 known layouts, used only as switch labels; each must be distinct and
   * greater than zero, because zero is what the lookup yields for a layout it does not know.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYPOINTSTABLEDETAILS = 2;

  private static final int LAYOUT_ACTIVITYPROFILE = 3;

  private static final int LAYOUT_ACTIVITYPURCHASE = 4;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 5;

  private static final int LAYOUT_ADITEMHOLDER = 6;

  private static final int LAYOUT_ADMOBNATIVE = 7;

  private static final int LAYOUT_FRAGMENTRECENTMATCH = 8;

  private static final int LAYOUT_HOMEFRAGMENT = 9;

  private static final int LAYOUT_ITEMFIXTURE = 10;

  private static final int LAYOUT_ITEMLIVEMATCH = 11;

  private static final int LAYOUT_ITEMNATIVEADS = 12;

  private static final int LAYOUT_ITEMNATIVEADSLIVE = 13;

  private static final int LAYOUT_ITEMROWLIVETV = 14;

  private static final int LAYOUT_ITEMROWPOINTTABLE = 15;

  private static final int LAYOUT_ITEMSCORE = 16;

  private static final int LAYOUT_LAYOUTNODATAAVAILABLE = 17;

  private static final int LAYOUT_LISTITEMFIXTUREDATE = 18;

  private static final int LAYOUT_LISTITEMFIXTUREDATESHIMMER = 19;

  private static final int LAYOUT_LISTITEMFIXTUREMAIN = 20;

  private static final int LAYOUT_LISTITEMFIXTUREMAINSHIMMER = 21;

  private static final int LAYOUT_LIVETVLISTFRAGMENT = 22;

  /**
   * The numbers need not follow the declaration order: points_table_fragment is 24 and
   * point_table_inner_view is 23, and only their uniqueness matters to the switch.
   */
  private static final int LAYOUT_POINTSTABLEFRAGMENT = 24;

  private static final int LAYOUT_POINTTABLEINNERVIEW = 23;

  private static final int LAYOUT_POINTTABLEITEMVIEW = 25;

  private static final int LAYOUT_SCOREFRAGMENT = 26;

  private static final int LAYOUT_TOOLBARLAYOUT = 27;

  /**
   * Maps an R.layout resource id to one of the local ids above; sized for its 27 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it; a
    // layout left out here is treated as unknown and yields null rather than a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_table_details, LAYOUT_ACTIVITYPOINTSTABLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_item_holder, LAYOUT_ADITEMHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admob_native, LAYOUT_ADMOBNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_match, LAYOUT_FRAGMENTRECENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fixture, LAYOUT_ITEMFIXTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_match, LAYOUT_ITEMLIVEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ads, LAYOUT_ITEMNATIVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ads_live, LAYOUT_ITEMNATIVEADSLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_livetv, LAYOUT_ITEMROWLIVETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_pointtable, LAYOUT_ITEMROWPOINTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score, LAYOUT_ITEMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data_available, LAYOUT_LAYOUTNODATAAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_fixture_date, LAYOUT_LISTITEMFIXTUREDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_fixture_date_shimmer, LAYOUT_LISTITEMFIXTUREDATESHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_fixture_main, LAYOUT_LISTITEMFIXTUREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_fixture_main_shimmer, LAYOUT_LISTITEMFIXTUREMAINSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_tv_list_fragment, LAYOUT_LIVETVLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_table_inner_view, LAYOUT_POINTTABLEINNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_table_fragment, LAYOUT_POINTSTABLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pointtable_item_view, LAYOUT_POINTTABLEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_fragment, LAYOUT_SCOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
  }

  /**
   * Builds the binding for a single root view: the resource id picks the case, and the root's tag
   * must equal the one tag string written for that layout, otherwise an exception is thrown
   * instead of a wrong binding being built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id from another module or a
    // stray value gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check; for all others the method falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every known layout needs a tagged root view, so a missing tag stops here with a
      // RuntimeException before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case calls equals on the string literal, so a tag that is not a String or differs
        // in any character fails the test.
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if("layout/activity_change_password_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.ActivityChangePasswordBindingImpl(component, view);
          }
          // A known layout with an unexpected tag is an error, not an unknown layout: the message
          // names the layout and includes the tag actually received.
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTSTABLEDETAILS: {
          if("layout/activity_points_table_details_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.ActivityPointsTableDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_points_table_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if("layout/activity_profile_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASE: {
          if("layout/activity_purchase_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.ActivityPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROFILE: {
          if("layout/activity_update_profile_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.ActivityUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ADITEMHOLDER: {
          if("layout/ad_item_holder_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.AdItemHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_item_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMOBNATIVE: {
          if("layout/admob_native_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.AdmobNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admob_native is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTMATCH: {
          if("layout/fragment_recent_match_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.FragmentRecentMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_match is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if("layout/home_fragment_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIXTURE: {
          if("layout/item_fixture_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.ItemFixtureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fixture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEMATCH: {
          if("layout/item_live_match_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.ItemLiveMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEADS: {
          if("layout/item_native_ads_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.ItemNativeAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEADSLIVE: {
          if("layout/item_native_ads_live_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.ItemNativeAdsLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_ads_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWLIVETV: {
          if("layout/item_row_livetv_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.ItemRowLivetvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_livetv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWPOINTTABLE: {
          if("layout/item_row_pointtable_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.ItemRowPointtableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_pointtable is invalid. Received: " + tag);
        }
        // Worked case: a root view from item_score carries the tag layout/item_score_0,
        // INTERNAL_LAYOUT_ID_LOOKUP gives 16, the switch lands here, equals succeeds and a new
        // ItemScoreBindingImpl is returned for that view and component.
        case  LAYOUT_ITEMSCORE: {
          if("layout/item_score_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.ItemScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNODATAAVAILABLE: {
          if("layout/layout_no_data_available_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.LayoutNoDataAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data_available is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFIXTUREDATE: {
          if("layout/list_item_fixture_date_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.ListItemFixtureDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_fixture_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFIXTUREDATESHIMMER: {
          if("layout/list_item_fixture_date_shimmer_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.ListItemFixtureDateShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_fixture_date_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFIXTUREMAIN: {
          if("layout/list_item_fixture_main_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.ListItemFixtureMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_fixture_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFIXTUREMAINSHIMMER: {
          if("layout/list_item_fixture_main_shimmer_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.ListItemFixtureMainShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_fixture_main_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVETVLISTFRAGMENT: {
          if("layout/live_tv_list_fragment_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.LiveTvListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_tv_list_fragment is invalid. Received: " + tag);
        }
        // Cases are matched by value, so this case with 23 coming before the one with 24 makes no
        // difference to which binding is built.
        case  LAYOUT_POINTTABLEINNERVIEW: {
          if("layout/point_table_inner_view_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.PointTableInnerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_table_inner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSTABLEFRAGMENT: {
          if("layout/points_table_fragment_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.PointsTableFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_table_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTTABLEITEMVIEW: {
          if("layout/pointtable_item_view_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.PointtableItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pointtable_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SCOREFRAGMENT: {
          if("layout/score_fragment_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.ScoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for score_fragment is invalid. Received: " + tag);
        }
        // Last case; a new layout needs a constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case
        // here and a tag entry in InnerLayoutIdLookup, or one of the lookups will miss it.
        case  LAYOUT_TOOLBARLAYOUT: {
          if("layout/toolbar_layout_0".equals(tag)) {
            return new com.daltenia.cricketlive.databinding.ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because each case either returns or
    // throws.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views; the first view stands for the whole group
   * when checking the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to inspect, so null is returned before views[0]
    // would fail.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, with 0 again meaning an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first root lacks a tag still throws, matching the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case constructs a multi-root binding, so every call that passes the tag check ends here
    // with null.
    return null;
  }

  /**
   * Reverse of the layout table: takes a tag string such as layout/home_fragment_0 and returns
   * R.layout.home_fragment.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null gives 0, the same value used for any tag that is not in the map, so callers see one
    // answer for no match.
    if (tag == null) {
      return 0;
    }
    // The map returns a boxed Integer that is null for an unknown tag; it is unboxed only after
    // the null check, avoiding a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a BR id, for example 3 becomes indpointitem and 0 becomes _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, and that null is passed back
    // unchanged.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a fresh one-element list holding the base-adapters mapper from the data binding
   * library, listing it as the one mapper this mapper depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built when sKeys is first read, which with the single caller means
   * on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys are the BR constants rather than literals, so the names stay aligned with the ids if
      // BR numbers change; each name is the constant's own identifier.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.date, "date");
      sKeys.put(BR.fixture2, "fixture2");
      sKeys.put(BR.indpointitem, "indpointitem");
      sKeys.put(BR.livetv, "livetv");
      sKeys.put(BR.seriesItem, "seriesItem");
    }
  }

  /**
   * Holder class, built on first use by getLayoutId; it holds the 27 tag strings that
   * getDataBinder's cases also test, each paired with its resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key is the layout name wrapped as layout/<name>_0, the same string the matching case
      // in getDataBinder compares against.
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_points_table_details_0", R.layout.activity_points_table_details);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_purchase_0", R.layout.activity_purchase);
      sKeys.put("layout/activity_update_profile_0", R.layout.activity_update_profile);
      sKeys.put("layout/ad_item_holder_0", R.layout.ad_item_holder);
      sKeys.put("layout/admob_native_0", R.layout.admob_native);
      sKeys.put("layout/fragment_recent_match_0", R.layout.fragment_recent_match);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/item_fixture_0", R.layout.item_fixture);
      sKeys.put("layout/item_live_match_0", R.layout.item_live_match);
      sKeys.put("layout/item_native_ads_0", R.layout.item_native_ads);
      sKeys.put("layout/item_native_ads_live_0", R.layout.item_native_ads_live);
      sKeys.put("layout/item_row_livetv_0", R.layout.item_row_livetv);
      sKeys.put("layout/item_row_pointtable_0", R.layout.item_row_pointtable);
      sKeys.put("layout/item_score_0", R.layout.item_score);
      sKeys.put("layout/layout_no_data_available_0", R.layout.layout_no_data_available);
      sKeys.put("layout/list_item_fixture_date_0", R.layout.list_item_fixture_date);
      sKeys.put("layout/list_item_fixture_date_shimmer_0", R.layout.list_item_fixture_date_shimmer);
      sKeys.put("layout/list_item_fixture_main_0", R.layout.list_item_fixture_main);
      sKeys.put("layout/list_item_fixture_main_shimmer_0", R.layout.list_item_fixture_main_shimmer);
      sKeys.put("layout/live_tv_list_fragment_0", R.layout.live_tv_list_fragment);
      sKeys.put("layout/point_table_inner_view_0", R.layout.point_table_inner_view);
      sKeys.put("layout/points_table_fragment_0", R.layout.points_table_fragment);
      sKeys.put("layout/pointtable_item_view_0", R.layout.pointtable_item_view);
      sKeys.put("layout/score_fragment_0", R.layout.score_fragment);
      // Last of 27 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP; a tag present in one
      // table but not the other makes getLayoutId and getDataBinder disagree.
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
    }
  }
}
