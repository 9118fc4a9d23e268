/*
 * Loads the purchasable packages from the Firebase Realtime Database node "available-packages" and
 * exposes them as LiveData for PurchaseActivity, along with a LOADING, LOADED or ERROR state. The
 * fetch starts in the constructor, so it runs once per view model instance and survives
 * configuration changes while the activity only observes. The read is wrapped in an RxJava Single
 * whose result is delivered on the main thread, where both LiveData values are set. The
 * subscription is held in a CompositeDisposable and disposed in onCleared.
 */
package com.daltenia.cricketlive.ui.purchase;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.daltenia.cricketlive.ui.purchase.models.LoadState;
import com.daltenia.cricketlive.ui.purchase.models.SubscriptionModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PurchaseViewModel extends ViewModel {

    private final MutableLiveData<List<SubscriptionModel>> availableSubscriptions = new MutableLiveData<>();

    private final MutableLiveData<LoadState> loadState = new MutableLiveData<>();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public PurchaseViewModel(){

        fetchAvailableSubscriptions();

    }

    public void fetchAvailableSubscriptions() {
        // Set before the query starts so the activity's progress dialog appears at once.
        loadState.setValue(LoadState.LOADING);
        Disposable disposable = fetchAvailablePlansSingle().subscribe(subscriptionModels -> {
                    // The list is published before LOADED, so the cards are filled by the time the
                    // dialog is dismissed.
                    availableSubscriptions.setValue(subscriptionModels);
                    loadState.setValue(LoadState.LOADED);
                },
                throwable -> {
                    Timber.e(throwable);
                    loadState.setValue(LoadState.ERROR);
                });

        // Kept so onCleared can cancel a read still in flight and stop it writing to LiveData
        // afterwards.
        compositeDisposable.add(disposable);
    }

    /**
     * Reads the node once and maps each child to a SubscriptionModel. Example: a node with two
     * children fails with NullPointerException, and one with four succeeds with all four (the
     * activity shows the first three). observeOn(mainThread) is needed because setValue must be
     * called on the main thread.
     */
    private Single<List<SubscriptionModel>> fetchAvailablePlansSingle() {
        // fewer than three packages counts as an error
        return Single.<List<SubscriptionModel>>create(emitter -> FirebaseDatabase.getInstance().getReference()
                        .child("available-packages")
                        .get()
                        .addOnSuccessListener(dataSnapshot -> {
                            List<SubscriptionModel> subscriptionList =  new ArrayList<>();
                            if(dataSnapshot.exists()){
                                for (DataSnapshot temp : dataSnapshot.getChildren()){
                                    subscriptionList.add(temp.getValue(SubscriptionModel.class));
                                }
                                if(subscriptionList.size()<3){
                                    emitter.onError(new NullPointerException());
                                } else {
                                    emitter.onSuccess(subscriptionList);
                                }
                            } else emitter.onError(new NullPointerException());
                        })
                        .addOnFailureListener(emitter::onError))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public MutableLiveData<List<SubscriptionModel>> getAvailableSubscriptions() {
        return availableSubscriptions;
    }

    public MutableLiveData<LoadState> getLoadState() {
        return loadState;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops the pending Firebase subscription when the owning activity is finished for good.
        compositeDisposable.dispose();
    }
}
