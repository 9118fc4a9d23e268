/*
 * Feeds a RecyclerView of live cricket matches mixed with native ad rows. submitItems replaces the
 * backing list and calls injectAds, which inserts plain Object placeholders for non-premium users.
 * getItemViewType maps Match entries to type 0 and any other entry to type 1, and
 * onCreateViewHolder and onBindViewHolder branch on that type. Match rows show short team names,
 * trimmed scores and a pin icon whose colour follows floatingMatchID, and taps go to the
 * OnListItemClickListener registered through addFloatingWidgetClickListener. Every ad row renders
 * the same shared native ad held in Ads.
 */
package com.daltenia.cricketlive.ui.fragments.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.constant.Ads;
import com.daltenia.cricketlive.data.controller.AppController;
import com.daltenia.cricketlive.data.prefs.SessionManager;
import com.daltenia.cricketlive.databinding.ItemNativeAdsLiveBinding;
import com.daltenia.cricketlive.databinding.ListItemLiveMatchesBinding;
import com.daltenia.cricketlive.helper.AnalyticsHelperKt;
import com.daltenia.cricketlive.ui.fragments.recentmatches.models.LiveScoreModel;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final SessionManager sessionManager;
    /**
     * Holds Match objects and bare Object placeholders for ads; adapter positions index this list
     * directly, so each inserted placeholder shifts every later match.
     */
    private final List<Object> liveMatches = new ArrayList<>();
    /**
     * Stays null until addFloatingWidgetClickListener runs; both row click handlers call it, so it
     * has to be registered before the user taps a row.
     */
    private OnListItemClickListener onListItemClickListener = null;
    /**
     * Match id whose pin is drawn blue; it starts at 0, so no pin is highlighted unless some match
     * has id 0.
     */
    private int floatingMatchID = 0;

    public LiveMatchAdapter(Context context) {
        this.context = context;
        // injectAds reads premium status from this session each time it runs.
        this.sessionManager = new SessionManager(context);
    }

    /**
     * Clears the whole list first, so placeholders from earlier calls are dropped before new ones
     * are inserted.
     */
    public void submitItems(List<LiveScoreModel.Response.Match> newList) {
        liveMatches.clear();
        liveMatches.addAll(newList);

        injectAds();
    }

    /**
     * Expects liveMatches to hold only matches, because size is taken once up front; a second call
     * without submitItems would count the existing placeholders and insert more.
     */
    public void injectAds() {
        int size = liveMatches.size();

        // An ad placeholder follows every other match for non-premium users
        if (!sessionManager.getIsPremiumUser() && Ads.NATIVE_AdMobFixtureOne != null) {
            // i counts original matches and counter counts placeholders already inserted, which
            // push the insertion point right. With three matches, i=0 inserts at 1 giving
            // M0,A,M1,M2, and i=2 inserts at 2+1+1=4 giving M0,A,M1,M2,A.
            int i = 0;
            int counter = 0;
            while (i < size) {
                if (i % 2 == 0) {
                    liveMatches.add(i + 1 + counter, new Object());
                    counter++;
                }
                i++;
            }
        }

        // Runs for premium users too, so a plain submitItems still refreshes the list.
        notifyDataSetChanged();
    }

    public void setCurrentlyFloatingMatchId(int matchId) {
        this.floatingMatchID = matchId;
        // Rebinds every row so that both the previously pinned match and the newly pinned one
        // update their icon.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns 0 for Match entries; any other value gets the ad layout.
        if (viewType == 0) {
            ListItemLiveMatchesBinding binding = ListItemLiveMatchesBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewHolder(binding);
        } else {
            ItemNativeAdsLiveBinding binding = ItemNativeAdsLiveBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewHolderNative(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            LiveMatchAdapter.ViewHolder liveMatchHolder = (LiveMatchAdapter.ViewHolder) holder;

            // The cast holds because the holder type was derived from this same position in
            // getItemViewType.
            LiveScoreModel.Response.Match match = (LiveScoreModel.Response.Match) liveMatches.get(position);

            String FirstTeamName = match.getTeamA().getName();
            String FirstTeamShortName = match.getTeamA().getShortName();
            String SecondTeamName = match.getTeamB().getName();
            String SecondTeamShortName = match.getTeamB().getShortName();


            liveMatchHolder.binding.firstTeamName.setText(match.getTeamA().getShortName());
            liveMatchHolder.binding.secondTeamName.setText(match.getTeamB().getShortName());
            liveMatchHolder.binding.matchType.setText(match.getCompetition().getTitle() + " " + match.getSubtitle());


            String message = match.getStatusNote();
            // Full team names in the status note are swapped for short names to match the labels.
            // The replacement is literal, so a note that spells a name any other way stays
            // unchanged.
            message = message.replace(FirstTeamName, FirstTeamShortName).replace(SecondTeamName, SecondTeamShortName);
            liveMatchHolder.binding.message.setText(message);

            Glide.with(context).load(match.getTeamA().getLogoUrl()).into(liveMatchHolder.binding.firstTeamLogo);
            Glide.with(context).load(match.getTeamB().getLogoUrl()).into(liveMatchHolder.binding.secondTeamLogo);

            // An empty full-score string means the team has not batted. The literal "yet to bat"
            // set here is also the text the card click handler compares against.
            if (match.getTeamA().getScoresFull().isEmpty()) {
                liveMatchHolder.binding.firstTeamScore.setText("");
                liveMatchHolder.binding.firstTeamOver.setText("yet to bat");
            } else {
                // Slashes in the overs text also become dashes, matching the score format.
                liveMatchHolder.binding.firstTeamOver.setText(match.getTeamA().getOvers().replace("/", "-"));
                // Strips each parenthesised group together with one neighbouring space, then
                // asterisks, then turns slashes into dashes. For "145/6* (20 ov)" the group "(20
                // ov)" is found and " (20 ov)" removed, giving "145/6*", then "145/6", then
                // "145-6". A group with no space next to it stays in place.
                Pattern pattern = Pattern.compile("\\(([^)]+)\\)");
                Matcher matcher = pattern.matcher(match.getTeamA().getScoresFull());
                List<String> captured = new ArrayList<>();
                String score = match.getTeamA().getScoresFull();
                while (matcher.find()) {
                    captured.add(matcher.group());
                }
                for (String group : captured) {
                    score = score.replace(group + " ", "").replace(" " + group, "");
                }
                score = score.replace("*", "");
                liveMatchHolder.binding.firstTeamScore.setText(score.replace("/", "-"));
            }
            if (match.getTeamB().getScoresFull().isEmpty()) {
                liveMatchHolder.binding.secondTeamScore.setText("");
                liveMatchHolder.binding.secondTeamOver.setText("yet to bat");
            } else {
                // Applies the same trimming as for the first team to the second team's overs and
                // scores.
                liveMatchHolder.binding.secondTeamOver.setText(match.getTeamB().getOvers().replace("/", "-"));
                Pattern pattern = Pattern.compile("\\(([^)]+)\\)");
                Matcher matcher = pattern.matcher(match.getTeamB().getScoresFull());
                List<String> captured = new ArrayList<>();
                String score = match.getTeamB().getScoresFull();
                while (matcher.find()) {
                    captured.add(matcher.group());
                }
                for (String group : captured) {
                    score = score.replace(group + " ", "").replace(" " + group, "");
                }
                score = score.replace("*", "");
                liveMatchHolder.binding.secondTeamScore.setText(score.replace("/", "-"));
            }


            liveMatchHolder.binding.pin.setOnClickListener(view -> {
                AnalyticsHelperKt.logEvent("pin_live_score_click");
                // The listener receives the match id and short title. The pin colour changes only
                // when the caller passes the id back through setCurrentlyFloatingMatchId.
                onListItemClickListener.onFloatingWidgetClicked(match.getMatchId(), match.getShortTitle());
            });

            // Both branches set the drawable because holders are recycled and would otherwise keep
            // the previous row's icon.
            if (match.getMatchId() == floatingMatchID) {
                liveMatchHolder.binding.pin.setImageDrawable(ContextCompat.getDrawable(AppController.getInstance(), R.drawable.ic_pin_blue));
            } else {
                liveMatchHolder.binding.pin.setImageDrawable(ContextCompat.getDrawable(AppController.getInstance(), R.drawable.ic_pin_black));
            }

            liveMatchHolder.binding.rootCard.setOnClickListener(view -> {
                // Treats a match as not started only when both over labels read "yet to bat". The
                // check reads the view text set earlier in this bind, not the model.
                if (liveMatchHolder.binding.secondTeamOver.getText().toString().equals("yet to bat") && liveMatchHolder.binding.firstTeamOver.getText().toString().equals("yet to bat")) {
                    Toast.makeText(context, "Match has not been started yet.", Toast.LENGTH_SHORT).show();
                } else {
                    onListItemClickListener.onItemClicked(match.getMatchId());
                }
            });
        } else {
            ViewHolderNative viewHolderNative = (ViewHolderNative) holder;
            // Ad rows take no data from liveMatches; the placeholder object only marks the
            // position.
            viewHolderNative.bind();
        }
    }

    @Override
    public int getItemCount() {
        return liveMatches.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a Match, such as a placeholder from injectAds, becomes type 1.
        return liveMatches.get(position) instanceof LiveScoreModel.Response.Match ? 0 : 1;
    }

    private void showTapTarget(ImageView pin) {
        // Casts the adapter's context, so this needs an Activity context to succeed. It shows a
        // non-cancelable spotlight on the given pin view.
        TapTargetView.showFor((Activity) context,
                TapTarget.forView(pin, "Don't miss the latest score!",
                                "Click on this pin icon to enjoy realtime live score for matches.")
                        .outerCircleColor(R.color.black_shade_1)
                        .outerCircleAlpha(0.96f)
                        .targetCircleColor(R.color.white)
                        .titleTextSize(20)
                        .titleTextColor(R.color.white)
                        .descriptionTextSize(10)
                        .descriptionTextColor(R.color.colorWhite)
                        .textColor(R.color.colorWhite)
                        .textTypeface(Typeface.SANS_SERIF)
                        .dimColor(R.color.black)
                        .drawShadow(true)
                        .cancelable(false)
                        .tintTarget(true)
                        .transparentTarget(false)
                        .targetRadius(60),

                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        // super dismisses the spotlight, and performClick is then invoked on the
                        // TapTargetView itself.
                        super.onTargetClick(view);
                        view.performClick();
                    }
                });
    }

    public void addFloatingWidgetClickListener(OnListItemClickListener onListItemClickListener) {
        this.onListItemClickListener = onListItemClickListener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ListItemLiveMatchesBinding binding;

        public ViewHolder(@NonNull ListItemLiveMatchesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public interface OnListItemClickListener {
        void onItemClicked(int matchId);

        void onFloatingWidgetClicked(int matchId, String matchTitle);
    }

    /**
     * Has no per-row state because every ad row shows the same NativeAd.
     */
    private static class ViewHolderNative extends RecyclerView.ViewHolder {
        private final ItemNativeAdsLiveBinding binding;

        public ViewHolderNative(@NonNull ItemNativeAdsLiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind() {

            // If the shared ad is null at bind time, the row keeps its inflated contents.
            if (Ads.NATIVE_AdMobFixtureOne != null) {
                populateUnifiedNativeAdView(Ads.NATIVE_AdMobFixtureOne, binding.adView);
            }
        }

        /**
         * Assigns the ad's assets to the layout's views and registers them with the NativeAdView.
         * setNativeAd comes last because the SDK ties click and impression tracking to the views
         * registered before it.
         */
        private void populateUnifiedNativeAdView(
                NativeAd nativeAd,
                NativeAdView unifiedNativeAdView) {

            NativeAd.Image icon = nativeAd.getIcon();
            if (icon != null) {
                ImageView imageView = unifiedNativeAdView.findViewById(R.id.ivAdIcon);
                imageView.setImageDrawable(icon.getDrawable());
            }

            TextView headlineView = unifiedNativeAdView.findViewById(R.id.tvAdTitle);
            headlineView.setText(nativeAd.getHeadline());
            unifiedNativeAdView.setHeadlineView(headlineView);

            if (nativeAd.getStarRating() != null) {
                RatingBar ratingBar = unifiedNativeAdView.findViewById(R.id.rate);
                // getStarRating returns a Double; parsing its string form yields the float the
                // RatingBar takes.
                ratingBar.setRating(Float.parseFloat(nativeAd.getStarRating().toString()));
                unifiedNativeAdView.setStarRatingView(ratingBar);
                ratingBar.setVisibility(View.VISIBLE);

            } else {
                // When there is no rating row, the headline gets up to two lines.
                headlineView.setMaxLines(2);
            }


            unifiedNativeAdView.setMediaView(unifiedNativeAdView.findViewById(R.id.mvAdImage));
            TextView buttonView = unifiedNativeAdView.findViewById(R.id.btnAd);
            buttonView.setText(nativeAd.getCallToAction());
            unifiedNativeAdView.setCallToActionView(buttonView);

            // An AdChoicesView is created only when the ad carries AdChoices info.
            if (nativeAd.getAdChoicesInfo() != null) {
                AdChoicesView adChoicesView = new AdChoicesView(unifiedNativeAdView.getContext());
                unifiedNativeAdView.setAdChoicesView(adChoicesView);
            }

            unifiedNativeAdView.setNativeAd(nativeAd);
        }
    }
}
