/*
 * Shows the ad-removal packages loaded by PurchaseViewModel and runs a Google Play Billing
 * purchase for the one the user taps. onCreate binds the layout, builds and connects the billing
 * client, wires the buttons, then observes the view model's package list and load state. A tap
 * first needs a signed-in Firebase user. It then queries Play for product details (subscription
 * type for the one- and six-month buttons, one-time type for lifetime) and launches the billing
 * flow for the matching id. Purchase results come back through onPurchasesUpdated, where bought
 * items are acknowledged, the premium flag is stored in SessionManager and the app restarts at the
 * splash screen.
 */
package com.daltenia.cricketlive.ui.purchase;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.common.loadingdialog.ProgressDialog;
import com.daltenia.cricketlive.data.prefs.SessionManager;
import com.daltenia.cricketlive.databinding.ActivityPurchaseBinding;
import com.daltenia.cricketlive.ui.purchase.models.SubscriptionModel;
import com.daltenia.cricketlive.ui.signin.SignInActivity;
import com.daltenia.cricketlive.ui.splash.SplashActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the billing client only as its purchase listener through setListener(this);
 * connection events go to the anonymous listener in initView.
 */
public class PurchaseActivity extends AppCompatActivity implements PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener {

    private ActivityPurchaseBinding binding;
    private BillingClient billingClient;
    /**
     * Checked on every tap rather than cached, so signing in or out elsewhere takes effect on the
     * next tap.
     */
    private final FirebaseAuth auth = FirebaseAuth.getInstance();
    private PurchaseViewModel viewModel;
    private ProgressDialog progressDialog;
    /**
     * Shared by all three buttons and cleared before each query, so repeated taps never pile up
     * duplicate ids.
     */
    List<String> skuList = new ArrayList<>();
    private SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first because it sets binding and viewModel, which the following steps
        // dereference.
        initializeProperties();
        initView();
        initClickListener();
        initializeObservers();

    }

    private void initializeProperties(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase);
        viewModel = new ViewModelProvider(this).get(PurchaseViewModel.class);
        sessionManager = new SessionManager(this);
        progressDialog = new ProgressDialog.Builder(this)
                .build();
    }

    private void initializeObservers(){
        // LiveData replays its latest value to a new observer, so after a rotation the packages
        // are redrawn without a second fetch.
        viewModel.getAvailableSubscriptions().observe(this,this::initializeSubscriptionDataToView);
        viewModel.getLoadState().observe(this,loadState -> {
            switch (loadState){
                case LOADING:
                    progressDialog.show();
                    break;
                case LOADED:
                    progressDialog.dismiss();
                    break;
                // A failed load leaves nothing to buy, so the screen closes after the toast.
                case ERROR:
                    progressDialog.dismiss();
                    Toast.makeText(this, "Error occurred while fetching data.", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        });
    }

    /**
     * Fills the three package cards by list position: entry 0 goes to card 1, entry 1 to card 2,
     * entry 2 to card 3. Entries past index 2 are ignored. The view model emits only lists of
     * three or more, so all three cards are made visible.
     */
    private void initializeSubscriptionDataToView(List<SubscriptionModel> subscriptionModels) {
        for(int i=0;i<subscriptionModels.size();i++){
            SubscriptionModel subscriptionModel=subscriptionModels.get(i);
            switch (i){
                case 0:
                    binding.subscriptionHolder1.setVisibility(View.VISIBLE);
                    binding.costPackage1.setText(subscriptionModel.getAmount());
                    binding.messagePackage1.setText(subscriptionModel.getMessage());
                    binding.package1Text1.setText(subscriptionModel.getText1());
                    binding.package1Text2.setText(subscriptionModel.getText2());
                    binding.package1Text3.setText(subscriptionModel.getText3());
                    binding.package1Text4.setText(subscriptionModel.getText4());
                    break;
                case 1:
                    binding.subscriptionHolder2.setVisibility(View.VISIBLE);
                    binding.costPackage2.setText(subscriptionModel.getAmount());
                    binding.messagePackage2.setText(subscriptionModel.getMessage());
                    binding.package2Text1.setText(subscriptionModel.getText1());
                    binding.package2Text2.setText(subscriptionModel.getText2());
                    binding.package2Text3.setText(subscriptionModel.getText3());
                    binding.package2Text4.setText(subscriptionModel.getText4());
                    break;
                case 2:
                    binding.subscriptionHolder3.setVisibility(View.VISIBLE);
                    binding.costPackage3.setText(subscriptionModel.getAmount());
                    binding.messagePackage3.setText(subscriptionModel.getMessage());
                    binding.package3Text1.setText(subscriptionModel.getText1());
                    binding.package3Text2.setText(subscriptionModel.getText2());
                    binding.package3Text3.setText(subscriptionModel.getText3());
                    binding.package3Text4.setText(subscriptionModel.getText4());
                    break;
            }
        }
    }

    /**
     * A signed-out user is sent to SignInActivity, and finishAffinity clears this task so back
     * does not return here. When the billing client is not connected yet, the tap does nothing
     * visible.
     */
    private void checkIfUserIsSignedInThenStartBillingFlow(String availablePackage){
        if(auth.getCurrentUser() == null){
            startActivity(new Intent(this, SignInActivity.class));
            finishAffinity();
            return;
        }

        if(billingClient.isReady()){
            skuList.clear();
            skuList.add("remove_ads_1month");
            skuList.add("remove_ads_6month");
            skuList.add("remove_ads_completely");
            // All three ids are queried, but the billing flow opens only for availablePackage.
            loadAllSKUs(skuList,availablePackage);
        }
    }

    private void initClickListener(){
        binding.oneMonthTry.setOnClickListener(view -> {
            checkIfUserIsSignedInThenStartBillingFlow("remove_ads_1month");

        });
        binding.sixMonthTry.setOnClickListener(view -> {
            checkIfUserIsSignedInThenStartBillingFlow("remove_ads_6month");

        });
        binding.lifeTimeMonthTry.setOnClickListener(v -> {
            // Same sign-in gate as checkIfUserIsSignedInThenStartBillingFlow, but the query goes
            // through loadAllSKUs2.
            if(auth.getCurrentUser() == null){
                startActivity(new Intent(this, SignInActivity.class));
                finishAffinity();
                return;
            }

            // the lifetime package is a one-time in-app product, not a subscription
            if(billingClient.isReady()){
                skuList.clear();
                skuList.add("remove_ads_1month");
                skuList.add("remove_ads_6month");
                skuList.add("remove_ads_completely");
                loadAllSKUs2(skuList,"remove_ads_completely");
            }
        });


        binding.back.setOnClickListener(view -> finish());
    }


    private void initView() {
        // setListener(this) routes every billing flow result to onPurchasesUpdated.
        // enablePendingPurchases lets purchases arrive in the pending state, which
        // onPurchasesUpdated skips.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d("TAG", "onBillingSetupFinished: Setup Billing Done");

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Retries by handing the same anonymous listener back to startConnection, so the
                // client reconnects after each disconnect.
                billingClient.startConnection(this);
                Log.d("TAG", "onBillingSetupFinished: Setup Billing failed");

            }
        });
    }


    /**
     * Asks Play asynchronously for subscription details of every id in skuList, then launches the
     * purchase screen for the entry whose id equals sku. If the query fails or no entry matches,
     * nothing is shown to the user and only a log line is written.
     */
    private void loadAllSKUs(List<String> skuList, String sku){

        if(billingClient.isReady()){
            SkuDetailsParams.Builder params = SkuDetailsParams
                    .newBuilder();
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS).build();
            billingClient.querySkuDetailsAsync(params.build(), (billingResult, list1) -> {
                Log.d("TAG", "list not null1 ");

                if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && list1 != null){
                    Log.d("TAG", "list not null2 "+list1.size());

                    Log.d("TAG", "loadAllSKUs: "+list1.toString());
                    for(int i=0;i<list1.size();i++){
                        Log.d("TAG", "list not null ");
                        final SkuDetails skuDetails = list1.get(i);
                        // Example: after a tap on six months, sku is "remove_ads_6month", so only
                        // a returned entry with that id opens the billing flow and any others are
                        // passed over.
                        if (skuDetails.getSku().equals(sku)){
                            Log.d("TAG", "list has ");

                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(skuDetails)
                                    .build();
                            billingClient.launchBillingFlow(this,flowParams);
                        }
                    }
                } else {
                    Log.d("TAG", "list null ");

                }
            });
        } else {
            Log.d("TAG", "billing client is not ready");

        }
    }

    /**
     * Same steps as loadAllSKUs, but the query uses the one-time in-app product type.
     */
    private void loadAllSKUs2(List<String> skuList, String sku){

        if(billingClient.isReady()){
            SkuDetailsParams.Builder params = SkuDetailsParams
                    .newBuilder();
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build();
            billingClient.querySkuDetailsAsync(params.build(), (billingResult, list1) -> {
                Log.d("TAG", "list not null1 ");

                if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && list1 != null){
                    Log.d("TAG", "list not null2 "+list1.size());

                    for(int i=0;i<list1.size();i++){
                        Log.d("TAG", "list not null ");
                        final SkuDetails skuDetails = list1.get(i);
                        if (skuDetails.getSku().equals(sku)){
                            Log.d("TAG", "list has ");

                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(skuDetails)
                                    .build();
                            billingClient.launchBillingFlow(this,flowParams);
                        }
                    }
                } else {
                    Log.d("TAG", "list null ");

                }
            });
        } else {
            Log.d("TAG", "billing client is not ready");

        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        Log.d("TAG", "onPurchasesUpdated: ");
        // Anything other than OK with a list, such as the user cancelling, only logs.
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
        && list != null){
                for (Purchase purchase : list) {
                    // Pending purchases are not acknowledged here; only items in the PURCHASED
                    // state reach acknowledgePurchase.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        acknowledgePurchase(purchase.getPurchaseToken());
                    }
                    Log.d("TAG", "subscription is null");

                }
        } else {
            Log.d("TAG", "subscription is null");
        }
    }

    /**
     * Confirms the purchase token with Play, then, in the callback, records the premium state and
     * restarts the whole app.
     */
    private void acknowledgePurchase(String purchaseToken) {

        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();
        // store the premium state, then restart the app through the splash screen
        AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = billingResult -> {
            // Stores true only when the acknowledgement returns OK; any other response code stores
            // false.
            sessionManager.setIsPremiumUser(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK);
            Intent mStartActivity = new Intent(this, SplashActivity.class);
            // Fixed request code; FLAG_CANCEL_CURRENT replaces any earlier pending intent with the
            // same code before the new one is scheduled.
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId,    mStartActivity,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // Fires about 100 ms after the current wall-clock time; RTC does not wake a sleeping
            // device.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            // Kills the process so all in-memory state is dropped; the alarm set above relaunches
            // the app at SplashActivity, which starts again with the stored premium flag.
            System.exit(0);
        };

        billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
    }

    /**
     * Connection events are handled by the anonymous listener passed to startConnection in
     * initView, so these callbacks are left empty.
     */
    @Override
    public void onBillingServiceDisconnected() {

    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

    }

    /**
     * Shows nothing when text is null.
     */
    private void makeToast(String text) {
        if(text != null)
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only logs; the SKU queries in this class pass their own lambda callbacks.
     */
    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> list) {

        Log.d("TAG", "onSkuDetailsResponse: ");
    }
}
