/*
 * Shows a mixed list of fixture rows (MatchDetails) and date header strings in a RecyclerView,
 * with updates diffed off the main thread by AsyncListDiffer using FixtureDiffCallback. Each
 * submission hands the differ a new list, either a copy of the caller's list or the current items
 * followed by a new page. For non-premium users, a fixture row at every seventh position or at the
 * last position can show a native ad taken from one of two preloaded ads in Ads. injectAds rebinds
 * those same positions so their ad state is worked out again.
 */
package com.daltenia.cricketlive.ui.fragments.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.constant.Ads;
import com.daltenia.cricketlive.data.prefs.SessionManager;
import com.daltenia.cricketlive.databinding.ListItemFixtureDateBinding;
import com.daltenia.cricketlive.databinding.ListItemFixtureMainBinding;
import com.daltenia.cricketlive.ui.fragments.home.FixtureDiffCallback;
import com.daltenia.cricketlive.ui.fragments.home.model.MatchDetails;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class FixtureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    SessionManager sessionManager;
    private final AsyncListDiffer<Object> differ;
    private boolean useFirstAd = true;
    /**
     * At ad positions, 0 loads an AdMob native ad, 2 flips useFirstAd instead, and other values do
     * neither.
     */
    private final int controller;

    public FixtureAdapter(Context context, int controller) {
        this.sessionManager = new SessionManager(context);
        this.controller = controller;
        differ = new AsyncListDiffer<>(this, FixtureDiffCallback.INSTANCE);
    }

    public List<Object> getOldList() {
        return differ.getCurrentList();
    }

    /**
     * AsyncListDiffer ignores a submission of the same list instance, so a new list is needed for
     * changes to be detected.
     */
    public void submitItems(List<Object> list) {
        differ.submitList(new ArrayList<>(list));
    }

    /**
     * The differ's current list cannot be changed in place, so a combined copy is submitted; with
     * 20 current items and 10 new ones, the diff yields 10 insertions at the end.
     */
    public void submitMoreItems(List<Object> list) {
        List<Object> freshList = new ArrayList<>();
        freshList.addAll(differ.getCurrentList());
        freshList.addAll(list);
        differ.submitList(freshList);
    }

    public void injectAds() {
        for (int i = 0; i < differ.getCurrentList().size(); i++) {
            // With 16 items this notifies positions 6, 13 and 15. The rule must match the one in
            // onBindViewHolder.
            if (((i + 1) % 7 == 0 || (i + 1) == differ.getCurrentList().size()) && !sessionManager.getIsPremiumUser())
                notifyItemChanged(i);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 1 comes from getItemViewType for MatchDetails; every other item is treated as a
        // date header.
        if (viewType == 1) {
            ListItemFixtureMainBinding binding = ListItemFixtureMainBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            viewHolder = new ViewHolder(binding);
        } else {
            ListItemFixtureDateBinding binding = ListItemFixtureDateBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            viewHolder = new ViewHolderDate(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ListItemFixtureMainBinding binding = ((ViewHolder) holder).binding;
            MatchDetails item = (MatchDetails) differ.getCurrentList().get(position);
            binding.setFixture2(item);

            // Ads
            int itemNo = position + 1;
            // A date header at an ad position gets no ad, because this branch runs only for
            // fixture rows.
            if ((itemNo % 7 == 0 || itemNo == differ.getCurrentList().size()) && !sessionManager.getIsPremiumUser()) {

                // AdMob
                if (controller == 0) {
                    // useFirstAd picks which of the two loaded ads to show; with controller 0 it is
                    // never flipped.
                    loadAdMobNativeAd(binding, useFirstAd);
                } else if (controller == 2) {
                    useFirstAd = !useFirstAd;
                }
            } else
                binding.cvNative.setVisibility(View.GONE);
        } else if (holder instanceof ViewHolderDate) {
            ViewHolderDate viewHolderDate = (ViewHolderDate) holder;
            // Any item that is not MatchDetails must be a String, or this cast throws.
            viewHolderDate.bind((String) differ.getCurrentList().get(position));
        }
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        if (differ.getCurrentList().get(position) instanceof MatchDetails)
            return 1;
        else
            return 2;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ListItemFixtureMainBinding binding;

        public ViewHolder(@NonNull ListItemFixtureMainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class ViewHolderDate extends RecyclerView.ViewHolder {
        private final ListItemFixtureDateBinding binding;

        public ViewHolderDate(ListItemFixtureDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String date) {
            binding.setDate(date);
        }
    }

    // Native Ads
    private void loadAdMobNativeAd(ListItemFixtureMainBinding binding, boolean useFirstAd) {

        // Nothing is shown until both ads are loaded, because either one may be chosen by useFirstAd.
        if (Ads.NATIVE_AdMobFixtureOne != null && Ads.NATIVE_AdMobFixtureTwo != null) {
            if (useFirstAd)
                populateUnifiedNativeAdView(Ads.NATIVE_AdMobFixtureOne, binding.nativeAdView.adView);
            else
                populateUnifiedNativeAdView(Ads.NATIVE_AdMobFixtureTwo, binding.nativeAdView.adView);
            binding.cvNative.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills each asset view and registers it with the NativeAdView; setNativeAd comes last, after
     * every asset view is set.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        if (nativeAd.getIcon() != null)
            ((ImageView) adView.findViewById(R.id.ivAdIcon))
                    .setImageDrawable(nativeAd.getIcon().getDrawable());

        TextView tvTitle = adView.findViewById(R.id.tvAdTitle);
        tvTitle.setText(nativeAd.getHeadline());
        adView.setHeadlineView(tvTitle);

        if (nativeAd.getStarRating() != null) {
            RatingBar ratingBar = adView.findViewById(R.id.rate);
            // The rating is converted through its string form into the float the RatingBar takes.
            ratingBar.setRating(Float.parseFloat(nativeAd.getStarRating().toString()));
            adView.setStarRatingView(ratingBar);
            ratingBar.setVisibility(View.VISIBLE);
        } else
            tvTitle.setMaxLines(2);

        TextView tvDesc = adView.findViewById(R.id.tvAdDesc);
        tvDesc.setText(nativeAd.getBody());
        adView.setBodyView(tvDesc);

        MediaView mediaView = adView.findViewById(R.id.mvAdImage);
        adView.setMediaView(mediaView);

        // Some assets are not guaranteed to be in every NativeAd.
        TextView tvPrice = adView.findViewById(R.id.tvFree);
        tvPrice.setText(nativeAd.getPrice());
        adView.setPriceView(tvPrice);

        TextView tvStore = adView.findViewById(R.id.tvStore);
        tvStore.setText(nativeAd.getStore());
        adView.setStoreView(tvStore);

        TextView btnAd = adView.findViewById(R.id.btnAd);
        btnAd.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(btnAd);

        // An AdChoices view is attached only when the ad carries AdChoices info.
        if (nativeAd.getAdChoicesInfo() != null)
            adView.setAdChoicesView(new AdChoicesView(adView.getContext()));

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }
}
