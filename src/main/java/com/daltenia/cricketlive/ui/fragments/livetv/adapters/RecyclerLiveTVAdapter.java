/*
 * Binds each live TV item into a data-bound row with two images and a watch button, and fills an
 * embedded card with a native ad on every third row and on the last row for non-premium users.
 * onCreateViewHolder inflates the row binding. onBindViewHolder sets the item, loads both images,
 * wires the click back to the VideoItemView given to the constructor, then decides the ad card.
 * Every ad row reuses the single NativeAd held in Ads.NATIVE_AdMobLiveTv.
 */
package com.daltenia.cricketlive.ui.fragments.livetv.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.constant.Ads;
import com.daltenia.cricketlive.data.prefs.SessionManager;
import com.daltenia.cricketlive.databinding.ItemRowLivetvBinding;
import com.daltenia.cricketlive.helper.ViewHelper.ViewHelper;
import com.daltenia.cricketlive.ui.fragments.livetv.interfaces.VideoItemView;
import com.daltenia.cricketlive.ui.fragments.livetv.models.Item;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public class RecyclerLiveTVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only the value 0 lets ad rows load the native ad; any other value leaves the ad card on
     * those rows as it is.
     */
    private final int controller;
    private final Context context;
    private final List<Item> liveTvItems;
    VideoItemView videoItemView;
    SessionManager sessionManager;
    public RecyclerLiveTVAdapter(Context context, List<Item> liveTvItems, VideoItemView videoItemView, int controller) {
        this.context = context;
        this.liveTvItems = liveTvItems;
        this.videoItemView = videoItemView;
        this.controller = controller;
        // Queried on every bind for the premium flag that turns ad rows off.
        sessionManager = new SessionManager(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemRowLivetvBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_row_livetv, parent, false);
        return new LiveTVContentViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveTVContentViewHolder liveTVContentViewHolder = (LiveTVContentViewHolder) holder;
        Item currentLiveTVItem = liveTvItems.get(position);
        // Gives the layout's data binding the item; the two flag images are set separately, the
        // first from getUrl and the second from getImage.
        liveTVContentViewHolder.itemRowLivetvBinding.setLivetv(currentLiveTVItem);
        ViewHelper.setImageUriToView(liveTVContentViewHolder.itemRowLivetvBinding.imgTeamOneFlag,
                currentLiveTVItem.getUrl());
        ViewHelper.setImageUriToView(liveTVContentViewHolder.itemRowLivetvBinding.imgTeamTwoFlag,
                currentLiveTVItem.getImage());
        // The lambda captures the position from this bind, and that is what onVideoItemClick
        // receives.
        liveTVContentViewHolder.itemRowLivetvBinding.btnWatch.setOnClickListener(v ->
                videoItemView.onVideoItemClick(currentLiveTVItem, position));

        // Ad rows are those whose 1-based index is a multiple of 3, plus the last row: for 7 items
        // that is positions 2, 5 and 6. Premium users get none.
        if (((position + 1) % 3 == 0 || (position + 1) == liveTvItems.size())
                && !sessionManager.getIsPremiumUser()) {
            if (controller == 0) {
                loadAdMobNativeAd(liveTVContentViewHolder.itemRowLivetvBinding);
            }
        } else {
            // Non-ad rows, and every row for premium users, hide the card explicitly.
            liveTVContentViewHolder.itemRowLivetvBinding.cvNative.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return liveTvItems.size();
    }


    public static class LiveTVContentViewHolder extends RecyclerView.ViewHolder {
        ItemRowLivetvBinding itemRowLivetvBinding;

        public LiveTVContentViewHolder(ItemRowLivetvBinding binding) {
            super(binding.getRoot());
            itemRowLivetvBinding = binding;
        }
    }





    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id stays tied to a place in the list rather than to
        // an item.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }



    @SuppressLint("InflateParams")
    private void loadAdMobNativeAd(ItemRowLivetvBinding binding) {
        // Inflated without a parent because it is added to flNative below; if no ad is held, the
        // inflated view is dropped and the card is left untouched.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.admob_native, null);
        if (Ads.NATIVE_AdMobLiveTv != null) {
            populateUnifiedNativeAdView(Ads.NATIVE_AdMobLiveTv, adView);
            // Clearing first keeps a single ad view in the frame when the same row is bound again.
            binding.flNative.removeAllViews();
            binding.flNative.addView(adView);
            binding.cvNative.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the ad's assets into the inflated layout and registers each asset view with the
     * NativeAdView; setNativeAd comes last, after every asset view is registered.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the icon view.
        if (nativeAd.getIcon() != null)
            ((ImageView) adView.findViewById(R.id.ivAdIcon))
                    .setImageDrawable(nativeAd.getIcon().getDrawable());

        TextView headlineView = adView.findViewById(R.id.tvAdTitle);
        headlineView.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headlineView);

        // With a star rating the rating bar is shown; without one the headline may use a second
        // line instead.
        if (nativeAd.getStarRating() != null) {
            RatingBar ratingBar = adView.findViewById(R.id.rate);
            ratingBar.setRating(Float.parseFloat(nativeAd.getStarRating().toString()));
            adView.setStarRatingView(ratingBar);
            ratingBar.setVisibility(View.VISIBLE);
        } else
            headlineView.setMaxLines(2);

        TextView bodyView = adView.findViewById(R.id.tvAdDesc);
        bodyView.setText(nativeAd.getBody());
        adView.setBodyView(bodyView);

        //noinspection ConstantConditions
        adView.setMediaView(adView.findViewById(R.id.mvAdImage));

        TextView priceView = adView.findViewById(R.id.tvFree);
        priceView.setText(nativeAd.getPrice());
        adView.setPriceView(priceView);

        TextView storeView = adView.findViewById(R.id.tvStore);
        storeView.setText(nativeAd.getStore());
        adView.setStoreView(storeView);

        TextView tvAdAction = adView.findViewById(R.id.btnAd);
        tvAdAction.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(tvAdAction);

        // An AdChoicesView is registered only when the ad carries AdChoices info.
        if (nativeAd.getAdChoicesInfo() != null) {
            AdChoicesView adChoicesView = new AdChoicesView(adView.getContext());
            adView.setAdChoicesView(adChoicesView);

        }

        adView.setNativeAd(nativeAd);
    }


}
