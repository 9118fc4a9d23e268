/*
 * Declares the Retrofit endpoints for live TV, match lists, app info, ad settings, series,
 * competitions and per-match live, info and scorecard data. Callers get Call objects and choose
 * whether to run them synchronously or with enqueue. Match endpoints take the API token as a query
 * parameter, while the live TV list sends its key in a PUBLIC-KEY header. Paths are relative and
 * resolve against the base URL of whichever Retrofit instance creates the interface.
 */
package com.daltenia.cricketlive.data.provider.repositories;

import com.daltenia.cricketlive.ui.fragments.livetv.models.LiveTVItem;
import com.daltenia.cricketlive.ui.fragments.pointstable.models.Compitition;
import com.daltenia.cricketlive.ui.fragments.recentmatches.floatingwidget.models.LiveMatchData;
import com.daltenia.cricketlive.ui.fragments.recentmatches.floatingwidget.models.MatchInfo;
import com.daltenia.cricketlive.ui.fragments.recentmatches.models.LiveScoreModel;
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.models.ScoreCard;
import com.daltenia.cricketlive.ui.main.model.AdModel;
import com.daltenia.cricketlive.ui.pointstable_details.model2.MatchList;
import com.daltenia.cricketlive.ui.pointstable_details.models.SeriseDetailsModel;
import com.daltenia.cricketlive.ui.splash.model.AppInfoModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Several endpoints appear twice, once typed and once as a raw ResponseBody, so callers can either
 * use the parsed model or parse the JSON themselves.
 */
public interface ApiInterface {
    /*Live TV*/
    @GET("get.php")
    Call<LiveTVItem> getLiveTvListCricket(@Header("PUBLIC-KEY") String KEY);

    /*Live Score*/
    @GET("v2/matches")
    Call<LiveScoreModel> getLiveMatchList(@Query("status") int status, @Query("token") String token, @Query("per_page") int per_page);

    /* applicaion App Ifo*/
    @GET("app_info/get.php")
    Call<AppInfoModel> getAppInfoData();

        /* Ad models*/
    @GET("activity/get.php")
    Call<List<AdModel>> getAdModel();
    /*Recent Score*/
    @GET("v2/matches?per_page=50")
    Call<MatchList> getRecentMatchList(@Query("status") int status, @Query("token") String token);
    /**
     * Fixes status 2, 50 per page and newest-first order by gmdate. The caller supplies only the
     * token, the page and an optional date filter.
     */
    @GET("v2/matches?status=2&per_page=50&orderby=gmdate&order=desc")
    Call<MatchList> getRecentMatchList(@Query("token") String token, @Query("paged") int paged, @Query("date") String onlyDate);

    /*Serise Details List*/
    @GET
    Call<SeriseDetailsModel> getSeriseDetails(@Url String url,@Query("token") String token);

    /*compitions */
    @GET("v2/competitions?status=live")
    Call<Compitition> getCompitionsResult(@Query("token") String token,@Query("paged") int paged,@Query("per_page") int per_page);

      /*recent matches ids forfloating widget*/
    @GET("v2/matches/{match-id}/live")
    Call<LiveMatchData> fetchMatchLiveScore(
        @Path("match-id") int matchId,
        @Query("token") String token
    );
    /**
     * Same request as fetchMatchLiveScore, but the body is returned unparsed, for callers that
     * read the JSON directly.
     */
    @GET("v2/matches/{match-id}/live")
    Call<ResponseBody> fetchMatchLiveScoreJsonBody(
            @Path("match-id") int matchId,
            @Query("token") String token
    );
    /**
     * matchId fills the {match-id} segment, so matchId 123 requests v2/matches/123/info.
     */
    @GET("v2/matches/{match-id}/info")
    Call<MatchInfo> fetchSpecificMatchInfo(
            @Path("match-id") int matchId,
            @Query("token") String token
    );
    @GET("v2/matches/{match-id}/scorecard")
    Call<ScoreCard> fetchMatchScoreCard(
            @Path("match-id") int matchId,
            @Query("token") String token
    );

    /**
     * Raw form of the scorecard call, which skips conversion into ScoreCard.
     */
    @GET("v2/matches/{match-id}/scorecard")
    Call<ResponseBody> fetchMatchScoreCardRaw(
            @Path("match-id") int matchId,
            @Query("token") String token
    );
}
