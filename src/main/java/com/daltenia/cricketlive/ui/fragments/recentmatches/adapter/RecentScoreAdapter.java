/*
 * Feeds a RecyclerView with recent match results, date headers and, for users who are not premium,
 * native ad rows. submitItems builds one mixed list in which RecentItem entries become score
 * cards, String entries become date headers and plain Object placeholders become ad rows.
 * getItemViewType maps each entry to a row type, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills it. Every ad row binds the one shared native ad in
 * Ads.NATIVE_AdMobScore, so placeholders are added only if that ad was already loaded when
 * submitItems ran. Tapping a score card opens the match details screen with the match id.
 */
package com.daltenia.cricketlive.ui.fragments.recentmatches.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.constant.Ads;
import com.daltenia.cricketlive.data.prefs.SessionManager;
import com.daltenia.cricketlive.databinding.AdItemHolderBinding;
import com.daltenia.cricketlive.databinding.ListItemFixtureDateBinding;
import com.daltenia.cricketlive.databinding.ListItemRecentScoreBinding;
import com.daltenia.cricketlive.helper.Helper;
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.RecentMatchDetailsActivity;
import com.daltenia.cricketlive.ui.pointstable_details.model2.RecentItem;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class RecentScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type constants for matches and date headers; ad rows use the literal 3 from
     * getItemViewType, which onCreateViewHolder reaches through its fallback branch.
     */
    private final static int MATCH = 1;
    private final static int MATCH_DATE = 2;
    private final Context mContext;
    /**
     * When this is 1, submitItems never inserts ad placeholders, whatever the user's premium
     * state.
     */
    private final int controller;
    SessionManager sessionManager;
    /**
     * Mixed backing list that each submitItems call rebuilds; it holds RecentItem, String headers
     * and Object placeholders, and its order is the display order.
     */
    private final ArrayList<Object> matchesWithAds = new ArrayList<>();

    public RecentScoreAdapter(Context mContext, int controller) {
        this.mContext = mContext;
        this.controller = controller;
        sessionManager = new SessionManager(mContext);
    }

    public void submitItems(List<RecentItem> list) {
        // The helper's result, with date strings between the matches, replaces all previous
        // content.
        List<Object> items = Helper.INSTANCE.filterDatesForRecentMatches(list);
        matchesWithAds.clear();
        matchesWithAds.addAll(items);

        if (!sessionManager.getIsPremiumUser() && controller != 1) {
            if (Ads.NATIVE_AdMobScore != null) {
                int counter = 0;

                // insert an ad placeholder after every third match (the list is sorted as shown,
                // and date headers sit between the matches)
                while (counter < list.size()) {
                    // counter runs from 1 to list.size(), and each multiple of 3 picks the match
                    // at index counter - 1 in the original list. With 7 matches, for example, the
                    // 3rd and 6th matches each get a placeholder right after them. indexOf is
                    // looked up again after every insertion, so headers and earlier placeholders
                    // do not shift the target.
                    counter++;
                    if (counter % 3 == 0) {
                        // Each placeholder is a distinct new Object, and the match itself is
                        // located in the mixed list through equals.
                        matchesWithAds.add(matchesWithAds.indexOf(list.get(counter - 1)) + 1, new Object());
                    }
                }
            }
        }
        // The whole list is replaced, so every row is rebound rather than changed item by item.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only MATCH and MATCH_DATE are tested; any other type, which in practice is the ad type
        // 3, gets an ad holder.
        if (viewType == MATCH) {
            ListItemRecentScoreBinding listItemRecentScoreBinding = ListItemRecentScoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(listItemRecentScoreBinding);
        } else if (viewType == MATCH_DATE) {
            ListItemFixtureDateBinding listItemFixtureDateBinding = ListItemFixtureDateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolderMatchDate(listItemFixtureDateBinding);
        } else {
            AdItemHolderBinding adItemHolderBinding = AdItemHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolderAd(adItemHolderBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderAd) {
            ((ViewHolderAd) holder).bind();

        } else if (holder instanceof ViewHolderMatchDate) {
            ViewHolderMatchDate viewHolderMatchDate = (ViewHolderMatchDate) holder;
            // The cast holds because getItemViewType returns MATCH_DATE only for String entries.
            viewHolderMatchDate.bind(((String) matchesWithAds.get(position)));

        } else if (holder instanceof ViewHolder) {
            RecentItem item = (RecentItem) matchesWithAds.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            ListItemRecentScoreBinding binding = viewHolder.binding;

            // The listener captures this position's item and is set again on each bind, so a
            // recycled holder always opens the match it currently shows.
            binding.getRoot().setOnClickListener(view -> {
                Intent matchIntent = new Intent(binding.getRoot().getContext(), RecentMatchDetailsActivity.class);
                matchIntent.putExtra("matchID", item.getMatchId());
                binding.getRoot().getContext().startActivity(matchIntent);
            });

            if (item.getCompetition().getTitle() != null) {
                // Competition title and subtitle are joined with one space, and the text is set
                // only when a title exists.
                binding.matchType.setText(item.getCompetition().getTitle() + " " + item.getSubtitle());
            }
            binding.firstTeamName.setText(item.getTeama().getShortName());

            String teamAScore = item.getTeama().getScores();
            if (teamAScore != null) {
                // Scores are shown with dashes instead of slashes, so "245/6" shows as "245-6". A
                // missing score clears the field so that a recycled row keeps no old value.
                binding.firstTeamScore.setText(teamAScore.replace("/", "-"));
            } else {
                binding.firstTeamScore.setText("");
            }

            binding.firstTeamOver.setText(item.getTeama().getOvers());
            binding.secondTeamName.setText(item.getTeamb().getShortName());

            String teamBScore = item.getTeamb().getScores();
            if (teamBScore != null) {
                binding.secondTeamScore.setText(teamBScore.replace("/", "-"));
            } else {
                binding.secondTeamScore.setText("");
            }

            binding.secondTeamOver.setText(item.getTeamb().getOvers());


            Glide.with(mContext).load(item.getTeama().getLogoUrl()).into(viewHolder.binding.firstTeamLogo);
            Glide.with(mContext).load(item.getTeamb().getLogoUrl()).into(viewHolder.binding.secondTeamLogo);

            // Both result fields are cleared first because holders are recycled; a winner id that
            // matches neither team id leaves teamWon empty.
            binding.teamWon.setText("");
            binding.message.setText("");
            if (item.getWinningTeamId().equals(item.getTeama().getTeamId())) {
                binding.teamWon.setText(item.getTeama().getShortName() + " Won");
            } else if (item.getWinningTeamId().equals(item.getTeamb().getTeamId())) {
                binding.teamWon.setText(item.getTeamb().getShortName() + " Won");
            }

            // The margin is prefixed with "by ", so a null margin gives "by null"; that text has
            // no D/L in it and falls through to the null check below, which hides the view. A
            // margin containing D/L hides the margin line and shows the status note in message
            // instead.
            String winMessage = "by " + item.getWinMargin();
            if (winMessage.contains("D/L")) {
                binding.winnerMessage.setVisibility(View.GONE);
                binding.message.setText(item.getStatusNote());
            } else {
                if (item.getWinMargin() != null && !item.getWinMargin().isEmpty()) {
                    binding.winnerMessage.setVisibility(View.VISIBLE);
                    binding.winnerMessage.setText(winMessage);
                } else {
                    binding.winnerMessage.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return matchesWithAds.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type is chosen from the entry's class: RecentItem, then String, and anything
        // else is treated as an ad.
        if (matchesWithAds.get(position) instanceof RecentItem) {
            return MATCH;
        } else if (matchesWithAds.get(position) instanceof String) {
            return MATCH_DATE;
        } else {
            return 3;
        }
    }

    /**
     * The binding is public because onBindViewHolder reads it directly to fill the score card.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ListItemRecentScoreBinding binding;

        public ViewHolder(ListItemRecentScoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class ViewHolderMatchDate extends RecyclerView.ViewHolder {
        private final ListItemFixtureDateBinding binding;

        public ViewHolderMatchDate(ListItemFixtureDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String date) {
            // The date goes into the layout's data-binding variable, and the layout renders it.
            binding.setDate(date);
        }
    }

    public static class ViewHolderAd extends RecyclerView.ViewHolder {
        private AdItemHolderBinding binding;

        public ViewHolderAd(AdItemHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind() {
            // All ad rows bind the same shared ad object; if it is null at bind time, the row
            // keeps its inflated content.
            if (Ads.NATIVE_AdMobScore != null) {
                populateUnifiedNativeAdView(Ads.NATIVE_AdMobScore, binding.adView);
            }
        }

        /**
         * Each asset view is looked up in the ad layout, filled and registered on the
         * NativeAdView, and setNativeAd is called last, after every view is registered.
         */
        private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
            if (nativeAd.getIcon() != null) {
                ImageView ivIcon = adView.findViewById(R.id.ivAdIcon);
                ivIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
            }

            TextView tvtitle = adView.findViewById(R.id.tvAdTitle);
            tvtitle.setText(nativeAd.getHeadline());
            adView.setHeadlineView(tvtitle);

            if (nativeAd.getStarRating() != null) {
                RatingBar ratingBar = adView.findViewById(R.id.rate);
                // The rating is converted to float through its string form. Without a rating, the
                // headline may wrap to two lines.
                ratingBar.setRating(Float.parseFloat(nativeAd.getStarRating().toString()));
                adView.setStarRatingView(ratingBar);
                ratingBar.setVisibility(View.VISIBLE);
            } else {
                tvtitle.setMaxLines(2);
            }

            TextView tvdesc = adView.findViewById(R.id.tvAdDesc);
            tvdesc.setText(nativeAd.getBody());
            adView.setBodyView(tvdesc);

            MediaView mediaView = adView.findViewById(R.id.mvAdImage);
            // The media view is only registered here; its content comes from the ad once
            // setNativeAd runs.
            adView.setMediaView(mediaView);

            TextView tvFree = adView.findViewById(R.id.tvFree);
            tvFree.setText(nativeAd.getPrice());
            adView.setPriceView(tvFree);

            TextView tvStore = adView.findViewById(R.id.tvStore);
            tvStore.setText(nativeAd.getStore());
            adView.setStoreView(tvStore);

            TextView btnAd = adView.findViewById(R.id.btnAd);
            btnAd.setText(nativeAd.getCallToAction());
            adView.setCallToActionView(btnAd);

            if (nativeAd.getAdChoicesInfo() != null) {
                // An AdChoicesView is created and registered only when the ad carries AdChoices
                // info.
                AdChoicesView adChoicesView = new AdChoicesView(adView.getContext());
                adView.setAdChoicesView(adChoicesView);
            }

            adView.setNativeAd(nativeAd);
        }


    }
}
