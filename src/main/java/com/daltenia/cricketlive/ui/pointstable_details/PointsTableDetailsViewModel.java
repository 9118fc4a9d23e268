/*
 * Fetches one competition's standings over Retrofit and publishes the result through two LiveData
 * streams: the parsed model and an error string. The activity compares that string with the same
 * string resources used here. On a success, the error stream is set to "" before the model is
 * published. A non-2xx response becomes the server error, and any call failure or missing network
 * or URL becomes the internet error.
 */
package com.daltenia.cricketlive.ui.pointstable_details;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.constant.Constant;
import com.daltenia.cricketlive.data.controller.AppController;
import com.daltenia.cricketlive.data.provider.repositories.ApiInterface;
import com.daltenia.cricketlive.data.provider.retrofit.RetrofitClient5;
import com.daltenia.cricketlive.ui.pointstable_details.models.SeriseDetailsModel;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class PointsTableDetailsViewModel extends ViewModel {
    private static final String TAG = "POINT_TABLE_RES";
    private MutableLiveData<SeriseDetailsModel> mutableSeriesPointTableLiveData = new MutableLiveData<>();
    /**
     * Holds "", the server error string or the internet error string. LiveData hands the latest of
     * these to any new observer.
     */
    private MutableLiveData<String> errorData = new MutableLiveData<>();

    public void loadSeriesPointTable(String series_id) {
        if (AppController.hasNetworkAccess() && !Constant.BASE_URL_ENTITY.isEmpty() && (Constant.BASE_URL_ENTITY.startsWith("http://") || Constant.BASE_URL_ENTITY.startsWith("https://"))) {
            // Example: series_id "123" gives "v2/competitions/123/standings".
            String endPoint = "v2/competitions/" + series_id + "/standings";

            Retrofit retrofit = RetrofitClient5.getClient();
            ApiInterface services = retrofit.create(ApiInterface.class);

            Call<SeriseDetailsModel> call = services.getSeriseDetails(endPoint, Constant.TOKEN_ENTITY);
            call.enqueue(new Callback<SeriseDetailsModel>() {
                @Override
                public void onResponse(@NonNull Call<SeriseDetailsModel> call, @NonNull Response<SeriseDetailsModel> response) {
                    if (response.isSuccessful()) {
                        Log.d("TAG", "onResponse details: " + new Gson().toJson(response.body()));
                        // Clears any earlier error to "", which the activity ignores, so a stale
                        // error is not handed to a later observer.
                        errorData.setValue("");
                        // A body without standings (none made yet) is published as it is; the
                        // observer shows the server error for it.
                        if (response.body() != null && response.body().getResponse() != null && response.body().getResponse().getStandings() != null) {
                            Timber.d("Point Table Response Size: %s", response.body().getResponse().getStandings().size());
                        }
                        // setValue is used because Retrofit on Android delivers callbacks on the
                        // main thread. A null body is published as it is.
                        mutableSeriesPointTableLiveData.setValue(response.body());
                    } else {
                        // General error (404, 503, etc.) - show server error
                        Log.d("TAG", "Error: ");
                        errorData.postValue(AppController.getInstance().getString(R.string.server_error));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SeriseDetailsModel> call, @NonNull Throwable t) {
                    // Error in executing the request (parsing error, connection error, network issue...)
                    Timber.e(t);
                    // Every failure here, including a parsing error, is reported as the internet
                    // error.
                    errorData.postValue(AppController.getInstance().getString(R.string.internet_error));
                }
            });
        } else {
            Handler handler = new Handler();
            // Posts the internet error after 100 ms on the main looper.
            handler.postDelayed(() -> errorData.postValue(AppController.getInstance().getString(R.string.internet_error)), 100);
        }

    }

    public LiveData<SeriseDetailsModel> getMutableSeriesPointTableLiveData() {
        return mutableSeriesPointTableLiveData;
    }

    public LiveData<String> getErrorLiveData() {
        return errorData;
    }
}
