/*
 * Retrofit endpoints for fixture match lists. The first page comes from the methods whose paths
 * fix paged=1, and later pages come from the "More" methods, which take the page number. Plain
 * lists hold 50 matches a page, and date-filtered lists hold 15.
 */
package com.daltenia.cricketlive.data.provider.repositories;

import com.daltenia.cricketlive.ui.fragments.home.model.MatchesModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FixtureAPI {
    /**
     * getMatches and getTodaysMatches build the identical request, so any "today" filtering
     * depends on the status the caller passes.
     */
    @GET("v2/matches/?per_page=50&paged=1")
    Call<MatchesModel> getMatches(@Query("token") String apiKey, @Query("status") int matchStatus);

    @GET("v2/matches/?per_page=50&paged=1")
    Call<MatchesModel> getTodaysMatches(@Query("token") String apiKey, @Query("status") int matchStatus);

    /**
     * Date-range pages hold 15 matches each, so later pages go on where the first one ends.
     */
    @GET("v2/matches/?per_page=15&paged=1")
    Call<MatchesModel> getMatchesWithDateRange(@Query("token") String apiKey, @Query("status") int matchStatus, @Query("date") String dateRange);

    /**
     * Continues getMatches: paged 2 returns matches 51–100 of the same status.
     */
    @GET("v2/matches/?per_page=50")
    Call<MatchesModel> getMoreMatches(@Query("token") String apiKey, @Query("status") int matchStatus, @Query("paged") int pageNumber);

    /**
     * Page n covers matches 15(n−1)+1 to 15n, so paged 3 returns matches 31–45 for the same date
     * range.
     */
    @GET("v2/matches/?per_page=15")
    Call<MatchesModel> getMoreMatchesWithDateRange(@Query("token") String apiKey, @Query("status") int matchStatus, @Query("date") String dateRange, @Query("paged") int pageNumber);

}
