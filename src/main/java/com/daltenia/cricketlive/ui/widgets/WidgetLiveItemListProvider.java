/*
 * Supplies rows for a home-screen widget list from three JSON lists passed as intent extras and
 * parsed once in the constructor. Rows are ordered live matches first, then fixtures, then recent
 * matches, all in one shared row layout. getCount adds the three sizes and getViewAt maps a
 * position into the right list by subtracting the sizes of the lists before it. Each row attaches
 * a fill-in intent holding its overall position, so the widget's click template can tell which row
 * was tapped. onDataSetChanged does nothing, so the lists stay fixed for the life of this factory.
 */
package com.daltenia.cricketlive.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.ui.fragments.home.model.MatchDetails;
import com.daltenia.cricketlive.ui.fragments.recentmatches.models.LiveScoreModel;
import com.daltenia.cricketlive.ui.pointstable_details.model2.RecentItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WidgetLiveItemListProvider implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Key of the extra that carries the tapped row's overall position.
     */
    public static final String ON_LIST_ITEM_CLICK_EXTRA = "on-list-item-click";
    private final Context context;
    private final List<LiveScoreModel.Response.Match> liveScoreItems;
    private final List<MatchDetails> listItemFixtures;
    private final List<RecentItem> listItemsRecentMatch;

    /**
     * Each extra has to be a JSON array matching its element type; the lists are never reloaded
     * afterwards.
     */
    public WidgetLiveItemListProvider(Context applicationContext, Intent intent) {
        context = applicationContext;

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds model objects instead of generic maps.
        liveScoreItems = gson.fromJson(intent.getStringExtra("live-match-data"), new TypeToken<List<LiveScoreModel.Response.Match>>() {
        }.getType());
        listItemsRecentMatch = gson.fromJson(intent.getStringExtra("recent-match-data"), new TypeToken<List<RecentItem>>() {
        }.getType());
        listItemFixtures = gson.fromJson(intent.getStringExtra("fixtures-data"), new TypeToken<List<MatchDetails>>() {
        }.getType());
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDataSetChanged() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        // Two live matches, three recent and one fixture give six rows.
        return liveScoreItems.size() + listItemsRecentMatch.size() + listItemFixtures.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews remoteView;

        // With 2 live matches and 1 fixture, positions 0 and 1 are live, position 2 is fixture
        // index 0, and positions 3 to 5 are recent indexes 0 to 2.
        if (position < liveScoreItems.size()) {
            LiveScoreModel.Response.Match match = liveScoreItems.get(position);

            remoteView = new RemoteViews(context.getPackageName(), R.layout.widget_item_live_score);

            // Match format in capitals, a bullet, then the venue location.
            remoteView.setTextViewText(R.id.match_type_and_location, (match.getCompetition().getMatchFormat().toUpperCase() + " • " + match.getVenue().getLocation()));
            remoteView.setTextViewText(R.id.description, match.getStatusNote());
            if (match.getStatusNote().trim().isEmpty())
                remoteView.setViewVisibility(R.id.description, View.GONE);
            else // a list reuses its rows, and this one may hold a hidden description
                remoteView.setViewVisibility(R.id.description, View.VISIBLE);
            remoteView.setTextViewText(R.id.name_team_1, match.getTeamA().getShortName());
            remoteView.setTextViewText(R.id.name_team_2, match.getTeamB().getShortName());

            // A team with no score shows the text "yet to bat" instead.
            if (match.getTeamA().getScores().isEmpty()) {
                remoteView.setTextViewText(R.id.score_team_1, ("yet to bat"));
            } else {
                remoteView.setTextViewText(R.id.score_team_1, (match.getTeamA().getScoresFull()));
            }

            if (match.getTeamB().getScoresFull().isEmpty()) {
                remoteView.setTextViewText(R.id.score_team_2, ("yet to bat"));
            } else {
                remoteView.setTextViewText(R.id.score_team_2, match.getTeamB().getScoresFull());
            }

            Bundle extras = new Bundle();
            // This is the overall position, not the index inside its own list, so whoever reads it
            // must apply the same offsets.
            extras.putInt(ON_LIST_ITEM_CLICK_EXTRA, position);
            Intent fillInIntent = new Intent();
            fillInIntent.putExtras(extras);
            remoteView.setOnClickFillInIntent(R.id.root_view, fillInIntent);

        } else if (position < (liveScoreItems.size() + listItemFixtures.size())) {
            MatchDetails match = listItemFixtures.get(position - liveScoreItems.size());

            remoteView = new RemoteViews(context.getPackageName(), R.layout.widget_item_live_score);

            remoteView.setTextViewText(R.id.match_type_and_location, (match.getFormatStr().toUpperCase() + " • " + match.getVenue().getLocation()));
            remoteView.setTextViewText(R.id.name_team_1, match.getTeamA().getName());
            remoteView.setTextViewText(R.id.name_team_2, match.getTeamB().getName());
            // Fixtures have not started, so the description shows the start time.
            remoteView.setTextViewText(R.id.description, getMatchStartTime(match.getTimestampStart()));
            // A reused row may hold another match's hidden description and scores.
            remoteView.setViewVisibility(R.id.description, View.VISIBLE);
            // Blanks any scores a reused row might still show.
            remoteView.setTextViewText(R.id.score_team_1, "");
            remoteView.setTextViewText(R.id.score_team_2, "");

            Bundle extras = new Bundle();
            extras.putInt(ON_LIST_ITEM_CLICK_EXTRA, position);
            Intent fillInIntent = new Intent();
            fillInIntent.putExtras(extras);
            remoteView.setOnClickFillInIntent(R.id.root_view, fillInIntent);
        } else {
            // With 2 live matches and 1 fixture, position 3 becomes recent index 0.
            RecentItem match = listItemsRecentMatch.get(position - (liveScoreItems.size() + listItemFixtures.size()));

            remoteView = new RemoteViews(context.getPackageName(), R.layout.widget_item_live_score);

            remoteView.setTextViewText(R.id.match_type_and_location, (match.getFormatStr().toUpperCase() + " • " + match.getVenue().getLocation()));
            remoteView.setTextViewText(R.id.description, match.getStatusNote());
            if (match.getStatusNote().trim().isEmpty())
                remoteView.setViewVisibility(R.id.description, View.GONE);
            else // a list reuses its rows, and this one may hold a hidden description
                remoteView.setViewVisibility(R.id.description, View.VISIBLE);
            remoteView.setTextViewText(R.id.name_team_1, match.getTeama().getShortName());
            remoteView.setTextViewText(R.id.name_team_2, match.getTeamb().getShortName());

            if (match.getTeama().getScores().isEmpty()) {
                remoteView.setTextViewText(R.id.score_team_1, ("yet to bat"));
            } else {
                remoteView.setTextViewText(R.id.score_team_1, (match.getTeama().getScoresFull()));
            }

            if (match.getTeamb().getScoresFull().isEmpty()) {
                remoteView.setTextViewText(R.id.score_team_2, ("yet to bat"));
            } else {
                remoteView.setTextViewText(R.id.score_team_2, match.getTeamb().getScoresFull());
            }

            Bundle extras = new Bundle();
            extras.putInt(ON_LIST_ITEM_CLICK_EXTRA, position);
            Intent fillInIntent = new Intent();
            fillInIntent.putExtras(extras);
            remoteView.setOnClickFillInIntent(R.id.root_view, fillInIntent);

        }

        return remoteView;
    }

    private String getMatchStartTime(int timeStampInSeconds) {
        Calendar calendar = Calendar.getInstance();
        // The 1000L literal makes the product long; 1,700,000,000 seconds times 1000 would
        // overflow an int.
        calendar.setTimeInMillis(timeStampInSeconds * 1000L);

        // Gives a 12-hour time such as 07:30 PM in the device's default time zone, with Locale.US
        // keeping the AM and PM markers in English.
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.US);
        return dateFormat.format(calendar.getTime());
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the widget host show its default loading row.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Every branch inflates the same layout, so one view type covers all rows.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they describe a row's place in the list, not which match it holds.
        return false;
    }
}
